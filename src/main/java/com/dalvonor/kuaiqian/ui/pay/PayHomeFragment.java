/*
 * Pay tab fragment. It shows a banner driven by config key "111", a nine-palace card of data type
 * "114", a list of hot activities loaded for "201", a hotline line and a tool menu. Views are set
 * up in initViews, and onLazyReady then binds listeners, reloads the card and calls lazyLoad.
 * Pull-to-refresh, account events and config events all go through lazyLoad or the banner helper.
 * The tool menu opens scan, the payment code, bills, or pay settings after login, real-name and
 * pay-password checks. The settings entry sends a query through pendingRequest, and the matching
 * response opens the settings screen for product "10". Other responses end the refresh.
 */
package com.dalvonor.kuaiqian.ui.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.oms2.ConfigLookup;
import com.dalvonor.kuaiqian.model.FinanceProduct;
import com.dalvonor.kuaiqian.model.UserState;
import com.dalvonor.kuaiqian.model.check.Check;
import com.dalvonor.kuaiqian.model.check.CheckCallback;
import com.dalvonor.kuaiqian.model.check.CheckRunner;
import com.dalvonor.kuaiqian.model.check.LoginCheck;
import com.dalvonor.kuaiqian.model.check.PayPasswordCheck;
import com.dalvonor.kuaiqian.model.check.RealNameCheck;
import com.dalvonor.kuaiqian.model.event.AccountChangeEvent;
import com.dalvonor.kuaiqian.model.event.AccountChangedEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.ConfigEvent;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.user.UserInfoSender;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.PaySettingsResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.ui.base.LazyFragment;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.ninepalace.NinePalaceCard;
import com.dalvonor.kuaiqian.ui.bill.BillPageActivity;
import com.dalvonor.kuaiqian.appmodule.pay.qrcodePay.QRCodePayMainActivity;
import com.dalvonor.kuaiqian.utils.BannerHelper;
import com.dalvonor.kuaiqian.utils.HotActivityLoader;
import com.dalvonor.kuaiqian.framework.business.oms.config.OmsConfigLoader;
import com.dalvonor.kuaiqian.utils.RealNameNavigator;
import com.dalvonor.kuaiqian.utils.ScreenUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.framework.business.oms2.BannerView;
import com.dalvonor.kuaiqian.widget.TextLinkHelper;
import com.dalvonor.kuaiqian.widget.WDLogoImageView;
import com.dalvonor.kuaiqian.widget.menu.MenuWindow;
import com.dalvonor.kuaiqian.widget.menu.MenuWindowItem;
import com.peldavel.xrefreshlayout.XRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import com.dalvonor.kuaiqian.appmodule.pay.qrcodePay.ScanActivity;
import lib.analytics.EventTracker;

/**
 * 支付首页
 */
