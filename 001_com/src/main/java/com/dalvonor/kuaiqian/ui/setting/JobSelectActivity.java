/*
 * Lets the user pick one occupation from a list built from configuration, and submits that
 * occupation's id to the server. onCreate runs initViews, refreshData and initListeners in that
 * order: refreshData reads the current job and the upload status from the intent, and
 * initListeners builds JobAdapter from two comma-separated config strings whose entries are paired
 * by position. Tapping a row records the chosen name and id, and the confirm button sends an
 * "M286" request with that id. When the request succeeds, the activity opens one of two follow-up
 * screens with request code 8017 and finishes with RESULT_OK once that screen returns.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.shared.ConfigManager;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.OccupationResponse;
import com.dalvonor.kuaiqian.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.CollectionUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import lib.analytics.EventTracker;

public class JobSelectActivity extends BaseActivity implements
        View.OnClickListener {

	/**
	 * Name and id of the row last tapped. Both stay null until the first tap, and the confirm
	 * handler checks selectedJob to see whether a tap has happened.
	 */
	private String selectedJob;
	private String selectedId;
	/**
	 * Job passed in under "NOWJOB". getView marks the row whose name equals it until the first tap
	 * sets this to "".
	 */
	private String currentJob;
	/**
	 * Taken from the "ID_UPLOAD_STATUS" extra. After a successful submit, "-1" leads to the image
	 * upload screen and any other value to the success screen.
	 */
	private String uploadStatus;
	/**
	 * Kept so onTaskSuccess can tell whether a response belongs to this submit.
	 */
	private ApiRequest request;

	private JobAdapter adapter;

	private ImageView leftButton;

	private Button rightButton;

	private TextView titleView;

	private ImportantButton confirmButton;

	private ListView listView;

	private List<String> jobNames;

	@Override
	public void initViews() {
		leftButton = (ImageView) findViewById(R.id.leftButtonId);
		rightButton = (Button) findViewById(R.id.rightButtonId);
		titleView = (TextView) findViewById(R.id.centerTitleId);
		confirmButton = (ImportantButton) findViewById(R.id.btn_confirm_and_back);
		listView = (ListView) findViewById(R.id.list);
	}

	@Override
	public void initListeners() {
		leftButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);

		// Names and ids are split separately and joined only by index, so both config strings must
		// list the same number of entries in the same order. A tap on row n sends the id at
		// position n.
		String names = ConfigManager.get("professionList");
		String ids = ConfigManager.get("professionIdList");
		String[] id = ids.split(",");
		List<String> idsList = Arrays.asList(id);
		jobNames = Arrays.asList(names.split(","));
		adapter = new JobAdapter(jobNames, idsList);
		listView.setAdapter(adapter);
	}

	@Override
	public void refreshData() {
		rightButton.setVisibility(View.GONE);
		titleView.setText(getString(R.string.title_select_your_job));
		confirmButton.setText(getString(R.string.confirm));
		Intent intent = getIntent();
		currentJob = intent.getStringExtra("NOWJOB");
		uploadStatus = intent.getStringExtra("ID_UPLOAD_STATUS");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both follow-up screens use request code 8017. Whichever one returns, this screen closes
		// as well and passes RESULT_OK to its own caller.
		if (requestCode == 8017) {
			setResult(Activity.RESULT_OK);
			finish();
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_confirm_and_back:
			// Only a row tap sets selectedJob, so pressing confirm before any tap shows a prompt
			// and sends nothing.
			if (TextUtils.isEmpty(selectedJob)) {
				ToastUtils.show(R.string.select_a_job);
				return;
			} else {
				// The request carries the id from the ids list, not the name that is shown.
				String id = selectedId;
				MbpMessage.MsgContent.Builder jobsBuilder = new MbpMessage.MsgContent.Builder();
				jobsBuilder.occupation(id);
				request = ApiRequest.create("M286", OccupationResponse.class,
						jobsBuilder);
				sendRequest(request, this);
			}
			break;
		case R.id.leftButtonId:
			setResult(Activity.RESULT_OK);
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_job_select);
		initViews();
		refreshData();
		initListeners();
		// The adapter is created in initListeners, so this call must come after initListeners or
		// it would act on a null adapter.
		adapter.notifyDataSetChanged();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// The back key also finishes with RESULT_OK, and the key event is still passed on to the
		// superclass afterwards.
		case KeyEvent.KEYCODE_BACK:
			setResult(Activity.RESULT_OK);
			finish();
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onTaskSuccess(BaseResponse resp) {
		super.onTaskSuccess(resp);
		if (matchesRequest(request, resp)) {
			EventTracker.track(JobSelectActivity.this, "jobselect_success");
			// Example: a status of "-1" shows a success toast and opens AuUploadImageActivity. Any
			// other value, including null, opens JobSelectSuccessActivity and forwards the status
			// to it.
			if ("-1".equals(uploadStatus)) {
				ToastUtils.showSuccess(getString(R.string.job_select_success));
				startActivityForResult(new Intent(this,
						AuUploadImageActivity.class),
						8017);
			} else {
				Intent intent = new Intent(this,
						JobSelectSuccessActivity.class);
				intent.putExtra("ID_UPLOAD_STATUS",
						uploadStatus);
				startActivityForResult(intent,
						8017);
			}
		}
	}

	/**
	 * Holds a row's views in that row's tag, so a recycled row does not repeat findViewById.
	 */
	private static final class JobViewHolder {
		TextView nameView;
		ImageView checkView;
		RelativeLayout itemLayout;
	}

	/**
	 * Single-choice adapter. checkedStates has one flag per name and selectedPosition is the last
	 * checked index, or -1 for none. multiChoice is set to false in the constructor and never
	 * changed, so only the single-choice branch runs.
	 */
	private final class JobAdapter extends BaseAdapter {
		int selectedPosition = -1;
		boolean multiChoice;
		List<Boolean> checkedStates;

		private List<String> names;
		private List<String> ids;

		public JobAdapter(List<String> names, List<String> ids) {
			checkedStates = new ArrayList<Boolean>();
			this.names = names;
			this.multiChoice = false;
			this.ids = ids;
			resetChecked();
		}

		/**
		 * Starts with every row unchecked. The list has names.size() entries, so
		 * checkedStates.get(position) stays in range.
		 */
		private void resetChecked() {
			checkedStates.clear();
			for (int i = 0; i < names.size(); i++) {
				checkedStates.add(false);
			}
		}

		/** @see android.widget.Adapter#getCount() */
		@Override
		public int getCount() {
			return names.size();
		}

		/** @see android.widget.Adapter#getItem(int) */
		@Override
		public Object getItem(int position) {
			return names.get(position);
		}

		/** @see android.widget.Adapter#getItemId(int) */
		@Override
		public long getItemId(int position) {
			return position;
		}

		/** @see android.widget.Adapter#getView(int, View, ViewGroup) */
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			JobViewHolder viewHolder;
			if (convertView == null) {
				convertView = LayoutInflater.from(JobSelectActivity.this)
						.inflate(R.layout.job_select_listview, null);
				viewHolder = new JobViewHolder();
				viewHolder.nameView = (TextView) convertView
						.findViewById(R.id.job_name);
				viewHolder.checkView = (ImageView) convertView
						.findViewById(R.id.tv_job_select);
				viewHolder.itemLayout = (RelativeLayout) convertView
						.findViewById(R.id.rl_item);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (JobViewHolder) convertView.getTag();
			}
			String name = jobNames.get(position);
			viewHolder.nameView.setText(name);
			// The first pass marks the row that matches the caller's current job.
			if (!TextUtils.isEmpty(currentJob) && currentJob.equals(name)) {
				viewHolder.checkView.setVisibility(View.VISIBLE);
			} else {
				viewHolder.checkView.setVisibility(View.GONE);
			}
			// If checkedStates is non-empty and InputValidator accepts currentJob, the tap flags
			// override the visibility set above. Unchecked rows then become INVISIBLE rather than
			// GONE.
			if (!CollectionUtils.isEmpty((Collection) checkedStates)
					&& InputValidator.isValid(currentJob)) {
				viewHolder.checkView
						.setVisibility(checkedStates.get(position) ? View.VISIBLE
								: View.INVISIBLE);
			}
			final int i = position;
			viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Setting currentJob to "" stops the name match at the top of getView from
					// marking the caller's original job.
					selectedJob = names.get(position).toString();
					selectedId = ids.get(position).toString();
					currentJob = "";
					if (multiChoice) {
						checkedStates.set(i, !checkedStates.get(i));
					} else {
						// Example: row 0 is checked and row 2 is tapped. Flag 0 becomes false,
						// flag 2 flips to true and selectedPosition becomes 2. If row 2 is tapped
						// again its flag flips back to false, but selectedJob stays set, so
						// confirm still submits it.
						if (selectedPosition != -1)
							checkedStates.set(selectedPosition, false);
						checkedStates.set(i, !checkedStates.get(i));
						selectedPosition = i;
					}
					// Redraws every row so the previously marked row loses its mark.
					notifyDataSetChanged();
				}
			});
			return convertView;
		}
	}
}
