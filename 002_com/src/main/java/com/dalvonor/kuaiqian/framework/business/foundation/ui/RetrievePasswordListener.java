/*
 * Click handler that sends the current user toward password recovery: it reads the session user
 * name, has the application clear the activity stack, then asks a router-built module proxy to
 * open login and then password retrieval.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.ui;

import android.view.View;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.core.router.RouterManager;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;

public final class RetrievePasswordListener implements View.OnClickListener {
   final BaseActivity activity;

   public RetrievePasswordListener(BaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Captured before the stack is cleared and login is opened, then passed to password
      // retrieval.
      String userName = UserSession.getInstance().userName;
      BaseApplication.getInstance().clearActivityStack(this.activity);
      ModuleAPI api = (new RouterManager.Builder()).build().create(ModuleAPI.class, this.activity);
      api.login(false, -1);
      api.retrieveLoginPassword(userName);
   }
}
