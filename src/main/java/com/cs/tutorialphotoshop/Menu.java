/*
 * Builds the main screen as three tabs, each hosting a whole activity: the English tutorial list,
 * the Indonesian list and the web page screen.
 */
package com.cs.tutorialphotoshop;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.TabHost;

public class Menu extends TabActivity 
{
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.menu);
		
		TabHost tabhost = getTabHost();
		
		TabHost.TabSpec englishTab = tabhost.newTabSpec("English");
		englishTab.setIndicator("English");
		englishTab.setContent(new Intent(this, FilterListActivity2.class));
		
		TabHost.TabSpec indonesianTab = tabhost.newTabSpec("Indonesian");
		indonesianTab.setIndicator("Indonesian");
		indonesianTab.setContent(new Intent(this, FilterListActivity.class));
		
		TabHost.TabSpec downloadTab = tabhost.newTabSpec("Doanload");
		downloadTab.setIndicator("Doanload");
		downloadTab.setContent(new Intent(this, Home.class));
		
		// Tabs appear in the order added, so the English list is the first tab and the one shown
		// at start.
		tabhost.addTab(englishTab);
		tabhost.addTab(indonesianTab);
		tabhost.addTab(downloadTab);
		
	}
}
