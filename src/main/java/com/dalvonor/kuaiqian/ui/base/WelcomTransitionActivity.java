/*
 * Full-screen welcome screen with register and login entries over a background that cross-fades
 * between images from imageIds. onCreate runs initViews, refreshData and initListeners in that
 * order. refreshData posts the first message to WelcomeHandler, which builds or reuses a two-layer
 * TransitionDrawable, starts a one-second fade, bumps pageIndex and reposts itself every 6000 ms
 * while the activity lives. loadDrawable decodes each image scaled to fit the screen and can reuse
 * the previous bitmap's memory through lastBitmap.
 */
package com.dalvonor.kuaiqian.ui.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.sdk.SDKEntryActivity;
import com.dalvonor.kuaiqian.appmodule.login.LoginActivity;
import com.dalvonor.kuaiqian.appmodule.register.RegisterFirstActivity;
import com.dalvonor.kuaiqian.utils.LogUtils;

import lib.analytics.EventTracker;

public class WelcomTransitionActivity extends BaseActivity implements View.OnClickListener {

	private ImageView bgImage;
	/**
	 * Indexed directly by pageIndex in initViews and wrapped modulo 5 in WelcomeHandler.
	 */
	private int[] imageIds = {};
	/**
	 * loadDrawable sets this when holdBitmap is true, and the handler sets it to the bitmap now on
	 * screen. The next decode with recycle may reuse its memory.
	 */
	private Bitmap lastBitmap;
	private TransitionDrawable transition;
	private WelcomeHandler welcomeHandler = new WelcomeHandler();
	private int pageIndex = 0;

	/**
	 * Logs and returns null if decoding throws.
	 */
	private Drawable loadDrawable(int res, boolean holdBitmap, boolean recycle) {
		BitmapDrawable drw = null;

		try {
			// First decode with inJustDecodeBounds=true to check dimensions
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			// The bounds-only pass fills outWidth and outHeight without allocating pixels.
			BitmapFactory.decodeResource(getResources(), res, options);

			int density = getResources().getDisplayMetrics().densityDpi;

			DisplayMetrics metric = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metric);
			int width = metric.widthPixels; // 屏幕宽度（像素）
			int height = metric.heightPixels; // 屏幕高度（像素）

			// Calculate the scale needed to fit the screen
			double scaleX = (double) options.outWidth / width;
			double scaleY = (double) options.outHeight / height;
			// The larger ratio wins so both sides fit. A 2160x3840 image on a 1080x1920 screen
			// gives 2.0 both ways, so at 480 dpi inDensity becomes 960 against a target of 480 and
			// decoding yields 1080x1920. Images within the screen keep scale at or below 1 and
			// decode unscaled.
			double scale = scaleX > scaleY ? scaleX : scaleY;

			// Decode bitmap with the density scaled down
			options.inScaled = true;
			options.inDensity = density;
			if (scale > 1)
				options.inDensity = (int) (density * scale);
			options.inTargetDensity = density;
			options.inJustDecodeBounds = false;
			// The output must be mutable for a later decode to reuse it through inBitmap.
			options.inMutable = true;

			if (recycle)
				options.inBitmap = lastBitmap;

			Bitmap bitmap = null;
			try {
				bitmap = BitmapFactory.decodeResource(getResources(), res, options);
			} catch (IllegalArgumentException e) {
				options.inBitmap = null;
				bitmap = BitmapFactory.decodeResource(getResources(), res, options);
			}

			if (holdBitmap)
				lastBitmap = bitmap;

			drw = new BitmapDrawable(getResources(), bitmap);
		} catch (Exception e) {
			LogUtils.printException(e);
		}
		return drw;
	}

	@Override
	public void initViews() {
		bgImage = (ImageView) findViewById(R.id.iv_bg);
		if (pageIndex < imageIds.length)
			bgImage.setImageDrawable(loadDrawable(imageIds[pageIndex], false, false));
	}

	@Override
	public void initListeners() {
		findViewById(R.id.tv_register).setOnClickListener(this);
		findViewById(R.id.tv_login).setOnClickListener(this);
	}

	@Override
	public void refreshData() {
		// The first page change fires after 6800 ms, with pageIndex as the message code.
		welcomeHandler.sendEmptyMessageDelayed(pageIndex, 6800);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// 8081 matches the register request in onClick; a successful registration closes this
		// screen.
		case 8081:
			if (resultCode == RESULT_OK) {
				finish();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// With bgImage null, a pending handler message draws nothing and stops reposting.
		transition = null;
		bgImage = null;
		if (SDKEntryActivity.isSendClicked()) {
			SDKEntryActivity.start(this);
			finish();
		} else {
			IApplication.exit();
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_register:
			EventTracker.onEvent(this, "Zhucedenglu_zhuce");
			Intent i = new Intent(WelcomTransitionActivity.this, RegisterFirstActivity.class);
			startActivityForResult(i, 8081);
			break;
		case R.id.tv_login:
			EventTracker.onEvent(this, "denglu_mima_rukou");
			Intent intent = new Intent(this, LoginActivity.class);
			// Extras from whoever opened this screen are passed on to the login screen.
			if (getIntent().getExtras() != null) {
				intent.putExtras(getIntent().getExtras());
			}
			startActivity(intent);
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_welcome_transition);
		initViews();
		refreshData();
		initListeners();
		hijackCheckEnabled = true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaching the drawable drops the view's reference to the transition and its bitmaps.
		if (bgImage != null)
			bgImage.setImageDrawable(null);
		transition = null;
		bgImage = null;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	final class WelcomeHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			try {
				if (isFinishing())
					return;
				int pageId = msg.what;
				Drawable from = null;
				if (transition != null) {
					try {
						// Layer 1 holds the image shown after the last fade, so it becomes the new
						// starting layer.
						from = transition.findDrawableByLayerId(transition.getId(1));
					} catch (Exception e) {
						from = null;
					}
				}

				// On the first run, or if the lookup fails, the current page is decoded and kept
				// in lastBitmap.
				if (from == null)
					from = loadDrawable(imageIds[pageId % 5], true, false);

				if (transition == null) {
					transition = new TransitionDrawable(new Drawable[] {
							from,
							loadDrawable(imageIds[++pageId % 5], false, false) });
					transition.setId(0, 0);
					transition.setId(1, 1);
					transition.setCrossFadeEnabled(true);
				} else {
					// Both layers are swapped in place. The new second layer decodes with recycle,
					// so it may reuse lastBitmap, which then becomes the bitmap of from.
					transition.setDrawableByLayerId(transition.getId(0), from);
					transition.setDrawableByLayerId(transition.getId(1),
							loadDrawable(imageIds[++pageId % 5], false, true));

					lastBitmap = ((BitmapDrawable) from).getBitmap();
				}

				// Once bgImage is null, no fade runs and nothing is reposted, which ends the loop.
				if (bgImage != null) {
					bgImage.setImageDrawable(transition);
					if (transition != null)
						transition.startTransition(1000);
					pageIndex++;
					// destroyed comes from the base activity; later pages come every 6000 ms, 1000
					// of which are the fade.
					if (!isFinishing() && !destroyed) {
						welcomeHandler.sendEmptyMessageDelayed(pageIndex, 6000);
					}
				}
			} catch (Exception e) {
				LogUtils.printException(e);
			}
		}
	}
}
