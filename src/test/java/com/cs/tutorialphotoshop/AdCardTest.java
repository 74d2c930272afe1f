/*
 * Drives the two tutorial detail pages against DuNativeAd and checks their native ad card.
 * DuNativeAd hands out its two house ads in turn, so the first load is expected on the big card
 * with its banner, and a second load after pause and resume on the small card with the ad that has
 * no banner. Clicks reach the log through the listener bound by registerViewForInteraction. Errors
 * are raised from a separate thread to check that the failure toast still appears. Waiting.until
 * idles the main looper between polls so posted work runs.
 */
package com.cs.tutorialphotoshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.duapps.ad.AdError;
import com.duapps.ad.DuAdListener;
import com.duapps.ad.base.DuAdNetwork;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class AdCardTest {

	@Test
	public void englishPageShowsTheBigCardThenTheSmallOneAndReportsClicks() throws Exception {
		// setup() runs create, start and resume, and the first house ad is expected on the big
		// card once it returns.
		ActivityController<DetailTutorActivity2> controller = Robolectric.buildActivity(DetailTutorActivity2.class,
				intent(DetailTutorActivity2.class)).setup();
		final Activity page = controller.get();
		assertBigCard(page);
		assertEquals(4.5f, ((RatingBar) page.findViewById(R.id.card_rating)).getRating(), 0f);
		assertEquals("Twelve lessons on colour", text(page, R.id.card__des));
		assertEquals("Learn", text(page, R.id.card_btn));
		// The test treats load_view turning GONE as the end of the banner load; only after it are
		// the card image and icon checked as bitmaps.
		Waiting.until("the banner to load", new Callable<Boolean>() {
			public Boolean call() {
				return page.findViewById(R.id.load_view).getVisibility() == View.GONE;
			}
		});
		assertDrawn(page, R.id.card_image);
		assertDrawn(page, R.id.card_icon);

		// A pause and resume is expected to show the second house ad, whose image URL is null, so
		// the big card hides and the small card shows. DuNativeAd's index goes 0, 1, then back to
		// 0.
		controller.pause().resume();
		assertEquals(View.GONE, page.findViewById(R.id.big_ad).getVisibility());
		assertEquals(View.VISIBLE, page.findViewById(R.id.small_ad).getVisibility());
		assertEquals("Brush Pack", text(page, R.id.small_card_name));
		assertEquals(4.0f, ((RatingBar) page.findViewById(R.id.small_card_rating)).getRating(), 0f);
		assertEquals("Forty brushes for painting", text(page, R.id.small_card__des));
		assertEquals("Get", text(page, R.id.small_card_btn));
		// load_view and white_bg stay hidden for the small card as well.
		assertEquals(View.GONE, page.findViewById(R.id.load_view).getVisibility());
		assertEquals(View.GONE, page.findViewById(R.id.white_bg).getVisibility());
		Waiting.until("the icon to load", new Callable<Boolean>() {
			public Boolean call() {
				return ((ImageView) page.findViewById(R.id.small_card_icon)).getDrawable() instanceof BitmapDrawable;
			}
		});

		// The listener bound by registerViewForInteraction calls DuAdListener.onClick, and the
		// last entry under the page's log tag shows that the page reported it.
		page.findViewById(R.id.small_card_btn).performClick();
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ShowAdActivity");
		assertEquals("onClick : click ad", logs.get(logs.size() - 1).msg);
	}

	@Test
	public void indonesianPageShowsTheBigCardToo() {
		assertBigCard(Robolectric.buildActivity(DetailTutorActivity.class, intent(DetailTutorActivity.class)).setup().get());
	}

	@Test
	public void placementNotSetUpShowsTheFailureToast() {
		// An empty JSON list clears every placement id, so DuNativeAd.load fails isPlacementSetUp
		// and calls onError without loading an ad.
		DuAdNetwork.init(RuntimeEnvironment.getApplication(), "[]");
		Activity page = Robolectric.buildActivity(DetailTutorActivity2.class, intent(DetailTutorActivity2.class)).setup().get();
		assertEquals("download the ad data failed", ShadowToast.getTextOfLatestToast());
		// white_bg stays visible when no ad was loaded.
		assertEquals(View.VISIBLE, page.findViewById(R.id.white_bg).getVisibility());
	}

	@Test
	public void errorFromTheSdkThreadShowsTheToastOnBothPages() throws Exception {
		// mListener is read straight from each page, so that field must stay visible to this
		// package.
		final DuAdListener[] listeners = {
				Robolectric.buildActivity(DetailTutorActivity.class, intent(DetailTutorActivity.class)).setup().get().mListener,
				Robolectric.buildActivity(DetailTutorActivity2.class, intent(DetailTutorActivity2.class)).setup().get().mListener };
		for (final DuAdListener listener : listeners) {
			// Reset so the toast checked comes from this listener and not from the other page or
			// from setup.
			ShadowToast.reset();
			final Throwable[] thrown = new Throwable[1];
			// onError runs on a plain thread, as an SDK callback may. Anything it throws is kept
			// in thrown, so the test fails on assertNull rather than the thread dying unseen.
			Thread sdk = new Thread() {
				public void run() {
					try {
						listener.onError(null, new AdError(AdError.UNKNOWN_PLACEMENT));
					} catch (Throwable e) {
						thrown[0] = e;
					}
				}
			};
			sdk.start();
			sdk.join();
			assertNull(thrown[0]);
			// Idling the main looper runs whatever the listener posted, and only then is the toast
			// expected.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("download the ad data failed", ShadowToast.getTextOfLatestToast());
		}
	}

	/**
	 * Both detail pages read the tutorial title from the nama_negara extra.
	 */
	private static Intent intent(Class<? extends Activity> detail) {
		return new Intent(RuntimeEnvironment.getApplication(), detail).putExtra("nama_negara", "Make white teeth");
	}

	/**
	 * The shared big-card check: the first house ad's title, with the small card and white_bg
	 * hidden.
	 */
	private static void assertBigCard(Activity page) {
		assertEquals(View.VISIBLE, page.findViewById(R.id.big_ad).getVisibility());
		assertEquals(View.GONE, page.findViewById(R.id.small_ad).getVisibility());
		assertEquals(View.GONE, page.findViewById(R.id.white_bg).getVisibility());
		assertEquals("Colour Grading Course", text(page, R.id.card_name));
	}

	private static String text(Activity page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	private static void assertDrawn(Activity page, int id) {
		assertTrue(((ImageView) page.findViewById(id)).getDrawable() instanceof BitmapDrawable);
	}
}
