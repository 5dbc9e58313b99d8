/*
 * Shows a changing payment code as a QR image and a CODE_128 barcode, and polls the server until a
 * payment against it appears. requestQrCode fetches a code (M142) at most once per 3 s, triggered
 * by the 60 s refresh timer, the refresh view and error retries. onTaskSuccess stores the code,
 * renders both images on background tasks and starts a 3 s status timer whose OrderQueryTask sends
 * M143 through queryPaymentStatus. The shared flags resumed and statusPending gate both timers. A
 * qualifying status answer opens either the password pay flow or the result screen.
 */
package com.dalvonor.kuaiqian.ui.pay.qrcodePay;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.response.QrCodeResponse;
import com.dalvonor.kuaiqian.model.response.QrPayStatusResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.network.task.NetworkTask;
import com.dalvonor.kuaiqian.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.generalpay.GeneralPayFirstMainActivity;
import com.dalvonor.kuaiqian.ui.login.LoginUtils;
import com.dalvonor.kuaiqian.ui.password.PayPswInputDialog;
import com.dalvonor.kuaiqian.ui.pay.DefaultPayment;
import com.dalvonor.kuaiqian.ui.setting.EntryPayPasswordActivity;
import com.dalvonor.kuaiqian.utils.AsyncRunner;
import com.dalvonor.kuaiqian.utils.BackgroundTask;
import com.dalvonor.kuaiqian.utils.ImageLoader;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.RealNameNavigator;
import com.dalvonor.kuaiqian.utils.ScreenUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lib.analytics.EventTracker;

