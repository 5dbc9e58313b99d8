/*
 * Lists security questions fetched from the server and returns the tapped one to the caller.
 * onCreate runs initViews, initListeners and refreshData in that order, so the views exist before
 * listeners and the request touch them. refreshData picks the request by intent action: the edit
 * action sends an M127 request, anything else an M128 request. onTaskSuccess stores the matching
 * response's questions in the shared questions list, builds the adapter over it and attaches the
 * item listener. That listener puts the tapped string in the result Intent as SECURITY_QUESTION
 * and finishes with RESULT_OK.
 */
package com.dalvonor.kuaiqian.ui.register;

import android.content.Context;
import android.content.Intent;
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
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.QuestionListResponse;
import com.dalvonor.kuaiqian.model.response.QuestionQueryResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.utils.CollectionUtils;
import com.dalvonor.kuaiqian.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 
 * 选择密码问题页
 * 
 * 
 */
public class SecurityQuestionListActivity extends BaseActivity implements
		View.OnClickListener {

	private static final String TAG = SecurityQuestionListActivity.class
			.getSimpleName();
	private ImageView leftButton;
	private Button rightButton;
	private TextView centerTitle;

	private ListView questionList;
	private ApiRequest queryQuestionRequest;
	private ApiRequest editQuestionRequest;

	/**
	 * Replaced by reference in onTaskSuccess. While it has rows, the adapter holds this same list,
	 * so the item listener's positions line up with what is shown.
	 */
	private List<String> questions = new ArrayList<String>();
	private QuestionAdapter adapter;
	private boolean isEditMode = false;

	final class QuestionItemClickListener implements AdapterView.OnItemClickListener{

		@Override
		public final void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			Intent intent = new Intent(SecurityQuestionListActivity.this,
					RegisterSecurityQuestionActivity.class);
			// position indexes the activity's questions field directly rather than the adapter.
			// For example, a tap on the third row sends questions.get(2).
			intent.putExtra("SECURITY_QUESTION", questions.get(position));

			setResult(RESULT_OK, intent);
			finish();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_question_list);

		initViews();
		initListeners();
		refreshData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final void initViews() {
		leftButton = (ImageView) findViewById(R.id.leftButtonId);
		rightButton = (Button) findViewById(R.id.rightButtonId);
		centerTitle = (TextView) findViewById(R.id.centerTitleId);

		questionList = (ListView) findViewById(R.id.security_question_list);

	}

	@Override
	public final void initListeners() {

		leftButton.setOnClickListener(this);

	}

	@Override
	public final void refreshData() {

		// Only an exact match of the action string selects edit mode. A missing action is null,
		// which equals() treats as false, so registration is the default.
		isEditMode = "com.dalvonor.kuaiqian.QUESTION_EDIT".equals(getIntent().getAction());

		rightButton.setVisibility(View.INVISIBLE);
		if (isEditMode) {
			centerTitle.setText(R.string.security_question_list);
		} else {
			centerTitle.setText("注册");
		}

		// Each request is kept in a field so onTaskSuccess can tell which call a response belongs
		// to via matchesRequest.
		if (isEditMode) {
			LogUtils.debug(TAG, "*****begin request M127*****");
			editQuestionRequest = RequestFactory.buildM127Request("", "", "1", "",
					"");

			sendRequestWithLoadingId(editQuestionRequest, this,
					R.string.security_querying_question);
		} else {
			LogUtils.debug(TAG, "*****begin request M128*****");
			queryQuestionRequest = RequestFactory.buildM128Request("", "1", "",
					"");

			sendRequestWithLoadingId(queryQuestionRequest, this,
					R.string.security_querying_question);

		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.leftButtonId:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onTaskSuccess(BaseResponse response) {
		// If the response type does not fit its request, questions keeps its previous value. Even
		// an unmatched response still rebuilds the adapter from whatever list is current.
		if (matchesRequest(queryQuestionRequest, response)) {
			if (response instanceof QuestionQueryResponse) {
				QuestionQueryResponse resp = (QuestionQueryResponse) response;
				questions = resp.questions;
			}
		} else if (matchesRequest(editQuestionRequest, response)) {
			if (response instanceof QuestionListResponse) {
				QuestionListResponse resp = (QuestionListResponse) response;
				questions = resp.questions;
			}

		}

		adapter = new QuestionAdapter(this, questions);
		questionList.setAdapter(adapter);
		questionList.setOnItemClickListener(new QuestionItemClickListener());

		super.onTaskSuccess(response);
	}

	/**
	 * Static, so it holds no reference to the activity. It keeps only the list and an inflater
	 * taken from the given context.
	 */
	static final class QuestionAdapter extends BaseAdapter {

		private List<String> questions = new ArrayList<String>();
		private LayoutInflater inflater;

		public QuestionAdapter(Context context, List<String> qs) {
			super();
			questions = qs;

			// A list that CollectionUtils reports empty is swapped for a fresh ArrayList owned by
			// the adapter.
			if (CollectionUtils.isEmpty((Collection) questions))
				questions = new ArrayList<String>();

			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		}

		@Override
		public final int getCount() {
			return questions == null ? 0 : questions.size();
		}

		@Override
		public final Object getItem(int position) {
			return questions.get(position);
		}

		@Override
		public final long getItemId(int position) {
			// Row ids are plain positions; for 3 questions the ids are 0, 1 and 2.
			return position;
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			QuestionViewHolder holder;
			// A recycled row already carries its holder as its tag, so inflation and findViewById
			// run only for new rows.
			if (convertView == null) {
				holder = new QuestionViewHolder();
				convertView = inflater.inflate(
						R.layout.item_security_question, null);

				holder.questionText = (TextView) convertView
						.findViewById(R.id.text);
				convertView.setTag(holder);
			} else {
				holder = (QuestionViewHolder) convertView.getTag();
			}

			((QuestionViewHolder) convertView.getTag()).questionText
					.setText(questions.get(position));

			return convertView;
		}

		static final class QuestionViewHolder {
			TextView questionText;
		}

	}

}
