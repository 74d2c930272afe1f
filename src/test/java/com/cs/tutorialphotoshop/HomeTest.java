/*
 * Checks the Home web tab. It loads the blog URL with JavaScript and zoom controls on, and keeps
 * https links inside the WebView. It hands links in other schemes to ACTION_VIEW intents and shows
 * load progress in the window title.
 */
package com.cs.tutorialphotoshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void webTabLoadsItsPageKeepsHttpsLinksAndSendsOthersOut() {
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		WebView web = (WebView) home.findViewById(R.id.webView1);
		assertTrue(home.getWindow().hasFeature(Window.FEATURE_PROGRESS));
		assertEquals("https://tutorial-blog.example/", shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());
		assertTrue(web.getSettings().getBuiltInZoomControls());

		WebViewClient client = shadowOf(web).getWebViewClient();
		// An https link returns true but is still loaded in the same WebView, and no activity
		// starts.
		assertTrue(client.shouldOverrideUrlLoading(web, "https://tutorial-blog.example/brush"));
		assertEquals("https://tutorial-blog.example/brush", shadowOf(web).getLastLoadedUrl());
		assertNull(shadowOf(home).getNextStartedActivity());

		// An http link also returns true, but the WebView's URL stays as before and the link
		// leaves through an ACTION_VIEW intent.
		assertTrue(client.shouldOverrideUrlLoading(web, "http://tutorial-blog.example/old"));
		Intent out = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, out.getAction());
		assertEquals(Uri.parse("http://tutorial-blog.example/old"), out.getData());
		assertEquals("https://tutorial-blog.example/brush", shadowOf(web).getLastLoadedUrl());

		WebChromeClient chrome = shadowOf(web).getWebChromeClient();
		// Below 100 the title reads "Loading..."; at 100 it takes the WebView's page title.
		chrome.onProgressChanged(web, 40);
		assertEquals("Loading...", home.getTitle().toString());
		chrome.onProgressChanged(web, 100);
		assertEquals(web.getTitle(), home.getTitle().toString());
	}

	@Test
	public void linkThatNoAppOpensIsOnlyLogged() {
		// With checkActivities(true), startActivity throws when no activity resolves the intent.
		// The test expects that to be caught and logged, with the override still returning true.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		WebView web = (WebView) home.findViewById(R.id.webView1);

		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "market://details?id=x"));
		// The message is expected as the second entry under tag "Log", so another entry under that
		// tag comes first.
		assertEquals("no handler for: market://details?id=x", ShadowLog.getLogsForTag("Log").get(1).msg);
		assertEquals("https://tutorial-blog.example/", shadowOf(web).getLastLoadedUrl());
	}
}
