/*
 * Types into each list's search box and expects the list to narrow to a given count. It then taps
 * a row and expects the matching detail activity, with the tapped title as nama_negara.
 */
package com.cs.tutorialphotoshop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class TutorialListTest {

	@Test
	public void englishListFiltersAndOpensTheTappedTitle() throws Exception {
		// The list starts with 29 titles. "SMUDGE" in capitals is expected to match 2 of them, so
		// the filter ignores case. Row 1 of the filtered rows is the title sent.
		filterThenTap(FilterListActivity2.class, 29, "SMUDGE", 2, 1, "How to Make a Smudge Painting",
				DetailTutorActivity2.class);
	}

	@Test
	public void indonesianListFiltersAndOpensTheTappedTitle() throws Exception {
		filterThenTap(FilterListActivity.class, 51, "vector", 4, 2,
				"Tutorial Cara Membuat Vector Part 2 Dengan Photoshop", DetailTutorActivity.class);
	}

	private void filterThenTap(Class<? extends Activity> listActivity, int titles, String typed,
			final int matches, int tapped, String title, Class<? extends Activity> detail) throws Exception {
		Activity activity = Robolectric.buildActivity(listActivity).setup().get();
		final ListView list = (ListView) activity.findViewById(R.id.list_view);
		assertEquals(titles, list.getCount());

		((EditText) activity.findViewById(R.id.inputSearch)).setText(typed);
		// Filtering finishes after setText returns, so the count is polled until it reaches
		// matches.
		Waiting.until("the list to filter", new Callable<Boolean>() {
			public Boolean call() {
				return list.getCount() == matches;
			}
		});
		// Position and id are both the filtered index, so the title comes from the filtered rows
		// and not from the full list.
		list.performItemClick(null, tapped, tapped);

		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(detail.getName(), opened.getComponent().getClassName());
		assertEquals(title, opened.getStringExtra("nama_negara"));
	}
}
