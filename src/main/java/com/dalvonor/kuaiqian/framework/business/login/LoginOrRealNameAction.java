/*
 * A flow task that continues only for a logged-in user who is real-name verified or becomes
 * verified. A verified user goes straight to onExecute; an unverified one sees RealNameDialogs
 * with the given message, and the result for request 3002 decides between onExecute and finish. A
 * user who is not logged in ends the task with finish, without any login being started.
 */
package com.dalvonor.kuaiqian.framework.business.login;

import android.app.Activity;
import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.BaseTask;
import com.dalvonor.kuaiqian.framework.business.realname.RealNameDialogs;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;

/**
 * 任务:判断是否要提醒去实名
 *
 */
public final class LoginOrRealNameAction extends BaseTask {
	
	/**
	 * 是否验证实名
	 */
	private boolean isRealName = true;
	
	/**
	 * 弹框文案
	 */
	private String message = "";
	
	/**
	 * 构造函数
	 * @param message 弹框文案
	 */
	public LoginOrRealNameAction(String message) {
		super();
		this.message = message;
		this.isRealName = true;
	}
	
	/**
	 * 构造函数
	 * @param message 弹框文案
	 * @param isRealName 是否验证实名
	 */
	public LoginOrRealNameAction(String message, boolean isRealName) {
		super();
		this.message = message;
		this.isRealName = isRealName;
	}

	@Override
	public final void execute() {
		if (UserSession.isLoggedIn()) {
			if (!UserSession.getInstance().isRealNameVerified()) {
				// activity comes from BaseTask; results with another request code are ignored, and
				// the task then neither continues nor finishes.
				RealNameDialogs.showRealNameDialog(activity, isRealName, 3002, new ActivityResultListener() {

					@Override
					public void onActivityResult(int requestCode, int resultCode, Intent data) {
						if (3002 == requestCode && resultCode == Activity.RESULT_OK) {
							onExecute();
						} else if (3002 == requestCode) {
							finish();
						}
					}
				}, message);
			} else {
				onExecute();
			}
		} else {
			finish();
		}
	}
}
