/*
 * Runs the screen where the user captures both sides of an identity card and uploads them. Tapping
 * the front or back panel records the wanted side in currentScanType, asks for camera permission
 * and opens CaptureActivity under request 1001. A picture picked under request 1000 is checked and
 * decoded, then recognized off the main thread, and the outcome reaches messageHandler as what 1.
 * Both paths end in handleScanResult, which checks the side, shows the image and fills
 * identityInfo. The submit button uploads the flagged sides on a new thread, gets what 2 back, and
 * opens IdentityInfoConfirmActivity under request 1002, whose OK result is passed up to this
 * screen's caller.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.IdentityCardInfo;
import com.dalvonor.kuaiqian.permission.PermissionCallback2;
import com.dalvonor.kuaiqian.permission.PermissionResult;
import com.dalvonor.kuaiqian.permission.TaskExecutor;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewPageActivity;
import com.dalvonor.kuaiqian.ui.login.LoginUtils;
import com.dalvonor.kuaiqian.utils.AsyncRunner;
import com.dalvonor.kuaiqian.utils.ImageLoader;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ChoiceDialogs;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.TextLinkUtils;

import exocr.exocrengine.EXIDCardResult;
import exocr.idcard.CaptureActivity;
import exocr.idcard.g;
import exocr.idcard.g$1;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import lib.analytics.EventTracker;

/**
 * 说明：这里进行使用sdk进行拍照 识别。 返回给用户信息 界面 。
 * 
 */
public class AuUploadImageActivity extends BaseActivity implements View.OnClickListener, ChoiceDialogs.LinkClickListener
{
	/************************************* UI ****************************************/
	private ImageView frontImage = null;
	private ImageView backImage = null;
	private ImageView frontHintImage = null;
	private ImageView backHintImage = null;
	private TextView frontText = null;
	private TextView backText = null;
	/**
	 * Paths from the last accepted scan of each side. They stay null until that side is scanned,
	 * and onClick puts them into the upload params even when null.
	 */
	String faceImagePath = null;
	String frontImagePath = null;
	String backImagePath = null;
	private Bitmap frontBitmap = null;
	private Bitmap backBitmap = null;
	private Button rightButton;
	private ImageView leftButton;
	private TextView titleText;
	private ImportantButton nextButton;
	private TextView protocolText;
	/************************************** end **************************************/

	private static final int TYPE_FRONT = 0;
	private static final int TYPE_BACK = 1;
	/**
	 * -1 means no side has been chosen yet. In that state handleScanResult accepts either side,
	 * and messageHandler shows no side-specific error.
	 */
	private int currentScanType = -1;

	/**
	 * nextButton is styled with true only once both of these flags are true.
	 */
	private boolean isFrontSuccess = false;
	private boolean isBackSuccess = false;
	/**
	 * These mark which sides onClick must upload. They start true and are set true again by each
	 * accepted scan. They are cleared after an upload or after the confirm screen opens directly,
	 * so unchanged sides are not sent twice.
	 */
	private boolean isNeedFront = true;
	private boolean isNeedBack = true;
	private RelativeLayout backLayout;
	private RelativeLayout frontLayout;
	/**
	 * One instance is filled by scans and upload replies and passed whole to the confirm screen,
	 * so values from earlier scans persist until they are overwritten.
	 */
	private final IdentityCardInfo identityInfo = new IdentityCardInfo();

