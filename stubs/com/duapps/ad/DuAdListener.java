/*
 * Stand-in for the ad SDK's DuAdListener, which no registry serves: the callbacks the app
 * implements.
 */
package com.duapps.ad;

public interface DuAdListener {

	void onError(DuNativeAd ad, AdError error);

	void onClick(DuNativeAd ad);

	void onAdLoaded(DuNativeAd ad);
}
