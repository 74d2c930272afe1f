package com.cs.tutorialphotoshop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class Awal extends Activity {

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	// oncreate = sudah dibuat
	this.requestWindowFeature(Window.FEATURE_NO_TITLE); 
	// hilangkan judul di layer pertama
        setContentView(R.layout.awal);
        // panggil layout awal
        
        Thread logoTimer = new Thread(){
        	// thread logoTimer menunggu 3000 ms sebelum pindah activity
        	
        	public void run(){
        		try{
        			// The finally block runs even when the sleep is interrupted, so the menu
        			// always opens, just earlier. This thread has no other way to stop.
        			sleep(3000);
        			
        		}catch (InterruptedException e) {
        			e.printStackTrace();
        		}finally{
        			// The intent is built from a worker thread. This splash activity finishes
        			// here, so back from the menu leaves the app instead of returning to it.
        			Intent menuIntent = new Intent(Awal.this, Menu.class);
        			startActivity(menuIntent); // pindah activity ke menu
        			finish();
        		}
        	}
        };
        logoTimer.start(); // jalankan logoTimer
        
    }
}
