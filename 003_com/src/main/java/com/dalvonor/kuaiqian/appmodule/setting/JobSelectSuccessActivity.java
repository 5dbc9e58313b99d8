/*
 * Declares a result screen with back, secondary and important buttons, an icon and a message text,
 * and it handles its own clicks. Its class initializer calls ELibrary once. onKeyDown returns
 * false without calling super, so keys are reported as unhandled.
 */
package com.dalvonor.kuaiqian.appmodule.setting;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.SecondaryButton;
import com.edog.ELibrary;

public class JobSelectSuccessActivity extends BaseActivity implements View.OnClickListener {
	private Button backButton;
	private SecondaryButton secondaryButton;
	private ImportantButton primaryButton;
	
	private ImageView iconView;
	private TextView messageText;

	static {
		// Runs once, when the class is initialized, passing a fixed key to
		// ELibrary.getLibrary().i1.
		ELibrary.getLibrary().i1("MTA0Mg==");
	}

	@Override
	public final void findView() {
	}

	@Override
	public final void initListener() {
	}

	@Override
	public final void onRefresh2() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	}

	@Override
	public void onClick(View v) {
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}
}
