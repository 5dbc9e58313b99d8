package com.dalvonor.kuaiqian.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;

/**
 * 
 * 对话框相关的公共方法。
 *
 */
public final class DialogUtils {
	
	public static AlertDialog.Builder createMessageDialogBuilder(Context context, CharSequence title, CharSequence message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(message);
		if (title != null) {
			builder.setTitle(title);
		}
		
		return builder;
	}

	/**
	 * 默认不可点击到外部去除
	 */
	public static final AlertDialog showDialogView(Context context, final View dialogView) {
		AlertDialog dialog = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT).setView(dialogView).setCancelable(false).create();
		try {
			dialog.show();
		} catch (Exception e) {
			Logger2.logException(e);
		}
		return dialog;
	}

	/**
	 * 商户关闭提示
	 */
	public static final void showMerchantCloseDialog(Context context) {
		AlertDialog.Builder builder = createMessageDialogBuilder(context, "", context.getText(R.string.login_merchant_close));
		builder.setPositiveButton(context.getText(R.string.confirm), null);
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * 显示确认对话框，不可取消
	 */
	public static void showConfirmDialog(Context context, final CharSequence title, final CharSequence message,
										 final CharSequence positiveText, final DialogInterface.OnClickListener positiveListener,
										 final CharSequence negativeText, final DialogInterface.OnClickListener negativeListener) {
		AlertDialog.Builder builder = createMessageDialogBuilder(context, title, message);
		builder.setPositiveButton(positiveText, positiveListener);
		builder.setNegativeButton(negativeText, negativeListener);
		builder.setCancelable(false);
		Dialog dialog = builder.create();
		try {
			dialog.show();
		} catch (Exception e) {
			Logger2.logException(e);
		}
	}
}
