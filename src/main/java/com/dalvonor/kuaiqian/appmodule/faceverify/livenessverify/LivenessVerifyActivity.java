/*
 * Runs the SDK's liveness detection screen for face verification and routes the outcome. onCreate
 * reads the real name, ID number and business type from the launching intent, then creates a
 * LivenessVerifier with this activity as its view. Once the SDK initializes, the first detection
 * step starts. A successful detection hands the verification package to the presenter's submit.
 * showVerifyResult opens a success or failure screen, and that screen's result is passed straight
 * back to this activity's caller. A failed initialization or a missing package ends the screen
 * with RESULT_CANCELED.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.livenessverify;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.faceverify.verifyfinish.FaceVerifyFailedActivity;
import com.dalvonor.kuaiqian.appmodule.faceverify.verifyfinish.FaceVerifySuccessActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtils;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.edog.ELibrary;
import com.cytalin.face.livenessdetectionviewsdk.activity.LivenessDetectionMainActivity;
import com.cytalin.face.livenessdetectorsdk.datatype.AccessInfo;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.LivenessDetectionFrames;
import com.cytalin.face.livenessdetectorsdk.utilities.utils.LogUtil;

import java.util.Date;

public class LivenessVerifyActivity extends LivenessDetectionMainActivity implements LivenessVerifyContract.LivenessVerifyView {
	private String idNumber;
	private String realName;
	private String businessType;

	/**
	 * Set in onDestroy and read by isViewDestroyed and hideProgress, so calls that arrive after
	 * teardown leave the dialog alone.
	 */
	private boolean destroyed = false;

	private LivenessVerifyContract.Presenter presenter;
	public static final String TAG = LivenessVerifyActivity.class.getSimpleName();
	private ProgressDialog progressDialog;

	@Override
	public final void showMessageWithFlag(String message, boolean flag) {
		ToastUtils.showLong(message);
	}

	@Override
	public final void showVerifyResult(boolean success) {
		Intent intent = null;
		if (success) {
			intent = new Intent(this, FaceVerifySuccessActivity.class);
		} else {
			intent = new Intent(this, FaceVerifyFailedActivity.class);
		}
		// onActivityResult does not check this request code; whatever the launched screen returns
		// is forwarded.
		startActivityForResult(intent, 1001);
	}

	@Override
	public final void showMessage(String message, boolean flag) {
		// The flag and non-flag variants both end in the same long toast.
		showMessageWithFlag(message, flag);
	}

	@Override
	public final void showToast(String message) {
		// Null and empty messages are skipped, unlike showMessage(String), which passes its text
		// straight to ToastUtils.
		if (message != null && message.length() > 0) {
			ToastUtils.showLong(message);
		}
	}

	@Override
	public final boolean isLoading() {
		// True only while a created dialog is on screen; the field is null before the first
		// showProgress and after hideProgress.
		return progressDialog != null && progressDialog.isShowing();
	}

	@Override
	public final void onRetry() {
		// A retry shows the wait dialog, and onAttachedLoad hides it again.
		showProgress();
	}

	@Override
	public final void onAttachedLoad() {
		hideProgress();
	}

	@Override
	public final void showMessageRes(int message) {
		ToastUtils.showLong(message);
	}

	@Override
	public final boolean isViewDestroyed() {
		return destroyed;
	}

	@Override
	public final void showMessage(String message) {
		ToastUtils.showLong(message);
	}

	@Override
	public final void onVerifyFailed() {
		this.setResult(Activity.RESULT_CANCELED);
		this.finish();
	}

	@Override
	public final void setButtonEnabled(final boolean enabled) {
		this.runOnUiThread(new Runnable() {
			static {
				ELibrary.getLibrary().i1("NjQ4");
			}

			@Override
			public final void run() {
			}
		});
	}

	@Override
	public final void showProgress() {
		// Built lazily and reused. It cannot be cancelled, so back presses and outside touches
		// cannot close it; only hideProgress does.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setCancelable(false);
			progressDialog.setCanceledOnTouchOutside(false);
		}
		progressDialog.setMessage(getString(R.string.wait_message));
		progressDialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes on the launched screen's result code and data unchanged, so this activity's
		// caller sees that result directly.
		setResult(resultCode, data);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stores the current date text in this activity's own intent under the key
		// customer_defined_content.
		getIntent().putExtra("customer_defined_content", new Date().toString());
		AccessInfo.getInstance().setAccessInfo("YOUR_ACCESS_ID", "YOUR_ACCESS_KEY");
		Intent intent = getIntent();
		// If there is no intent, realName, idNumber and businessType stay null and are submitted
		// as null.
		if (intent != null) {
			realName = intent.getStringExtra("realName");
			idNumber = intent.getStringExtra("identityId");
			businessType = intent.getStringExtra("faceVerifyBusinessTypeKey");
		}
		presenter = new LivenessVerifier(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The flag is set before presenter.onFinish runs, so any callback during onFinish already
		// sees isViewDestroyed as true.
		destroyed = true;
		realName = null;
		idNumber = null;
		presenter.onFinish();
	}

	@Override
	public void onInitializeFail(Throwable error) {
		super.onInitializeFail(error);
		LogUtil2.info("无法初始化人脸识别认证－活体检测：" + error);
		// Initialization failure finishes the screen with RESULT_CANCELED instead of starting
		// detection.
		onVerifyFailed();
	}

	@Override
	public void onInitializeSucc() {
		super.onInitializeSucc();
		try {
			// Advances only from step 0, so a repeated initialization callback after detection has
			// begun does not skip a step. Exceptions are logged and the screen stays open.
			if (livenessController.getCurrentStep() == 0) {
				livenessController.nextVerificationStep();
			}
		} catch (Exception loacalException) {
			LogUtil.e(LivenessDetectionMainActivity.LOG_TAG, "无法开始活体检测...", loacalException);
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back returns true only when it closed the screen. A back press while the wait dialog is
		// showing returns false and is not passed to the superclass.
		boolean handled = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 如果已经显示了等待对话框就不能退出
			if (progressDialog == null || !progressDialog.isShowing()) {
				presenter.onFinish();
				setResult(RESULT_CANCELED);
				this.finish();
				handled = true;
			}
		} else {
			handled = super.onKeyUp(keyCode, event);
		}
		return handled;
	}

	@Override
	public void onLivenessFail(int errorCode, LivenessDetectionFrames livenessDetectionFrames) {
		super.onLivenessFail(errorCode, livenessDetectionFrames);
		// FailureRunnable is posted with runOnUiThread, so it runs on the UI thread whichever
		// thread reports the failure.
		this.runOnUiThread(new FailureRunnable(this));
	}

	@Override
	public void onLivenessSuccess(LivenessDetectionFrames livenessDetectionFrames) {
		super.onLivenessSuccess(livenessDetectionFrames);
		// A detection without a verification package cannot be submitted, so it is treated as a
		// failure and cancels the screen.
		if (livenessDetectionFrames.verificationPackage != null) {
			presenter.submit(realName, idNumber, businessType, getFilesDir(), livenessDetectionFrames.verificationPackage);
		} else {
			onVerifyFailed();
		}
	}

	@Override
	public final void hideProgress() {
		// Skips the dismiss once the activity is finishing or destroyed. After a dismiss the
		// dialog is dropped, so the next showProgress builds a fresh one.
		if (!this.isFinishing() && !destroyed && progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
}
