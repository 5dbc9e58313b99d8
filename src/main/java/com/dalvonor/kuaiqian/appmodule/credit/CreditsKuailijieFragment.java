/*
 * Loan home page fragment that lists loan products and routes a tap to the right page. When a
 * logged-in user starts the fragment, an M254 request fetches the product URLs. onResponse then
 * rebuilds the shared items list, drops any product without a URL and appends the configured
 * kuaisudai entry; an M228 answer can add a staff loan entry. A tap is matched by item text, sets
 * requestType and checks real-name status. It then either opens the product page at once, if its
 * static authorized flag is set, or sends an M198 request whose answer opens an H5 page or
 * CreditsKuaisudaiActivity.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dalvonor.kuaiqian.ui.credit.CreditKljH5Activity;
import com.dalvonor.kuaiqian.ui.credit.CreditsKuaisudaiActivity;
import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.WebViewActivity;
import com.dalvonor.kuaiqian.appmodule.credit.adapter.DetailItemAdapter;
import com.dalvonor.kuaiqian.data.model.ThreeValueHolder;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM198;
import com.dalvonor.kuaiqian.data.model.response.ResponseM254;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.realname.RealNameDialogs;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.GatewayUrls;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.model.event.CardEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.ConfigEvent;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM228;
import com.dalvonor.kuaiqian.framework.business.oms2.BannerView;
import com.dalvonor.kuaiqian.framework.business.oms2.ConfigLookup;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.edog.ELibrary;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 快立借首页
 */
public class CreditsKuailijieFragment extends CreditsRefreshLazyFragment implements View.OnClickListener, AdapterView.OnItemClickListener {


    private BannerView banner;
    private ImageView adverImage;
    private ListView listView;
    /**
     * The adapter gets this same list object, so every change here needs notifyDataSetChanged
     * before it reaches the screen.
     */
    private List<ThreeValueHolder> items = new ArrayList<>();
    /**
     * The first three come from the M254 answer; kuaisudaiUrl is read from config in
     * showEmptyView.
     */
    private String kuaiyizhaiUrl, kuaiyidaiUrl, kuaiyihuanUrl, kuaisudaiUrl;
    /**
     * Kept so onResponse and onError can tell, through handleResponse, which request a response
     * answers.
     */
    private SignedRequest initRequest, flagRequest, staffLoanRequest;
    /**
     * One bundle is reused for every launch, so its keys carry over from one started page to the
     * next unless overwritten.
     */
    private Bundle extrasBundle;
    /**
     * Set by onItemClick to 2, 3, 4 or 5 and read in onResponse to learn which product an M198
     * answer belongs to; the initial 1 matches no branch.
     */
    private int requestType = 1;
    /**
     * Static, so shared by all instances and kept when the fragment is recreated. Once true, a tap
     * opens the product without another M198 request, and an answer flag other than true resets
     * it.
     */
    public static boolean kuaiyihuanAuthorized = false;
    public static boolean kuaiyidaiAuthorized = false;
    protected static boolean kuaiyizhaiAuthorized = false;
    /**
     * Sticky main-thread subscriber, so on registration EventBus also delivers the last CardEvent
     * posted as sticky.
     */
    private Object eventListener = new Object() {
        static {
            ELibrary.getLibrary().i1("OTMx");
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public final void onEvent(CardEvent event) {
        }
    };
    private DetailItemAdapter adapter;


    @Override
    protected final void initData(Bundle savedInstanceState) {

    }

    @Override
    protected final void initView(View contentView) {
        adverImage = (ImageView) contentView.findViewById(R.id.iv_klj_adver);
        listView = (ListView) contentView.findViewById(R.id.list);

        adapter = new DetailItemAdapter(getContext(), items);
        listView.setAdapter(adapter);
        // Created here, so openH5Page and openLoanByType rely on initView having run first.
        extrasBundle = new Bundle();

        //广告条
        banner = (BannerView) contentView.findViewById(R.id.bv_banner);
        banner.setBannerType("108");

        //广告图固定显示
        int w = getActivity().getWindowManager().getDefaultDisplay()
                .getWidth();// 取得屏幕宽度
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decode: it fills outWidth and outHeight without loading pixels, only to
        // learn the image's proportions.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(IApplication.getInstance()
                .getResources(), R.drawable.kuailijiebanner, options);
        int imgw = options.outWidth;
        int imgh = options.outHeight;
        // Height keeps the kuailijiebanner aspect ratio at full screen width. For example, a 1080
        // pixel screen and a 750 by 200 image give 1080 * 200 / 750 = 288; multiplying before
        // dividing keeps integer division from losing much.
        int h = w * imgh / imgw;
        LinearLayout.LayoutParams image_params = new LinearLayout.LayoutParams(
                w, h);
        adverImage.setLayoutParams(image_params);
        adverImage.setImageResource(R.drawable.banner);
    }

