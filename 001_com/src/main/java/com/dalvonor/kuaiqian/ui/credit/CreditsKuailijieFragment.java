/*
 * Shows a banner and a list of credit product entries, and routes a tap on an entry to a web page
 * or to an authorization check. When a logged-in user reaches onStart, a config query goes out;
 * its response supplies a URL for each product, and onTaskSuccess rebuilds the entries from it,
 * dropping products with no URL, while lazyLoad appends the kuaisudai entry when its catalog URL
 * is set. Three products first require real-name verification, then open at once if their shared
 * static auth flag is set, or else send an auth request. pendingAction records which product
 * asked, so the auth response can open either its H5 page or the CreditsKuaisudaiActivity
 * fallback. Two anonymous EventBus subscribers are attached in onCreate and detached in onDestroy,
 * and they update or refresh the banner.
 */
package com.dalvonor.kuaiqian.ui.credit;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.UrlConstants;
import com.dalvonor.kuaiqian.common.text.MessageCatalog;
import com.dalvonor.kuaiqian.model.CreditEntry;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.event.AccountChangedEvent;
import com.dalvonor.kuaiqian.model.event.ConfigEvent;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.TaskRequest;
import com.dalvonor.kuaiqian.model.json.OmsCommonConfig;
import com.dalvonor.kuaiqian.model.json.OmsConfigWrapper;
import com.dalvonor.kuaiqian.model.response.ApplyResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.InsuranceStatusResponse;
import com.dalvonor.kuaiqian.model.response.KuaiLieJieConfigResponse;
import com.dalvonor.kuaiqian.network.proto.CcpMessage;
import com.dalvonor.kuaiqian.ui.base.WebViewActivity;
import com.dalvonor.kuaiqian.ui.credit.adapter.CreditEntryAdapter;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.BannerController;
import com.dalvonor.kuaiqian.utils.RealNameNavigator;
import com.dalvonor.kuaiqian.widget.BannerView;

