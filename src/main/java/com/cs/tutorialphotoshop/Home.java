/*
 * Shows a remote web page in a WebView with JavaScript and zoom controls on, reporting load
 * progress through the window's progress bar and title. MainWebViewClient keeps https navigation
 * inside the WebView and passes other links to whatever app handles them.
 */
package com.cs.tutorialphotoshop;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

public class Home extends Activity 
{

	WebView mainWebView = null;
	TextView edtStatus;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		// The progress feature must be requested before content is set, so this precedes
		// setContentView.
		getWindow().requestFeature(Window.FEATURE_PROGRESS);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);

		mainWebView = findViewById(R.id.webView1);
		mainWebView.loadUrl("https://tutorial-blog.example/");
		mainWebView.getSettings().setJavaScriptEnabled(true);
		mainWebView.getSettings().setBuiltInZoomControls(true);
		mainWebView.setWebViewClient(new MainWebViewClient());
		
		getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);
		mainWebView.setWebChromeClient(new WebChromeClient()

		{
			public void onProgressChanged(WebView view, int progress)
			{
				
				Home.this.setTitle("Loading...");
				// WebView reports 0 to 100 while the window progress bar spans 0 to 10000, so 45
				// becomes 4500.
				Home.this.setProgress(progress * 100);
				if(progress == 100)
					Home.this.setTitle(view.getTitle());
			}
		});
		
	}
	
	private class MainWebViewClient extends WebViewClient
	{
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			Log.i("Log", "loading: " + url);
			Uri uri = Uri.parse(url);
			// Every branch returns true, so the WebView never navigates on its own: https links
			// are reloaded here, others such as mailto go to an external app, and with no such app
			// the link is only logged.
			if ("https".equalsIgnoreCase(uri.getScheme()))
			{
				view.loadUrl(url);
				return true;
			}
			try
			{
				startActivity(new Intent(Intent.ACTION_VIEW, uri));
			}
			catch (ActivityNotFoundException e)
			{
				Log.i("Log", "no handler for: " + url);
			}
			return true;
			
		}
	}
}
