/*
 * Runs a person-to-person transfer as a chain of three fragments on one back stack, guarded by a
 * server-side transfer check. onCreate builds the fragments, shows the history fragment and sends
 * the check quietly. Error codes from the check open confirm dialogs that lead to real-name,
 * ID-card upload or account-upgrade screens. A face-verify request is another possible step.
 * Results from those screens send the check again. Each fragment's onData call pushes the next
 * fragment, chosen by the current back-stack depth, and the activity returns RESULT_OK after the
 * last one.
 */
package com.dalvonor.kuaiqian.ui.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.View.OnClickListener;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.request.GeneralOrderRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.TaskRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.FaceVerifyResponse;
import com.dalvonor.kuaiqian.ui.base.BackStackLazyFragment;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.faceverify.FaceVerifyMainActivity;
import com.dalvonor.kuaiqian.ui.setting.AuUploadImageActivity;
import com.dalvonor.kuaiqian.ui.setting.IdentityAuthentyActivity;
import com.dalvonor.kuaiqian.ui.transfer.fragments.C2CTransferFirstFragment;
import com.dalvonor.kuaiqian.ui.transfer.fragments.C2CTransferHistoryFragment;
import com.dalvonor.kuaiqian.ui.transfer.fragments.C2CTransferSecondFragment;
import com.dalvonor.kuaiqian.utils.CollectionUtils;
import com.dalvonor.kuaiqian.utils.RealNameNavigator;
import com.dalvonor.kuaiqian.widget.dialog.CommonDialog;

import lib.analytics.EventTracker;

import java.util.ArrayList;
import java.util.List;

public class C2CTransferActivity extends BaseActivity implements BackStackLazyFragment.FragmentListener {

	/**
	 * Kept so onTaskError can tell whether an error belongs to the transfer check.
	 */
	private GeneralOrderRequest transferRequest;
	private TaskRequest faceVerifyRequest;

	private FragmentManager fragmentManager;
	/**
	 * Order matters: history, first and second, because onData uses the back-stack count as the
	 * index of the next fragment to show.
	 */
	private List<BackStackLazyFragment> fragments = null;

	@Override
	public void onBackPressed() {
		// Back goes through onShow, so it pops one fragment, or finishes the activity when only
		// the first entry is left.
		onShow();
	}
	