	/**
	 * Opens this screen for a result. The caller gets RESULT_OK with the confirm screen's data, or
	 * RESULT_CANCELED when the user leaves through the back or left button.
	 */
	public static void start2(Activity activity, int requestCode)
	{
		Intent i = new Intent(activity, AuUploadImageActivity.class);
		activity.startActivityForResult(i, requestCode);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_authentie_upload_image);
		// initViews must run first, because refreshData and initListeners use the views it looks
		// up and would throw NullPointerException otherwise.
		initViews();
		refreshData();
		initListeners();
		// init Sdk inner
		exocr.a_2.a((Context) this);
		EventTracker.onEvent(this, "IDcard_shangchuanym");

	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// The views are released before the bitmaps they may display are recycled, and the fields
		// are then set to null.
		ImageLoader.releaseImage(frontImage);
		ImageLoader.releaseImage(backImage);
		if (frontBitmap != null)
		{
			frontBitmap.recycle();
			frontBitmap = null;
		}
		if (backBitmap != null)
		{
			backBitmap.recycle();
			backBitmap = null;
		}
		exocr.a_2.a((Context) this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled capture, pick or confirm leaves all state as it was.
		if (resultCode != RESULT_OK)
		{
			return;
		}

		switch (requestCode)
		{
		case 1001: // 扫描后的结果（解析后的图像进行了存储
			if (data != null)
			{
				Bundle bundle = data.getExtras();
				if (bundle != null)
				{
					EXIDCardResult scanResult = bundle.getParcelable("exocr.idcard.scanResult");
					if (null != scanResult)
					{
						// 展示上传拍照的我弄张
						showWaitingDialog();
						// This is handled synchronously on the main thread, so the waiting dialog
						// is dismissed as soon as the call returns.
						handleScanResult(scanResult);
						dismissLoading();
					}
				}
			}
			break;

		case 1000:
			// 选择图片
			super.showLoadingMessage(IApplication.getInstance().getString(R.string.ocr_loading_txt), false);
			// The what 1 message prepared here is the one that case 1 of messageHandler later
			// reads its result from.
			Message postMessage = messageHandler.obtainMessage();
			postMessage.what = 1;
			Handler handler = messageHandler;
			exocr.a_2.a(this);
			// If exocr.exocrengine.a_2.a() returns false, only a toast is shown and the picture is
			// not read.
			if (!exocr.exocrengine.a_2.a())
			{
				ToastUtils.show(IApplication.getInstance().getString(R.string.invoke_ocr_sdk_failed));
				break;
			}
			// Every failure from here on sends what -1. That value falls to the default branch of
			// messageHandler, whose trailing dismissLoading closes the loading dialog shown above.
			if (data == null)
			{
				if (handler != null)
				{
					handler.sendEmptyMessage(-1);
				}
				ToastUtils.show(IApplication.getInstance().getString(R.string.select_picture_empty));
				break;
			}
			Uri pictureUri = data.getData();
			LogUtils.d("OCRSdkUtil", "Get select picture uri is " + pictureUri);
			String path;
			// A file URI already holds a usable path. Any other URI is passed to a_2.a, and its
			// string result is checked below like any other path.
			if (pictureUri != null && "file".equals(pictureUri.getScheme()))
			{
				path = pictureUri.getPath();
			}
			else
			{
				path = exocr.a_2.a(this, pictureUri);
			}
			LogUtils.d("OCRSdkUtil", "The select picture real path is: " + path);
			File file = null;
			// An empty path leaves file null, so the check below rejects it.
			if (LoginUtils.InputValidator.isNotEmpty(path))
			{
				file = new File(path);
			}
			// Only all-lower or all-upper endings pass. photo.jpeg and SCAN.PNG are accepted,
			// while photo.Jpg or photo.gif send what -1 and show the supported-format toast.
			if (file == null || !file.exists() || !(path.endsWith(".jpg") || path.endsWith(".JPG")
					|| path.endsWith(".jpeg") || path.endsWith(".JPEG") || path.endsWith(".bmp")
					|| path.endsWith(".BMP") || path.endsWith(".png") || path.endsWith(".PNG")))
			{
				if (handler != null)
				{
					handler.sendEmptyMessage(-1);
				}
				ToastUtils.show(IApplication.getInstance().getString(R.string.support_picture));
				break;
			}
			Uri fileUri = Uri.fromFile(file);
			LogUtils.d("OCRSdkUtil", "The select picture real uri is: " + fileUri);
			g recognizer = new g(this);
			try
			{
				// The picture is decoded as ARGB_8888. A null decode ends with the same error
				// toast as a thrown exception.
				Bitmap bitmap = ImageLoader.decodeBitmap(recognizer.b, fileUri, Bitmap.Config.ARGB_8888);
				if (bitmap == null)
				{
					if (handler != null)
					{
						handler.sendEmptyMessage(-1);
					}
					ToastUtils.show(IApplication.getInstance().getString(R.string.authentied_identity_error));
					break;
				}
				// recognition runs in the background and posts its result to the handler
				AsyncRunner.execute(new g$1(recognizer, bitmap, handler, postMessage));
			}
			catch (Exception e)
			{
				// Any exception from decoding or from starting the job also sends what -1, so the
				// loading dialog still closes.
				if (handler != null)
				{
					handler.sendEmptyMessage(-1);
				}
				ToastUtils.show(IApplication.getInstance().getString(R.string.authentied_identity_error));
				e.printStackTrace();
			}
			break;

		// The confirm screen's OK result, and any OK result under request 8017, is passed straight
		// back to this screen's caller before finishing.
		case 1002:
		case 8017:
			setResult(RESULT_OK, data);
			finish();
			break;

		default:
			break;
		}

	}

