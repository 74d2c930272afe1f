/*
 * Opens detail pages by title and checks which bundled asset the WebView loads. Each asset's
 * <title> equals its tutorial title, which lets pageText confirm the match. A title that differs
 * only in case lands on the same page, and an unknown title falls back to trikWarnaIndo.htm. The
 * exhaustive tests take every title from the list activity and open each one.
 */
package com.cs.tutorialphotoshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class TutorialPageTest {

	private static final String ASSETS = "file:///android_asset/";
	/**
	 * Both languages share this fallback page.
	 */
	private static final String FALLBACK = ASSETS + "trikWarnaIndo.htm";

	@Test
	public void englishPageShowsTheTitleAndLoadsItsPage() throws Exception {
		// "HOW TO CREATE THE HDR EFFECT" differs from its list title only in case and is expected
		// to open hrd.htm. The Indonesian title is unknown to the English page and is expected to
		// get the fallback.
		showsTitleAndLoadsPage(DetailTutorActivity2.class, "Make white teeth", "goigi.htm",
				"HOW TO CREATE THE HDR EFFECT", "hrd.htm", "Membuat Mata Sharingan dengan photoshop");
	}

	@Test
	public void indonesianPageShowsTheTitleAndLoadsItsPage() throws Exception {
		showsTitleAndLoadsPage(DetailTutorActivity.class, "Membuat Mata Sharingan dengan photoshop", "sahringan.htm",
				"menjadikan GIGI jadi putih", "gigiindo.htm", "Make white teeth");
	}

	/** A title in another case opens the same page; a title of no branch opens the fallback. */
	private void showsTitleAndLoadsPage(Class<? extends Activity> detail, String title, String page,
			String otherCaseTitle, String otherCasePage, String unknownTitle) throws Exception {
		Activity opened = open(detail, title);
		assertEquals(title, ((TextView) opened.findViewById(R.id.nama_tutor)).getText().toString());
		assertEquals(ASSETS + page, loadedUrl(opened));
		assertTrue(pageText(loadedUrl(opened)).contains("<title>" + title + "</title>"));
		assertEquals(ASSETS + otherCasePage, loadedUrl(open(detail, otherCaseTitle)));
		assertEquals(FALLBACK, loadedUrl(open(detail, unknownTitle)));
	}

	@Test
	public void everyEnglishTitleOpensItsOwnBundledPage() throws Exception {
		everyTitleOpensItsOwnPage(FilterListActivity2.class, DetailTutorActivity2.class);
	}

	@Test
	public void everyIndonesianTitleOpensItsOwnBundledPage() throws Exception {
		everyTitleOpensItsOwnPage(FilterListActivity.class, DetailTutorActivity.class);
	}

	/** Each page is titled with the tutorial it belongs to, so a title that falls through to another page fails. */
	private void everyTitleOpensItsOwnPage(Class<? extends Activity> listActivity, Class<? extends Activity> detail)
			throws Exception {
		ListView list = (ListView) Robolectric.buildActivity(listActivity).setup().get().findViewById(R.id.list_view);
		for (int i = 0; i < list.getCount(); i++) {
			String title = list.getItemAtPosition(i).toString();
			String page = pageText(loadedUrl(open(detail, title)));
			// The failure message names the title and the full text of the page it opened.
			assertTrue(title + " opens " + page, page.contains("<title>" + title + "</title>"));
		}
	}

	private static Activity open(Class<? extends Activity> detail, String title) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), detail).putExtra("nama_negara", title);
		// Only create() runs, so the URL checks rely on the page loading during onCreate.
		return Robolectric.buildActivity(detail, intent).create().get();
	}

	private static String loadedUrl(Activity page) {
		return shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl();
	}

	private static String pageText(String url) throws Exception {
		// Cuts ASSETS.length() characters off the front to get the asset path, so the URL must
		// start with ASSETS.
		InputStream in = RuntimeEnvironment.getApplication().getAssets().open(url.substring(ASSETS.length()));
		// The "\\A" delimiter makes next() return the whole stream as one token; an empty asset
		// throws NoSuchElementException.
		try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
			return scanner.next();
		}
	}
}
