/*
 * Stand-in for the ad SDK's DuAdNetwork, which no registry serves: it only remembers which
 * placement ids the app set up, so that DuNativeAd can refuse the others.
 */
package com.duapps.ad.base;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashSet;
import java.util.Set;

public class DuAdNetwork {

	private static final Set<Integer> placementIds = new HashSet<Integer>();

	/** Reads the "pid" of each entry of the JSON list; they replace those of an earlier call. */
	public static synchronized void init(Context context, String json) {
		placementIds.clear();
		try {
			JSONArray entries = new JSONArray(json);
			for (int i = 0; i < entries.length(); i++) {
				placementIds.add(entries.getJSONObject(i).getInt("pid"));
			}
		} catch (JSONException e) {
			throw new IllegalArgumentException("placement list is not valid JSON: " + json, e);
		}
	}

	public static synchronized boolean isPlacementSetUp(int pid) {
		return placementIds.contains(pid);
	}
}
