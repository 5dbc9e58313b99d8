/*
 * Shows toasts through one shared Toast that is cancelled and replaced on every show, so a new
 * message cuts off the previous one instead of queuing behind it. String toasts skip null or empty
 * text, and both text and resource toasts are posted to the main thread, where any exception is
 * logged instead of thrown.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.ui;

import android.annotation.SuppressLint;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.dalvonor.kuaiqian.framework.business.util.ThreadUtils;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;

@SuppressLint({"ShowToast"})
public final class ToastUtil {
   static Toast toast = null;
   private static String tag = ToastUtil.class.getSimpleName().toString();
   private static String toastLogTag = "ANDROID_TOAST_LOG";

   // Cancels any visible toast and leaves a fresh empty one in place without showing it.
   public static void resetToast() {
      createToast();
   }

   public static void showLongToast(int resId) {
      postToast(resId, Toast.LENGTH_LONG);
   }

   public static void showLongToast(String text) {
      // Null or empty text returns before anything is posted, leaving the current toast untouched.
      if(!TextUtils.isEmpty(text)) {
         postToast(text, Toast.LENGTH_LONG);
      }

   }

   // Reuses createToast, so any text toast on screen is cancelled before the custom view is shown
   // long and centered.
   public static void showView(View view) {
      createToast();
      toast.setView(view);
      // Unlike the text methods, this runs on the caller's thread.
      toast.setDuration(Toast.LENGTH_LONG);
      toast.setGravity(Gravity.CENTER, 0, 0);
      toast.show();
   }

   public static void showShortToast(int resId) {
      postToast(resId, Toast.LENGTH_SHORT);
   }

   private ToastUtil() {
   }

   private static Toast createToast() {
      try {
         // Toast.makeText needs a Looper on the calling thread, so one is prepared for threads
         // lacking it, such as a worker calling showView or resetToast.
         if(Looper.myLooper() == null) {
            Looper.prepare();
         }
      } catch (Exception e) {
         Logger2.error(e.toString());
      }

      if(toast != null) {
         toast.cancel();
      }

      toast = null;
      toast = Toast.makeText(BaseApplication.getInstance(), "", Toast.LENGTH_SHORT);
      return toast;
   }

   // Resource ids get no empty check; an unknown id fails inside run and is only logged.
   private static void postToast(final int resId, final int duration) {
      ThreadUtils.runOnMainThread(new Runnable() {
         @Override
         public final void run() {
            try {
               ToastUtil.createToast();
               ToastUtil.toast.setText(resId);
               ToastUtil.toast.setDuration(duration);
               ToastUtil.toast.show();
               Logger2.debug(ToastUtil.toastLogTag + " " + StringRes.getString(resId));
            } catch (Exception e) {
               Logger2.error(e.toString());
            }

         }
      });
   }

   public static void showShortToast(String text) {
      if(!TextUtils.isEmpty(text)) {
         postToast(text, Toast.LENGTH_SHORT);
      }

   }

   private static void postToast(final String text, final int duration) {
      ThreadUtils.runOnMainThread(new Runnable() {
         @Override
         public final void run() {
            try {
               ToastUtil.createToast();
               ToastUtil.toast.setText(text);
               ToastUtil.toast.setDuration(duration);
               ToastUtil.toast.show();
               Logger2.debug(ToastUtil.toastLogTag + " " + text);
            } catch (Exception e) {
               Logger2.error(e.toString());
            }

         }
      });
   }
}
