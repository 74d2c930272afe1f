/*
 * Stand-in for the ad SDK's DuNativeAd, which no registry serves: no network, no ad server.
 * Each instance serves its two house ads in turn, the first with a banner image and the second
 * without; their images are the placeholder files in stubs/, opened relative to the folder
 * the app runs in. load() answers on the calling thread.
 */
package com.duapps.ad;

import android.content.Context;
import android.view.View;

import com.duapps.ad.base.DuAdNetwork;

public class DuNativeAd {

	private static final String ICON_URL = "file://stubs/ad_icon.png";
	private static final String BANNER_URL = "file://stubs/ad_banner.png";

	private static final class HouseAd {
		final String title, shortDesc, callToAction, imageUrl;
		final float ratings;

		HouseAd(String title, String shortDesc, String callToAction, String imageUrl, float ratings) {
			this.title = title;
			this.shortDesc = shortDesc;
			this.callToAction = callToAction;
			this.imageUrl = imageUrl;
			this.ratings = ratings;
		}
	}

	private static final HouseAd[] HOUSE_ADS = {
			new HouseAd("Colour Grading Course", "Twelve lessons on colour", "Learn", BANNER_URL, 4.5f),
			new HouseAd("Brush Pack", "Forty brushes for painting", "Get", null, 4.0f) };

	private final int pid;
	private DuAdListener listener;
	private int nextAd;
	private HouseAd ad = HOUSE_ADS[0];

	public DuNativeAd(Context context, int pid, int cacheSize) {
		this.pid = pid;
	}

	public void setMobulaAdListener(DuAdListener listener) {
		this.listener = listener;
	}

	public void load() {
		if (!DuAdNetwork.isPlacementSetUp(pid)) {
			listener.onError(this, new AdError(AdError.UNKNOWN_PLACEMENT));
			return;
		}
		ad = HOUSE_ADS[nextAd];
		nextAd = (nextAd + 1) % HOUSE_ADS.length;
		listener.onAdLoaded(this);
	}

	public void registerViewForInteraction(View view) {
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(DuNativeAd.this);
			}
		});
	}

	public String getTitle() {
		return ad.title;
	}

	public String getShortDesc() {
		return ad.shortDesc;
	}

	public String getCallToAction() {
		return ad.callToAction;
	}

	public String getIconUrl() {
		return ICON_URL;
	}

	public String getImageUrl() {
		return ad.imageUrl;
	}

	public float getRatings() {
		return ad.ratings;
	}
}