    @Override
    public final int setLayoutResId() {
        return R.layout.fragment_kuailijie;
    }

    @Override
    protected final void onLazyLoad() {
    }

    @Override
    public final String getPageName() {
        return "快立借首页";
    }

    public CreditsKuailijieFragment() {
        super();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    private void openH5Page(int code, String url) {
        // Does nothing when the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), CreditKljH5Activity.class);
            // Both keys are written on every call, so CreditKljH5Activity never receives a stale
            // code or URL.
            extrasBundle.putInt("FlagRequestCode", code);
            extrasBundle.putString("kuailijie_url", url);
            intent.putExtras(extrasBundle);
            startActivity(intent);
        }
    }

    /**
     * 请求开通
     */
    private void requestFlag(String flag, String loanTypeId) {
        // Callers pass KYD, KYH or KYZ with loan type id 1; the answer arrives in onResponse,
        // which reads requestType to know which product it was for.
        flagRequest = AppRequestInit.initM198(loanTypeId, flag, "");
        onComplete(flagRequest, this, true);
    }

    @Override
    public final void onResponse(BaseResponse response) {
        super.onResponse(response);
        // Branches are tried in the order flagRequest, initRequest, staffLoanRequest, and only the
        // first one that handleResponse accepts runs.
        if (handleResponse(flagRequest, response)) {
            if (response instanceof ResponseM198) {
                ResponseM198 r = (ResponseM198) response;
                // requestType 4, the staff loan, has no branch here because that tap opens its
                // page without sending M198.
                if (2 == requestType) {
                    // Only the exact text true counts; null or anything else clears the cached
                    // flag and sends the user to CreditsKuaisudaiActivity.
                    if ("true".equals(r.getFlag())) {
                        //通过快立借h5开通
                        kuaiyidaiAuthorized = true;
                        openH5Page(2, kuaiyidaiUrl);
                    } else {
                        kuaiyidaiAuthorized = false;
                        openLoanByType(2);
                    }
                } else if (3 == requestType) {
                    if ("true".equals(r.getFlag())) {
                        //通过快立借h5开通
                        kuaiyihuanAuthorized = true;
                        openH5Page(3, kuaiyihuanUrl);
                    } else {
                        kuaiyihuanAuthorized = false;
                        openLoanByType(3);
                    }
                } else if (5 == requestType) {
                    if ("true".equals(r.getFlag())) {
                        //通过快立借h5开通
                        kuaiyizhaiAuthorized = true;
                        // Unlike types 2 and 3, an authorized kuaiyizhai opens in WebViewActivity
                        // rather than CreditKljH5Activity.
                        WebViewActivity.start(getActivity(), kuaiyizhaiUrl);
                    } else {
                        kuaiyizhaiAuthorized = false;
                        openLoanByType(5);
                    }
                }
            }
        } else if (handleResponse(initRequest, response)) {
            if (response instanceof ResponseM254) {
                ResponseM254 r = (ResponseM254) response;
                // The Doudou URL belongs to kuaiyidai, the Kaka URL to kuaiyihuan and the plain
                // URL to kuaiyizhai.
                kuaiyidaiUrl = r.getDoudouUrl();
                kuaiyihuanUrl = r.getKakaUrl();
                kuaiyizhaiUrl = r.getUrl();

                // Rebuilt from scratch on each M254 answer, so repeated starts do not stack
                // entries; any staff loan entry added earlier is dropped too.
                items.clear();
                ThreeValueHolder kuaiyizhai = new ThreeValueHolder();
                // first and second both hold the product name. second is the key that onItemClick
                // and removeItem match on, and third is a config text looked up by key.
                kuaiyizhai.first = getResString(R.string.credit_klj_kuaiyizhai);
                kuaiyizhai.second = getResString(R.string.credit_klj_kuaiyizhai);
                kuaiyizhai.third = ConfigLookup.getValue("BC017T000004");
                ThreeValueHolder kuaiyidai = new ThreeValueHolder();
                kuaiyidai.first = getResString(R.string.credit_klj_kuaiyidai);
                kuaiyidai.second = getResString(R.string.credit_klj_kuaiyidai);
                kuaiyidai.third = ConfigLookup.getValue("BC017T000003");
                ThreeValueHolder kuaiyihuan = new ThreeValueHolder();
                kuaiyihuan.first = getResString(R.string.credit_klj_kuaiyihuan);
                kuaiyihuan.second = getResString(R.string.credit_klj_kuaiyihuan);
                kuaiyihuan.third = ConfigLookup.getValue("BC017T000001");

                items.add(kuaiyizhai);
                items.add(kuaiyidai);
                items.add(kuaiyihuan);
                showEmptyView();
                // Each product with an empty URL is removed by name; for example, an empty Kaka
                // URL leaves kuaiyizhai, kuaiyidai and kuaisudai.
                if (TextUtils.isEmpty(kuaiyizhaiUrl)) removeItem(getResString(R.string.credit_klj_kuaiyizhai));
                if (TextUtils.isEmpty(kuaiyidaiUrl)) removeItem(getResString(R.string.credit_klj_kuaiyidai));
                if (TextUtils.isEmpty(kuaiyihuanUrl)) removeItem(getResString(R.string.credit_klj_kuaiyihuan));
                adapter.notifyDataSetChanged();
            }
        } else if (handleResponse(staffLoanRequest, response)) {
            if (response instanceof ResponseM228) {
                ResponseM228 r = (ResponseM228) response;
                // Only the exact status true adds the entry, appended after whatever is already
                // listed.
                if ("true".equals(r.getStatus())) {
                    final ThreeValueHolder yuangongdai = new ThreeValueHolder();
                    yuangongdai.first = "员工贷";
                    yuangongdai.second = "员工贷";
                    yuangongdai.third = getResString(R.string.credit_klj_yuangongdai_tip);
                    items.add(yuangongdai);
                    adapter.notifyDataSetChanged();
                }

            }
        }
    }

