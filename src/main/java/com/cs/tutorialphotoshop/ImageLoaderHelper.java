package com.cs.tutorialphotoshop;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Hands out the shared image loader, set up once with a default configuration for the given
 * context.
 */
public class ImageLoaderHelper {

	/**
	 * Synchronized so the check and the init act as one step; only the first caller's context
	 * configures the loader.
	 */
	public static synchronized ImageLoader getInstance(Context context) {
		ImageLoader imageLoader = ImageLoader.getInstance();
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		}
		return imageLoader;
	}
}