import de.greenrobot.event.EventBus;
import lib.analytics.EventTracker;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class CreditsKuailijieFragment extends CreditsRefreshLazyFragment
		implements View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * The request handles are kept so that onTaskSuccess and onTaskError can tell, through
	 * isResponseMatch, which request a response belongs to.
	 */
	private ApiRequest tipTask;
	private TaskRequest queryTask;
	private ListView listView;
	private CreditEntryAdapter entryAdapter;
	/**
	 * This is the backing list shared with entryAdapter; it is changed in place and the adapter is
	 * then notified, so it must not be reassigned.
	 */
	private List<CreditEntry> entries = new ArrayList<CreditEntry>();
	/**
	 * One Bundle is reused for every launch; keys from an earlier launch stay in it, but both keys
	 * written here are overwritten each time.
	 */
	private Bundle extras;
	private BannerController bannerController;
	/**
	 * These flags are static, so once an auth succeeds the flag holds for every instance for the
	 * rest of the process, and later taps skip the auth request.
	 */
	public static boolean kuaiyidaiAuthed = false, kuaiyihuanAuthed = false,
			kuaiyizhaiAuthed = false;
	private TaskRequest authTask;
	private String kuaiyidaiUrl;
	private String kuaiyihuanUrl;
	private String kuaiyizhaiUrl;
	/**
	 * Records the product that started the pending request: 2 kuaiyidai, 3 kuaiyihuan, 4
	 * yuangongdai, 5 kuaiyizhai; onTaskSuccess reads it to choose the flag to set and the page to
	 * open.
	 */
	private int pendingAction = 1;
	private ImageView adverImage;
	private String kuaisudaiUrl;

	@Override
	protected final void loadData() {

	}

	@Override
	protected final void initData(Bundle savedInstanceState) {

	}

	@Override
	protected final void initViews(View view) {
		adverImage = (ImageView) view.findViewById(R.id.iv_klj_adver);
		listView = (ListView) view.findViewById(R.id.list);
		entryAdapter = new CreditEntryAdapter(getContext(), entries);
		listView.setAdapter(entryAdapter);
		extras = new Bundle();
		BannerView bannerView = (BannerView) view
				.findViewById(R.id.bv_banner);
		// The banner uses code "108", the same code configEventHandler filters on, so config
		// events for this banner reach it.
		bannerController = new BannerController(getContext(), bannerView,
				"108");
		int windowWidth = getActivity().getWindowManager().getDefaultDisplay()
				.getWidth();
		BitmapFactory.Options options = new BitmapFactory.Options();
		// With inJustDecodeBounds set, the decode reads only the drawable's size into outWidth and
		// outHeight and allocates no bitmap.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(IApplication.getAppContext()
				.getResources(), R.drawable.kuailijiebanner, options);
		// Keeps the kuailijiebanner aspect ratio at full screen width; e.g. a 1080 px screen and a
		// 750x300 image give 1080*300/750 = 432 px, with integer division truncating any fraction.
		int windowHeight = windowWidth * options.outHeight / options.outWidth;
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(windowWidth, windowHeight);
		adverImage.setLayoutParams(params);
		// Only the size comes from kuailijiebanner; the image actually shown is R.drawable.banner.
		adverImage.setImageResource(R.drawable.banner);
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.fragment_kuailijie;
	}

	@Override
	public final String getPageName() {
		return "快立借首页";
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
		// Entries are matched by type against string resources, checked in this order, and the
		// first match wins; "专享贷" is matched by its title instead.
		if (entries.get(position).type.equals(getStringRes(R.string.credit_klj_kuaiyidai))) {
			pendingAction = 2;
			EventTracker.trackEvent(getActivity(), "Kuailijie_shouye_kuaiyidai");
			if (!UserSession.getInstance().isRealNameVerified()) {// 用户没有输入实名信息
				RealNameNavigator.navigate(getActivity(), true, false,
							"shimingrukou_kuailijie_shouye_kuaiyidai");
			} else {
				// With real-name verification done, a cached auth opens the H5 page at once;
				// otherwise the auth response in onTaskSuccess decides where the user goes.
				if (kuaiyidaiAuthed) {
					openH5(2, kuaiyidaiUrl);
				} else {
					requestAuth("KYD", "1");
				}
			}
		} else if (entries.get(position).type.equals(getStringRes(R.string.credit_klj_kuaiyihuan))) {
			pendingAction = 3;
			EventTracker.trackEvent(getActivity(), "Kuailijie_shouye_kuaiyihuan");
			if (!UserSession.getInstance().isRealNameVerified()) {
				RealNameNavigator.navigate(getActivity(), true, false,
							"shimingrukou_kuailijie_shouye_kuaiyihuan");
			} else {
				if (kuaiyihuanAuthed) {
					openH5(3, kuaiyihuanUrl);
				} else {
					requestAuth("KYH", "1");
				}
			}
		} else if (entries.get(position).type.equals(getStringRes(R.string.credit_klj_yuangongdai))) {
			pendingAction = 4;
			EventTracker.trackEvent(getActivity(), "Kuailijie_shouye_yuangongdai");
			// This entry has no real-name or auth check and opens a fixed URL.
			WebViewActivity
					.start(getActivity(), UrlConstants.employeeLoanUrl);
		} else if (entries.get(position).title.equals("专享贷")) {
			// The token is URL-encoded before it is appended as a query parameter, and a null
			// token skips the encoding.
			String accessToken = UserSession.getInstance().accessToken;
			if (accessToken != null) {
				accessToken = URLEncoder.encode(accessToken);
			}
			WebViewActivity
					.start(getContext(),
							"https://www.wallet-service.example/seashell/webapp/2016-zxd/index.html?accessToken="
									+ accessToken);
		} else if (entries.get(position).type.equals(getStringRes(R.string.credit_klj_kuaiyizhai))) {
			pendingAction = 5;
			EventTracker.trackEvent(getActivity(), "Kuailijie_shouye_kuaiyizhai");
			if (!UserSession.getInstance().isRealNameVerified()) {// 用户没有输入实名信息
				RealNameNavigator.navigate(getActivity(), true, false,
							"shimingrukou_kuailijie_shouye_kuaiyizhai");
			} else {
				// Unlike the two products above, kuaiyizhai opens in WebViewActivity rather than
				// CreditKljH5Activity.
				if (kuaiyizhaiAuthed) {
					WebViewActivity.start(getActivity(), kuaiyizhaiUrl);
				} else {
					requestAuth("KYZ", "1");
				}
			}
		} else if (entries.get(position).type.equals(getStringRes(R.string.credit_klj_kuaisudai))) {
			EventTracker.trackEvent(getActivity(), "Kuailijie_shouye_kuaisudai");
			// kuaisudaiUrl is set in lazyLoad, which adds this entry only when that URL is
			// non-empty.
			WebViewActivity.start(getActivity(), kuaisudaiUrl);
		}
	}

	/**
	 * Used as the fallback after a failed auth: it opens CreditsKuaisudaiActivity with the product
	 * code and that product's URL, and any code other than 2, 3 or 5 starts nothing.
	 */
	private void openKuaisudai(int actionCode) {
		Intent intent = new Intent(getActivity(), CreditsKuaisudaiActivity.class);
		extras.putInt("FlagRequestCode", actionCode);
		switch (actionCode) {
		case 2:
			extras.putString("kuailijie_url", kuaiyidaiUrl);
			intent.putExtras(extras);
			startActivity(intent);
			break;
		case 3:
			extras.putString("kuailijie_url", kuaiyihuanUrl);
			intent.putExtras(extras);
			startActivity(intent);
			break;
		case 5:
			extras.putString("kuailijie_url", kuaiyizhaiUrl);
			intent.putExtras(extras);
			startActivity(intent);
			break;
		}
	}

	private void openH5(int actionCode, String url) {
		// getActivity() returns null once the fragment is detached, and an auth response can
		// arrive after that point.
		if (getActivity() != null) {
			Intent intent = new Intent(getActivity(), CreditKljH5Activity.class);
			extras.putInt("FlagRequestCode", actionCode);
			extras.putString("kuailijie_url", url);
			intent.putExtras(extras);
			startActivity(intent);
		}
	}

	private void requestAuth(String type, String method) {
		// authTask is stored before the request is sent so that onTaskSuccess can match the
		// response to it.
		authTask = RequestFactory.createAuthRequest(method, type, "");
		requestData(authTask, this, true);
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onTaskError(String error, BaseResponse resp) {
		super.onTaskError(error, resp);
		// A failed config query still shows the kuaisudai entry: any existing copy is removed
		// first so that lazyLoad cannot add a second one.
		if (isResponseMatch(queryTask, resp)
				&& resp instanceof KuaiLieJieConfigResponse) {
			removeEntry(getStringRes(R.string.credit_klj_kuaisudai));
			lazyLoad();
		}
		entryAdapter.notifyDataSetChanged();
	}

	@Override
	public void onTaskSuccess(BaseResponse resp) {
		super.onTaskSuccess(resp);
		if (isResponseMatch(authTask, resp)) {
			if (resp instanceof ApplyResponse) {
				ApplyResponse authResponse = (ApplyResponse) resp;
				// For each product, success equal to "true" sets its static flag and opens its
				// page; any other value clears the flag and opens the fallback activity.
				if (2 == pendingAction) {
					if ("true".equals(authResponse.success)) {
						kuaiyidaiAuthed = true;
						openH5(2, kuaiyidaiUrl);
					} else {
						kuaiyidaiAuthed = false;
						openKuaisudai(2);
					}
				} else if (3 == pendingAction) {
					if ("true".equals(authResponse.success)) {
						kuaiyihuanAuthed = true;
						openH5(3, kuaiyihuanUrl);
					} else {
						kuaiyihuanAuthed = false;
						openKuaisudai(3);
					}
				} else if (5 == pendingAction) {
					if ("true".equals(authResponse.success)) {
						kuaiyizhaiAuthed = true;
						WebViewActivity.start(getActivity(), kuaiyizhaiUrl);
					} else {
						kuaiyizhaiAuthed = false;
						openKuaisudai(5);
					}
				}
			}
		} else if (isResponseMatch(queryTask, resp)) {
			if (resp instanceof KuaiLieJieConfigResponse) {
				KuaiLieJieConfigResponse kuaiLieJieConfigResponse = (KuaiLieJieConfigResponse) resp;
				kuaiyidaiUrl = kuaiLieJieConfigResponse.kuaiyidaiUrl;
				kuaiyihuanUrl = kuaiLieJieConfigResponse.kuaiyihuanUrl;
				kuaiyizhaiUrl = kuaiLieJieConfigResponse.kuaiyizhaiUrl;
				// The list is rebuilt from scratch on each config response, so repeated onStart
				// queries do not duplicate entries.
				entries.clear();
				// 快易债
				CreditEntry en = new CreditEntry();
				en.title = getStringRes(R.string.credit_klj_kuaiyizhai);
				en.type = getStringRes(R.string.credit_klj_kuaiyizhai);
				en.tip = MessageCatalog.getMessage("BC017T000004");
				// 快易贷
				CreditEntry en2 = new CreditEntry();
				en2.title = getStringRes(R.string.credit_klj_kuaiyidai);
				en2.type = getStringRes(R.string.credit_klj_kuaiyidai);
				en2.tip = MessageCatalog.getMessage("BC017T000003");
				// 快易还
				CreditEntry en3 = new CreditEntry();
				en3.title = getStringRes(R.string.credit_klj_kuaiyihuan);
				en3.type = getStringRes(R.string.credit_klj_kuaiyihuan);
				en3.tip = MessageCatalog.getMessage("BC017T000001");
				// The insertion order fixes the display order: kuaiyizhai, kuaiyidai, kuaiyihuan,
				// then kuaisudai from lazyLoad.
				entries.add(en);
				entries.add(en2);
				entries.add(en3);
				lazyLoad();
				// Products whose URL came back empty are dropped; e.g. an empty kuaiyihuanUrl
				// leaves kuaiyizhai, kuaiyidai and, if its catalog URL is set, kuaisudai.
				if (TextUtils.isEmpty(kuaiyizhaiUrl)) {
					removeEntry(getStringRes(R.string.credit_klj_kuaiyizhai));
				}
				if (TextUtils.isEmpty(kuaiyidaiUrl)) {
					removeEntry(getStringRes(R.string.credit_klj_kuaiyidai));
				}
				if (TextUtils.isEmpty(kuaiyihuanUrl)) {
					removeEntry(getStringRes(R.string.credit_klj_kuaiyihuan));
				}
				entryAdapter.notifyDataSetChanged();
			}
		} else if(isResponseMatch(tipTask, resp)){
			if(resp instanceof InsuranceStatusResponse){
				InsuranceStatusResponse insuranceStatusResponse=(InsuranceStatusResponse)resp;
				// The yuangongdai entry is appended after the others, and only when success is the
				// string "true".
				if("true".equals(insuranceStatusResponse.success)){
					//展示员工贷
					CreditEntry en4 = new CreditEntry();
					en4.title = "员工贷";
					en4.type = "员工贷";
					en4.tip = getStringRes(R.string.credit_klj_yuangongdai_tip);
					entries.add(en4);
					entryAdapter.notifyDataSetChanged();
				}
			}
		}
	}

	/**
	 * EventBus handler，收到对应的配置信息时，更新banner
	 */
	public Object configEventHandler = new Object() {
		// EventBus delivers ConfigEvent posts here by method name, and only events with code
		// "108", the banner's code, are applied.
		public final void onEvent(ConfigEvent event) {
			if ("108".equals(event.code)) {
				OmsConfigWrapper<OmsCommonConfig> config = event.config;
				bannerController.setConfig(config);
			}
		};
	};

	private void removeEntry(String type) {
		// The loop breaks right after remove, which limits removal to the first match and also
		// avoids the ConcurrentModificationException that continuing a for-each over the modified
		// ArrayList would throw.
		for (CreditEntry entry : entries) {
			if (type.equals(entry.type)) {
				entries.remove(entry);
				break;
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each handler is passed to EventBus only when it is not already registered, so repeated
		// onCreate calls do not attach it twice.
		if (!EventBus.getDefault().isRegistered(configEventHandler)) {
			EventBus.getDefault().a(configEventHandler, false);
		}
		if (!EventBus.getDefault().isRegistered(loanEventHandler)) {
			EventBus.getDefault().a(loanEventHandler, true);
		}
	}

	private void lazyLoad() {
		// 快速贷
		CreditEntry en5 = new CreditEntry();
		en5.title = getStringRes(R.string.credit_klj_kuaisudai);
		en5.type = getStringRes(R.string.credit_klj_kuaisudai);
		en5.tip = MessageCatalog.getMessage("BC017T000002");
		// The URL is read from the message catalog on every call, so the entry appears only if the
		// catalog holds a non-empty value at that moment.
		kuaisudaiUrl=MessageCatalog.getMessage("BC017T000008");
		if (!InputValidator.isEmpty(kuaisudaiUrl)) {
			entries.add(en5);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// This pairs with onCreate: the anonymous handlers hold a reference to this fragment, and
		// unregistering them stops EventBus from keeping it after destroy.
		if (EventBus.getDefault().isRegistered(configEventHandler)) {
			EventBus.getDefault().unregister(configEventHandler);
		}
		if (EventBus.getDefault().isRegistered(loanEventHandler)) {
			EventBus.getDefault().unregister(loanEventHandler);
		}
	}

	// 订阅用户信息变更事件，刷新banner
	public Object loanEventHandler = new Object() {
		public final void onEvent(AccountChangedEvent event) {
			// bannerController is null until initViews runs, and account events can arrive before
			// then because registration happens in onCreate.
			if (bannerController != null)
				bannerController.refresh();
		}
	};

	@Override
	public void onStart() {
		super.onStart();

		// Each start while logged in replaces queryTask, so only the newest config response passes
		// isResponseMatch; a logged-out user sends no query and the list stays as it is.
		if (UserSession.isLoggedIn()) {
			// 如果用户登陆了，那么就开始发送请求
			queryTask = TaskRequest.create("M254",KuaiLieJieConfigResponse.class, new CcpMessage.MsgContent.Builder());
			requestData(queryTask, this, false);
		}

		listView.setOnItemClickListener(this);
	}
}
