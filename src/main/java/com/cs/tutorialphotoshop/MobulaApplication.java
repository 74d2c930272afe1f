/*
 * Starts the ad network once per process with a key JSON whose pid matches the PID that
 * DetailTutorActivity2 passes to its ad object.
 */
package com.cs.tutorialphotoshop;

import android.app.Application;

import com.duapps.ad.base.DuAdNetwork;

/**
 * 定义Mobula Application
 * 
 */
public class MobulaApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();

		// 配置FB广告位ID，json格式
		String keyJson = "[{\"pid\":\"10596\",\"fbids\":[\"YOUR_FB_PLACEMENT_ID\"]}]";

		DuAdNetwork.init(this, keyJson);
	}
}
