/*
 * Read-only screen showing the real-name details of the current session user. onCreate sets the
 * layout, finds the two HoribalTextView fields, fills them and wires the back arrow to finish.
 * Name and ID number are copied from UserSession only when isRealNameAuthed is true; otherwise the
 * views keep what the layout gives them.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.UserAccount;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.widget.HoribalTextView;

public class RealnameAuthenticatedDescActivity extends BaseActivity implements View.OnClickListener {

	private HoribalTextView nameView;
	private HoribalTextView identityView;

	@Override
	public void initViews() {
		findViewById(R.id.rightButtonId).setVisibility(View.GONE);
		nameView = (HoribalTextView) findViewById(R.id.ht_name);
		identityView = (HoribalTextView) findViewById(R.id.ht_identity);
	}

	@Override
	public void initListeners() {
		findViewById(R.id.leftButtonId).setOnClickListener(this);
	}

	@Override
	public void refreshData() {
		((TextView) findViewById(R.id.centerTitleId)).setText(R.string.creditcard_name_authenti_title);
		UserAccount userSession = UserSession.get();
		// RealNameAuthThirdActivity writes these realNameInfo fields, already formatted, after a
		// successful submit.
		if(userSession.isRealNameAuthed()){
			String name = userSession.realNameInfo.name;
			String identity = userSession.realNameInfo.idNumber;
			identityView.setStatus(identity);
			nameView.setStatus(name);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.leftButtonId:
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings_realname_auth_desc);
		// initViews must run before refreshData, which writes into the views it looks up.
		initViews();
		refreshData();
		initListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
