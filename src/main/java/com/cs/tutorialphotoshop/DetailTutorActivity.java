/*
 * Shows one Photoshop tutorial page in a WebView, with a native ad alongside it. onCreate binds
 * the ad views and creates the ad object. It then reads the tutorial title from the launching
 * intent and passes it to setInfo, which maps the title to a bundled HTML asset. Each onResume
 * attaches mListener and starts an ad load. onAdLoaded picks the compact layout when the ad has no
 * image URL and the big layout otherwise. Both show methods fill the text and icon views, register
 * the call-to-action view and hide the other layout and the background view.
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

public class DetailTutorActivity extends Activity{

    /**
     * Passed together with PID to the DuNativeAd constructor in initData and not used anywhere
     * else here.
     */
    private static final int CACHE_SIZE = 5;//广告缓存数量
    private static final int PID = 10596; //广告位PlacementID
    /**
     * Log tag for the ad listener messages.
     */
    private static final String TAG = "ShowAdActivity";
    
    /**
     * Views of the big-image ad layout, filled only by showBigAdView.
     */
    private TextView titleView;
    private ImageView iconView;
    private RatingBar ratingView;
    private TextView descView;
    private ImageView bigImgView;
    private TextView btnView;

    /**
     * Views of the compact ad layout, filled only by showSmallAdView when the loaded ad has no
     * image URL.
     */
    private TextView smallTitleView;
    private ImageView smallIconView;
    private RatingBar smallRatingView;
    private TextView smallDescView;
    private TextView smallBtnView;
    
    /**
     * Created once in initData and loaded again on every onResume. Both show methods register
     * their button with this object, so the click target follows whichever layout was shown last.
     */
    private DuNativeAd nativeAd;
    
    private RelativeLayout bigADLayout;
    private RelativeLayout smallADLayout;
    
    /**
     * Progress indicator. showSmallAdView hides it at once, while showBigAdView hides it only
     * after the big image load ends, fails or is cancelled.
     */
    private ProgressBar loadView;
    
    private ImageLoader imageLoader;

    /**
     * Background view hidden by both show methods as soon as the ad text is filled.
     */
    private View bgView;

    /**
     * namaTutor displays the title string held in nama_tutor, which is read from the intent in
     * onCreate.
     */
    TextView namaTutor, infoTutor;
    String nama_tutor;
    
 // ld WebView klo menampilkan html sama js ato css
 	private WebView webView;
    
    /**
     * The callbacks may arrive off the main thread. onAdLoaded therefore moves all view work onto
     * runOnUiThread, and onError posts its toast there too. onError only logs and shows a toast, so
     * the progress bar and background keep showing.
     */
    DuAdListener mListener = new DuAdListener() {


		@Override
		public void onError(DuNativeAd ad, AdError error) {
			// The numeric error code is logged under TAG so that failed loads can be told apart in
			// logcat.
			Log.d(TAG, "onError : " + error.getErrorCode());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(DetailTutorActivity.this, "download the ad data failed", Toast.LENGTH_SHORT).show();
                }
            });
		}

		@Override
		public void onClick(DuNativeAd ad) {
			// Clicks are only logged here, and no view state changes.
			Log.d(TAG, "onClick : click ad");
		}

		@Override
		public void onAdLoaded(final DuNativeAd ad) {
			Log.d(TAG, "onAdLoaded : " + ad.getTitle());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // TextUtils.isEmpty treats both null and "" as empty. Either one selects the
                    // compact layout, and any non-empty URL selects the big one, whose image
                    // showBigAdView then fetches.
                    String url = ad.getImageUrl();
                    if(TextUtils.isEmpty(url)){ //小图模式
                        showSmallAdView(ad);
                    }else{ //大图模式
                        showBigAdView(ad);
                    }
                }
            });
			
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because the platform rejects window feature requests
		// once content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_detail_tutor);
		
		// Binding views here means they already exist when onResume starts the first ad load and
		// the listener writes to them.
		initView();
        initData();
		
		webView = findViewById(R.id.webView1);
		namaTutor = findViewById(R.id.nama_tutor);
		infoTutor = findViewById(R.id.info_tutor);
		
		// The tutorial title arrives under the extra key nama_negara. A missing extra yields null,
		// and setInfo would then throw on its first equalsIgnoreCase call.
		nama_tutor = getIntent().getStringExtra("nama_negara");
		namaTutor.setText(nama_tutor);
		
		setInfo(nama_tutor);
	}

	/**
	 * Compares tutor against each known title in turn, ignoring case but requiring the exact text,
	 * and loads the page of the first match from the app's assets. For example, "teknik dasar
	 * membuat vector" matches the tenth branch and loads vectorDIndo.htm. tutor must be non-null.
	 * Because the branches are checked in order, an earlier title would win if two were ever
	 * equal.
	 */
	public void setInfo(String tutor){
		
		
		if(tutor.equalsIgnoreCase("Membuat text efek asap dengan photoshop")){
			webView.loadUrl("file:///android_asset/asapIndo.htm");
		}else if (tutor.equalsIgnoreCase("Cara membuat karakter game 2D dengan photoshop")) {
			webView.loadUrl("file:///android_asset/gameIndo.htm");
		}else if (tutor.equalsIgnoreCase("Penggunaan efek glow di Dance Ray")) {
			webView.loadUrl("file:///android_asset/glowIndo.htm");
		}else if (tutor.equalsIgnoreCase("Cara membuat Efek grunge")) {
			webView.loadUrl("file:///android_asset/grungeIndo.htm");
		}else if (tutor.equalsIgnoreCase("Cara membuat efex Soft IR dengan photoshop")) {
			webView.loadUrl("file:///android_asset/IRIndo.htm");
		}else if (tutor.equalsIgnoreCase("Membuat langit biru dan awan")) {
			webView.loadUrl("file:///android_asset/langitAwanIndo.htm");
		}else if (tutor.equalsIgnoreCase("Cara make up foto dengan photoshop")) {
			webView.loadUrl("file:///android_asset/makeupIndo.htm");
		}else if (tutor.equalsIgnoreCase("Membuat Efek Sunset dengan Gradien")) {
			webView.loadUrl("file:///android_asset/sunsetIndo.htm");
		}else if (tutor.equalsIgnoreCase("Membuat Tato warna hitam")) {
			webView.loadUrl("file:///android_asset/tatoIndo.htm");
		}else if (tutor.equalsIgnoreCase("Teknik dasar membuat Vector")) {
			webView.loadUrl("file:///android_asset/vectorDIndo.htm");
		}else if (tutor.equalsIgnoreCase("Mengganti wajah / Menggabungkan wajah")) {
			webView.loadUrl("file:///android_asset/wajahIndo.htm");
		}else if (tutor.equalsIgnoreCase("Trik membuat WPAP")) {
			webView.loadUrl("file:///android_asset/wpapIndo.htm");
		}else if (tutor.equalsIgnoreCase("Cara membuat boneka tali dengan photoshop")) {
			webView.loadUrl("file:///android_asset/bonekaIndo.htm");
		}else if (tutor.equalsIgnoreCase("Design video clip Bruno Mars Just The Way You Are")) {
			webView.loadUrl("file:///android_asset/brunoIndo.htm");
		}else if (tutor.equalsIgnoreCase("Membuat efek dispersion dengan brush Splatter")) {
			webView.loadUrl("file:///android_asset/dispersionIndo.htm");
		}else if (tutor.equalsIgnoreCase("Cara membuat dreamatic")) {
			webView.loadUrl("file:///android_asset/dreamaticIndo.htm");
		}else if (tutor.equalsIgnoreCase("Tutorial Cara Membuat Hope")) {
			webView.loadUrl("file:///android_asset/hopeIndo.htm");
		}else if (tutor.equalsIgnoreCase("Membuat photo HDR sederhana")) {
			webView.loadUrl("file:///android_asset/hrdIndo.htm");
		}else if (tutor.equalsIgnoreCase("Cara membuat Kamuflase")) {
			webView.loadUrl("file:///android_asset/kamuflaseIndo.htm");
		}else if (tutor.equalsIgnoreCase("Cara membuat Karikatur")) {
			webView.loadUrl("file:///android_asset/karikaturIndo.htm");
		}else if (tutor.equalsIgnoreCase("Manipulasi 2 objek,Lidah dan Katak")) {
			webView.loadUrl("file:///android_asset/lidahIndo.htm");
		}else if (tutor.equalsIgnoreCase("Cara membuat Layout Majalah dengan photoshop")) {
			webView.loadUrl("file:///android_asset/majalahIndo.htm");
		}else if (tutor.equalsIgnoreCase("Teknik Smudge Painting")) {
			webView.loadUrl("file:///android_asset/smudgeIndo.htm");
		}else if (tutor.equalsIgnoreCase("Efek Tipografi dengan brush")) {
			webView.loadUrl("file:///android_asset/tipografiIndo.htm");
		}else if (tutor.equalsIgnoreCase("Mengenal dan membuat Action di Photoshop")) {
			webView.loadUrl("file:///android_asset/actionIndo.htm");
		}else if (tutor.equalsIgnoreCase("Membuat Api lebih realistis")) {
			webView.loadUrl("file:///android_asset/ApiIndo.htm");
		}else if (tutor.equalsIgnoreCase("Teknik menggunakan brush photoshop")) {
			webView.loadUrl("file:///android_asset/brushIndo.htm");
		}else if (tutor.equalsIgnoreCase("Trik membuat foto cloning dengan DSLR/Camdi dan photoshop")) {
			webView.loadUrl("file:///android_asset/cloningIndo.htm");
		}else if (tutor.equalsIgnoreCase("Fungsi Smudge Tool di photoshop")) {
			webView.loadUrl("file:///android_asset/fsmudgeIndo.htm");
		}else if (tutor.equalsIgnoreCase("Menjadikan gigi jadi putih")) {
			webView.loadUrl("file:///android_asset/gigiindo.htm");
		}else if (tutor.equalsIgnoreCase("Mempercepat Kinerja Photoshop dalam mengedit photo")) {
			webView.loadUrl("file:///android_asset/kinerjaPhotoshopIndo.htm");
		}else if (tutor.equalsIgnoreCase("Mengubah Klise menjadi pohot berwarna")) {
			webView.loadUrl("file:///android_asset/kliseIndo.htm");
		}else if (tutor.equalsIgnoreCase("Cara pasang plugin di Photoshop Portabel")) {
			webView.loadUrl("file:///android_asset/pluginIndo.htm");
		}else if (tutor.equalsIgnoreCase("Menghapus rapih pada bagian rambut")) {
			webView.loadUrl("file:///android_asset/rambutPutihIndo.htm");
		}else if (tutor.equalsIgnoreCase("Cara membuat Efek Tilt-Shift")) {
			webView.loadUrl("file:///android_asset/tiltIndo.htm");
		}else if (tutor.equalsIgnoreCase("Trik memperbaiki warna pada photoshop")) {
			webView.loadUrl("file:///android_asset/trikWarnaIndo.htm");
		}else if (tutor.equalsIgnoreCase("Tutorial Floral Abstrak Design dengan Photoshop")) {
			webView.loadUrl("file:///android_asset/floral.htm");
		}else if (tutor.equalsIgnoreCase("Membuat Mata Sharingan dengan photoshop")) {
			webView.loadUrl("file:///android_asset/sahringan.htm");
		}else if (tutor.equalsIgnoreCase("Cara membuat Siluet Dengan Photoshop")) {
			webView.loadUrl("file:///android_asset/siluet.htm");
		}else if (tutor.equalsIgnoreCase("Tutorial Smudge Painting Dengan Photoshop")) {
			webView.loadUrl("file:///android_asset/smudge2.htm");
		}else if (tutor.equalsIgnoreCase("Tutorial Tone and Color Photoshop")) {
			webView.loadUrl("file:///android_asset/tone.htm");
		}else if (tutor.equalsIgnoreCase("Tutorial Cara Membuat Vector Part 1 Dengan Photoshop")) {
			webView.loadUrl("file:///android_asset/vector1.htm");
		}else if (tutor.equalsIgnoreCase("Tutorial Cara Membuat Vector Part 2 Dengan Photoshop")) {
			webView.loadUrl("file:///android_asset/vector2.htm");
		}else if (tutor.equalsIgnoreCase("Tutorial Cara Membuat Vector Part 3 Dengan Photoshop")) {
			webView.loadUrl("file:///android_asset/vector3.htm");
		}else if (tutor.equalsIgnoreCase("Cara membuat cover box dvd")) {
			webView.loadUrl("file:///android_asset/coverDVD.htm");
		}else if (tutor.equalsIgnoreCase("Tutorial Digital Imaging")) {
			webView.loadUrl("file:///android_asset/digitalImaging.htm");
		}else if (tutor.equalsIgnoreCase("Cara membuat foto terlihat realistis")) {
			webView.loadUrl("file:///android_asset/realistis.htm");
		}else if (tutor.equalsIgnoreCase("Trik Smudge Painting Bagian Rambut")) {
			webView.loadUrl("file:///android_asset/rsmudge.htm");
		}else if (tutor.equalsIgnoreCase("Cara Membuat Soft Tone")) {
			webView.loadUrl("file:///android_asset/softtone.htm");
		}else if (tutor.equalsIgnoreCase("Penggunaan tool seleksi di Adobe Photoshop")) {
			webView.loadUrl("file:///android_asset/toolseleksi.htm");
		}else if (tutor.equalsIgnoreCase("Teknik photo Prewedding")) {
			webView.loadUrl("file:///android_asset/wedding.htm");
		} else 
			webView.loadUrl("file:///android_asset/trikWarnaIndo.htm");
	}

	/**
	 * Binds both ad layouts and their child views. It must run after setContentView, because
	 * findViewById searches the layout set there.
	 */
	private void initView(){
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
	
	
	private void initData(){
		
		// The loader is obtained with the application context rather than the activity and is used
		// for the ad icons and the big image.
		imageLoader = ImageLoaderHelper.getInstance(getApplicationContext());
        // Only one ad object is created per activity instance, and no loading starts until
        // onResume.
        nativeAd = new DuNativeAd(this,PID,CACHE_SIZE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		  // The listener is attached before load so that the result of this load reaches
		  // mListener. Because this runs on every resume, returning to the activity fetches and
		  // shows an ad again.
		  if(nativeAd != null){
			  nativeAd.setMobulaAdListener(mListener);
		      nativeAd.load(); //开始加载广告
		  }
	}	
	
    /**
     * 显示小样式的广告
     * @param ad
     */
    private void showSmallAdView(DuNativeAd ad){
        smallTitleView.setText(ad.getTitle());
        smallRatingView.setRating(ad.getRatings());
        imageLoader.displayImage(ad.getIconUrl() ,smallIconView);
        smallDescView.setText(ad.getShortDesc());
        smallBtnView.setText(ad.getCallToAction());
        // Registers the compact button text view as this ad's click target.
        nativeAd.registerViewForInteraction(smallBtnView);
        
        // Swaps out any big layout shown by an earlier load. The progress bar is hidden
        // immediately because the compact style loads no large image.
        bigADLayout.setVisibility(View.GONE);
        smallADLayout.setVisibility(View.VISIBLE);
        loadView.setVisibility(View.GONE);
        bgView.setVisibility(View.GONE);
    }

    /**
     * 显示大样式的广告
     * @param ad
     */
    private void showBigAdView(DuNativeAd ad){
        // The layouts are swapped before filling, so a big ad replaces a compact one shown after
        // an earlier resume.
        smallADLayout.setVisibility(View.GONE);
        bigADLayout.setVisibility(View.VISIBLE);
        titleView.setText(ad.getTitle());
        ratingView.setRating(ad.getRatings());
        imageLoader.displayImage(ad.getIconUrl(),iconView);
        descView.setText(ad.getShortDesc());
        btnView.setText(ad.getCallToAction());
        bgView.setVisibility(View.GONE);

        // Registers the big layout's button as the click target, replacing any compact button
        // registered earlier.
        nativeAd.registerViewForInteraction(btnView);
        //图片显示成功，我们将进度条隐藏
        imageLoader.displayImage(ad.getImageUrl(), bigImgView, new ImageLoadingListener() {
            // Nothing happens at start, and the progress bar keeps whatever visibility it already
            // has.
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            // Failure, completion and cancellation all hide the progress bar, so it disappears
            // whichever way the big image load ends.
            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
                loadView.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                loadView.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {
                loadView.setVisibility(View.GONE);
            }
        });
    }
    
}
