/*
 * Lets the user view and pick an installment stage from a list of ApplySuccessItem. refreshData
 * chooses the source from the intent extra stored under key "0". Mode "0" takes the list from
 * "stagequeue" and pre-marks the stage named by "stages", mode "2" takes the same list without
 * pre-marking it, and any other value requests the list from the server. A tap in mode "0" returns
 * the chosen stage id with RESULT_OK; in the other modes it sends a select request whose response
 * finishes the screen with result 8100. One requestTask field serves both requests, and
 * isSelecting tells their responses apart.
 */
package com.dalvonor.kuaiqian.ui.credit;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.config.MessageCatalog;
import com.dalvonor.kuaiqian.model.ApplySuccessItem;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.TaskRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.DefaultStageResponse;
import com.dalvonor.kuaiqian.network.task.NetworkCallbacks;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.credit.adapter.CreditBannerAdapter;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import lib.analytics.EventTracker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreditsDefaultFenQiActivity extends BaseToolBarActivity implements View.OnClickListener,AdapterView.OnItemClickListener,NetworkCallbacks.TaskCallback {

	private ListView listView;
	private CreditBannerAdapter adapter;
	private Context context;
	private TextView  descText,titleText;
	/**
	 * These are request type codes for createInstallmentRequest: queryType loads the list and
	 * selectType submits a choice.
	 */
	private String queryType="0";
	private String selectType="1";
	private int selectedIndex;
	private List<ApplySuccessItem> stages = new ArrayList<ApplySuccessItem>();
	private String userDefaultMode;
	/**
	 * Set just before the select request, so onTaskSuccess treats the next matching response as a
	 * confirmation rather than a list.
	 */
	private boolean isSelecting=false;
	private String selectedStage="";
	private String fromType;
	private TaskRequest requestTask;
	private TaskRequest errorTask;

	@Override
	public final void initViews() {
		super.initViews();
		descText =  (TextView) findViewById(R.id.txt_des);
		titleText = (TextView)findViewById(R.id.text_title);
		listView = (ListView)findViewById(R.id.list);
		context = this;
	}


	@Override
	public final void initListeners() {
		super.initListeners();
		listView.setOnItemClickListener(this);
	}

	@Override
	public final void refreshData() {
		super.refreshData();
		setFeatures(1);
		setTitle(IApplication.getAppContext().getString(R.string.name_pay_installment));
		
		fromType = getIntent().getStringExtra("0");
		userDefaultMode = getIntent().getStringExtra("userdefaultmode");
		
		titleText.setText(MessageCatalog.getMessage("BC012T000020"));
		descText.setText(MessageCatalog.getMessage("BC012T000021"));
		
		if(fromType.equals("0")){
			Serializable	seriable=getIntent().getSerializableExtra("stagequeue");
			if (seriable!=null) {
				// This is an unchecked cast, so the extra must hold a List of ApplySuccessItem.
				stages=(List<ApplySuccessItem>)seriable;			
			}
			if (InputValidator.isValid(getIntent().getStringExtra("stages"))) {
				selectedStage = getIntent().getStringExtra("stages");
				// Only the first stage whose stageId equals the passed id is marked as selected.
				for(ApplySuccessItem item : stages){
					if(selectedStage.equals(item.stageId)){
						item.selected=true;
						break;
					}
				}
			}
			adapter = new CreditBannerAdapter(context, stages);
			listView.setAdapter(adapter);
		}else if(fromType.equals("2")){
			Serializable	seriable=getIntent().getSerializableExtra("stagequeue");
			if (seriable!=null) {
				stages=(List<ApplySuccessItem>)seriable;
			}
			adapter = new CreditBannerAdapter(context, stages);
			listView.setAdapter(adapter);
		}else{
			// The list query sends an empty second argument.
			requestInstallments(queryType,"");
		}
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.activity_defaultt_fenqi;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		ApplySuccessItem item=(ApplySuccessItem) parent.getAdapter().getItem(position);
		selectedIndex=position;
		selectedStage=item.stageId;
		EventTracker.trackEvent(this, "kuaiyihua_querenfenqi");
		if (fromType.equals("0")) {
			if(InputValidator.isValid(selectedStage)){
				// The chosen id is written back into the launching intent, which is then returned
				// as the result; an invalid id leaves any earlier "stages" value in place.
				getIntent().putExtra("stages", selectedStage);
			}
			setResult(RESULT_OK, getIntent());
			finish();
		}else{
			isSelecting=true;
			// Sends the tapped stage's id with selectType, and the reply is handled in
			// onTaskSuccess.
			requestInstallments(selectType, stages.get(selectedIndex).stageId);
		}
	}

	private void requestInstallments(String type,String page) {
		requestTask = RequestFactory.createInstallmentRequest(type,page);
		sendRequest(requestTask, this);
	}
	@Override
	public void onTaskSuccess(BaseResponse response) {
		super.onTaskSuccess(response);
		// A matching DefaultStageResponse replaces stages and selectedStage, and a fresh adapter
		// is built over the new list.
		if (matchesRequest(requestTask, response) && response instanceof DefaultStageResponse && !isSelecting) {//请求默认分期
			DefaultStageResponse responseinfo = (DefaultStageResponse) response;
			stages=responseinfo.stages;
			selectedStage=responseinfo.defaultStage;
			adapter = new CreditBannerAdapter(context, responseinfo.stages);
			listView.setAdapter(adapter);
		} else if (matchesRequest(requestTask, response) && response instanceof DefaultStageResponse && isSelecting) {//请求选择分期
			// Any matching response after a selection finishes the screen with result code 8100,
			// without reading its content.
			setResult(8100);
			finish();
		}
	}

	@Override
	public void onTaskError(String errorMsg, BaseResponse errorResp) {
		super.onTaskError(errorMsg, errorResp);
		matchesRequest(errorTask, errorResp);
	}
}