	CommonDialog dialog;
	/**
	 * The cancel button reads the dialog field, so callers must store the returned dialog there
	 * before showing it.
	 */
	private CommonDialog showConfirmDialog(String msg, int resId, OnClickListener listener) {
		new CommonDialog.Builder(this)
		.setStyle(CommonDialog.DialogStyle.CONFIRM)
		.setTitle(R.string.warning)
		.setMessage(msg)
		.setNegativeText(R.string.cancel)
		.setNegativeListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				finish();
			}
		})
		.setPositiveText(resId)
		.setPositiveListener(listener)
		.setCancelable(false);
		
		return CommonDialog.Builder.create();
	}
	
	private void showFragment(BackStackLazyFragment fragment) {
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// Each shown fragment adds exactly one back-stack entry, which is what onShow and onData
		// count.
		transaction.addToBackStack(fragment.getClass().getSimpleName());
		transaction.replace(R.id.fl_container, fragment);
		// Allows the commit even after the activity state is saved; the change is then lost if the
		// state is restored.
		transaction.commitAllowingStateLoss();
	}

	@Override
	public void onShow() {
		// For example, with only the history fragment on the stack (count 1) back finishes the
		// activity; with two entries it pops back to history.
		if (fragmentManager.getBackStackEntryCount() <= 1) {
			finish();
		} else {
			fragmentManager.popBackStack();
		}
	}

	@Override
	public void onHide() { }

	@Override
	public void initViews() {
		setContentView(R.layout.activity_c2c_transfer);
		
		fragmentManager = getSupportFragmentManager();
		fragments = new ArrayList<BackStackLazyFragment>(2);
		
		fragments.add(C2CTransferHistoryFragment.newInstance(this));
		fragments.add(C2CTransferFirstFragment.newInstance(this));
		fragments.add(C2CTransferSecondFragment.newInstance(this));
		
		if (!CollectionUtils.isEmpty(fragments)) {
			showFragment(fragments.get(0));
		}
	}

	@Override
	public void initListeners() {	}

	@Override
	public void refreshData() {
		showHijackWarning();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 8018:
		case 8083:
		case 8090:
			// A cancelled result from any of these three codes ends the transfer.
			if (RESULT_OK != resultCode) {
				finish();
				break;
			}
			// 返回成功时继续向下执行，重新发起校验
		case 1:
			// Code 1 is the request code used for the upgrade screen; 8018 is the one passed to
			// the ID-card upload screen. After them the transfer check is sent again.
			showHijackWarning();
			break;
		default:
			break;
		}
	}
	
	private void showHijackWarning() {
		transferRequest = RequestFactory.createTransferCheckRequest("1", "");
		// Sent without a loading view; its errors come back through onTaskError.
		sendRequestQuietly(transferRequest, this);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		showHijackWarning();
	}
	
	@Override
	public void onData(Bundle data) {
		// For example, with only history shown (count 1) the first fragment is pushed; at count 2
		// the second is pushed; at count 3 there is no next fragment, so the activity sets
		// RESULT_OK and finishes.
		int count = fragmentManager.getBackStackEntryCount();
		if (count < fragments.size()) {
			BackStackLazyFragment fragment = fragments.get(count);
			fragment.onPageArguments(data);
			showFragment(fragment);
		} else {
			setResult(RESULT_OK);
			finish();
		}
	}
	
	@Override
	public void onTaskError(String code, BaseResponse response) {
		if (matchesRequest(transferRequest, response)) {
			// Codes 02, 03 and 04 each show a confirm dialog, hide the loading view and return
			// early, skipping the base error handling.
			if ("02".equals(response.getCode())) {
				dialog = showConfirmDialog(response.message, R.string.go_2_realname, new OnClickListener() {
					@Override
					public void onClick(View v) {
						EventTracker.onEvent(C2CTransferActivity.this, "zhuanzhang_qushiming");
						// 跳转实名认证
						RealNameNavigator.start(C2CTransferActivity.this, false, false,
								"shimingrukou_transfer");
						dialog.dismiss();
					}
				});
				dialog.show();
				dismissLoading();
				return;
			} else if ("03".equals(response.getCode())) {
				dialog = showConfirmDialog(response.message, R.string.go_2_upload_id_card, new OnClickListener() {
					@Override
					public void onClick(View v) {
						EventTracker.onEvent(C2CTransferActivity.this, "zhuanzhang_lijibuquan");
						// 跳转上传身份证
						AuUploadImageActivity.start2(C2CTransferActivity.this, 8018);
						dialog.dismiss();
					}
				});
				dialog.show();
				dismissLoading();
				return;
			} else if ("04".equals(response.getCode())) {
				dialog = showConfirmDialog(response.message, R.string.go_2_upgrade, new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(C2CTransferActivity.this, IdentityAuthentyActivity.class);
						startActivityForResult(intent, 1);
						dialog.dismiss();
					}
				});
				dialog.show();
				dismissLoading();
				return;
			} else if ("05".equals(response.getCode())) {
				faceVerifyRequest = RequestFactory.createFaceVerifyRequest();
				// No return here, so the base onTaskError still runs after the face-verify request
				// is sent.
				sendRequestWithLoading(faceVerifyRequest, this, R.string.wait_message, true);
			} else {
				String code2 = response.getCode();
				// The activity stays open only for R57, R60, R63 and R64; any other code, such as
				// R10, finishes it.
				boolean isFinished = "R57".equals(code2) || "R60".equals(code2) || "R63".equals(code2) || "R64".equals(code2) ? false : true;
				if (isFinished) {
					finish();
				}
			}
		} else {
			// An error from any request other than the transfer check also ends the activity.
			finish();
		}
		
		super.onTaskError(code, response);
	}
	
	@Override
	public void onTaskSuccess(BaseResponse response) {
		super.onTaskSuccess(response);
		
		if (matchesRequest(faceVerifyRequest, response) && response instanceof FaceVerifyResponse) {
			FaceVerifyResponse verifyResponse = (FaceVerifyResponse) response;
			if ("true".equals(verifyResponse.canVerify)) {
				FaceVerifyMainActivity.start(this, "2");
			} else {
				new CommonDialog.Builder(this)
					.setMessage(verifyResponse.tipMessage)
					.setNegativeText(R.string.text_known)
					.setNegativeListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Reads the dialog field, which is assigned just below before the
							// dialog is shown.
							dialog.dismiss();
							finish();
						}
					})
					.setCancelable(false);
				dialog = CommonDialog.Builder.create();
				dialog.show();
			}
		}
	}
	

}
