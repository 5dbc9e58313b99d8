/*
 * Shows the receipt of an mPOS card payment and uploads receipt images. refreshData fills the
 * fields from the shared GeneralPayManager and from intent extras; the finish button draws the
 * scroll view into a JPEG named by the order id in the signphoto directory, starts UploadSignTask
 * and closes the screen. The task uploads each matching .jpg there and, for each file that
 * uploads, sends an M266 request with this activity as callback, keeping request and path in
 * uploadFiles. onTaskSuccess uses that map to delete the file of the answered request.
 */
package com.dalvonor.kuaiqian.ui.generalpay.mpos;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.config.MessageCatalog;
import com.dalvonor.kuaiqian.security.CryptoUtils;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.UploadResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.generalpay.manager.GeneralPayManager;
import com.dalvonor.kuaiqian.ui.generalpay.model.MposPaymentInfo;
import com.dalvonor.kuaiqian.ui.generalpay.model.PayOrderInfo;
import com.dalvonor.kuaiqian.ui.generalpay.model.PaymentType;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.ImageLoader;
import com.dalvonor.kuaiqian.utils.DeviceInfoUtil;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.RequestSender;
import com.dalvonor.kuaiqian.widget.ImportantButton;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GeneralMposPayConsumptionListActivity extends BaseActivity {
	/** 完成 */
	private ImportantButton finishButton;
	/** 交易凭条ScrollView */
	private ScrollView consumptionList;
	/** RelativeLayout */
	private RelativeLayout listLayout;
	/** 签名图片 */
	private ImageView signImage;
	private ImageView leftImage;
	private ImageView rightImage;

	private String signFilePath;

	public static String saveScrollCapture(ScrollView scroll, String path) {
		// Sums the children's heights so the bitmap holds the whole scrolled content, not just the
		// visible part: a child 1800 px tall gives an 1800 px bitmap even if the view shows 900.
		int h = 0;
		for (int i = 0; i < scroll.getChildCount(); i++) {
			h += scroll.getChildAt(i).getHeight();
		}
		// 创建对应大小的bitmap
		Bitmap bitmap = Bitmap.createBitmap(scroll.getWidth(), h,
				Bitmap.Config.ARGB_4444);
		scroll.draw(new Canvas(bitmap));

		ImageLoader.saveBitmap(bitmap, 50, path);
		if (bitmap != null && !bitmap.isRecycled()) {
			// The bitmap is only needed for saving, so its memory is freed right after.
			bitmap.recycle();
		}
		return path;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_general_mpos_pay_consumption_list);

		// initViews must run first, because refreshData and initListeners use the views it looks
		// up.
		initViews();
		refreshData();
		initListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ImageLoader.releaseImages(signImage);

		ImageLoader.releaseImages(listLayout);
		DeviceInfoUtil.clearSignImage();
	}

	@Override
	public void initViews() {
		pageTracker.setText(R.id.centerTitleId,
				getString(R.string.title_txn_detail));
		pageTracker.findView(R.id.leftButtonId).setVisibility(View.GONE);
		pageTracker.findView(R.id.rightButtonId).setVisibility(View.GONE);
		finishButton = (ImportantButton) findViewById(R.id.bt_finish);
		consumptionList = (ScrollView) findViewById(R.id.sv_consumption_list);
		listLayout = (RelativeLayout) findViewById(R.id.rl_list);
		signImage = (ImageView) findViewById(R.id.iv_sign);
		try {
			signImage.setImageBitmap(ImageLoader.loadBitmap(DeviceInfoUtil
					.getSignImagePath()));
		} catch (Exception e) {
			// A failed load is only logged; the screen still opens with an empty sign image.
			LogUtils.e(logTag, "Set sign image failed!");
		}
		leftImage = (ImageView) findViewById(R.id.iv_left_image);
		rightImage = (ImageView) findViewById(R.id.iv_right_image);
	}

	@Override
	public void initListeners() {
		finishButton.setOnClickListener(new View.OnClickListener() {

			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v) {
				PayOrderInfo orderInfo = GeneralPayManager.getInstance().orderInfo;
				// Without an order the capture is skipped, but the upload task still runs for any
				// files already in the directory.
				if (orderInfo != null) {
					saveScrollCapture(consumptionList, "/data/data/com.dalvonor.kuaiqian/signphoto/"
							+ orderInfo.orderId + ".jpg");
				}
				// The capture above runs on this thread before the task starts, so its file is
				// already on disk when the task lists the directory.
				new UploadSignTask().execute(new String[0]);
				setResult(RESULT_OK);
				// The activity finishes at once while the task keeps running and sending requests
				// with this activity as callback.
				finish();
			}
		});

		consumptionList.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {

					@Override
					public void onGlobalLayout() {
						// Removing the listener first makes this run only on the first layout
						// pass.
						consumptionList.getViewTreeObserver()
								.removeGlobalOnLayoutListener(this);
						consumptionList.getHeight();
						consumptionList.getWidth();
						ViewGroup.LayoutParams left = leftImage.getLayoutParams();
						ViewGroup.LayoutParams right = rightImage.getLayoutParams();
						int h = 0;
						for (int i = 0; i < consumptionList.getChildCount(); i++) {
							h += consumptionList.getChildAt(i).getHeight();
						}
						// Stretches both side images to the full content height; children of 600
						// and 400 px give both images 1000 px.
						left.height = h;
						right.height = h;
						leftImage.setLayoutParams(left);
						rightImage.setLayoutParams(right);
					}
				});
	}

	@Override
	public void refreshData() {
		GeneralPayManager payData = GeneralPayManager.getInstance();
		PayOrderInfo orderInfo = payData.orderInfo;
		PaymentType paymentType = payData.selectedPaymentType;
		if (orderInfo == null || paymentType == null) {
			// Without order or payment type the fields keep their layout defaults.
			return;
		}
		pageTracker.setText(R.id.tv_merchant_code, orderInfo.merchantCode);
		pageTracker.setText(R.id.tv_merchant_name, payData.merchantName);
		MposPaymentInfo mposPaymentInfo = paymentType.cardInfo;
		pageTracker.setText(R.id.tv_terminal_number, mposPaymentInfo == null ? "" : mposPaymentInfo.termId);
		pageTracker.setText(R.id.tv_operator, MessageCatalog.getValue("BC000T000002"));
		// For pay tool type "4000" the masked number comes from the card info's pan, shown empty
		// if no card info; other types use the payment type's cardNo.
		if ("4000".equals(paymentType.payToolType)) {
			pageTracker.setText(R.id.tv_card_number,
					mposPaymentInfo == null ? "" : InputValidator.maskCardNumber(mposPaymentInfo.pan));
		} else {
			pageTracker.setText(R.id.tv_card_number, InputValidator.maskCardNumber(paymentType.cardNo));
		}
		pageTracker.setText(R.id.tv_card_issue,
				getIntent().getStringExtra("issuer"));
		pageTracker.setText(R.id.tv_acquirer_issue, MessageCatalog.getValue("BC000T000003"));
		pageTracker.setText(R.id.tv_card_org,
				getIntent().getStringExtra("cardOrg"));
		pageTracker.setText(R.id.tv_transaction_type,
				getIntent().getStringExtra("tradeType"));
		pageTracker.setText(R.id.tv_time,
				getIntent().getStringExtra("txnTime"));
		pageTracker.setText(R.id.tv_authorize_number,
				getIntent().getStringExtra("authCode"));
		pageTracker.setText(R.id.tv_batch_number, MessageCatalog.getValue("BC000T000004"));
		pageTracker.setText(R.id.tv_amt,
				"\uFFE5"
						+ InputValidator.formatAmount(getIntent().getStringExtra("amt"), 2));
		pageTracker.setText(R.id.tv_payment_amount,
				"\uFFE5"
						+ InputValidator.formatAmount(getIntent().getStringExtra("totalAmt"), 2));
		pageTracker.setText(R.id.tv_discount_amount,
				"\uFFE5"
						+ InputValidator.formatAmount(getIntent().getStringExtra(
										"ripAmount"), 2));
		pageTracker.setText(R.id.tv_mark,
				getIntent().getStringExtra("remark"));
	}

	@Override
	public void onBackPressed() {

	}

	@Override
	public void onTaskSuccess(BaseResponse response) {
		// Each sent upload is kept with its file, so the file of the matching request is
		// deleted.
		for (Map.Entry<ApiRequest, String> entry : uploadFiles.entrySet()) {
			if (matchesRequest(entry.getKey(), response)) {
				uploadFiles.remove(entry.getKey());
				File file = new File(entry.getValue());
				if (file.exists()) {
					file.delete();
				}
				// Stops at the first match, so one response deletes at most one file; removing
				// while iterating is allowed on a ConcurrentHashMap.
				break;
			}
		}
	}

	@Override
	public void onTaskError(String errorCode, BaseResponse response) {

	}

	// 上传图片
	private ApiRequest uploadRequest;

	/**
	 * Written from the task's background thread and read and cleared in onTaskSuccess, hence a
	 * concurrent map.
	 */
	private final Map<ApiRequest, String> uploadFiles = new ConcurrentHashMap<ApiRequest, String>();

	/**
	 * Uploads every .jpg in the signphoto directory, including the receipt captured as
	 * <orderId>.jpg on finish. Files left by earlier runs are included, because a file is deleted only after a
	 * successful response. Returns "error" if the directory does not exist.
	 */
	class UploadSignTask extends AsyncTask {

		@SuppressWarnings("deprecation")
		@Override
		protected Object doInBackground(Object[] params) {
			File path = new File("/data/data/com.dalvonor.kuaiqian/signphoto/");
			if (!path.exists()) {
				return "error";
			}
			// listFiles returns null if the directory cannot be read, which the null check covers.
			File[] files = path.listFiles();
			if (files != null && files.length > 0) {
				for (File uploadF : files) {
					if (uploadF.isFile() && uploadF.getName().endsWith(".jpg")) {
						LogUtils.d(logTag,
								String.format("upload file: [%s] ...",
										uploadF.getName()));
						// An empty or null path from uploadFile counts as failure, and that file
						// gets no request.
						String vpath = DeviceInfoUtil.uploadFile(uploadF
								.getAbsolutePath());
						if (!TextUtils.isEmpty(vpath)) {
							LogUtils.d(logTag,
									String.format(
											"upload file: [%s] success!",
											uploadF.getName()));
							// split takes a regular expression in which the dot matches any
							// character; "1234.jpg" gives ["1234"], while a name like
							// "a.jpg_b.jpg" gives two parts and is skipped.
							String[] src = uploadF.getName().split(".jpg");
							if (src.length == 1) {
								uploadRequest = ApiRequest
										.create("M266", UploadResponse.class,
												new MbpMessage.MsgContent.Builder()
														.orderId(CryptoUtils.encrypt(src[0]))
														.vpath(vpath));
								// Sets the activity's field.
								GeneralMposPayConsumptionListActivity.this.signFilePath = uploadF.getAbsolutePath();
								// The entry is stored before sending so that it already exists
								// when the response for this request arrives.
								uploadFiles.put(uploadRequest, uploadF.getAbsolutePath());
								RequestSender.send(uploadRequest,
										GeneralMposPayConsumptionListActivity.this);
							}
						} else {
							LogUtils.d(logTag,
									String.format(
											"upload file: [%s] failed!",
											uploadF.getName()));
						}
					}
				}
			}
			// The result is ignored, since onPostExecute does nothing.
			return null;
		}

		@Override
		protected void onPostExecute(Object result) {

		}
	}

}
