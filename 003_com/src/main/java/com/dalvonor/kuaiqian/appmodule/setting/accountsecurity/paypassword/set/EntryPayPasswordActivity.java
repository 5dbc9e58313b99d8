/*
 * A first pay-password entry page that holds a title bar, a scroll view, and a password board
 * hosting an EncryptionKeyboardView. Static package-level accessors give other classes in this
 * package read access to its private views. A class-wide alert dialog can be dismissed from
 * outside any instance. The launch helpers accept a source class name, or a request code plus an
 * ActivityResultListener, for callers that expect a result.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.widget.view.EncryptionKeyboardView;
import com.edog.ELibrary;

/**
 * 设置支付密码的页面
 */
public class EntryPayPasswordActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Starts as true for every new instance.
	 */
	private boolean					enabled					= true;
	private LinearLayout						mainLayout;
	private ImageView						leftButton;
	private ScrollView						scrollView;
	private TextView						centerTitle;
	private Button							rightButton;
	private LinearLayout						passwordBoardLayout;
	/**
	 * The keyboard view that classes in this package reach through access$3600.
	 */
	private EncryptionKeyboardView			keyboardView;

	/**
	 * Static, so one reference is shared by all instances, and access$3900 acts on whichever
	 * dialog was stored last.
	 */
	private static AlertDialog				alertDialog2;

	static {
		ELibrary.getLibrary().i1("MTEzNA==");
	}

	/**
	 * Each access$ method is a static package-level reader, so classes in this package can get
	 * these private views without making the fields public.
	 */
	static ScrollView access$3400(EntryPayPasswordActivity activity) {
		return activity.scrollView;
	}

	public static void launch(Context context, String fromClass) {

	}

	public static void launchWithRequestCode(Context context, String fromClass, int requestCode, ActivityResultListener listener) {

	}

	public static void launchFromActivity(BaseActivity fromActivity, int requestCode, ActivityResultListener listener) {

	}

	static EncryptionKeyboardView access$3600(EntryPayPasswordActivity activity) {
		return activity.keyboardView;
	}

	static LinearLayout access$3700(EntryPayPasswordActivity activity) {
		return activity.mainLayout;
	}

	static LinearLayout access$3800(EntryPayPasswordActivity activity) {
		return activity.passwordBoardLayout;
	}

	/**
	 * The null check makes this a no-op when no dialog was ever stored, so it can be called at any
	 * time.
	 */
	static void access$3900() {
		if (alertDialog2 != null) {
			alertDialog2.dismiss();
		}
	}

	@Override
	public final void initViews() {

	}

	@Override
	public final void bindListeners() {

	}

	@Override
	protected final void onHomeKeyPressed() {

	}

	@Override
	public final void onRefresh2() {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	@Override
	public void onClick(View v) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

	}

	@Override
	protected void onDestroy() {

	}

	/**
	 * Returning false reports the key event as not handled, and super is not consulted.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

	}
}
