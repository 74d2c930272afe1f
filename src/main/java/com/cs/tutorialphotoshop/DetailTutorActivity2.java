/*
 * Shows one English tutorial page together with a native ad card. onCreate reads the tutorial
 * title from the launching intent, shows it in a header and has setInfo pick a bundled HTML page
 * for the WebView by comparing the title, ignoring case, against a fixed set of titles. Each
 * onResume attaches mListener to the ad object built in initData and starts a load. When an ad
 * arrives, the listener fills the big card if the ad has a banner image and the small card
 * otherwise, then hides the spinner and white background views.
 */
package com.cs.tutorialphotoshop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.duapps.ad.AdError;
import com.duapps.ad.DuAdListener;
import com.duapps.ad.DuNativeAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class DetailTutorActivity2 extends Activity {

	private final static String TAG = "ShowAdActivity";

	/**
	 * Placement id handed to the ad object in initData; it equals the pid in the key JSON that
	 * MobulaApplication passes to the ad network at startup.
	 */
	private final static int PID = 10596;
	private final static int CACHE_SIZE = 5;

	/**
	 * 图片加载类
	 */
	private ImageLoader imageLoader;

	/**
	 * 大广告布局
	 */
	private RelativeLayout bigADLayout;

	/**
	 * 大广告 标题View
	 */
	private TextView titleView;

	/**
	 * 大广告 icon View
	 */
	private ImageView iconView;

	/**
	 * 大广告 Rating View
	 */
	private RatingBar ratingView;

	/**
	 * 大广告 描述 View
	 */
	private TextView descView;

	/**
	 * 大广告 image View
	 */
	private ImageView bigImgView;

	/**
	 * 大广告 button View
	 */
	private TextView btnView;

	/**
	 * 小广告布局
	 */
	private RelativeLayout smallADLayout;

	/**
	 * 小广告 标题 View
	 */
	private TextView smallTitleView;

	/**
	 * 小广告 icon View
	 */
	private ImageView smallIconView;

	/**
	 * 小广告 Rating View
	 */
	private RatingBar smallRatingView;

	/**
	 * 小广告 描述 View
	 */
	private TextView smallDescView;

	/**
	 * 小广告 button View
	 */
	private TextView smallBtnView;

	/**
	 * 广告对象
	 */
	private DuNativeAd nativeAd;

	private WebView webView;

	TextView namaTutor;
	TextView infoTutor;

	String nama_tutor;
	/**
	 * Loads into webView the bundled page whose title equals tutor apart from letter case, and the
	 * first matching branch wins; for example "How to make dreamatic" and "HOW TO MAKE DREAMATIC"
	 * both load dreamatic.htm. webView must already be assigned, and tutor must not be null
	 * because the first comparison calls a method on it.
	 */
	public void setInfo (String tutor)
	{
		if (tutor.equalsIgnoreCase("Knowing and making Action in Photoshop")) {
			webView.loadUrl("file:///android_asset/action.htm");
		}else if (tutor.equalsIgnoreCase("Tricks to make the color of fire")){
			webView.loadUrl("file:///android_asset/api.htm");
		}else if (tutor.equalsIgnoreCase("How to create a smoke effect")){
			webView.loadUrl("file:///android_asset/asap.htm");
		}else if (tutor.equalsIgnoreCase("Design video clip Bruno Mars Just The Way You Are")){
			webView.loadUrl("file:///android_asset/bruno.htm");
		}else if (tutor.equalsIgnoreCase("Techniques using Photoshop brushes")){
			webView.loadUrl("file:///android_asset/brush.htm");
		}else if (tutor.equalsIgnoreCase("Making dispersion effects with brushes Splatter")){
			webView.loadUrl("file:///android_asset/dispersion.htm");
		}else if (tutor.equalsIgnoreCase("How to make dreamatic")){
			webView.loadUrl("file:///android_asset/dreamatic.htm");
		}else if (tutor.equalsIgnoreCase("Functions the Smudge Tool in Photoshop")){
			webView.loadUrl("file:///android_asset/fsmudge.htm");
		}else if (tutor.equalsIgnoreCase("The use glow effect in Dance Ray")){
			webView.loadUrl("file:///android_asset/glow.htm");
		}else if (tutor.equalsIgnoreCase("Make white teeth")){
			webView.loadUrl("file:///android_asset/goigi.htm");
		}else if (tutor.equalsIgnoreCase("How to create a grunge effect")){
			webView.loadUrl("file:///android_asset/grunge.htm");
		}else if (tutor.equalsIgnoreCase("How to Create Hope")){
			webView.loadUrl("file:///android_asset/hope.htm");
		}else if (tutor.equalsIgnoreCase("How to create the HDR effect")){
			webView.loadUrl("file:///android_asset/hrd.htm");
		}else if (tutor.equalsIgnoreCase("How to make camouflage")){
			webView.loadUrl("file:///android_asset/kamuflase.htm");
		}else if (tutor.equalsIgnoreCase("How to make Caricature")){
			webView.loadUrl("file:///android_asset/karikatur.htm");
		}else if (tutor.equalsIgnoreCase("Accelerate Performance Photoshop")){
			webView.loadUrl("file:///android_asset/kinerjaPhotoshop.htm");
		}else if (tutor.equalsIgnoreCase("Changing Negative Film into color photographs")){
			webView.loadUrl("file:///android_asset/klise.htm");
		}else if (tutor.equalsIgnoreCase("How to create a cloudy sky")){
			webView.loadUrl("file:///android_asset/langitAwan.htm");
		}else if (tutor.equalsIgnoreCase("How to install plugins in Photoshop Portable")){
			webView.loadUrl("file:///android_asset/plugin.htm");
		}else if (tutor.equalsIgnoreCase("How to make up photos with photoshop")){
			webView.loadUrl("file:///android_asset/makeup.htm");
		}else if (tutor.equalsIgnoreCase("How to remove the hair neatly")){
			webView.loadUrl("file:///android_asset/rambutPutih.htm");
		}else if (tutor.equalsIgnoreCase("How to Make a Smudge Painting")){
			webView.loadUrl("file:///android_asset/smudge.htm");
		}else if (tutor.equalsIgnoreCase("Sunset Effect with Gradient Tool")){
			webView.loadUrl("file:///android_asset/sunset.htm");
		}else if (tutor.equalsIgnoreCase("How to make a tattoo")){
			webView.loadUrl("file:///android_asset/tato.htm");
		}else if (tutor.equalsIgnoreCase("How to make a Tilt-Shift Effect")){
			webView.loadUrl("file:///android_asset/tilt.htm");
		}else if (tutor.equalsIgnoreCase("Typography effects with brush")){
			webView.loadUrl("file:///android_asset/tipografi.htm");
		}else if (tutor.equalsIgnoreCase("The basic technique makes Vector")){
			webView.loadUrl("file:///android_asset/vectorD.htm");
		}else if (tutor.equalsIgnoreCase("How to Change the Face")){
			webView.loadUrl("file:///android_asset/wajah.htm");
		}else if (tutor.equalsIgnoreCase("How to Make WPAP")){
			webView.loadUrl("file:///android_asset/wpap.htm");
		}else {
			webView.loadUrl("file:///android_asset/trikWarnaIndo.htm");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_detail_tutor);

		// These run before onResume, which needs nativeAd and the ad views they set up.
		initView();
		initData();

		// webView is looked up before setInfo below, since setInfo loads its page into this view.
		webView = findViewById(R.id.webView1);
		namaTutor = findViewById(R.id.nama_tutor);
		infoTutor = findViewById(R.id.info_tutor);
		// The key is the same one FilterListActivity2 uses when it starts this screen; with no
		// such extra nama_tutor is null and setInfo cannot compare it.
		nama_tutor = getIntent().getStringExtra("nama_negara");
		namaTutor.setText(nama_tutor);
		setInfo(nama_tutor);
	}

	private View bgView;

	private void initView() {
		bigADLayout = findViewById(R.id.big_ad);
		smallADLayout = findViewById(R.id.small_ad);

		titleView = findViewById(R.id.card_name);
		iconView = findViewById(R.id.card_icon);
		ratingView = findViewById(R.id.card_rating);
		descView = findViewById(R.id.card__des);
		bigImgView = findViewById(R.id.card_image);
		btnView = findViewById(R.id.card_btn);

		smallTitleView = findViewById(R.id.small_card_name);
		smallIconView = findViewById(R.id.small_card_icon);
		smallRatingView = findViewById(R.id.small_card_rating);
		smallDescView = findViewById(R.id.small_card__des);
		smallBtnView = findViewById(R.id.small_card_btn);

		loadView = findViewById(R.id.load_view);
		bgView = findViewById(R.id.white_bg);
	}

	private void initData() {
		// One image loader serves both cards, and the single nativeAd built next is the object
		// that onResume loads and the show methods register views with.
		imageLoader = ImageLoaderHelper.getInstance(getApplicationContext());
		nativeAd = new DuNativeAd(this, PID, CACHE_SIZE);
	}

	/**
	 * onResume follows onCreate and every return to the foreground, so each resume re-attaches
	 * mListener and asks for a fresh ad; a failed load is retried only on a later resume.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (nativeAd != null) {
			nativeAd.setMobulaAdListener(mListener);
			nativeAd.load();
		}
	}

	/**
	 * 广告监听事件
	 */
	DuAdListener mListener = new DuAdListener() {

		@Override
		public void onError(DuNativeAd ad, AdError error) {
			Log.d(TAG, "onError : " + error.getErrorCode());
			// View work is posted to the UI thread, whatever thread the ad SDK reports from.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(DetailTutorActivity2.this,"download the ad data failed", Toast.LENGTH_SHORT).show();
				}
			});
		}

		@Override
		public void onClick(DuNativeAd ad) {
			Log.d(TAG, "onClick : click ad");
		}

		@Override
		public void onAdLoaded(final DuNativeAd ad) {
			Log.d(TAG, "onAdLoaded : " + ad.getTitle());
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// 如果banner为null，展示小广告
					String url = ad.getImageUrl();
					// isEmpty is true for both a null and a zero-length URL, so either case picks
					// the small card, which has no banner image.
					if (TextUtils.isEmpty(url)) {
						showSmallAdView(ad);
					} else {
						showBigAdView(ad);
					}
				}
			});

		}
	};

	/**
	 * 展示小广告
	 * 
	 * @param ad
	 */
	private void showSmallAdView(final DuNativeAd ad) {
		smallTitleView.setText(ad.getTitle());
		smallRatingView.setRating(ad.getRatings());
		imageLoader.displayImage(ad.getIconUrl(), smallIconView);
		smallDescView.setText(ad.getShortDesc());
		smallBtnView.setText(ad.getCallToAction());

		// The call-to-action button is the only view registered with nativeAd for interaction
		// here.
		nativeAd.registerViewForInteraction(smallBtnView);

		bigADLayout.setVisibility(View.GONE);
		smallADLayout.setVisibility(View.VISIBLE);

		// The small card has no banner to wait for, so the spinner and white background are hidden
		// as soon as its text and icon are set.
		loadView.setVisibility(View.GONE);
		bgView.setVisibility(View.GONE);
	}

	/**
	 * 展示大广告
	 * 
	 * @param ad
	 */
	private void showBigAdView(final DuNativeAd ad) {
		// The small card is hidden first so only one card is visible, even if a small ad was shown
		// on an earlier resume.
		smallADLayout.setVisibility(View.GONE);
		bigADLayout.setVisibility(View.VISIBLE);

		titleView.setText(ad.getTitle());
		ratingView.setRating(ad.getRatings());
		imageLoader.displayImage(ad.getIconUrl(), iconView);
		descView.setText(ad.getShortDesc());
		btnView.setText(ad.getCallToAction());

		// The white background is hidden now, but the spinner stays visible until the banner image
		// loads, fails or is cancelled.
		bgView.setVisibility(View.GONE);

		// As in the small card, only the call-to-action button is registered with nativeAd.
		nativeAd.registerViewForInteraction(btnView);
		
		// The banner loads asynchronously; the failed, complete and cancelled callbacks all hide
		// the spinner, so it does not stay visible after a load ends in any of those ways.
		imageLoader.displayImage(ad.getImageUrl(), bigImgView,
				new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
					}

					@Override
					public void onLoadingFailed(String imageUri, View view,
							FailReason failReason) {
						loadView.setVisibility(View.GONE);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						loadView.setVisibility(View.GONE);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						loadView.setVisibility(View.GONE);
					}
				});
	}

	private ProgressBar loadView;

}
