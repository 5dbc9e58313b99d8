/*
 * Shows a list of agreements that the user can open. On creation it sets up the title bar, binds a
 * list adapter and asks the server for the agreement list through the "M275" task. When the list
 * response arrives, its items are appended to the shared list and the adapter is refreshed. The
 * list can start with an extra lift-limit entry, depending on hasSelfItem. That flag is set by the
 * response, or the failure, of configRequest, which then reloads the list. A tapped row opens a
 * web page chosen by matching its name.
 */
package com.dalvonor.kuaiqian.ui.credit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.url.UrlProvider;
import com.dalvonor.kuaiqian.common.text.MessageCatalog;
import com.dalvonor.kuaiqian.model.AgreementItem;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.TaskRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.InsuranceStatusResponse;
import com.dalvonor.kuaiqian.model.response.ProtocolListResponse;
import com.dalvonor.kuaiqian.network.callback.NetworkCallbacks;
import com.dalvonor.kuaiqian.network.proto.CcpMessage;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewActivity;
import com.dalvonor.kuaiqian.ui.credit.adapter.ProtocolAdapter;

import java.net.URLEncoder;
import java.util.ArrayList;

public class CreditsMoreActivity extends BaseActivity implements View.OnClickListener,NetworkCallbacks.TaskCallback {

	private TextView titleText;
	private ImageView backButton;
	private ListView listView;
	/**
	 * The same list object is handed to the adapter, so changing it and then calling
	 * notifyDataSetChanged is what updates the rows on screen.
	 */
	private ArrayList<AgreementItem> items = new ArrayList<AgreementItem>();
	private ProtocolAdapter adapter;
	private Context context;
	private ApiRequest configRequest;
	private TaskRequest listRequest;
	/**
	 * Decides whether the lift-limit row is added ahead of the server items. It starts false, so
	 * the first load in onCreate leaves it out.
	 */
	private boolean hasSelfItem = false;
    /**
     * Both titles are compared by exact string equality with item names in the click handler, so
     * they must match the row names exactly.
     */
    private String liftLimitTitle = MessageCatalog.getText("BC012T000006");
    private final String helpRobotTitle = IApplication.getAppContext().getString(R.string.settings_help_robot);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_credits_more);
		initViews();
		initListeners();
		refreshData();
        loadProtocols();
	}

	@Override
	public final void initViews() {
		pageTracker.findView(R.id.rightButtonId).setVisibility(View.GONE);
		backButton = (ImageView) pageTracker.findView(R.id.leftButtonId);
		titleText = (TextView) pageTracker.findView(R.id.centerTitleId);
		listView = (ListView) pageTracker.findView(R.id.list);
		context = this;
		adapter = new ProtocolAdapter(this, items);
		listView.setAdapter(adapter);
	}

	@Override
	public final void initListeners() {
		backButton.setOnClickListener(this);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks are routed by the row's display name, not by position. A server item
                // whose name equals one of these titles gets the special page instead of its own
                // url.
                if (items.get(position).name.equals(helpRobotTitle)) {
                    WebViewActivity.start(CreditsMoreActivity.this, 
                            UrlProvider.getUrl(UrlProvider.PageType.CREDIT_PAGE));
                }else if(items.get(position).name.equals(liftLimitTitle)){
                    // The lift-limit row is built with only a name, so its URL is made here by
                    // appending the session token as a query parameter. The one-argument
                    // URLEncoder.encode uses the platform default charset.
                    String uri="https://www.payments.example/mobsup/xy/liftlimit/index.html?token="+ URLEncoder.encode(UserSession.getInstance().token);
                    WebViewActivity.start(context, uri);
                }else{
                    WebViewActivity.start(context, items.get(position).url);
                }
			}
		});
	}

	@Override
	public final void refreshData() {
		titleText.setText(getString(R.string.xiangguanxieyi));
	}

	/**
	 * 加载相关协议列表
	 */
	private void loadProtocols() {
		listRequest = TaskRequest.create(
				"M275",
				ProtocolListResponse.class,
				new CcpMessage.MsgContent.Builder());
		sendRequest(listRequest, this);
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
	public void onTaskSuccess(BaseResponse response) {
		super.onTaskSuccess(response);
		dismissLoading();
		// Responses are told apart by matching them to the request object that produced them, so
		// each branch reacts only to its own task.
		if (matchesRequest(listRequest, response)) {
			if (response instanceof ProtocolListResponse) {
				ProtocolListResponse r = (ProtocolListResponse) response;
				if (hasSelfItem) {
					AgreementItem item = new AgreementItem();
					item.name = liftLimitTitle;
					items.add(item);
				}
				// New items are appended to what the list already holds; nothing clears it first.
				// Each reload therefore grows the list rather than replacing it.
				items.addAll(r.protocols);
				adapter.notifyDataSetChanged();
			}
		}else if(matchesRequest(configRequest, response)){
			if(response instanceof InsuranceStatusResponse){
				// Only the exact lowercase string "true" turns the row on; null or any other value
				// turns it off. The list is then loaded again, so the row's presence follows the
				// latest status.
				if("true".equals(((InsuranceStatusResponse) response).status)){
					hasSelfItem=true;
				}else{
					hasSelfItem=false;
				}
				loadProtocols();
			}
		}
	}

	@Override
	public void onTaskError(String error, final BaseResponse response) {
		super.onTaskError(error, response);
		dismissLoading();
		// If the status request fails, the list is still loaded, just without the lift-limit row.
		if(matchesRequest(configRequest, response)){
			if(response instanceof InsuranceStatusResponse){
				hasSelfItem=false;
				loadProtocols();
			}
		}
	}
}