	/**
	 * The handler is created on the main thread, so handleMessage runs there and may touch views.
	 * Case 1 handles recognition of a picked picture and case 2 an upload reply. dismissLoading
	 * runs after every message, including the -1 error signal.
	 */
	private Handler messageHandler = new Handler()
	{
		@Override
		public final void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			switch (msg.what)
			{
			case 1:
				Bundle b = msg.getData();
				if (b != null)
				{
					// Without a result, the error toast follows currentScanType: front gives the
					// front error and back gives the back error. With -1 there is no toast,
					// because errMsg stays null.
					EXIDCardResult scanResult = b.getParcelable("reg_pic_result");
					if (null != scanResult)
					{
						handleScanResult(scanResult);
					}
					else
					{
						String errMsg = null;
						if (currentScanType == TYPE_FRONT)
						{
							errMsg = IApplication.getInstance().getString(R.string.authentied_identity_front_error);
						}
						else if (TYPE_BACK == currentScanType)
						{
							errMsg = IApplication.getInstance().getString(R.string.authentied_identity_back_error);
						}

						if (LoginUtils.InputValidator.isNotEmpty(errMsg))
						{
							ToastUtils.show(errMsg);
						}
					}
				}
				break;
			case 2:
				Bundle bundle = msg.getData();
				if (bundle != null)
				{
					// These keys match the names onClick uploads under. Only non-empty values
					// overwrite identityInfo, so a side that was not uploaded keeps its earlier
					// value.
					String faceImg = bundle.getString("faceImg", null);
					String fullFrontImg = bundle.getString("fullFrontImg", null);
					String fullbackImg = bundle.getString("fullBackImg", null);
					
					if (LoginUtils.InputValidator.isNotEmpty(faceImg))
					{
						identityInfo.faceImage = faceImg;
					}

					if (LoginUtils.InputValidator.isNotEmpty(fullFrontImg))
					{
						identityInfo.fullFrontImage = fullFrontImg;
					}

					if (LoginUtils.InputValidator.isNotEmpty(fullbackImg))
					{
						identityInfo.fullBackImage = fullbackImg;
					}
				}
				EventTracker.onEvent(AuUploadImageActivity.this, "idcard_upload_success");
				openIdentityInfoConfirm();
				// Clearing both flags makes the next submit skip the upload and open the confirm
				// screen directly, unless a side is scanned again.
				isNeedFront = false;
				isNeedBack = false;
				break;

			default:
				break;
			}
			dismissLoading();
		}
	};

	/**
	 * Checks the recognized side against the requested one and shows the card image.
	 */
	private void handleScanResult(final EXIDCardResult scanResult)
	{
		// The first two branches reject a result for the wrong side. For example, with
		// currentScanType TYPE_FRONT and m equal to 2, only the front error toast appears and
		// nothing is stored. With currentScanType -1, either side falls through to the matching
		// branch below.
		if (currentScanType == TYPE_FRONT && 1 != scanResult.m)
		{
			ToastUtils.show(IApplication.getInstance().getString(R.string.authentied_identity_front_error));
		}
		else if (currentScanType == TYPE_BACK && 2 != scanResult.m)
		{
			ToastUtils.show(IApplication.getInstance().getString(R.string.authentied_identity_back_error));
		}
		else if (1 == scanResult.m)
		{
			faceImagePath = scanResult.F;
			frontImagePath = scanResult.G;
			frontBitmap = exocr.a_2.a(this, frontImagePath);
			// A front scan is accepted only when both a decoded bitmap and faceImagePath are
			// present.
			if (frontBitmap == null || faceImagePath == null)
			{
				ToastUtils.show(IApplication.getInstance().getString(R.string.authentied_identity_front_error));
			}
			else
			{
				frontText.setVisibility(View.GONE);
				if (frontBitmap != null && !frontBitmap.isRecycled())
				{
					frontImage.setImageBitmap(frontBitmap);
				}

				frontHintImage.setVisibility(View.VISIBLE);
				isFrontSuccess = true;
				// Example: after only the front is accepted, styleButton gets true && false, which
				// is false; a later accepted back scan passes true.
				styleButton(nextButton, isFrontSuccess && isBackSuccess);
				exocr.a_2.a(identityInfo, scanResult);
				// Marks the front for upload on the next submit, even if it was uploaded before.
				isNeedFront = true;
			}

		}
		else if (2 == scanResult.m)
		{
			backImagePath = scanResult.H;
			backBitmap = exocr.a_2.a(this, backImagePath);
			// The back side needs only its decoded bitmap to be accepted.
			if (backBitmap != null)
			{
				backText.setVisibility(View.GONE);
				if (backBitmap != null && !backBitmap.isRecycled())
				{
					backImage.setImageBitmap(backBitmap);
				}

				backHintImage.setVisibility(View.VISIBLE);
				isBackSuccess = true;
				styleButton(nextButton, isFrontSuccess && isBackSuccess);
				exocr.a_2.a(identityInfo, scanResult);
				isNeedBack = true;
			}
			else
			{
				ToastUtils.show(IApplication.getInstance().getString(R.string.authentied_identity_back_error));
			}
		}
		else if (currentScanType == TYPE_FRONT)
		{
			ToastUtils.show(IApplication.getInstance().getString(R.string.authentied_identity_front_error));
		}
		else if (currentScanType == TYPE_BACK)
		{
			ToastUtils.show(IApplication.getInstance().getString(R.string.authentied_identity_back_error));
		}

	}

	@Override
	public final void onProtocolClick(String href)
	{
		String protocolTitle = "";

		// An href of "0" is the placeholder built in refreshData and is replaced by the payment
		// service agreement page and its title. Any other href opens with an empty title.
		if ("0".equals(href))
		{
			protocolTitle = getString(R.string.kuaqian_pay_account_service_protocol_no_brackets);
			href = "https://www.wallet.example/agreement/paymentServiceAgreement-h5.html";
		}

		startActivity(WebViewPageActivity.newIntent(this, protocolTitle, href, false));
	}

	@Override
	public final void initViews()
	{
		leftButton = (ImageView) findViewById(R.id.leftButtonId);
		rightButton = (Button) findViewById(R.id.rightButtonId);
		titleText = (TextView) findViewById(R.id.centerTitleId);
		nextButton = (ImportantButton) findViewById(R.id.next);
		protocolText = (TextView) findViewById(R.id.tv_protocol_new);

		frontLayout = (RelativeLayout) findViewById(R.id.front_layout);
		frontImage = (ImageView) findViewById(R.id.front_img);
		frontHintImage = (ImageView) findViewById(R.id.front_hint_img);
		frontText = (TextView) findViewById(R.id.front_txt);
		backLayout = (RelativeLayout) findViewById(R.id.back_layout);
		backImage = (ImageView) findViewById(R.id.back_img);
		backHintImage = (ImageView) findViewById(R.id.back_hint_img);
		backText = (TextView) findViewById(R.id.back_txt);
	}

	@Override
	public final void initListeners()
	{
		leftButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		frontLayout.setOnClickListener(this);
		backLayout.setOnClickListener(this);
	}

	@Override
	public final void refreshData()
	{
		titleText.setText(getString(R.string.authentied_upload_image_centertitle));
		rightButton.setVisibility(View.GONE);

		// 有关协议部分
		nextButton.setText("确认提交");
		String url = "<a href=\"0\"><u>" + getString(R.string.kuaqian_pay_account_service_protocol) + "</u></a>";
		String txt = getString(R.string.protocal_tip, url);
		protocolText.setText(Html.fromHtml(txt));
		TextLinkUtils.setupLinks(this, protocolText, getResources().getColor(R.color.withdraw_finish_text_color));
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		setResult(Activity.RESULT_CANCELED);
		finish();
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.front_layout:
			// currentScanType is set before capture starts, so whichever result arrives is checked
			// against this side.
			currentScanType = TYPE_FRONT;
			startCapture(currentScanType);
			break;
		case R.id.back_layout:
			currentScanType = TYPE_BACK;
			startCapture(currentScanType);
			break;
		case R.id.next:
			// 这个数据会根据是否被编辑了 再进行相应的上传
			EventTracker.onEvent(AuUploadImageActivity.this, "IDcard_kaishishangchuan");
			HashMap<String, String> params = new HashMap<String, String>();

			// Example: on the first submit both flags are true and three entries go in. After a
			// successful upload both flags are false, params stays empty, and the confirm screen
			// opens without uploading.
			if (isNeedFront)
			{
				params.put("faceImg", faceImagePath);
				params.put("fullFrontImg", frontImagePath);
			}

			if (isNeedBack)
			{
				params.put("fullBackImg", backImagePath);
			}

			if (params.size()>0)
			{
				showWaitingDialog();
				Message postMessage = messageHandler.obtainMessage();
				postMessage.what = 2;
				Handler handler = messageHandler;
				if (params.size() <= 0)
				{
					ToastUtils.show(IApplication.getInstance().getString(R.string.upload_picture_falied));
					break;
				}
				// The job receives the params, this activity, the handler and the what 2 message.
				// Case 2 of messageHandler reads the image keys from that message's data.
				new Thread(new exocr.a_2$1(params, this, handler, postMessage)).start();
			}
			else
			{
				openIdentityInfoConfirm();
				isNeedFront = false;
				isNeedBack = false;
			}
			
			break;
		case R.id.leftButtonId:
			setResult(Activity.RESULT_CANCELED);
			finish();
			break;

		default:
			break;
		}

	}

	private void openIdentityInfoConfirm()
	{
		Intent i;
		i = new Intent(this, IdentityInfoConfirmActivity.class);
		Bundle b = new Bundle();
		b.putParcelable(IdentityInfoConfirmActivity.getIntentKey(), identityInfo);
		i.putExtras(b);
		// Uses request 1002, and its OK result is forwarded to this screen's caller in
		// onActivityResult.
		startActivityForResult(i, 1002);
	}

	private void startCapture(final int type)
	{
		// Capture starts only once camera permission is granted. On denial, the returned
		// PermissionResult carries the camera-settings text.
		TaskExecutor.requestCameraPermission(this, new PermissionCallback2()
		{

			@Override
			public final PermissionResult onDenied(ArrayList<String> deniedList)
			{
				return PermissionResult.withMessage(IApplication.getInstance().getString(R.string.set_camera_auth));
			}

			@Override
			public final void onGranted()
			{
				boolean shouldFront = type == TYPE_FRONT;
				exocr.a_2.a(AuUploadImageActivity.this);
				if (exocr.exocrengine.a_2.a())
				{
					Intent i = new Intent(AuUploadImageActivity.this, CaptureActivity.class);
					// ShouldFront is true only when the requested type is TYPE_FRONT.
					i.putExtra("ShouldFront", shouldFront);
					startActivityForResult(i, 1001);
				}
				else
				{
					ToastUtils.show(IApplication.getInstance().getString(R.string.invoke_ocr_sdk_failed));
				}
			}
		});
	}

}
