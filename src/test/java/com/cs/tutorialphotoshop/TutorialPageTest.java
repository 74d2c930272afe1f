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
	private static final String FALLBACK = ASSETS + "trikWarnaIndo.htm";

	@Test
	public void englishPageShowsTheTitleAndLoadsItsPage() throws Exception {
		Activity page = open(DetailTutorActivity2.class, "Make white teeth");
		assertEquals("Make white teeth", ((TextView) page.findViewById(R.id.nama_tutor)).getText().toString());
		assertEquals(ASSETS + "goigi.htm", loadedUrl(page));
		assertTrue(pageText(loadedUrl(page)).contains("<title>Make white teeth</title>"));
		assertEquals(ASSETS + "hrd.htm", loadedUrl(open(DetailTutorActivity2.class, "HOW TO CREATE THE HDR EFFECT")));
		assertEquals(FALLBACK, loadedUrl(open(DetailTutorActivity2.class, "Membuat Mata Sharingan dengan photoshop")));
	}

	@Test
	public void indonesianPageShowsTheTitleAndLoadsItsPage() throws Exception {
		Activity page = open(DetailTutorActivity.class, "Membuat Mata Sharingan dengan photoshop");
		assertEquals("Membuat Mata Sharingan dengan photoshop",
				((TextView) page.findViewById(R.id.nama_tutor)).getText().toString());
		assertEquals(ASSETS + "sahringan.htm", loadedUrl(page));
		assertTrue(pageText(loadedUrl(page)).contains("<title>Membuat Mata Sharingan dengan photoshop</title>"));
		assertEquals(ASSETS + "gigiindo.htm", loadedUrl(open(DetailTutorActivity.class, "menjadikan GIGI jadi putih")));
		assertEquals(FALLBACK, loadedUrl(open(DetailTutorActivity.class, "Make white teeth")));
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
			assertTrue(title + " opens " + page, page.contains("<title>" + title + "</title>"));
		}
	}

	private static Activity open(Class<? extends Activity> detail, String title) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), detail).putExtra("nama_negara", title);
		return Robolectric.buildActivity(detail, intent).create().get();
	}

	private static String loadedUrl(Activity page) {
		return shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl();
	}

	private static String pageText(String url) throws Exception {
		InputStream in = RuntimeEnvironment.getApplication().getAssets().open(url.substring(ASSETS.length()));
		try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
			return scanner.next();
		}
	}
}
