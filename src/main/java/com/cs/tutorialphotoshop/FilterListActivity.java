/*
 * Lists Indonesian tutorial titles with a search box that narrows the list as the user types;
 * tapping a title opens DetailTutorActivity with that title in the "nama_negara" extra. The titles
 * live only in a local array handed to an ArrayAdapter, whose built-in filter does the searching.
 */
package com.cs.tutorialphotoshop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

public class FilterListActivity extends Activity{


	EditText inputSearch;
	ArrayAdapter<String> adapter;
	private ListView lv;
	ArrayList<HashMap<String, String>> tutorList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_filter);
		// Rows appear in exactly this array order, since nothing sorts them.
		String[] tutor = {
				"Membuat text efek asap dengan photoshop",
				"Cara membuat karakter game 2D dengan photoshop",
				"Penggunaan efek glow di Dance Ray",
				"Cara membuat Efek grunge" ,
				"Cara membuat efex Soft IR dengan photoshop",
				"Membuat langit biru dan awan" ,
				"Cara make up foto dengan photoshop",
				"Membuat Efek Sunset dengan Gradien" ,
				"Membuat Tato warna hitam",
				"Teknik dasar membuat Vector",
				"Mengganti wajah / Menggabungkan wajah",
				"Trik membuat WPAP" ,
				"Cara membuat boneka tali dengan photoshop" ,
				"Design video clip Bruno Mars Just The Way You Are",
				"Membuat efek dispersion dengan brush Splatter",
				"Cara membuat dreamatic",
				"Tutorial Cara Membuat Hope",
				"Membuat photo HDR sederhana",
				"Cara membuat Kamuflase",
				"Cara membuat Karikatur",
				"Manipulasi 2 objek,Lidah dan Katak",
				"Cara membuat Layout Majalah dengan photoshop",
				"Teknik Smudge Painting",
				"Efek Tipografi dengan brush",
				"Mengenal dan membuat Action di Photoshop",
				"Membuat Api lebih realistis",
				"Teknik menggunakan brush photoshop",
				"Trik membuat foto cloning dengan DSLR/Camdi dan photoshop",
				"Fungsi Smudge Tool di photoshop",
				"Menjadikan gigi jadi putih",
				"Mempercepat Kinerja Photoshop dalam mengedit photo",
				"Mengubah Klise menjadi pohot berwarna",
				"Cara pasang plugin di Photoshop Portabel",
				"Menghapus rapih pada bagian rambut",
				"Cara membuat Efek Tilt-Shift",
				"Trik memperbaiki warna pada photoshop",
				"Tutorial Floral Abstrak Design dengan Photoshop",
				"Membuat Mata Sharingan dengan photoshop",
				"Cara membuat Siluet Dengan Photoshop",
				"Tutorial Smudge Painting Dengan Photoshop",
				"Tutorial Tone and Color Photoshop",
				"Tutorial Cara Membuat Vector Part 1 Dengan Photoshop",
				"Tutorial Cara Membuat Vector Part 2 Dengan Photoshop",
				"Tutorial Cara Membuat Vector Part 3 Dengan Photoshop",
				"Cara membuat cover box dvd",
				"Tutorial Digital Imaging",
				"Cara membuat foto terlihat realistis" ,
				"Trik Smudge Painting Bagian Rambut",
				"Cara Membuat Soft Tone",
				"Penggunaan tool seleksi di Adobe Photoshop",
				"Teknik photo Prewedding"};
		

		lv = findViewById(R.id.list_view);
		inputSearch = findViewById(R.id.inputSearch);
		// Each row inflates list_item_filter and puts the title into its negara_name TextView.
		adapter = new ArrayAdapter<String>(this,R.layout.list_item_filter,R.id.negara_name,tutor);
		lv.setAdapter(adapter);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// The title is read back from the list rather than the array because, once
				// filtered, a position counts only rows still shown: with "smudge" typed, position
				// 0 is "Teknik Smudge Painting", not the first array entry.
				String nama_tutor = lv.getItemAtPosition(position).toString();
				Intent in = new Intent(getApplicationContext(), DetailTutorActivity.class);
				// The detail screen is given the title text under this key, not an index, so it
				// must match on the text.
				in.putExtra("nama_negara", nama_tutor);
				startActivity(in); 
			}
		});

		inputSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Filtering runs asynchronously on each change; ArrayAdapter keeps titles where
				// the whole title or any space-separated word starts with the typed text, ignoring
				// case, and an empty box brings back the full list.
				FilterListActivity.this.adapter.getFilter().filter(s);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}
}