public class PayHomeFragment extends LazyFragment implements View.OnClickListener, HomeGroupActivity.TabPageMarker,
		MenuWindow.OnItemClickListener, XRefreshLayout.RefreshListener {
	private static final String TAG = PayHomeFragment.class.getSimpleName();
	/**
	 * 扫一扫
	 */
	private final int scanType = 0;

	/**
	 * 付款码
	 */
	private final int qrType = 1;

	/**
	 * 交易记录
	 */
	private final int billType = 2;

	/**
	 * 设置
	 */
	private final int settingType = 3;


	// ui

	/**
	 * 工具
	 */
	private ImageView toolButton;

	/**
	 * 标题布局
	 */
	private RelativeLayout titleLayout;

	/**
	 * 热门活动布局
	 */
	private LinearLayout hotActivityLayout;

	/**
	 * 热线电话
	 */
	private TextView hotlineText;

	/**
	 * Built from HomeGroupActivity's app context in onAttach, onCreate and lazyLoad. It stays null
	 * while that context is null, and lazyLoad then skips loading hot activities.
	 */
	private LayoutInflater layoutInflater;
    /**
     * 九宫格
     */
    private NinePalaceCard palaceFragment;

	/**
	 * 品牌标识
	 */
	private WDLogoImageView logoView;

	/**
	 * 刷新布局
	 */
	private XRefreshLayout refreshLayout;

	/**
	 * Holds only the pay-settings query from the settings menu item. onTaskSuccess and onTaskError
	 * use it to tell that query's response apart from refresh traffic.
	 */
	private ApiRequest pendingRequest;

    /**
     * banner 管理器
     */
    private BannerHelper bannerHelper;

	/**
	 * May run before views exist, through event subscribers. It does nothing until both the
	 * inflater and hotActivityLayout are set, and it refreshes the logo only on that same path.
	 */
	private void lazyLoad() {
		if (layoutInflater == null && HomeGroupActivity.getAppContext() != null) {
			layoutInflater = LayoutInflater.from(HomeGroupActivity.getAppContext());
		}
		if (layoutInflater != null && hotActivityLayout != null) {
			HotActivityLoader.load("201", hotActivityLayout, layoutInflater, getContext());
			if (logoView != null) {
				logoView.refreshLogo();
			}
		}
	}
	@Override
	protected final int getLayoutId() {
		return R.layout.fragment_pay_tab;
	}

    /**
     * 页面加载结束
     */
    @Override
    public final void onLazyReady() {
        // Listeners are bound here rather than in initViews, so refresh and menu callbacks start
        // only once the lazy page is ready.
        super.onLazyReady();
        bindViewEvent();
        initContentViews();
        lazyLoad();
    }

    /**
     * 绑定view的监听
     */
    private void bindViewEvent() {
        toolButton.setOnClickListener(this);

        refreshLayout.setRefreshListener(this);
    }

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		skipToolbar = true;
		if (layoutInflater == null && HomeGroupActivity.getAppContext() != null) {
			layoutInflater = LayoutInflater.from(HomeGroupActivity.getAppContext());
		}
	}

    private void initContentViews() {
        // The card is created in initViews, so it can be null only if this runs before the views
        // are built.
        if (null != palaceFragment) {
            palaceFragment.reloadData();
        }
    }

	@Override
	protected final void loadData() {

	}

	@Override
	protected final void initData(Bundle savedInstanceState) {
	}

	@Override
	protected final void initViews(View rootView) {
		toolButton = (ImageView) rootView.findViewById(R.id.img_pay_tool);
		logoView = (WDLogoImageView) rootView.findViewById(R.id.wd_logo_view);

		titleLayout = (RelativeLayout) rootView.findViewById(R.id.pay_title_layout);
		refreshLayout = (XRefreshLayout) rootView.findViewById(R.id.swipeRefreshlayout);
		// onLoadMore is empty, so load-more gestures trigger nothing here.
		refreshLayout.setLoadingMore(true);
        // banner
        BannerView banner = (BannerView) findViewById2(R.id.bv_banner);
        // Key "111" is the same key the config subscriber checks and the account-change handler
        // reloads.
        bannerHelper = new BannerHelper(getContext(), banner, "111");
		// add to nine palace
        if (palaceFragment == null) {
            palaceFragment = new NinePalaceCard(getContext());
        }
        palaceFragment.setXRefreshLayout(refreshLayout);

		Bundle paySetting = new Bundle();
		// dataType has to be set before hide(), since hide() loads the grid for that type.
		palaceFragment.dataType = "114";
		paySetting.putBoolean("is_scroll", true);
		palaceFragment.hide();
		// hide() loads the grid of type "114" (layout type "1", scrolling) into the card
		if (palaceFragment.getParent() instanceof android.view.ViewGroup) {
			((android.view.ViewGroup) palaceFragment.getParent()).removeView(palaceFragment);
		}
		((android.view.ViewGroup) rootView.findViewById(R.id.nine_palace_fragment)).addView(palaceFragment);

		hotActivityLayout = (LinearLayout) rootView.findViewById(R.id.remenhuodong);

		hotlineText = (TextView) rootView.findViewById(R.id.pay_tv_phone);
		// The hotline text is the label resource followed by the config value for "BC000T000021".
		// TextLinkHelper then makes it clickable.
		hotlineText.setText(new SpannableString(getStringRes(R.string.pay_hot_line) + ConfigLookup.getValue("BC000T000021")));
		TextLinkHelper.linkify(hotlineText);
	}

    @Override
    public void onVisibilityChanged(boolean isShowing, boolean visibilityChanged) {
        super.onVisibilityChanged(isShowing, visibilityChanged);
        if (bannerHelper != null) {
            // The banner helper is told whether the tab is on screen each time visibility changes.
            bannerHelper.setShowing(isShowing);
        }
    }


    @Override
	public final void onMenuItemClick(MenuWindowItem item) {
		// The cases match the ids given to each item in onClick: scan 0, payment code 1, bills 2,
		// settings 3.
		switch (item.id) {

			case scanType:
				// 扫一扫
				EventTracker.track(getContext(), "csaob_saoyisao");
				ScanActivity.start(getContext());

				break;

			case qrType:

				// 付款码
				EventTracker.track(getActivity(), "bsaoc_fukuanma");
                // 登录后执行
				addActivityListener(new BaseActivity.LoginCallback() {
					@Override
					public void onComplete() {
                        // The payment code opens only for real-name-verified users. Anyone else is
                        // sent through RealNameNavigator.
                        if (!UserState.getInstance().isRealNameVerified()) {
                            RealNameNavigator.navigate(getActivity(), true, false, "shimingrukou_fukuanma");
                        } else {
                            startActivity(new Intent(getContext(), QRCodePayMainActivity.class));
                        }
					}
				});

				break;

			case billType:
				// 账单
				EventTracker.track(getContext(), "shouye_zhangdan");
                // 登录后执行
				addActivityListener(new BaseActivity.LoginCallback() {
					@Override
					public void onComplete() {
						// 交易记录
						Intent intent = new Intent(getContext(), BillPageActivity.class);
						startActivity(intent);

					}
				});

				break;

			case settingType: // 管理
				// Only the checks the user still fails are queued. A logged-in, verified user with
				// a pay password gets an empty list.
				List<Check> settingItems = new ArrayList<Check>();
				if (!UserState.isLoggedIn()) {
					settingItems.add(new LoginCheck());
				}
				if (!UserState.getInstance().isRealNameVerified()) {
					settingItems.add(new RealNameCheck("shimingrukou_zhifu_setting"));
				}
				if (!UserState.getInstance().hasPayPassword()) {
					settingItems.add(new PayPasswordCheck());
				}


				CheckRunner settingDialog = new CheckRunner((BaseActivity) getActivity(),
						settingItems, new CheckCallback() {
					@Override
					public void onPassed() {
						super.onPassed();
						// The query is stored in pendingRequest so onTaskSuccess can recognise its
						// response and open the settings screen.
						pendingRequest = RequestFactory.createPaySettingQuery("1");
						PayHomeFragment.this.requestData(pendingRequest, PayHomeFragment.this, true);
					}
				});
				settingDialog.run();

				break;
			default:
				break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.img_pay_tool:
				MenuWindow menuWindow = new MenuWindow(
						getHostActivity());
				menuWindow.width = 110;
				menuWindow.background = getResources().getDrawable(
						R.drawable.bg_white_more);
				menuWindow.textColor = getColorRes(R.color.guide_color);
				menuWindow.divider = getResources().getDrawable(
						R.color.bg_color);
				menuWindow.gravity = 19;
				// The menu sits below the title bar, offset by the title layout's height plus the
				// status bar height.
				menuWindow.offsetY = titleLayout.getHeight()
								+ ScreenUtils.getStatusBarHeight(getHostActivity());

				menuWindow.listener = this;
				menuWindow.addItem(
						getResources().getDrawable(R.drawable.ic_tool_scan),
						scanType, R.string.title_sao_yi_sao);

				menuWindow.addItem(
						getResources().getDrawable(R.drawable.ic_tool_qr),
						qrType, R.string.title_fu_kuan_ma);

				menuWindow.addItem(
						getResources().getDrawable(R.drawable.ic_tool_jilu),
						billType, R.string.title_jiao_yi_ji_lu);

				menuWindow.addItem(
						getResources().getDrawable(R.drawable.ic_paysetting),
						settingType, R.string.pn_zhifushezhi);
				menuWindow.show(v);

				break;

			default:
				break;
		}
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guards keep a second onCreate from registering the same subscriber
        // twice, which greenrobot EventBus rejects.
        if (!EventBus.getDefault().isRegistered(refreshSubscriber)) {
            // A sticky registration delivers the last posted AccountChangedEvent at once, so the
            // banner and hot activities catch up with an account change that happened before this
            // fragment existed.
            EventBus.getDefault().registerSticky(refreshSubscriber);
        }
        if (!EventBus.getDefault().isRegistered(configSubscriber)) {
            EventBus.getDefault().register(configSubscriber);
        }
		if (HomeGroupActivity.getAppContext() != null) {
			layoutInflater = LayoutInflater.from(HomeGroupActivity.getAppContext());
		}
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(refreshSubscriber)) {
            EventBus.getDefault().unregister(refreshSubscriber);
        }
        if (EventBus.getDefault().isRegistered(configSubscriber)) {
            EventBus.getDefault().unregister(configSubscriber);
        }
    }

    private Object refreshSubscriber = new Object() {
        /**
         * 刷新 banner 和热门活动
         */
        public final void onEvent(AccountChangedEvent event) {
            // The banner config for "111" is loaded on every account change and applied when the
            // helper exists. lazyLoad then reloads the hot activities.
            OmsConfigWrapper<OmsCommonConfig> bannerConfig = new OmsConfigLoader<OmsCommonConfig>().loadConfig(
                    "111", OmsCommonConfig.class);

            if (bannerHelper != null) {
                bannerHelper.applyConfig(bannerConfig);
            }
            lazyLoad();
        }
    };

    /**
     * 订阅 oms 配置结果事件
     */
    public Object configSubscriber = new Object() {
        /**
         * banner
         * @param event
         */
        public final void onEvent(ConfigEvent<OmsCommonConfig> event) {
            // banner
            if ("111".equals(event.key)) {
                // The config is applied only when its content is non-null and the banner helper
                // already exists. Otherwise the event is dropped.
                OmsConfigWrapper<OmsCommonConfig> config = event.config;
                OmsCommonConfig content = config.getContent();
                if (content != null && bannerHelper != null) {
                    bannerHelper.applyConfig(config);
                }
            }
        }

        // A plain account change reloads only the hot activities and logo, not the banner.
        public final void onEvent(AccountChangeEvent event) {
            lazyLoad();
        }
    };
	@Override
	public void onRefresh() {
        // bannerHelper is created in initViews, and this listener is attached only in
        // bindViewEvent afterwards.
        bannerHelper.reload();
        initContentViews();
		lazyLoad();
		if (getHostActivity() != null) {
			// When a host activity exists, user info is also refreshed. The refresh indicator
			// stops in onTaskSuccess or onTaskError once a response other than the settings query
			// arrives.
			UserInfoSender.send(true, "0", getHostActivity());
		}

	}

	@Override
	public void onLoadMore() {
	}

    @Override
    public void onTaskError(String methodName, BaseResponse response) {
        // Errors from the settings query are not handled here. Any other failure stops the refresh
        // indicator and shows a network error toast.
        if (!isResponseMatch(pendingRequest, response)) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            ToastUtils.showError(R.string.lifeneterror);
        }
    }

    @Override
	public void onTaskSuccess(BaseResponse response) {
		super.onTaskSuccess(response);

		if (isResponseMatch(pendingRequest, response)) {
			if (response instanceof PaySettingsResponse) {
				PaySettingsResponse channelListResponse = (PaySettingsResponse) response;
				List<FinanceProduct> channels = channelListResponse.products;
				String amount = channelListResponse.noPwdAmount;

				// If no product has id "10", an empty FinanceProduct is passed on instead of null.
				FinanceProduct product = new FinanceProduct();
				for (FinanceProduct financeProduct : channels) {
					if ("10".equals(financeProduct.productId)) {
						product = financeProduct;
						break;
					}
				}

				// The chosen product is converted with PaySettingsResponse.toSettings and opened
				// in PaySettingActivity, together with the no-password amount from the response.
				com.dalvonor.kuaiqian.appmodule.pay.paysetting.PaySettingActivity.start(getActivity(), PaySettingsResponse.toSettings(product), amount);
			}
		} else {
			// Any other successful response counts as the end of a pull-to-refresh. The refresh
			// time is recorded and the indicator stops.
			if (refreshLayout.isRefreshing()) {
				refreshLayout.setRefreshTime(System.currentTimeMillis());
				refreshLayout.setRefreshing(false);
			}
		}
	}



}
