/*
 * Checks the app's start. The launch intent resolves to Awal, which has no title bar, opens Menu
 * only after a delay and then finishes. Menu's tab host holds three tabs whose intents name the
 * English list, the Indonesian list and Home. Waiting.until polls the splash while running the
 * main looper.
 */
package com.cs.tutorialphotoshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Window;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void launcherSplashOpensMenuAfterItsWait() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.cs.tutorialphotoshop");
		assertEquals(Awal.class.getName(), launch.getComponent().getClassName());

		final Awal awal = Robolectric.buildActivity(Awal.class, launch).setup().get();
		assertTrue(awal.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		final ShadowActivity splash = shadowOf(awal);
		// Nothing has started right after setup, so opening the menu happens later and has to be
		// waited for.
		assertNull("the menu opens only after the wait", splash.peekNextStartedActivity());

		Waiting.until("the menu to open", new Callable<Boolean>() {
			public Boolean call() {
				return splash.peekNextStartedActivity() != null;
			}
		});
		assertEquals(Menu.class.getName(), splash.getNextStartedActivity().getComponent().getClassName());
		// The splash finishes on its worker thread just after it starts the menu.
		Waiting.until("the splash to finish, so back from the menu leaves the app", new Callable<Boolean>() {
			public Boolean call() {
				return awal.isFinishing();
			}
		});
	}

	@Test
	public void menuHasThreeTabsEachOpeningItsActivity() {
		Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
		TabHost tabHost = menu.getTabHost();
		// Each tag equals its indicator label, including the spelling "Doanload", which
		// getSpecByTag must match exactly.
		String[][] tabs = { { "English", FilterListActivity2.class.getName() },
				{ "Indonesian", FilterListActivity.class.getName() }, { "Doanload", Home.class.getName() } };
		for (String[] tab : tabs) {
			TabHost.TabSpec spec = shadowOf(tabHost).getSpecByTag(tab[0]);
			assertEquals(tab[0], shadowOf(spec).getIndicatorLabel());
			assertEquals(tab[1], shadowOf(spec).getContentAsIntent().getComponent().getClassName());
		}
	}
}
