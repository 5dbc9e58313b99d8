/*
 * Contract for the unfreeze user-ID step. View2 extends PageView with the navigation, captcha and
 * dialog calls that the presenter's callbacks make, such as the resultType mapping in
 * AccountUnfreezePresenter$1. Presenter takes the user ID and the captcha code, refreshes the
 * captcha and submits.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.inputuserid;

import android.graphics.Bitmap;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

interface AccountUnfreezeContract {

	interface View2 extends PageView {

		//显示验证码
		void showCaptcha(Bitmap bitmap);

		//跳转到资料上传页面
		void navigateToUpload(String optionType, String phoneNo);

		//设置下一步按钮点击能效性
		void setNextEnabled(boolean enable);

		//跳转到处理结果页面
		void navigateToResult(String startDate);

		//跳转到短信验证码验证页面
		void navigateToSms(String phoneNo);

		//显示验证码布局
		void showCaptchaLayer();

		//显示无法解除弹窗
		void showCannotUnfreezeDialog();

		//显示登录弹窗
		void showLoginDialog();

		//显示账户状态提示弹窗
		void showCriticalAccountDialog();
	}

	interface Presenter {
		void submit();

		void submitUserId(String userId);

		//刷新验证码
		void refreshCaptcha();

		void verifyCode(String code);
	}
}
