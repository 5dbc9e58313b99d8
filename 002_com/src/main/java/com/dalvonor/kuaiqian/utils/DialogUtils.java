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
	
	/** A spinning progress dialog with the message, not shown yet. */
	public static android.app.ProgressDialog createProgressDialog(Context context, String message) {
		android.app.ProgressDialog dialog = new android.app.ProgressDialog(context);
		dialog.setMessage(message);
		dialog.setCancelable(false);
		return dialog;
	}

	/** A progress dialog with the message for the caller to show (its callers keep it and never dismiss it). */
	public static android.app.ProgressDialog showProgress(Context context, String message) {
		return createProgressDialog(context, message);
	}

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

	/** What the remittance page's button tells: pay the remittance in through the own banking of the bank named. */
	public static String create(String bankName) {
		return com.dalvonor.kuaiqian.IApplication.getAppContext().getString(R.string.remit_launch_tip, bankName);
	}

	/** Opens the bank's own banking at its address (url), in the phone's app for it; nothing without an address. */
	public static void launch(Context context, String url) {
		if (url != null && url.length() > 0) {
			CollectionUtils.openUri(context, url);
		}
	}

	/** A message dialog with 确定, shown. */
	public static AlertDialog show(Context context, CharSequence message) {
		AlertDialog dialog = createMessageDialogBuilder(context, null, message).setPositiveButton(R.string.confirm, null).create();
		dialog.show();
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

	/** The card as part 001 shows it: the bank and the last four digits, e.g. "中国工商银行(尾号1234)". */
	public static String getBankName(com.dalvonor.kuaiqian.model.BankInfo card) {
		if (card == null) {
			return "";
		}
		String pan = card.shortPan != null ? card.shortPan : card.cardNo;
		String tail = pan != null && pan.length() >= 4 ? "(尾号" + pan.substring(pan.length() - 4) + ")" : "";
		return (card.bankName == null ? "" : card.bankName) + tail;
	}

	/** The card as the transfer pages show it; the flag (full number) is not used there. */
	public static String getCardText(com.dalvonor.kuaiqian.model.BankInfo card, boolean full) {
		return getBankName(card);
	}

	/** The card as the product purchase pages show it (the bank and the last four digits). */
	public static String getCardTitle(com.dalvonor.kuaiqian.model.BankInfo card, boolean full) {
		return getBankName(card);
	}

	public static String getCardDisplayName(com.dalvonor.kuaiqian.model.BankInfo card, boolean full) {
		return getBankName(card);
	}

	/** The card as a quick payment's pay method names it (the bank and the last four digits). */
	public static String getPayTypeLabel(com.dalvonor.kuaiqian.model.BankInfo card) {
		return getBankName(card);
	}

	public static String formatCardName(com.dalvonor.kuaiqian.model.BankInfo card) {
		return getBankName(card);
	}

	public static String formatName(com.dalvonor.kuaiqian.model.BankInfo card) {
		return getBankName(card);
	}

	public static String formatCard(com.dalvonor.kuaiqian.model.BankInfo card) {
		return getBankName(card);
	}

	/** The card a pay password dialog pays with (the bank and the last four digits). */
	public static String formatBankInfo(com.dalvonor.kuaiqian.model.BankInfo card) {
		return getBankName(card);
	}

	/** The card as the card pickers list it; the flag (full number) is not used there. */
	public static String formatBankName(com.dalvonor.kuaiqian.model.BankInfo card, boolean full) {
		return getBankName(card);
	}

	/** The remittance pay mode for the card's bank. */
	public static String getRemitName(com.dalvonor.kuaiqian.model.BankInfo card) {
		return "银行汇款" + (card == null || card.bankName == null ? "" : "(" + card.bankName + ")");
	}

	/** The single limit text of the bank's investment product, from the limits loaded (M237); "" if none. */
	public static String getBankLimit(String bankCode) {
		java.util.List<com.dalvonor.kuaiqian.model.AccountInfo> limits =
				com.dalvonor.kuaiqian.ui.generalpay.manager.GeneralPayManager.getInstance().accountList;
		if (limits != null) {
			for (com.dalvonor.kuaiqian.model.AccountInfo limit : limits) {
				if (limit.bankCode != null && limit.bankCode.equals(bankCode)) {
					return com.dalvonor.kuaiqian.ui.login.InputValidator.formatLimit(limit);
				}
			}
		}
		return "";
	}

	/** Whether the JSON object has the key. */
	public static boolean hasKey(String json, String key) {
		return com.dalvonor.kuaiqian.framework.util.JsonUtils.hasJsonKey(json, key);
	}

	/** The JSON object's string under the key. */
	public static String getValue(String json, String key) {
		return com.dalvonor.kuaiqian.framework.util.JsonUtils.getJsonString(json, key);
	}

	/** Whether the configured JSON object (keyed by bank code) lists the bank. */
	public static boolean containsBankCode(String json, String bankCode) {
		if (json == null || bankCode == null || json.trim().isEmpty()) {
			return false;
		}
		try {
			return new org.json.JSONObject(json).has(bankCode);
		} catch (org.json.JSONException e) {
			return false;
		}
	}

	/**
	 * Runs a task on the shared pool, beside any long-running task (the support chat's poll loop
	 * runs on the serial executor and never ends while the chat is open).
	 */
	public static void runTask(android.os.AsyncTask<Object, ?, ?> task) {
		task.executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR);
	}
}
