package com.cs.tutorialphotoshop;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

/** Lets the app's worker threads run, and what they post to the main looper, until a condition holds. */
final class Waiting {

	static void until(String what, Callable<Boolean> condition) throws Exception {
		// Ten seconds at most; the last check after the loop names what was awaited when it fails.
		long deadline = System.currentTimeMillis() + 10000;
		while (!condition.call() && System.currentTimeMillis() < deadline) {
			Thread.sleep(50);
			// Runs what worker threads posted to the main looper since the last pass.
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("timed out waiting: " + what, condition.call());
	}
}
