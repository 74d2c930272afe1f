/*
 * Asserts nothing but reaching each step. It follows the manifest's launch intent and waits until
 * the splash starts something. It then builds whatever class that intent names and prints each
 * activity reached and each tab's label and target class.
 */
package com.cs.tutorialphotoshop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/**
 * The app's start in its host, Robolectric: the launcher activity from the manifest, then the
 * activity that its splash opens, with Menu's tabs. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() throws Exception {
		// The app's own package name is used, so renaming the package needs no edit here.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		final Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
		System.out.println("reached " + splash.getLocalClassName());
		Waiting.until("the splash to open the next activity", new Callable<Boolean>() {
			public Boolean call() {
				return shadowOf(splash).peekNextStartedActivity() != null;
			}
		});
		Intent next = shadowOf(splash).getNextStartedActivity();
		Activity menu = Robolectric.buildActivity(activityClass(next), next).setup().get();
		System.out.println("reached " + menu.getLocalClassName());
		// The cast requires the second activity to be a TabActivity; any other class fails with
		// ClassCastException.
		TabHost tabHost = ((TabActivity) menu).getTabHost();
		for (String tag : new String[] { "English", "Indonesian", "Doanload" }) {
			TabHost.TabSpec spec = shadowOf(tabHost).getSpecByTag(tag);
			System.out.println("  tab " + shadowOf(spec).getIndicatorLabel() + " -> "
					+ activityClass(shadowOf(spec).getContentAsIntent()).getSimpleName());
		}
	}

	/**
	 * Loads the explicit component's class by name. An intent with no component throws
	 * NullPointerException, and a class that is not an Activity fails asSubclass with
	 * ClassCastException.
	 */
	private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
		return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
	}
}
