/*
 * Shows a paged grid of configured entries for the palace type passed in the fragment arguments.
 * Config comes in through applyConfig, either parsed locally when the argument is null (as
 * onCreateView does) or pushed by a ConfigEvent2 whose key matches palaceType. If the list holds a
 * "zhuanzhang" entry, applyConfig may first ask the server for a whitelist status, and mergeConfig
 * then filters that entry before rendering. renderPages splits the list into pages of
 * columnsPerRow items and drives GridPagerAdapter and the dot indicator. A click on a grid item is
 * tracked, passes login and real-name checks through CheckRunner, and then routes to a native page
 * or a web page.
 */
package com.dalvonor.kuaiqian.ui.base;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.shared.ConfigManager;
import com.dalvonor.kuaiqian.jsBridge.JsBridgeRouter;
import com.dalvonor.kuaiqian.model.ConfigHolder;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.check.CheckItem;
import com.dalvonor.kuaiqian.model.check.CheckItemBase;
import com.dalvonor.kuaiqian.model.check.CheckRunner;
import com.dalvonor.kuaiqian.model.check.GateOption;
import com.dalvonor.kuaiqian.model.check.VerifyCallback;
import com.dalvonor.kuaiqian.model.event.ConfigEvent2;
import com.dalvonor.kuaiqian.model.json.OmsCommonConfig;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.InsuranceStatusResponse;
import com.dalvonor.kuaiqian.network.callback.NetworkCallbacks;
import com.dalvonor.kuaiqian.ui.base.adapter.PalaceGridAdapter;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.ConfigParser;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.ScreenUtils;
import com.dalvonor.kuaiqian.widget.MultiGridView;
import com.peldavel.xrefreshlayout.XRefreshLayout;

import de.greenrobot.event.EventBus;
import lib.analytics.EventTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * applyConfig also serves as the RechargePresenter.ConfigCallback, so a holder of this fragment
 * can push config into it directly.
 */
public class PalaceFragment extends BaseFragment implements RechargePresenter.ConfigCallback {

    // 宫格容器
    private MultiGridView gridView;

    // 当前页面id
    String palaceType = "";

    private ViewPager viewPager;

    /**
     * Page count from the last render, ceil(items / countPerRow); the page listener reads it when
     * redrawing dots.
     */
    private int pageCount;

    private LinearLayout dotContainer;

    /**
     * Made visible only when a page is built for palace type "123".
     */
    private View placeholderView;

    /**
     * Config currently shown; null hides the pager. mergeConfig updates this object in place
     * instead of replacing it.
     */
    private OmsCommonConfig config;

    private ConfigHolder configStore;

    /**
     * Created on first render and reused; renderPages refreshes its fields on every call.
     */
    private GridPagerAdapter pagerAdapter;

    /**
     * Whenever config arrives, applyConfig stops this layout's refresh spinner if it is spinning.
     */
    public XRefreshLayout refreshLayout;

