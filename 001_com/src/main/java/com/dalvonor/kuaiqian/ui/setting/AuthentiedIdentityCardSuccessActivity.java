/*
 * Shows the outcome of identity card verification from the boolean identity_result extra: a
 * success image and message when true, and a waiting image and hint otherwise. refreshData reads
 * the flag and onStart draws from it, so until the flag is read the waiting state is shown. Both
 * the complete button and back return RESULT_OK, with idcardVerifyStatus set to "true" or "ready".
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.widget.ImportantButton;

import lib.analytics.EventTracker;

public class AuthentiedIdentityCardSuccessActivity extends BaseToolBarActivity implements View.OnClickListener
{
	private ImageView successImage;
	private TextView titleText;
	private TextView hintText;
	private ImportantButton confirmButton;
	private boolean isRight = false;

	@Override
	protected final int getLayoutId()
	{
		return R.layout.activity_authentie_identity_success;
	}

	@Override
	public final void initViews()
	{
		setTitleRes(R.string.do_success);
		successImage = (ImageView) findViewById(R.id.image_success);
		titleText = (TextView) findViewById(R.id.text1);
		hintText = (TextView) findViewById(R.id.text2);
		confirmButton = (ImportantButton) findViewById(R.id.btn_confirm_and_back);
	}

	@Override
	public final void initListeners()
	{
		confirmButton.setOnClickListener(this);
	}

	@Override
	public final void refreshData()
	{
		confirmButton.setText(getString(R.string.complete));
		Bundle bundle = getIntent().getExtras();
		if (bundle != null)
		{
			// A missing key reads as false, which gives the waiting state.
			isRight = bundle.getBoolean("identity_result");
		}
	}

	@Override
	public void onBackPressed()
	{
		 // Back does not call super, so it also returns a result rather than a plain cancel.
		 finishWithResult();
	}
	
	private void finishWithResult()
	{
		Intent intent = new Intent();
		Bundle mBundle = new Bundle();
		// "ready" covers both a false flag and a missing extra.
		String res = "ready";
		if (isRight)
		{
			res = "true";
		}
		mBundle.putString("idcardVerifyStatus", res);
		intent.putExtras(mBundle);
		setResult(RESULT_OK, intent);
        finish();
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.btn_confirm_and_back:
			finishWithResult();
			break;

		default:
			break;
		}

	}

	@Override
	protected void onStart()
	{
		super.onStart();
		if (isRight)
		{
			successImage.setImageResource(R.drawable.right);
			hintText.setVisibility(View.GONE);
			titleText.setText(IApplication.getInstance().getString(R.string.authentied_identity_success));
			//统计一下成功给的事件
			EventTracker.onEvent(this, "IDcard_renzhengchenggong");
		}
		else
		{
			successImage.setImageResource(R.drawable.wait);
			titleText.setText(IApplication.getInstance().getString(R.string.authentied_identity_wait));
			hintText.setVisibility(View.VISIBLE);
		}
	}
}