    private void openLoanByType(int type) {
        Intent intent = new Intent(getActivity(), CreditsKuaisudaiActivity.class);
        // The code is stored even for types with no case, but only 2, 3 and 5 add a URL and start
        // the activity.
        extrasBundle.putInt("FlagRequestCode", type);
        switch (type) {
            case 2:
                extrasBundle.putString("kuailijie_url", kuaiyidaiUrl);
                intent.putExtras(extrasBundle);
                startActivity(intent);
                break;
            case 3:
                extrasBundle.putString("kuailijie_url", kuaiyihuanUrl);
                intent.putExtras(extrasBundle);
                startActivity(intent);
                break;
            case 5:
                extrasBundle.putString("kuailijie_url", kuaiyizhaiUrl);
                intent.putExtras(extrasBundle);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onError(String msg, BaseResponse response) {
        super.onError(msg, response);
        // On a failed M254, the first kuaisudai entry is dropped and showEmptyView appends a fresh
        // one if its config URL is set; the other items stay as they were.
        if (handleResponse(initRequest, response) && response instanceof ResponseM254) {
            removeItem(getResString(R.string.credit_klj_kuaisudai));
            showEmptyView();
        }
        // Runs for every error, not only for the init request.
        adapter.notifyDataSetChanged();
    }


    public Object configEventListener = new Object() {
        static {
            ELibrary.getLibrary().i1("OTMw");
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent(ConfigEvent<OmsCommonConfig> event) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check keeps EventBus from throwing when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(configEventListener)) {
            EventBus.getDefault().register(configEventListener);
        }
        if (!EventBus.getDefault().isRegistered(eventListener)) {
            EventBus.getDefault().register(eventListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(configEventListener)) {
            EventBus.getDefault().unregister(configEventListener);
        }
        if (EventBus.getDefault().isRegistered(eventListener)) {
            EventBus.getDefault().unregister(eventListener);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Signed-out users send no M254, so the list keeps whatever it held before.
        if (UserSession.isLoggedIn()) {
            initRequest = AppRequestInit.initM254();
            onComplete(initRequest, this, false);
        }
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Items are matched by text and the first match wins; each tap reads items at the tapped
        // position, so the list must stay in step with the adapter.
        if (items.get(position).second.equals(getResString(R.string.credit_klj_kuaiyidai))) {
            requestType = 2;
            StatAgent.onEvent(getActivity(), "Kuailijie_shouye_kuaiyidai");

            // Without real-name status, only a prompt dialog appears and no request is sent,
            // though requestType has already changed.
            if (!UserSession.getInstance().isRealName()) {
                RealNameDialogs.showAuthTipsSimple(getActivity(), true, false, "shimingrukou_kuailijie_shouye_kuaiyidai");
            } else {
                // A flag cached as true from an earlier M198 answer skips the request and opens
                // the H5 page directly.
                if (kuaiyidaiAuthorized) {
                    openH5Page(2, kuaiyidaiUrl);
                } else
                    requestFlag("KYD", "1");
            }
        } else if (items.get(position).second.equals(getResString(R.string.credit_klj_kuaiyihuan))) {
            requestType = 3;
            StatAgent.onEvent(getActivity(), "Kuailijie_shouye_kuaiyihuan");

            if (!UserSession.getInstance().isRealName()) {
                RealNameDialogs.showAuthTipsSimple(getActivity(), true, false, "shimingrukou_kuailijie_shouye_kuaiyihuan");
            } else {
                if (kuaiyihuanAuthorized) {
                    openH5Page(3, kuaiyihuanUrl);
                } else
                    requestFlag("KYH", "1");
            }
        } else if (items.get(position).second.equals(getResString(R.string.credit_klj_yuangongdai))) {
            requestType = 4;
            StatAgent.onEvent(getActivity(), "Kuailijie_shouye_yuangongdai");

            // The staff loan and kuaisudai entries open their URLs with no real-name check.
            WebViewActivity.start(getActivity(), GatewayUrls.yuangongdaiUrl);

        } else if (items.get(position).first.equals("专享贷")) {
            String token = UserSession.getInstance().token;
            if (token != null) {
                // The one-argument URLEncoder.encode uses the platform default charset; a null
                // token is left as is and appears in the URL as the text null.
                token = URLEncoder.encode(token);
            }
            WebViewActivity.start(getContext(), "https://www.paysite.example/seashell/webapp/2016-zxd/index.html?accessToken=" + token);
        } else if (items.get(position).second.equals(getResString(R.string.credit_klj_kuaiyizhai))) {
            requestType = 5;
            StatAgent.onEvent(getActivity(), "Kuailijie_shouye_kuaiyizhai");

            if (!UserSession.getInstance().isRealName()) {
                RealNameDialogs.showAuthTipsSimple(getActivity(), true, false, "shimingrukou_kuailijie_shouye_kuaiyizhai");
            } else {
                if (kuaiyizhaiAuthorized) {
                    WebViewActivity.start(getActivity(), kuaiyizhaiUrl);
                } else
                    requestFlag("KYZ", "1");
            }
        } else if (items.get(position).second.equals(getResString(R.string.credit_klj_kuaisudai))) {
            StatAgent.onEvent(getActivity(), "Kuailijie_shouye_kuaisudai");

            WebViewActivity.start(getActivity(), kuaisudaiUrl);
        }
    }

    /**
     * Removes only the first item whose second equals the given name; a null name throws.
     */
    private void removeItem(String second) {
        for (ThreeValueHolder item : items) {
            if (second.equals(item.second)) {
                // Breaking right after the removal stops the for-each iterator from continuing
                // over a changed list, which would throw ConcurrentModificationException.
                items.remove(item);
                break;
            }
        }
    }

    @Override
    public void onRefresh() {
    }

    // adds the kuaisudai entry when its url is configured
    private void showEmptyView() {
        // Appended at the end with no duplicate check, so callers clear the old entry first or
        // rebuild the list; it also stores kuaisudaiUrl, which a later tap opens.
        final ThreeValueHolder kuaisudai = new ThreeValueHolder();
        kuaisudai.first = getResString(R.string.credit_klj_kuaisudai);
        kuaisudai.second = getResString(R.string.credit_klj_kuaisudai);
        kuaisudai.third = ConfigLookup.getValue("BC017T000002");
        kuaisudaiUrl = ConfigLookup.getValue("BC017T000008");
        if (!StringUtil.isEmpty(kuaisudaiUrl)) {
            items.add(kuaisudai);
        }
    }
}
