/*
 * Same searchable list as FilterListActivity but with English titles, each opening
 * DetailTutorActivity2. Every title in this array has its own branch in
 * DetailTutorActivity2.setInfo, so renaming one here without renaming it there sends it to the
 * default page.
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

public class FilterListActivity2 extends Activity{


	EditText inputSearch;
	ArrayAdapter<String> adapter;
	private ListView lv;
	ArrayList<HashMap<String, String>> tutorList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_filter);

		String[] tutor = {
				"Knowing and making Action in Photoshop",
				"Tricks to make the color of fire",
				"How to create a smoke effect",
				"Design video clip Bruno Mars Just The Way You Are",
				"Techniques using Photoshop brushes",
				"Making dispersion effects with brushes Splatter" ,
				"How to make dreamatic",
				"Functions the Smudge Tool in Photoshop" ,
				"The use glow effect in Dance Ray",
				"Make white teeth",
				"How to create a grunge effect",
				"How to Create Hope" ,
				"How to create the HDR effect" ,
				"How to make camouflage",
				"How to make Caricature",
				"Accelerate Performance Photoshop",
				"Changing Negative Film into color photographs",
				"How to create a cloudy sky",
				"How to make up photos with photoshop",
				"How to install plugins in Photoshop Portable",
				"How to remove the hair neatly",
				"How to Make a Smudge Painting",
				"Sunset Effect with Gradient Tool",
				"How to make a tattoo",
				"How to make a Tilt-Shift Effect",
				"Typography effects with brush",
				"The basic technique makes Vector",
				"How to Change the Face",
				"How to Make WPAP"
		};

		lv = findViewById(R.id.list_view);
		inputSearch = findViewById(R.id.inputSearch);
		adapter = new ArrayAdapter<String>(this,R.layout.list_item_filter,R.id.negara_name,tutor);
		lv.setAdapter(adapter);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// Position counts only the rows still shown after filtering; for example, after
				// typing "how to make", position 0 is "How to make dreamatic", because a prefix
				// containing spaces can only match the start of a whole title.
				String nama_tutor = lv.getItemAtPosition(position).toString();
				Intent in = new Intent(getApplicationContext(), DetailTutorActivity2.class);
				// DetailTutorActivity2 reads the title back under this same key.
				in.putExtra("nama_negara", nama_tutor);
				startActivity(in); 
			}
		});

		inputSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Each text change re-filters the adapter with the box's full current text, not
				// only the characters just typed.
				FilterListActivity2.this.adapter.getFilter().filter(s);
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
