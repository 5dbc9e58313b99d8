/*
 * A flow task that runs onExecute at once for a logged-in user and otherwise starts login through
 * LoginManager. It continues only when the returned extras hold login_result true; any other
 * result, including no data, calls finish.
 */
package com.dalvonor.kuaiqian.framework.business.login;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.login2.LoginManager;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.BaseTask;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;

/**
 * 任务:调用登陆
 *
 */
public final class LoginRequiredAction extends BaseTask {
	/**
	 * 传给登录入口的再登录标记
	 */
	boolean relogin = true;
	
	/**
	 * 构造函数
	 */
	public LoginRequiredAction() {
		super();
	}

	/**
	 * 构造函数，不走再登录流程
	 * 
	 * @param unused 未使用
	 */
	public LoginRequiredAction(byte unused) {
		super();
		this.relogin = false;
	}

	@Override
	public final void execute() {
		if (UserSession.isLoggedIn()) {
			onExecute();
		} else {
			// relogin is true unless the byte constructor was used.
			LoginManager.startLogin(relogin, activity, new ActivityResultListener() {
				@Override
				public void onActivityResult(int requestCode, int resultCode, Intent data) {
					if (null != data && null != data.getExtras()) {
						boolean loginResult = data.getExtras().getBoolean("login_result");
						if (loginResult) {
							onExecute();
							return;
						} 
					}
					finish();
				}
			});
		}
	}
}