public class QRCodePayMainActivity extends BaseActivity implements
		View.OnClickListener
{
	private static final String TAG = QRCodePayMainActivity.class.getSimpleName();

	private LinearLayout qrLayout;
	private TextView oneDimenCodeView;
	private TextView rightButton;
	private PopupWindow popupWindow;
	private TextView refreshView;
	/**
	 * The current payment code; empty stops status polling and makes onResume fetch a new one once
	 * polling has started.
	 */
	String qrCodeText = "";
	/**
	 * Pixel sizes for the rendered images, computed once in initData from the screen width.
	 */
	int qrCodeWidth, qrCodeSize, barcodeHeight;
	/**
	 * Half the logo's side in pixels: loadLogo passes twice this to the scaler, and renderBitmap
	 * draws the logo at the image centre minus this offset.
	 */
	private static int logoSize = 40;
	private Bitmap logoBitmap;
	private int[] logoPixels;

	private Timer refreshTimer;
	private Timer statusTimer;
	/**
	 * Times of the last code request and the last timer-driven status query, read by the 3 s and 6
	 * s throttles.
	 */
	private long lastRefreshTime, lastStatusQueryTime;
	/**
	 * resumed keeps both timer tasks idle while paused; statusPending is false while a status
	 * query is in flight and true once it has answered or failed.
	 */
	private boolean resumed = true, statusPending = false;
	PowerManager.WakeLock wakeLock;
	private ApiRequest qrRequest, statusRequest;
	private NetworkTask<?> qrRequestHandle, statusRequestHandle;

	/**
	 * True when more than threshold milliseconds have passed; the initial zero timestamps
	 * therefore count as elapsed on first use.
	 */
	private static boolean isIntervalElapsed(long recordedAt, int threshold)
	{
		return System.currentTimeMillis() - recordedAt > threshold;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		LogUtils.d(TAG, TAG);
		setContentView(R.layout.pay_qr_code_main);

		initViews();
		initData();
		initListeners();
	}

	// ---------------- base page lifecycle ----------------

	/*
	 * (non-Javadoc)
	 * @see com.dalvonor.kuaiqian.ui.base.BaseActivity#initViews()
	 */
	@Override
	public final void initViews()
	{
		// animate the screen brightness up to 0.9, then hold a wake lock
		ValueAnimator va = ValueAnimator.ofFloat(ScreenUtils.getBrightness(this), 0.9f);
		va.setDuration(2000);
		va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
		{
			@Override
			public final void onAnimationUpdate(ValueAnimator animation)
			{
				float f = (Float) animation.getAnimatedValue();
				ScreenUtils.setBrightness(QRCodePayMainActivity.this, f);

				// Taken once the animation reaches the 0.9 target, and only if no lock is held, so
				// repeated update frames do not stack locks.
				if (f >= 0.9f && (wakeLock == null || !wakeLock.isHeld()))
				{
					wakeLock = ScreenUtils.acquireWakeLock(QRCodePayMainActivity.this);
				}
			}
		});
		va.start();

		qrLayout = (LinearLayout) findViewById(R.id.rl_QRCode);
		rightButton = (TextView) findViewById(R.id.rightButtonId);
		oneDimenCodeView = (TextView) findViewById(R.id.tv_oneDimenCode);
		refreshView = (TextView) findViewById(R.id.tv_fresh);
	}

	/*
	 * (non-Javadoc)
	 * @see com.dalvonor.kuaiqian.ui.base.BaseActivity#initListeners()
	 */
	@Override
	public final void initListeners()
	{
		findViewById(R.id.rightButtonId).setOnClickListener(this);
		findViewById(R.id.leftButtonId).setOnClickListener(this);
		refreshView.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		oneDimenCodeView.setOnClickListener(this);
	}

	/*
	 * (non-Javadoc)
	 * @see com.dalvonor.kuaiqian.ui.base.BaseActivity#initData()
	 */
	@Override
	public final void initData()
	{
		((TextView) findViewById(R.id.centerTitleId))
				.setText(R.string.qrcode_main_title);
		((TextView) findViewById(R.id.rightButtonId))
				.setText(R.string.pay_settings_label);

		int screenWidth = ScreenUtils.getScreenSize(this)[0];
		LinearLayout qrContainer = (LinearLayout) findViewById(R.id.rl_QRCode);
		int padding = qrContainer.getPaddingLeft();
		int margin = ((ViewGroup.MarginLayoutParams) qrContainer.getLayoutParams()).leftMargin;
		// Subtracts both side margins, both paddings and 20 px. For example, 1080 - 2*30 - 2*20 -
		// 20 = 960 px wide, and the barcode is then 268 px tall (960*0.28, truncated).
		qrCodeWidth = screenWidth - margin * 2 - padding * 2 - 20;
		qrCodeSize = qrCodeWidth;
		barcodeHeight = (int) (qrCodeWidth * 0.28f);

		showRefreshState(false);
		loadLogo();
		requestQrCode();

		// Cancels any earlier refresh timer so a repeated initData never leaves two timers
		// fetching codes.
		if (refreshTimer != null)
		{
			refreshTimer.cancel();
			refreshTimer.purge();
			refreshTimer = null;
		}
		refreshTimer = new Timer();
		// First refresh after 60 s, then every 60 s; QrRefreshTask skips ticks while paused.
		refreshTimer.schedule(new QrRefreshTask(), 60_000, 60_000);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		super.onActivityResult(requestCode, resultCode, intent);

		if (resultCode == Activity.RESULT_OK)
		{
			switch (requestCode)
			{
			// Result of the password pay flow started in onTaskSuccess; this screen closes only
			// when that flow reports payResult true.
			case 4112:
				if (intent == null || intent.getExtras() == null)
				{
					break;
				}
				if (intent.getExtras().getBoolean("payResult", false))
				{
					finish();
				}
				break;
			}
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.leftButtonId:
			finish();
			break;

		case R.id.rightButtonId:
			// Payment settings need real-name verification first, then a pay password;
			// DefaultPayment opens only when both are present.
			if (!UserSession.getInstance().isRealNameVerified())
			{
				RealNameNavigator.startVerification(this, true, false, "shimingrukou_bc_paysetting");
			}
			else if (!UserSession.getInstance().hasPayPassword())
			{
				EntryPayPasswordActivity.start(this, null);
			}
			else
			{
				Intent intent = new Intent(this, DefaultPayment.class);
				startActivity(intent);
			}
			break;

		case R.id.tv_fresh:
			requestQrCode();
			break;
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (refreshTimer != null)
		{
			refreshTimer.cancel();
			refreshTimer.purge();
		}
		if (statusTimer != null)
		{
			statusTimer.cancel();
			statusTimer.purge();
		}
		if (qrRequestHandle != null)
		{
			qrRequestHandle.cancel();
		}
		if (statusRequestHandle != null)
		{
			statusRequestHandle.cancel();
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Dims the screen and releases the wake lock while the page is hidden; the catch keeps a
		// failed release from ending onPause early.
		ScreenUtils.setBrightness(this, 0.6f);
		resumed = false;

		try
		{
			if (wakeLock != null && wakeLock.isHeld())
			{
				wakeLock.release();
			}
		}
		catch (Exception e)
		{
			LogUtils.printStackTrace(e);
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		ScreenUtils.setBrightness(this, 0.9f);
		resumed = true;

		// Takes the wake lock again if onPause released one that was held.
		if (wakeLock != null && !wakeLock.isHeld())
		{
			wakeLock = ScreenUtils.acquireWakeLock(this);
		}

		// A non-null statusRequest means polling has started, so an empty code here was cleared by
		// the pay flow or a status error and must be replaced.
		if (TextUtils.isEmpty(qrCodeText) && statusRequest != null)
		{
			requestQrCode();
		}
	}

	// ---------------- task callbacks ----------------

	/**
	 * On a missing pay code, fetches a new code, at most once per 3s.
	 */
	@Override
	public void onTaskError(final String msg, BaseResponse resp)
	{
		super.onTaskError(msg, resp);

		// Responses are matched to the request object that produced them, so one callback serves
		// both the code fetch and the status query.
		if (matchesRequest(qrRequest, resp))
		{
			runOnUiThread(new Runnable()
			{
				@Override
				public final void run()
				{
					ToastUtils.showShort("获取二维码失败，请检查网络设置");
				}
			});
		}
		else if (matchesRequest(statusRequest, resp))
		{
			// Marks the failed query as answered so OrderQueryTask may send the next one.
			statusPending = true;

			// Only this exact server message, after trimming, clears the code and fetches a new
			// one; other status errors just let polling continue.
			if (!TextUtils.isEmpty(resp.errorMessage) && "付款码不存在".equals(resp.errorMessage.trim()))
			{
				qrCodeText = "";
				// If the last fetch was under 3 s ago, requestQrCode would drop the call, so the
				// retry is delayed by 3 s to get past its limiter.
				boolean canRefreshNow = isIntervalElapsed(lastRefreshTime, 3000);
				if (!canRefreshNow)
				{
					oneDimenCodeView.postDelayed(new Runnable()
					{
						@Override
						public final void run()
						{
							requestQrCode();
						}
					}, 3000);
				}
				else
				{
					requestQrCode();
				}
			}
		}
	}

	@Override
	public void onTaskSuccess(BaseResponse resp)
	{
		super.onTaskSuccess(resp);

		if (matchesRequest(qrRequest, resp) && resp instanceof QrCodeResponse)
		{
			qrCodeText = ((QrCodeResponse) resp).payCode;

			if (qrLayout.getVisibility() == View.GONE)
			{
				qrLayout.setVisibility(View.VISIBLE);
				refreshView.setVisibility(View.VISIBLE);
			}
			// Retries the logo load when the earlier background decode has not produced a bitmap
			// yet.
			if (logoBitmap == null)
			{
				loadLogo();
			}

			// Groups the code as 4, 4, 4 and 6 characters. For example, "123456789012345678"
			// becomes "1234  5678  9012  345678", and trim removes the trailing spaces that empty
			// groups add.
			oneDimenCodeView.setText(qrCodeText.replaceAll(
					"(.{0,4})(.{0,4})(.{0,4})(.{0,6})", "$1  $2  $3  $4").trim());
			// Both renderers read qrCodeText on a background task, so the field has to be set
			// before they are queued.
			AsyncRunner.execute(new QrCodeTask());
			Pattern pattern = Pattern.compile("[^(\\u4e00-\\u9fa5)]");
			Matcher matcher = pattern.matcher(qrCodeText);
			if (matcher.find())
			{
				matcher.replaceAll("");
			}
			AsyncRunner.execute(new BarcodeTask());
			LogUtils.info(TAG, "刷新成功");

			// (re)start status polling unless it is already running and was queried recently
			boolean dispatchStatus = false;
			// Polling starts when no timer or no status request exists yet, and restarts when the
			// last query has answered but none has been sent for over 6 s.
			if (statusTimer == null || statusRequest == null)
			{
				dispatchStatus = true;
			}
			else if (statusPending && isIntervalElapsed(lastStatusQueryTime, 6000))
			{
				dispatchStatus = true;
			}

			if (dispatchStatus)
			{
				// Only the very first status query is sent at once; a restarted timer sends its
				// first query on its first 3 s tick.
				if (statusRequest == null)
				{
					queryPaymentStatus();
				}
				if (statusTimer != null)
				{
					statusTimer.cancel();
					statusTimer.purge();
					statusTimer = null;
				}
				statusTimer = new Timer();
				statusTimer.schedule(new OrderQueryTask(), 3000, 3000);
			}
			else
			{
				// When polling is already live, the refresh view shows its refreshed state for one
				// second instead.
				showRefreshState(true);
				refreshView.postDelayed(new Runnable()
				{
					@Override
					public final void run()
					{
						showRefreshState(false);
					}
				}, 1000);
			}
		}
		else if (matchesRequest(statusRequest, resp) && resp instanceof QrPayStatusResponse)
		{
			// Any status answer re-arms polling so the next timer tick can query again.
			statusPending = true;
			QrPayStatusResponse payStatusResp = (QrPayStatusResponse) resp;

			// Only status "1" with all four required fields present leads to a new screen; other
			// answers leave polling running.
			if (payStatusResp.status.equals("1"))
			{
				boolean invalid = TextUtils.isEmpty(payStatusResp.orderId)
						|| TextUtils.isEmpty(payStatusResp.orderAmount)
						|| TextUtils.isEmpty(payStatusResp.passwordFree)
						|| TextUtils.isEmpty(payStatusResp.statusSet);

				if (!invalid)
				{
					// passwordFree "1" selects the no-password mode; any other value sends the
					// user to the password pay flow.
					PayPswInputDialog.PayMode mode = "1".equals(((QrPayStatusResponse) resp).passwordFree)
							? PayPswInputDialog.PayMode.PASSWORD_NONE : PayPswInputDialog.PayMode.PASSWORD;
					String ripAmount = LoginUtils.InputValidator.formatAmount(payStatusResp.ripAmount, 2);
					String orderAmount = LoginUtils.InputValidator.formatAmount(payStatusResp.orderAmount, 2);

					if (mode == PayPswInputDialog.PayMode.PASSWORD)
					{
						Intent intentToPassword = new Intent(this, GeneralPayFirstMainActivity.class);
						intentToPassword.putExtras(GeneralPayFirstMainActivity.createBundle(
								true, null, null,
								payStatusResp.merchantId, null, payStatusResp.orderId, null, null, payStatusResp.payToken));
						startActivityForResult(intentToPassword, 4112);
						// Clearing the code stops OrderQueryTask from querying, and onResume
						// fetches a new code when the user returns.
						qrCodeText = "";
					}
					else
					{
						String statusSet = payStatusResp.statusSet;

						// The result screen opens only for statusSet values other than "0" and
						// "1"; for those two, polling simply continues.
						if (!"1".equals(statusSet) && !"0".equals(statusSet))
						{
							qrCodeText = "";
							String optionType = payStatusResp.optionType;
							String payStatus = payStatusResp.payStatus;
							String remark = payStatusResp.remark;
							String payType;
							// For the payment method text, "10" uses the server name or the
							// balance label and "11" the server name. "12" uses a fixed string,
							// and anything else the balance label.
							if ("10".equals(payStatusResp.payMethodType))
							{
								if (!TextUtils.isEmpty(payStatusResp.payMethodName))
								{
									payType = payStatusResp.payMethodName;
								}
								else
								{
									payType = getString(R.string.my_payment_account_balance_label);
								}
							}
							else if ("11".equals(payStatusResp.payMethodType))
							{
								payType = payStatusResp.payMethodName;
							}
							else if ("12".equals(payStatusResp.payMethodType))
							{
								payType = getString(R.string.huawuque);
							}
							else
							{
								payType = getString(R.string.my_payment_account_balance_label);
							}
							String amount = orderAmount;
							String time = payStatusResp.tradeTime;

							Bundle extras = QRCodePayFinishedActivity.buildArguments(
									optionType, statusSet, payStatus, remark, payType, amount, ripAmount, time);
							Intent intent = new Intent(this, QRCodePayFinishedActivity.class);
							intent.putExtras(extras);
							startActivity(intent);

							EventTracker.onEvent(this, "bsaoc_zhifuchenggong");
							finish();
						}
					}
				}
			}
		}
	}

	// ---------------- scheduled/background tasks ----------------

	/**
	 * fetch a fresh QR code; rate-limited to once per 3s
	 */
	private void requestQrCode()
	{
		// changed is true when the last fetch was under 3 s ago, in which case the call does
		// nothing.
		boolean changed = false;
		if (!isIntervalElapsed(lastRefreshTime, 3000))
		{
			changed = true;
		}
		if (!changed)
		{
			// Stamped before sending, so a failed fetch still counts against the 3 s limit.
			lastRefreshTime = System.currentTimeMillis();

			if (UserSession.getInstance() == null)
			{
				ToastUtils.showShort("数据丢失,请重新登录");
				return;
			}

			qrRequest = ApiRequest.create("M142", QrCodeResponse.class, new MbpMessage.MsgContent.Builder());
			qrRequestHandle = sendRequestQuietly(qrRequest, this);
		}
	}

	/**
	 * query the payment status of the current code
	 */
	private void queryPaymentStatus()
	{
		// Queries by the code currently held; the timer calls this only while qrCodeText is
		// non-empty.
		String cert = qrCodeText;
		MbpMessage.MsgContent.Builder builder = new MbpMessage.MsgContent.Builder();
		builder.authCode(cert);
		statusRequest = ApiRequest.create("M143", QrPayStatusResponse.class, builder);
		// Cleared before sending and set again by either callback, so a timer tick sends a new
		// query only after the previous one has answered.
		statusPending = false;
		statusRequestHandle = sendRequestQuietly(statusRequest, this);
	}

	// ---------------- image helpers ----------------

	private void showRefreshState(boolean isRefresh)
	{
		Drawable drawable = null;
		int sizeInPx = getResources().getDimensionPixelSize(R.dimen.dp_18);
		refreshView.setText(isRefresh ? R.string.QRcode_B2C_refresh_changed : R.string.QRcode_B2C_refresh_nomal);
		if (isRefresh)
		{
			drawable = getResources().getDrawable(R.drawable.ic_refresh_complete);
		}
		else
		{
			drawable = getResources().getDrawable(R.drawable.ic__refresh);
		}

		if (drawable != null)
		{
			drawable.setBounds(0, 0, sizeInPx, sizeInPx);
		}

		refreshView.setCompoundDrawables(drawable, null, null, null);
	}

	private void loadLogo()
	{
		// logoSize is set here, before the background task scales the logo to twice this size.
		logoSize = getResources().getDimensionPixelOffset(R.dimen.dp_25);
		AsyncRunner.execute(new BackgroundTask()
		{
			@Override
			public final void doInBackground()
			{
				InputStream inputStream = getResources().openRawResource(R.drawable.ic_launcher);
				try
				{
					logoBitmap = BitmapFactory.decodeStream(inputStream);
				}
				finally
				{
					try
					{
						inputStream.close();
					}
					catch (IOException e)
					{
						LogUtils.printStackTrace(e);
					}
				}
				// logoPixels is cleared so getLogoPixels copies the new scaled bitmap's pixels.
				logoBitmap = ImageLoader.scale(logoBitmap, logoSize * 2);
				logoPixels = null;
				getLogoPixels();
			}
		});
	}

	/**
	 * Synchronized because the logo loader and QrCodeTask both call it from background tasks; the
	 * cached array is rebuilt when the bitmap's pixel count changes.
	 */
	private synchronized int[] getLogoPixels()
	{
		if (logoPixels == null || logoPixels.length != logoBitmap.getWidth() * logoBitmap.getHeight())
		{
			logoPixels = new int[logoBitmap.getWidth() * logoBitmap.getHeight()];
			logoBitmap.getPixels(logoPixels, 0, logoBitmap.getWidth(), 0, 0,
					logoBitmap.getWidth(), logoBitmap.getHeight());
		}
		return logoPixels;
	}

	/**
	 * Dark modules become opaque black; every other pixel stays 0, fully transparent in the
	 * ARGB_8888 bitmap.
	 */
	final Bitmap renderBitmap(BitMatrix matrix, boolean withLogo)
	{
		int w = matrix.getWidth();
		int h = matrix.getHeight();
		int centerX = w / 2;
		int centerY = h / 2;
		int[] pixels = new int[w * h];

		for (int y = 0; y < h; y++)
		{
			final int row = y * w;
			for (int x = 0; x < w; x++)
			{

				if (!withLogo)
				{
					if (matrix.get(x, y))
					{
						pixels[row + x] = 0xff000000;
					}
				}
				else
				{
					if (matrix.get(x, y))
					{
						pixels[row + x] = 0xff000000;
					}
				}
			}
		}

		Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		result.setPixels(pixels, 0, w, 0, 0, w, h);
		// The logo is drawn over the centre. For a 960 px code and logoSize 37, its top-left is
		// 480 - 37 = 443 on both axes, so a 74 px logo sits centred.
		if (withLogo && getLogoPixels().length > 0)
		{
			result.setPixels(getLogoPixels(), 0, logoBitmap.getWidth(),
					centerX - logoSize, centerY - logoSize, logoBitmap.getWidth(), logoBitmap.getHeight());
		}
		return result;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		// While the popup shows, a key release only dismisses it and is consumed; otherwise normal
		// dispatch applies.
		if (popupWindow != null && popupWindow.isShowing()
				&& event.getAction() == KeyEvent.ACTION_UP)
		{
			popupWindow.dismiss();
		}
		else
		{
			return super.dispatchKeyEvent(event);
		}
		return true;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event)
	{
		// Same rule for touches: a release while the popup shows only dismisses it.
		if (popupWindow != null && popupWindow.isShowing()
				&& event.getAction() == MotionEvent.ACTION_UP)
		{
			popupWindow.dismiss();
		}
		else
		{
			return super.dispatchTouchEvent(event);
		}
		return true;
	}

	// ---------------- inner tasks ----------------

	/**
	 * render the one-dimensional barcode preview
	 */
	final class BarcodeTask extends BackgroundTask
	{

		Bitmap bitmap = null;

		@Override
		public final void doInBackground()
		{
			try
			{
				QRCodePayMainActivity activity1D = QRCodePayMainActivity.this;
				String payload = qrCodeText;
				MultiFormatWriter qrcodeWriter = new MultiFormatWriter();
				// CODE_128 at the full image width and 0.28 of it as height; an empty code makes
				// zxing throw, which leaves bitmap null.
				BitMatrix matrix = qrcodeWriter.encode(payload, BarcodeFormat.CODE_128, activity1D.qrCodeWidth, activity1D.barcodeHeight);
				bitmap = renderBitmap(matrix, false);
			}
			catch (Exception e)
			{
				LogUtils.printStackTrace(e);
			}
		}

		@Override
		public final void onPostExecute()
		{
			// A failed encode keeps the previous barcode image on screen.
			if (bitmap == null)
			{
				return;
			}
			ImageView imageView = (ImageView) findViewById(R.id.iv_oneDimenImg);
			imageView.setImageBitmap(bitmap);
		}
	}

	/**
	 * render the two-dimensional QR code
	 */
	final class QrCodeTask extends BackgroundTask
	{

		Bitmap bitmap = null;

		@Override
		public final void doInBackground()
		{
			try
			{
				QRCodePayMainActivity activity2D = QRCodePayMainActivity.this;
				String payload = qrCodeText;
				Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
				// Sets UTF-8 content and correction level H, zxing's highest, under the logo that
				// renderBitmap draws over the centre.
				hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
				hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
				MultiFormatWriter qrcodeWriter = new MultiFormatWriter();
				BitMatrix matrix = qrcodeWriter.encode(payload, BarcodeFormat.QR_CODE, activity2D.qrCodeSize, activity2D.qrCodeSize, hints);
				bitmap = renderBitmap(matrix, true);
			}
			catch (Exception e)
			{
				LogUtils.printStackTrace(e);
			}
		}

		@Override
		public final void onPostExecute()
		{
			if (bitmap != null)
			{
				ImageView imageView = (ImageView) findViewById(R.id.iv_twoDimenImg);
				imageView.setImageBitmap(bitmap);
			}
		}
	}

	/**
	 * polls the payment status of the current code while the page is in the
	 * foreground and the previous query has answered
	 */
	final class OrderQueryTask extends TimerTask
	{
		@Override
		public final void run()
		{
			// Skips the tick while paused, while a query is in flight, or when no code is held.
			if (resumed)
			{
				if (statusPending && !TextUtils.isEmpty(qrCodeText))
				{
					// Stamp read by onTaskSuccess to decide whether polling needs restarting after
					// 6 s without a query.
					lastStatusQueryTime = System.currentTimeMillis();
					queryPaymentStatus();
				}
			}
		}
	}

	/**
	 * periodically refreshes the QR code while the page is in the foreground
	 */
	final class QrRefreshTask extends TimerTask
	{
		@Override
		public final void run()
		{
			// Paused pages skip the refresh; onResume fetches a code only if the current one was
			// cleared.
			if (resumed)
			{
				requestQrCode();
			}
		}
	}
}
