/*
 * Shows the security questions the server offers and returns the one tapped. initData picks the
 * M127 or M128 query from the intent action and sends it. onResponse takes the question list from
 * the matching reply, wraps it in a QuestionAdapter and attaches ItemClickListener. A tap puts the
 * question under SECURITY_QUESTION with RESULT_OK and finishes the page, and
 * RegisterSecurityQuestionActivity reads it under request 8082.
 */
package com.dalvonor.kuaiqian.appmodule.register;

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
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM127;
import com.dalvonor.kuaiqian.data.model.response.ResponseM128;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全问题列表
 */
public class SecurityQuestionListActivity extends BaseActivity implements View.OnClickListener
{
	private static final String TAG = SecurityQuestionListActivity.class
			.getSimpleName();
	private ImageView leftButton;
	private Button rightButton;
	private TextView centerTitle;


	/**
	 * 安全问题列表
	 */
	private ListView questionList;

	/**
	 * 安全问题列表数据
	 */
	private List<String> questions = new ArrayList();

	/**
	 * 安全问题列表适配器
	 */
	private QuestionAdapter adapter;

	/**
	 * 请求标志――M127
	 */
	private SignedRequest queryM127Request;

	/**
	 * 请求标志――M128
	 */
	private SignedRequest queryM128Request;

	/**
	 * 当前是否为请求M127
	 */
	private boolean isQueryingM127 = false;

	@Override
	public void initViews()
	{
		leftButton = (ImageView) findViewById(R.id.leftButtonId);
		rightButton = (Button) findViewById(R.id.rightButtonId);
		centerTitle = (TextView) findViewById(R.id.centerTitleId);
		questionList = (ListView) findViewById(R.id.security_question_list);
	}

	@Override
	public void onResponse(BaseResponse baseResponse)
	{
		// Each reply rebuilds the adapter and reattaches the click listener, even one matching
		// neither request or of an unexpected type; in that case the current list, at first empty,
		// is shown again.
		if (isSameRequest(queryM128Request, baseResponse))
		{
			// 获取M128返回的安全问题列表
			if (baseResponse instanceof ResponseM128)
			{
				questions = ((ResponseM128) baseResponse).getSecurityQuestionList();
			}
		}
		else if (isSameRequest(queryM127Request, baseResponse))
		{
			// 获取M127返回的安全问题列表
			if (baseResponse instanceof ResponseM127)
			{
				questions = ((ResponseM127) baseResponse).getSecurityQuestionList();
			}
		}

		// 设置安全问题适配器
		adapter = new QuestionAdapter(this, questions);
		questionList.setAdapter(adapter);
		// 设置适配器项的单击事件
		questionList.setOnItemClickListener(new ItemClickListener());

		super.onResponse(baseResponse);
	}

	@Override
	public void initListeners()
	{
		// Only the back button gets a click listener here; list taps are wired in onResponse.
		leftButton.setOnClickListener(this);
	}

	@Override
	public void initData()
	{
		// An intent with no action, as RegisterSecurityQuestionActivity sends for request 8082,
		// gives null here, so the M128 query is used.
		isQueryingM127 = "".equals(getIntent().getAction());
		rightButton.setVisibility(View.INVISIBLE);
		if (isQueryingM127)
		{
			centerTitle.setText(R.string.security_question_list);
		}
		else
		{
			centerTitle.setText("");
		}
		if (isQueryingM127)
		{
			Logger2.error("*****begin request M127*****");
			queryM127Request = AppRequestInit.initM127("", "", "1", "", "");
			sendRequest(queryM127Request, this,
					R.string.security_querying_question);
		}
		else
		{
			Logger2.error("*****begin request M128*****");
			queryM128Request = AppRequestInit.initM128("", "1", "", "");
			sendRequest(queryM128Request, this,
					R.string.security_querying_question);
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			// 返回按钮
			case R.id.leftButtonId:
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_question_list);
		initViews();
		initListeners();
		initData();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	/**
	 * 安全问题列表项的事件
	 */
	final class ItemClickListener implements AdapterView.OnItemClickListener
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
			// The chosen question goes back to the page that asked (request 8082).
			Intent data = new Intent();
			data.putExtra("SECURITY_QUESTION", (String) adapter.getItem(position));
			setResult(RESULT_OK, data);
			finish();
		}
	}

	/**
	 * 注册安全问题列表适配器
	 */
	static final class QuestionAdapter extends BaseAdapter
	{
		/**
		 * 安全问题列表数据
		 */
		private List<String> questions = new ArrayList<String>();

		static
		{
			ELibrary.getLibrary().i1("");
		}

		/**
		 * 构造器
		 */
		public QuestionAdapter(Context context, List<String> data)
		{
			// Keeps the caller's list itself rather than a copy; when EmptyUtils.isEmpty2 flags
			// it, a new empty list takes its place.
			questions = data;

			if (EmptyUtils.isEmpty2(questions))
			{
				questions = new ArrayList<String>();
			}

			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount()
		{
			return questions.size();
		}

		@Override
		public Object getItem(int position)
		{
			// Returns the question text, which ItemClickListener casts to String.
			return questions.get(position);
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			ViewHolder holder;
			// A row is inflated from the platform's simple_list_item_1 only when no recycled view
			// is offered. A recycled row keeps its ViewHolder in the tag, so findViewById runs
			// once per row view.
			if (convertView == null)
			{
				convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
				holder = new ViewHolder();
				holder.label = (TextView) convertView.findViewById(android.R.id.text1);
				convertView.setTag(holder);
			}
			else
			{
				holder = (ViewHolder) convertView.getTag();
			}
			holder.label.setText(questions.get(position));
			return convertView;
		}

		/**
		 * Set in the constructor and used by getView to inflate rows.
		 */
		private LayoutInflater inflater;

		/**
		 * ListView元素Holder
		 */
		static final class ViewHolder
		{
			TextView label;
		}
	}
}
