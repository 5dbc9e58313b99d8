/*
 * Gates an action on account state. check requires real-name verification, then requestPayPassword
 * requires a payment password, and only when both already hold is GuardCallback.onPass called. A
 * missing step is handed off, to RealNameTask on the UI thread or to the set-password route, with
 * listeners registered beforehand under request codes 8083 and 8080 so their results come back
 * here.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.device;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.ui.DialogHelper;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.core.router.RouterManager;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.edog.ELibrary;

public class RealNameGuard
{
  private static final String TAG = RealNameGuard.class.getSimpleName();
  
  public static void check(BaseActivity activity, GuardCallback callback)
  {
    activity.registerResultCallback(8083, new ActivityResultListener()
    {
      static
      {
        ELibrary.getLibrary().i1("MTkwOQ==");
      }
      
      @Override
      public final void onActivityResult(int requestCode, int resultCode, Intent data) {}
    });
    // With no session nothing more runs and the callback is not called; only the 8083 listener
    // stays registered.
    if (UserSession.getInstance() != null)
    {
      LogUtil2.debug("realName  " + UserSession.getInstance().isRealNameVerified());
      if (!UserSession.getInstance().isRealNameVerified()) {
        activity.runOnUiThread(new RealNameTask(activity, callback));
      } else {
        // Only reached with a non-null session, which requestPayPassword relies on since it does
        // not check again.
        requestPayPassword(activity, callback);
      }
    }
  }
  
  private static void requestPayPassword(BaseActivity activity, GuardCallback callback)
  {
    activity.registerResultCallback(8080, new ActivityResultListener()
    {
      static
      {
        ELibrary.getLibrary().i1("MTkxMg==");
      }
      
      @Override
      public final void onActivityResult(int requestCode, int resultCode, Intent data) {}
    });
    if (!UserSession.getInstance().hasPayPassword())
    {
      // The 8080 listener above is registered before this route starts, so the result has a
      // receiver; onPass is not called on this path.
      new RouterManager.Builder().build().create(ModuleAPI.class, activity).setPayPassword("", 8080);
      return;
    }
    // A null callback is allowed and simply skips onPass.
    if (callback != null)
    {
      callback.onPass();
    }
  }
  
  static final class RealNameTask
    implements Runnable
  {
    final BaseActivity activity;
    final GuardCallback callback;
    
    static
    {
      ELibrary.getLibrary().i1("MTkxMQ==");
    }
    
    RealNameTask(BaseActivity activity, GuardCallback callback)
    {
      this.activity = activity;
      this.callback = callback;
    }
    
    @Override
    public final void run() {}
  }
  
  static final class ConfirmCallback
    implements DialogHelper.ConfirmListener
  {
    final RealNameTask task;
    
    static
    {
      ELibrary.getLibrary().i1("MTkxMA==");
    }
    
    ConfirmCallback(RealNameTask task)
    {
      this.task = task;
    }
    
    @Override
    public final void onConfirm() {}
  }
  
  public static abstract interface GuardCallback
  {
    public abstract void onFail();
    
    public abstract void onPass();
  }
}
