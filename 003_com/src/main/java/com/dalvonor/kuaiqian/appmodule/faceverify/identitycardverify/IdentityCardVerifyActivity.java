/*
 * Screen for identity card verification. It holds the name and ID number inputs, their clear icons
 * and error texts, and the submit button. In onCreate it creates an IdentityCardVerifyPresenter
 * and passes itself as the view, so a successful verification is reported back through
 * onVerifySuccess.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.identitycardverify;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.edog.ELibrary;

/**
 * 个人认证
 * 
 */
public class IdentityCardVerifyActivity extends BaseToolBarActivity implements View.OnClickListener, IdentityCardVerifyContract.IdentityCardVerifyView {
	private EditText nameEdit, idNumberEdit;
	private ImageView nameClearIcon, idNumberClearIcon, checkIcon;
	private Button submitButton;
	private TextView nameErrorText, idNumberErrorText;
	private String name, idNumber, token;
	private boolean submitted = false;
	private IdentityCardVerifyPresenter presenter;

	static {
		ELibrary.getLibrary().i1("NjQ2");
	}

	// name must be filled in and the ID number must have 15 or 18 characters
	boolean isInputValid() {
		// Trimming makes a name made only of spaces count as empty, so input such as "   " fails
		// the check.
		if (!TextUtils.isEmpty(nameEdit.getText().toString().trim())) {
			String idText = idNumberEdit.getText().toString().trim();
			// Length is measured after trimming: 17 digits plus a trailing space trims to 17 and
			// fails, while exactly 15 or 18 characters pass.
			if (!TextUtils.isEmpty(idText) && (idText.length() == 15 || idText.length() == 18)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void initData() {
	}

	@Override
	public final void initView() {
	}

	@Override
	public final void bindEvents() {
	}

	@Override
	protected final int getLayoutId() {
		return 0;
	}

	@Override
	public final void onVerifySuccess() {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created after super.onCreate. The presenter's constructor reads the current user from
		// UserManager, and this happens once for each activity instance.
		presenter = new IdentityCardVerifyPresenter(this);
	}
}