    @Override
    public final String getPageName() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        palaceType = arguments.getString("palace_type");
        // getBoolean yields false when "is_scroll" is absent, so after onCreate the field's
        // default of true does not apply.
        scrollEnabled = arguments.getBoolean("is_scroll");
        // eventSubscriber is handed to the bus only while isRegistered reports it absent, so a
        // repeated onCreate does not add it twice; onDestroy removes it with unregister.
        if (!EventBus.getDefault().isRegistered(eventSubscriber))
            EventBus.getDefault().a(eventSubscriber, false);
    }

    /**
     * When false, every page shows the whole item list instead of a one-row slice.
     */
    private boolean scrollEnabled = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        rootView = inflater.inflate(R.layout.fragment_palace, null);

        placeholderView = rootView.findViewById(R.id.zhanwei);
        viewPager = (ViewPager) rootView.findViewById(R.id.palace_vp);
        dotContainer = (LinearLayout) rootView.findViewById(R.id.ll_dot);
        // A null argument makes applyConfig parse the stored config for palaceType. The views must
        // be looked up first because rendering uses viewPager and dotContainer.
        applyConfig(null);
        return rootView;
    }

    private void renderPages() {
        // No config yet: the pager is hidden and no adapter is set.
        if (config == null) {
            if (viewPager != null) {
                viewPager.setVisibility(View.GONE);
            }
            return;
        }
        if (viewPager != null) {
            viewPager.setVisibility(View.VISIBLE);
        }
        int countPerRow = 3;
        try {
            // A non-numeric columnsPerRow keeps the default of 3 items per page.
            if (InputValidator.isNumeric(config.getColumnsPerRow())) {
                countPerRow = Integer.parseInt(config.getColumnsPerRow());
            }
            List<OmsCommonConfig.ContentFile> fileList = config.getContentFileList();
            if (fileList == null) {
                fileList = new ArrayList<>();
            }
            // Each page holds one row. For example, 7 items at 3 per row give ceil(7/3) = 3 pages,
            // the last with one item. An empty list gives 0 pages and hides the dots.
            pageCount = (int) Math.ceil(fileList.size() * 1.0 / countPerRow);
            updateDots(pageCount, 0);
            if (pagerAdapter == null) {
                pagerAdapter = new GridPagerAdapter();
            }
            pagerAdapter.items = fileList;
            pagerAdapter.columns = countPerRow;
            pagerAdapter.pageCount = pageCount;
            pagerAdapter.paged = scrollEnabled;
            // The adapter fields must be set before notifyDataSetChanged so that getCount reports
            // the new page count.
            pagerAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(0);
            viewPager.setAdapter(pagerAdapter);
            // Clearing first keeps repeated renders from stacking listeners that each redraw the
            // dots.
            viewPager.clearOnPageChangeListeners();
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                /**
                 * This method will be invoked when the current page is scrolled, either as part
                 * of a programmatically initiated smooth scroll or a user initiated touch scroll.
                 *
                 * @param position             Position index of the first page currently being displayed.
                 *                             Page position+1 will be visible if positionOffset is nonzero.
                 * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
                 * @param positionOffsetPixels Value in pixels indicating the offset from position.
                 */
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                /**
                 * This method will be invoked when a new page becomes selected. Animation is not
                 * necessarily complete.
                 *
                 * @param position Position index of the new selected page.
                 */
                @Override
                public void onPageSelected(int position) {
                    // Marks the selected page's dot, using the fragment's pageCount as it stands
                    // when the page changes.
                    updateDots(pageCount, position);
                }

                /**
                 * Called when the scroll state changes. Useful for discovering when the user
                 * begins dragging, when the pager is automatically settling to the current page,
                 * or when it is fully stopped/idle.
                 *
                 * @param state The new scroll state.
                 */
                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } catch (NumberFormatException e) {
            // The only parse happens before anything is changed, so a failure leaves the adapter,
            // dots and page count as they were.
            LogUtils.logException(e);
        }
    }

    /**
     * Makes dotContainer hold exactly pageCount dots and marks the one at position red. With 0 or
     * 1 page, the row is hidden and its children are left untouched.
     */
    private void updateDots(int pageCount, int position) {
        if (dotContainer == null) {
            return;
        }
        if (pageCount <= 1) {
            dotContainer.setVisibility(View.GONE);
            return;
        }
        dotContainer.setVisibility(View.VISIBLE);
        int dotCount = dotContainer.getChildCount();
        //添加点
        if (dotCount < pageCount) {
            for (int i = dotCount; i < pageCount; i++) {
                ImageView dot = new ImageView(getActivity());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each new dot gets a right margin of dotSpacingDp, converted to pixels.
                layoutParams.setMargins(0, 0, ScreenUtils.dp2px(getActivity(), dotSpacingDp), 0);
                dot.setLayoutParams(layoutParams);
                dotContainer.addView(dot);
            }
        }
        //移除点
        else if (dotCount > pageCount) {
            // Surplus dots are taken from the front: 5 dots for 3 pages removes the child at index
            // 0 twice.
            for (int i = pageCount; i < dotCount; i++) {
                dotContainer.removeView(dotContainer.getChildAt(0));
            }
        }

        // A position outside the dot range leaves every dot in the normal style.
        for (int i = 0; i < dotContainer.getChildCount(); i++) {
            if (i == position) {
                dotContainer.getChildAt(i).setBackgroundResource(R.drawable.dot_red);
            } else {
                dotContainer.getChildAt(i).setBackgroundResource(R.drawable.dot_normal);
            }
        }
    }

    /**
     * Rebuilds config from otherConfig with a filtered list and copies columns, resType, interval
     * and version, then renders. Entries that are null or have no ext are dropped. A "zhuanzhang"
     * entry survives only for a user who is not restricted, and only when transferNeedWhiteList is
     * not "1" or hasInsurance is true. Every other entry passes.
     */
    private void mergeConfig(OmsCommonConfig otherConfig, boolean hasInsurance) {
        if (null == otherConfig || null == otherConfig.getContentFileList())
            return;
        List<OmsCommonConfig.ContentFile> contentFiles = new ArrayList<>();
        for (int i = 0; i < otherConfig.getContentFileList().size(); i++) {
            OmsCommonConfig.ContentFile file = otherConfig.getContentFileList().get(i);
            if (file != null && file.getExt() != null) {
                String lifeAppAbbrName = file.getExt().getLifeAppAbbrName();
                // For example, with the switch at "0" an unrestricted user keeps the transfer
                // entry even though hasInsurance is false. With "1", the whitelist response must
                // report true.
                if ((!"zhuanzhang".equals(lifeAppAbbrName) || !UserSession.isRestrictedUser())
                        && (!"zhuanzhang".equals(lifeAppAbbrName) || !"1".equals(ConfigManager.getValue("transferNeedWhiteList")) || hasInsurance))
                    contentFiles.add(file);
            }
        }

        // Updated in place, so renderPages reads the same instance afterwards.
        if (null == config) {
            config = new OmsCommonConfig();
        }
        config.setContentFileList(contentFiles);
        config.setColumnsPerRow(otherConfig.getColumnsPerRow());
        config.setResType(otherConfig.getResType());
        config.setTimeInterval(otherConfig.getTimeInterval());
        config.setVersion(otherConfig.getVersion());
        renderPages();
    }

    /**
     * Latest whitelist request. The callbacks read this field when they run, so a later
     * applyConfig replaces the request they compare against.
     */
    ApiRequest pendingRequest;

    /**
     * 加载完成
     *
     * @param config
     */
    @Override
    public final void applyConfig(final OmsCommonConfig config) {
        // Any arriving config ends a pull-to-refresh that is still running.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }

        if (configStore == null) {
            configStore = new ConfigHolder();
        }

        // A null argument means parse the stored config for palaceType; a non-null one is used as
        // given.
        OmsCommonConfig newConfig;
        // 如果对象已经有了数据，就不需要再次解析了.
        if (config == null) {
            new OmsCommonConfig();
            // 解析
            newConfig = new ConfigParser<OmsCommonConfig>().parse(palaceType, OmsCommonConfig.class).getContent();
        } else {
            newConfig = config;
        }

        // Looks for an entry whose lifeAppAbbrName is "zhuanzhang", skipping entries without ext
        // and stopping at the first hit.
        boolean transferExist = false;
        if (newConfig != null && newConfig.getContentFileList() != null) {
            for (int i = 0; i < newConfig.getContentFileList().size(); i++) {
                OmsCommonConfig.ContentFile file = newConfig.getContentFileList().get(i);
                if (file == null || file.getExt() == null) {
                    continue;
                }
                String lifeAppAbbrName = file.getExt().getLifeAppAbbrName();

                if ("zhuanzhang".equals(lifeAppAbbrName)) {
                    transferExist = true;
                    break;
                }
            }
        }

        // 转账
        if (transferExist) {
            // The request is sent only for an unrestricted user when the switch is not "0".
            // Otherwise mergeConfig runs with hasInsurance false, which drops the entry for a
            // restricted user.
            if (!UserSession.isRestrictedUser() && !"0".equals(ConfigManager.getValue("transferNeedWhiteList"))) {
                pendingRequest = RequestFactory.transferWhiteListRequest();
                // Final copy so the callbacks can merge the list that was current when the request
                // was made.
                final OmsCommonConfig requestedConfig = newConfig;
                requestData(pendingRequest, new NetworkCallbacks.TaskCallback() {
                    @Override
                    public void onTaskError(String error, BaseResponse response) {
                        // On error the list is still shown, without insurance, but only for an
                        // InsuranceStatusResponse that matches the current request.
                        if (isResponseMatch(pendingRequest, response) && response instanceof InsuranceStatusResponse) {
                            mergeConfig(requestedConfig, false);
                        }
                    }

                    @Override
                    public void onTaskSuccess(BaseResponse response) {
                        if (isResponseMatch(pendingRequest, response) && response instanceof InsuranceStatusResponse) {
                            // A result of "true", in any letter case, grants the entry; any other
                            // value counts as false.
                            mergeConfig(requestedConfig, "true".equalsIgnoreCase(((InsuranceStatusResponse) response).result));
                        }
                    }
                }, false);
            } else {
                mergeConfig(newConfig, false);
            }
        } else {
            // Without a transfer entry nothing is filtered, so entries with a null ext reach the
            // grid on this path.
            this.config = newConfig;
            renderPages();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(eventSubscriber))
            EventBus.getDefault().unregister(eventSubscriber);
    }

    /**
     * 监听宫格容器的点击事件
     */
    private void setGridItemClickListener(final List<OmsCommonConfig.ContentFile> pageItems) {
        // gridView was just pointed at the page instantiateItem is building, so each page's grid
        // gets a listener over its own item list.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (pageItems == null ||
                        pageItems.size() < position) {
                    return;
                }
                OmsCommonConfig.ContentFile item = pageItems.get(position);
                try {
                    // A null ext throws here and is caught below, so the click does nothing.
                    final String jumpModel = item.getExt().getJumpModel();
                    final String jumpTarget = item.getExt().getJumpTarget();
                    String operationStatus = item.getExt().getOperationStatus();
                    String resNeedRealName = item.getExt().getResNeedRealName();
                    // Status "0" or "3" disables the entry: no tracking and no jump.
                    if ("0".equals(operationStatus) || "3".equals(operationStatus)) {
                        // 禁用跳转
                    } else {
                        // 记录点击
                        String eventId = "";
                        // Only palace types "101" and "114" have an analytics id; other types skip
                        // tracking.
                        switch (palaceType) {
                            case "101":
                                eventId = "kuaixiang_kuaijierukou_1";
                                break;
                            case "114":
                                eventId = "zhifu_kuaijierukou_1";
                                break;
                            default:
                                break;
                        }
                        if (!TextUtils.isEmpty(eventId)) {
                            HashMap<String, String> params = new HashMap<>();
                            // position is the index within this page, not within the whole list.
                            params.put("position", String.valueOf(position));
                            params.put("businessName", item.getExt().getResName());
                            EventTracker.track(getContext(), eventId, params);
                        }
                        // 需要登录
                        List<CheckItemBase> checks = new ArrayList<>();
                        // The login gate is added when isNeedLogin is "1". The real-name check is
                        // added only when the entry requires it and the session is not yet
                        // real-name.
                        if ("1".equals(item.getExt().getIsNeedLogin())) {
                            checks.add(new GateOption((byte) 0));
                        }
                        // 需要实名
                        if ("1".equals(resNeedRealName) && !UserSession.getInstance().isRealName()) {
                            checks.add(new CheckItem("shimingrukou_lifehome"));
                        }

                        // The jump waits for onVerified: jumpModel "1" routes natively through
                        // JsBridgeRouter, "2" opens WebViewActivity, and other values do nothing.
                        // If the host is not a BaseActivity, the cast throws and is caught below.
                        new CheckRunner((BaseActivity) getActivity(), checks, new VerifyCallback() {
                            @Override
                            public void onVerified() {
                                if ("1".equals(jumpModel)) {
                                    // 跳转到本地原生
                                    JsBridgeRouter.route(getActivity(), jumpTarget);
                                } else if ("2".equals(jumpModel)) {
                                    // 跳转到h5
                                    WebViewActivity.start(getActivity(), jumpTarget);
                                }
                            }
                        }).start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // EventBus 按方法名 onEvent 查找订阅方法
    private Object eventSubscriber = new Object() {
        // Ignores events that have no content or whose key differs from palaceType, then applies
        // the content as this page's config.
        public final void onEvent(ConfigEvent2 event) {
            if (event == null || event.data == null || event.data.getContent() == null) {
                return;
            }
            if (!palaceType.equals(event.key)) {
                return;
            }
            applyConfig((OmsCommonConfig) event.data.getContent());
        }
    };

    /**
     * Builds one MultiGridView per page from items. renderPages sets items, columns, pageCount and
     * paged before each notifyDataSetChanged.
     */
    final class GridPagerAdapter extends PagerAdapter {

        List<OmsCommonConfig.ContentFile> items;

        int columns;

        int pageCount;

        boolean paged;

        private int itemPaddingDp = 15;

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The object instantiateItem returns is the grid view itself, so identity decides the
            // match.
            return view == object;
        }

        /**
         * Holds the list of the page built most recently; each page's click listener receives its
         * own list as a parameter.
         */
        private List<OmsCommonConfig.ContentFile> pageItems;


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            gridView = new MultiGridView(getActivity());
            pageItems = new ArrayList<>();
            if (paged) {
                // Page position covers indices position*columns up to
                // min(position*columns+columns, size). With 7 items and 3 columns, page 1 takes
                // indices 3 to 5.
                for (int i = position * columns; i < Math.min(position * columns + columns, items.size()); i++) {
                    pageItems.add(items.get(i));
                }
            } else {
                pageItems.addAll(items);
            }
            gridView.setNumColumns(columns);
            int paddingDp = ScreenUtils.dp2px(getActivity(), itemPaddingDp);
            gridView.setPadding(paddingDp, 0, paddingDp, 0);
            // palaceType must be non-null here, since equals is called on it.
            if (palaceType.equals("123") && placeholderView != null) {
                placeholderView.setVisibility(View.VISIBLE);
            }
            // If the activity is gone or finishing, the grid gets no adapter but is still added,
            // so the pager keeps one view per page.
            if (getActivity() != null && !getActivity().isFinishing()) {
                PalaceGridAdapter adapter = new PalaceGridAdapter(getActivity(), pageItems, columns);
                gridView.setAdapter(adapter);
            }
            setGridItemClickListener(pageItems);
            container.addView(gridView);
            return gridView;
        }
    }

    /**
     * Right margin between indicator dots, in dp.
     */
    private int dotSpacingDp = 3;
}
