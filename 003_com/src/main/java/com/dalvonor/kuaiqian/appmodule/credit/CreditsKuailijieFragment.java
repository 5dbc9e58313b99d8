/*
 * Credit home fragment that builds a menu of loan products from a server config reply and routes
 * taps to web pages or agreement screens. onStart sends configRequest for a logged-in user, and
 * its reply fills menuItems, which the ImageTextAdapter created in initView displays. A tap on a
 * product that needs signing records selectedMenuType and sends authRequest. onResponse then uses
 * selectedMenuType to pick the product, caches the outcome in a static flag and opens
 * CreditKljH5Activity, WebViewActivity or CreditsKuaisudaiActivity. initView must run before any
 * tap or reply, since it creates the adapter and the shared extras Bundle.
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

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.WebViewActivity;
import com.dalvonor.kuaiqian.appmodule.credit.adapter.ImageTextAdapter;
import com.dalvonor.kuaiqian.data.model.CouponInfo;
import com.dalvonor.kuaiqian.data.model.request.RequestFactory;
import com.dalvonor.kuaiqian.data.model.response.CheckCodeResponse;
import com.dalvonor.kuaiqian.data.model.response.StatusResponse2;
import com.dalvonor.kuaiqian.data.model.response.UrlResponse;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.business.ui.DialogHelper;
import com.dalvonor.kuaiqian.framework.business.foundation.network.ServerUrls;
import com.dalvonor.kuaiqian.framework.business.model.event.ConfigEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.MessageEvent;
import com.dalvonor.kuaiqian.framework.business.oms.BannerView;
import com.dalvonor.kuaiqian.framework.business.oms.OmsTextCache;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;
import com.dalvonor.kuaiqian.framework.core.stat.StatAgent;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.CcpRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CcpMessage;
import com.edog.ELibrary;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreditsKuailijieFragment extends CreditsRefreshLazyFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    /**
     * Sign results for three products, set in onResponse. Being static, they are shared by every
     * instance of this fragment in the process and outlive it, so once one is true a later tap
     * opens the page directly without another request.
     */
    public static boolean kuaiyidaiAuthorized = false;
    public static boolean kuaiyizhaiAuthorized = false;
    public static boolean kuaiyihuanAuthorized = false;
    private ImageView adverImage;
    private BannerView bannerView;
    private ListView menuList;
    private ImageTextAdapter menuAdapter;
    /**
     * One Bundle created in initView and reused for every launch; openH5Page and openProtocolPage
     * overwrite FlagRequestCode and kuailijie_url on each call.
     */
    private Bundle extras;
    /**
     * Set from the config reply (doudouUrl, url2, kakaUrl) and, for kuaisudai, from OmsTextCache;
     * an empty or blank URL keeps its product out of the menu.
     */
    private String kuaiyidaiUrl;
    private String kuaiyizhaiUrl;
    private String kuaiyihuanUrl;
    private String kuaisudaiUrl;
    /**
     * Stored so onResponse and onFailure can tell which request a callback belongs to by comparing
     * it against each field.
     */
    private CcpRequest authRequest;
    private CcpRequest configRequest;
    private MbpRequest employeeLoanRequest;
    /**
     * Product of the last tap: 2 kuaiyidai, 3 kuaiyihuan, 4 yuangongdai, 5 kuaiyizhai. onResponse
     * reads it when the sign reply arrives, so it must be set before requestAuthorization is
     * called; the default 1 matches no branch there.
     */
    private int selectedMenuType = 1;

    public Object configEventSubscriber = new Object() {
        static {
            ELibrary.getLibrary().i1("NTQ4");
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent(ConfigEvent<OmsCommonConfig> configEvent) {

        }
    };

    private List<CouponInfo> menuItems = new ArrayList<CouponInfo>();

    /**
     * Does nothing while the fragment is detached, because getActivity() is then null. Relies on
     * the extras Bundle from initView.
     */
    private void openH5Page(int requestType, String url) {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), CreditKljH5Activity.class);
            extras.putInt("FlagRequestCode", requestType);
            extras.putString("kuailijie_url", url);
            intent.putExtras(extras);
            startActivity(intent);
        }
    }

    private Object userEventSubscriber = new Object() {
        static {
            ELibrary.getLibrary().i1("NTQ5");
        }

        // With sticky = true, EventBus hands over the most recent sticky MessageEvent as soon as
        // this object is registered in onCreate.
        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public final void onEvent(MessageEvent messageEvent) {

        }
    };

    /**
     * Sends a sign check for one product, for example ("KYD", "1") for kuaiyidai. The builder
     * takes typeFlag first and actionFlag second, and the reply comes back through the authRequest
     * branch of onResponse.
     */
    private void requestAuthorization(String actionFlag, String typeFlag) {
        authRequest = RequestFactory.buildSignRequest(typeFlag, actionFlag, "");
        super.sendRequest(authRequest, this, true);
    }

    /**
     * Passes the product's URL under kuailijie_url. For a type other than 2, 3 or 5 nothing is
     * started, but FlagRequestCode is still written into extras.
     */
    private void openProtocolPage(int requestType) {
        Intent intent = new Intent(getActivity(), CreditsKuaisudaiActivity.class);
        extras.putInt("FlagRequestCode", requestType);
        if (requestType == 2) {
            extras.putString("kuailijie_url", kuaiyidaiUrl);
            intent.putExtras(extras);
            startActivity(intent);
        } else if (requestType == 3) {
            extras.putString("kuailijie_url", kuaiyihuanUrl);
            intent.putExtras(extras);
            startActivity(intent);
        } else if (requestType == 5) {
            extras.putString("kuailijie_url", kuaiyizhaiUrl);
            intent.putExtras(extras);
            startActivity(intent);
        }
    }

    /**
     * Removes only the first entry whose name equals itemText. Breaking right after remove keeps
     * the for-each loop from going on over a modified ArrayList, which would otherwise throw
     * ConcurrentModificationException.
     */
    private void removeMenuItem(String itemText) {
        for (CouponInfo menuInfo : menuItems) {
            if (itemText.equals(menuInfo.name)) {
                menuItems.remove(menuInfo);
                break;
            }
        }
    }

    /**
     * kuaisudaiUrl is stored whether or not the entry is added. Title and name share one string so
     * that onItemClick can match the entry by name.
     */
    private void addKuaisudaiItem() {
        CouponInfo kuaisudaiItem = new CouponInfo();
        kuaisudaiItem.title = getResString(R.string.credit_klj_kuaisudai);
        kuaisudaiItem.name = getResString(R.string.credit_klj_kuaisudai);
        kuaisudaiItem.tip = OmsTextCache.getText("BC017T000002");
        kuaisudaiUrl = OmsTextCache.getText("BC017T000008");
        if (!StringUtils.isBlank(kuaisudaiUrl)) {
            menuItems.add(kuaisudaiItem);
        }
    }

    @SuppressWarnings("UnusedParameters")
    @Override
    protected final void initData(Bundle bundle) {
    }

    @Override
    protected final void initView(View view) {
        adverImage = (ImageView) view.findViewById(R.id.iv_klj_adver);
        menuList = (ListView) view.findViewById(R.id.list);
        menuAdapter = new ImageTextAdapter(getContext(), menuItems);
        menuList.setAdapter(menuAdapter);

        extras = new Bundle();
        bannerView = (BannerView) view.findViewById(R.id.bv_banner);
        bannerView.setBannerType("108");

        // Scales the banner to full screen width while keeping the aspect ratio of the
        // kuailijiebanner drawable. With inJustDecodeBounds only outWidth and outHeight are
        // filled, and no bitmap is allocated. For a 750x300 image on a 1080-wide screen the height
        // is 1080 * 300 / 750 = 432 px; multiplying before dividing keeps integer division from
        // truncating the ratio.
        int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(IApplication.getInstance().getResources(),
                R.drawable.kuailijiebanner, options);
        int screenHeight = screenWidth * options.outHeight / options.outWidth;//计算出广告等比例的高度
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(screenWidth, screenHeight);
        adverImage.setLayoutParams(linearParams);
        adverImage.setImageResource(R.drawable.banner);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void onResponse(RequestWrapper rw) {
        super.onResponse(rw);
        if (isRequestFailed(authRequest, rw)) {
            if (rw instanceof CheckCodeResponse) {
                CheckCodeResponse signCodeResponse = (CheckCodeResponse) rw;
                // A flag equal to the exact string true marks the product signed and opens its
                // page. Any other value, including null, clears the cached flag and opens the
                // agreement screen instead.
                if (2 == selectedMenuType) {
                    if ("true".equals(signCodeResponse.flag)) {
                        kuaiyidaiAuthorized = true;
                        openH5Page(2, kuaiyidaiUrl);
                    } else {
                        kuaiyidaiAuthorized = false;
                        openProtocolPage(2);
                    }
                } else if (3 == selectedMenuType) {
                    if ("true".equals(signCodeResponse.flag)) {
                        kuaiyihuanAuthorized = true;
                        openH5Page(3, kuaiyihuanUrl);
                    } else {
                        kuaiyihuanAuthorized = false;
                        openProtocolPage(3);
                    }
                } else if (5 == selectedMenuType) {
                    if ("true".equals(signCodeResponse.flag)) {
                        kuaiyizhaiAuthorized = true;
                        // kuaiyizhai opens in WebViewActivity rather than CreditKljH5Activity,
                        // both here and in onItemClick.
                        WebViewActivity.start(getActivity(), kuaiyizhaiUrl);
                    } else {
                        kuaiyizhaiAuthorized = false;
                        openProtocolPage(5);
                    }
                }
            }
        } else if (isRequestFailed(configRequest, rw)) {
            if (rw instanceof UrlResponse) {
                UrlResponse urlResponse = (UrlResponse) rw;
                // Field mapping: doudouUrl goes to kuaiyidai, kakaUrl to kuaiyihuan and url2 to
                // kuaiyizhai.
                kuaiyidaiUrl = urlResponse.doudouUrl;
                kuaiyihuanUrl = urlResponse.kakaUrl;
                kuaiyizhaiUrl = urlResponse.url2;
                // The menu is rebuilt from scratch on each config reply, and onStart sends one
                // every time, so repeated replies don't duplicate entries.
                menuItems.clear();
                CouponInfo kuaiyizhaiItem = new CouponInfo();
                kuaiyizhaiItem.title = getResString(R.string.credit_klj_kuaiyizhai);
                kuaiyizhaiItem.name = getResString(R.string.credit_klj_kuaiyizhai);
                kuaiyizhaiItem.tip = OmsTextCache.getText("BC017T000004");
                CouponInfo kuaiyidaiItem = new CouponInfo();
                kuaiyidaiItem.title = getResString(R.string.credit_klj_kuaiyidai);
                kuaiyidaiItem.name = getResString(R.string.credit_klj_kuaiyidai);
                kuaiyidaiItem.tip = OmsTextCache.getText("BC017T000003");
                CouponInfo kuaiyihuanItem = new CouponInfo();
                kuaiyihuanItem.title = getResString(R.string.credit_klj_kuaiyihuan);
                kuaiyihuanItem.name = getResString(R.string.credit_klj_kuaiyihuan);
                kuaiyihuanItem.tip = OmsTextCache.getText("BC017T000001");

                // The display order is kuaiyizhai, kuaiyidai, kuaiyihuan, then kuaisudai when its
                // URL is set, and products with an empty URL are removed afterwards. For example,
                // with url2 empty and the others set, the list becomes kuaiyidai, kuaiyihuan,
                // kuaisudai.
                menuItems.add(kuaiyizhaiItem);
                menuItems.add(kuaiyidaiItem);
                menuItems.add(kuaiyihuanItem);
                addKuaisudaiItem();
                if (TextUtils.isEmpty(kuaiyizhaiUrl)) {
                    removeMenuItem(getResString(R.string.credit_klj_kuaiyizhai));
                }
                if (TextUtils.isEmpty(kuaiyidaiUrl)) {
                    removeMenuItem(getResString(R.string.credit_klj_kuaiyidai));
                }
                if (TextUtils.isEmpty(kuaiyihuanUrl)) {
                    removeMenuItem(getResString(R.string.credit_klj_kuaiyihuan));
                }
                // Needed after changing menuItems so that the ListView redraws.
                menuAdapter.notifyDataSetChanged();
            }
        } else if (isRequestFailed(employeeLoanRequest, rw)) {
            if (rw instanceof StatusResponse2) {
                StatusResponse2 statusResponse = (StatusResponse2) rw;
                // The yuangongdai entry is appended only for a status of the exact string true. It
                // goes after the other entries and stays until the next config reply clears the
                // list.
                if ("true".equals(statusResponse.status)) {
                    CouponInfo yuangongdaiItem = new CouponInfo();
                    yuangongdaiItem.title = "员工贷";
                    yuangongdaiItem.name = "员工贷";
                    yuangongdaiItem.tip = getResString(R.string.credit_klj_yuangongdai_tip);
                    menuItems.add(yuangongdaiItem);
                    menuAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public final void onFailure(String error, RequestWrapper rw) {
        super.onFailure(error, rw);
        // On a failed config request the product entries are not rebuilt. Only the kuaisudai entry
        // is added, if its URL is set, to whatever the list already holds.
        if (isRequestFailed(configRequest, rw)) {
            if (rw instanceof UrlResponse) {
                addKuaisudaiItem();
            }
        }
        // Runs for every failure, not only for the config request.
        menuAdapter.notifyDataSetChanged();
    }

    @Override
    protected final void initViews() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when the same subscriber object is registered twice, so each
        // registration is guarded. onDestroy likewise checks before it unregisters.
        if (!EventBus.getDefault().isRegistered(configEventSubscriber)) {
            EventBus.getDefault().register(configEventSubscriber);
        }
        if (!EventBus.getDefault().isRegistered(userEventSubscriber)) {
            EventBus.getDefault().register(userEventSubscriber);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(configEventSubscriber)) {
            EventBus.getDefault().unregister(configEventSubscriber);
        }
        if (EventBus.getDefault().isRegistered(userEventSubscriber)) {
            EventBus.getDefault().unregister(userEventSubscriber);
        }
    }

    @Override
    public final String start() {
        return "快立借首页";
    }


    @Override
    protected final int getLayoutId2() {
        return R.layout.fragment_kuailijie;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Entries are matched by display name in branch order, and the first match wins; the 专享贷
        // entry is matched by title instead. For kuaiyidai, kuaiyihuan and kuaiyizhai, an
        // unverified user gets a real-name notice, a cached sign result opens the page directly,
        // and otherwise a sign check is sent.
        if (menuItems.get(position).name.equals(getResString(R.string.credit_klj_kuaiyidai))) {
            selectedMenuType = 2;
            StatAgent.sendEvent(getActivity(), "Kuailijie_shouye_kuaiyidai");
            if (!UserManager.getCurrentUser().isRealNameVerified()) {
                DialogHelper.showNotice(getActivity(), true, false, "shimingrukou_kuailijie_shouye_kuaiyidai");
            } else {
                if (kuaiyidaiAuthorized) {
                    openH5Page(2, kuaiyidaiUrl);
                } else {
                    requestAuthorization("KYD", "1");
                }
            }
        } else if (menuItems.get(position).name.equals(getResString(R.string.credit_klj_kuaiyihuan))) {
            selectedMenuType = 3;
            StatAgent.sendEvent(getActivity(), "Kuailijie_shouye_kuaiyihuan");
            if (!UserManager.getCurrentUser().isRealNameVerified()) {
                DialogHelper.showNotice(getActivity(), true, false, "shimingrukou_kuailijie_shouye_kuaiyihuan");
            } else {
                if (kuaiyihuanAuthorized) {
                    openH5Page(3, kuaiyihuanUrl);
                } else {
                    requestAuthorization("KYH", "1");
                }
            }
        } else if (menuItems.get(position).name.equals(getResString(R.string.credit_klj_yuangongdai))) {
            // yuangongdai opens its service URL with no real-name or sign check.
            selectedMenuType = 4;
            StatAgent.sendEvent(getActivity(), "Kuailijie_shouye_yuangongdai");
            WebViewActivity.start(getActivity(), ServerUrls.getServiceUrlD());
        } else if (menuItems.get(position).title.equals("专享贷")) {
            //专享贷
            String token = UserManager.getCurrentUser().accessToken;
            if(token != null){
                token = URLEncoder.encode(token);
            }
            WebViewActivity.start(getContext(), "https://www.wallet.example/seashell/webapp/2016-zxd/index.html?accessToken="+token);
        }else if (menuItems.get(position).name.equals(getResString(R.string.credit_klj_kuaiyizhai))) {
            selectedMenuType = 5;
            StatAgent.sendEvent(getActivity(), "Kuailijie_shouye_kuaiyizhai");
            if (!UserManager.getCurrentUser().isRealNameVerified()) {
                DialogHelper.showNotice(getActivity(), true, false, "shimingrukou_kuailijie_shouye_kuaiyizhai");
            } else {
                if (kuaiyizhaiAuthorized) {
                    WebViewActivity.start(getActivity(), kuaiyizhaiUrl);
                } else {
                    requestAuthorization("KYZ", "1");
                }
            }
        } else if (menuItems.get(position).name.equals(getResString(R.string.credit_klj_kuaisudai))) {
            // kuaisudai leaves selectedMenuType unchanged and opens its OMS URL directly.
            StatAgent.sendEvent(getActivity(), "Kuailijie_shouye_kuaisudai");
            WebViewActivity.start(getActivity(), kuaisudaiUrl);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The config request goes out on every start for a logged-in user, so server-side menu
        // changes appear on return. A logged-out user keeps the current, possibly empty, menu.
        if (UserManager.isLoggedIn()) {
            configRequest = CcpRequest.create("M254", UrlResponse.class, new CcpMessage.MsgContent.Builder());
            super.sendRequest(configRequest, this, false);
        }
        // Requires menuList, which initView creates, to exist by the time the fragment starts.
        menuList.setOnItemClickListener(this);
    }
}
