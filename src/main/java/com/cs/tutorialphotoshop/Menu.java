package com.cs.tutorialphotoshop;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.TabHost;

/**
 * The three tabs each host a whole activity: the English list, the Indonesian list and the web
 * page.
 */
public class Menu extends TabActivity 
{
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.menu);
		
		TabHost tabhost = getTabHost();
		
		TabHost.TabSpec paketA   = tabhost.newTabSpec("English");
		paketA.setIndicator("English");

		Intent fotoIntent = new Intent(this, FilterListActivity2.class);
		paketA.setContent(fotoIntent);
		
		TabHost.TabSpec paketB  = tabhost.newTabSpec("Indonesian");
		paketB.setIndicator("Indonesian");
		
		Intent fileIntent = new Intent(this, FilterListActivity.class);
		paketB.setContent(fileIntent);
		
		// The tag and label "Doanload" are used as written. The tag is the tab's lookup key.
		TabHost.TabSpec paketC  = tabhost.newTabSpec("Doanload");
		paketC.setIndicator("Doanload");
		
		Intent VideoIntent = new Intent(this, Home.class);
		paketC.setContent(VideoIntent);
		
		tabhost.addTab(paketA);
		tabhost.addTab(paketB);
		tabhost.addTab(paketC);
		
	}
}
