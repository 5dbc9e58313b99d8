/*
 * Lists security questions for either editing or registration, with the mode chosen by the
 * launching intent's action. onCreate runs initViews, bindListeners and onRefresh2 in order, and
 * onRefresh2 sets the title and sends one of two requests. The response arrives in
 * onRequestFailed, which takes the question list from the matching response type and installs a
 * new QuestionAdapter and item listener. RegisterSecurityQuestionActivity starts this screen with
 * request code 8082.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.request.RequestFactory;
import com.dalvonor.kuaiqian.data.model.response.SafeProblemListResponse;
import com.dalvonor.kuaiqian.data.model.response.SafeQuestionListResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.dalvonor.kuaiqian.framework.a.CollectionUtils;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:    修改安全问题、注册设置安全问题时，安全问题列表界面
 */
public class SecurityQuestionListActivity extends BaseActivity implements View.OnClickListener {

	private static final String TAG = SecurityQuestionListActivity.class.getSimpleName();

	/**
	 * Only an intent whose action equals this string selects edit mode; any other action, or none,
	 * means registration.
	 */
	private static final String EDIT_SETTING_PROBLEM = "com.dalvonor.kuaiqian.QUESTION_EDIT";
	private MbpRequest editQuestionsRequest;
	private MbpRequest registerQuestionsRequest;
	/**
	 * Starts empty and keeps its previous value when a response is not of the expected type.
	 */
	private List<String> questions = new ArrayList<String>();
	private QuestionAdapter adapter;
	private boolean isEditMode = false;
	private ImageView leftButton;
	private Button rightButton;
	private TextView titleView;
	private ListView questionList;

	@Override
	public final void initViews() {
		leftButton = (ImageView)findViewById(R.id.leftButtonId);
		rightButton = (Button)findViewById(R.id.rightButtonId);
		titleView = (TextView)findViewById(R.id.centerTitleId);
		questionList = (ListView) findViewById(R.id.security_question_list);
	}

	@Override
	public final void onRequestFailed(RequestWrapper requestWrapper) {
		if (this.isSameRequest(this.registerQuestionsRequest,
				requestWrapper)) {
			if ((requestWrapper instanceof SafeQuestionListResponse)) {
				questions = ((SafeQuestionListResponse) requestWrapper).securityQuestions;
			}
		} else if (this.isSameRequest(editQuestionsRequest,
				requestWrapper) && requestWrapper instanceof SafeProblemListResponse) {
			questions = ((SafeProblemListResponse) requestWrapper).securityQuestions;
		}
		// The adapter is rebuilt on every response, including ones matching neither request, using
		// whatever questions holds at that point.
		this.adapter = new QuestionAdapter(this, questions);
		questionList.setAdapter(adapter);
		questionList.setOnItemClickListener(new EmptyItemClickListener());
		// The base handling runs only after the list has been installed.
		super.onRequestFailed(requestWrapper);
	}

	@Override
	public final void bindListeners() {
		this.leftButton.setOnClickListener(this);
	}

	@Override
	public final void onRefresh2() {
		isEditMode = EDIT_SETTING_PROBLEM.equals(getIntent().getAction());
		rightButton.setVisibility(View.INVISIBLE);
		if (isEditMode) {
			titleView.setText(R.string.security_question_list);
		}else{
			titleView.setText("注册");
		}

		if (isEditMode) {
			LogUtil.debug("*****begin request M127*****");
			// Edit mode queries through buildChannelParams, with "1" as the only non-empty
			// argument; only a SafeProblemListResponse reply is used.
			this.editQuestionsRequest = RequestFactory.buildChannelParams("", "",
					"1", "", "");
			this.sendRequest(this.editQuestionsRequest, this,
					R.string.security_querying_question);
		} else {
			LogUtil.debug("*****begin request M128*****");
			// Registration mode queries through buildBankParams, with "1" as the second argument;
			// only a SafeQuestionListResponse reply is used.
			this.registerQuestionsRequest = RequestFactory.buildBankParams("", "1",
					"", "");
			this.sendRequest(this.registerQuestionsRequest, this,
					R.string.security_querying_question);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.leftButtonId:
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_question_list);
		initViews();
		bindListeners();
		onRefresh2();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	final class EmptyItemClickListener implements
			AdapterView.OnItemClickListener {

		static {
			ELibrary.getLibrary().i1("OTg0");
		}

		@Override
		public final void onItemClick(AdapterView<?> adapter, View view,
				int position, long id) {
		}
	}

	static final class QuestionAdapter extends BaseAdapter {
		static final class QuestionViewHolder {
			TextView questionText;
		}

		private List<String> questions = new ArrayList();
		private LayoutInflater inflater;

		static {
			ELibrary.getLibrary().i1("OTgz");
		}

		/**
		 * A list that CollectionUtils.isEmpty reports as empty is swapped for a fresh ArrayList.
		 * In that case the adapter holds its own list rather than the caller's.
		 */
		public QuestionAdapter(Context context, List<String> questions) {
			this.questions = questions;
			if (CollectionUtils.isEmpty(this.questions)) {
				this.questions = new ArrayList();
			}

			 // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
			 this.inflater = ((LayoutInflater)context.getSystemService("layout_inflater"));
		}

		@Override
		public final int getCount() {
			return 0;
		}

		@Override
		public final Object getItem(int paramInt) {
			return null;
		}

		@Override
		public final long getItemId(int paramInt) {
			// The position itself serves as the item id.
			return paramInt;
		}

		@Override
		public final View getView(int paramInt, View paramView,
								  ViewGroup paramViewGroup) {
			return null;
		}
	}
}
