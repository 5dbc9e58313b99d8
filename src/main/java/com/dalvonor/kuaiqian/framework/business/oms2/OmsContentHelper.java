/*
 * Turns operations config loaded through OmsConfigLoader into Android views and click handlers.
 * fillLayout, fillBarLayout and fillPageContainer each load a config by id and copy the wrapper's
 * name, default flag and root path into a BuilderConfig. They pass that to the builders, collect
 * the non-null views into a local list, and only then clear the container and add the views. The
 * page path runs from fillPageContainer through an optional interface callback into
 * loadCardsAsync, then filterCards, then layoutCards. commonConfig is loaded lazily by
 * findContentFile and shared by the image, URL and banner helpers, while itemIndex numbers the
 * views built by one fillLayout call. The click binders read their item's values when they bind,
 * and each click records a stat event before handing those values to
 * PageLauncher.openPageWithOptions.
 */
package com.dalvonor.kuaiqian.framework.business.oms2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalvonor.kuaiqian.framework.util.NetworkUtils;
import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.callback.CallbackBase;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.UserCache;
import com.dalvonor.kuaiqian.framework.business.oms.config.OmsConfigLoader;
import com.dalvonor.kuaiqian.framework.business.oms.config.ResultCodes;
import com.dalvonor.kuaiqian.framework.business.oms.model.LayoutConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;
import com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao.BarContent;
import com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao.Card;
import com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao.PageContent;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.builder.BaseBuilder;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.builder.BannerBuilder;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.builder.BarBuilder;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.builder.CardBuilderHub;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.builder.CreditGridBuilder;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.builder.CreditHeadCardCreator;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.builder.HeaderLinearCardCreator;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.builder.MultiColsCardBuilder;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.builder.NinePalaceCardBuilder;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.builder.StaggerGridCardCreator;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.builder.StaggerListCardCreator;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.HeaderLinearCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.LinearCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.container.CreditContainer;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.container.base.BaseDynamicContainer;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.container.base.InterfaceLinker;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.container.base.RequestResultCallback;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.Refreshable;
import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.task.LoadTask;
import com.dalvonor.kuaiqian.framework.core.task.TaskCallback;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.util.DateUtil;
import com.dalvonor.kuaiqian.framework.util.FileUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.peldavel.xrefreshlayout.util.XRefreshLayoutConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 填充运营内容的帮助类
 */
public class OmsContentHelper {

    private static final String TAG = OmsContentHelper.class.getSimpleName();

    /**
     * Wrapper for config id "999", loaded on the first findContentFile call and reloaded only
     * while it or its content is null. Being static, it is shared by every caller of loadImage,
     * getResUrlByPosition, applyRefreshLogo and bindBannerClick.
     */
    private static OmsConfigWrapper<OmsCommonConfig> commonConfig;

    /**
     * 布局中控件的序号标记
     */
    private static int itemIndex = 1;

    /**
     * 细目选项卡 转成 可显示项
     * 
     * @param item
     * @return
     */
    public static LayoutConfig.Content.ContentItem toContentItem(LayoutConfig.HeaderContent item) {
        // Copies the login flag, real-name flag, jump model and jump target from the nested header
        // item, and uses the header title as resName, so a header tab can go through the same
        // click binders as a content item. item.getItem() must be non-null or this line throws
        // NullPointerException.
        LayoutConfig.HeaderContent.HeaderItem headerItem = item.getItem();//细目选项卡
        LayoutConfig.Content.ContentItem contentItem = new LayoutConfig.Content.ContentItem();
        contentItem.setIsNeedLogin(headerItem.getNeedLogin());
        contentItem.setResNeedRealName(headerItem.getResNeedRealName());
        contentItem.setJumpModel(headerItem.getJumpModel());
        contentItem.setJumpTarget(headerItem.getJumpTarget());
        contentItem.setResName(item.getTitle());
        return contentItem;
    }

    /**
     * 根据指定的资源 URL 加载图片
     * 
     * @param position 资源位置
     * @param target 图片控件
     * @param placeHolderID 占位图 ID，如果 ID 为 -1， 则不会填充占位图
     * @return {@link com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig.ContentFile} 对象，从资源中填充的
     */
    public static OmsCommonConfig.ContentFile loadImage(String position, ImageView target,
            int placeHolderID) {
        // findContentFile returns only an entry whose position matches and whose start/end window
        // includes now, so an expired entry counts as absent here.
        OmsCommonConfig.ContentFile bannerFile = findContentFile(position);
        if (bannerFile != null) {
            // getExt() is dereferenced without a check, so each content file is expected to carry
            // an ext block.
            String bannerUrl = bannerFile.getExt().getResUrl();
            if (!TextUtils.isEmpty(bannerUrl)) {
                // The same resource id is passed as both placeholder and error image, so a failed
                // load shows the placeholder as well.
                ImageUtils.loadImageWithPlaceholder(bannerUrl,target,placeHolderID,placeHolderID);
            } else {
                // An entry with an empty URL falls back to the placeholder; with placeHolderID -1
                // setImageOrDefault does nothing and the view keeps whatever image it already had.
                setImageOrDefault(target, placeHolderID);
            }
        } else {
            setImageOrDefault(target, placeHolderID);
        }
        // The entry is returned even when its URL was empty, so bindBannerClick can still attach
        // navigation to a banner showing only the placeholder.
        return bannerFile;
    }

    /**
     * 根据指定的资源位置获取资源 URL
     * 
     * @param position 资源位置
     * @return 资源 URL，如果找不到，则返回 {@code null}
     */
    public static String getResUrlByPosition(String position) {
        // Returns null only when no current entry exists; a current entry whose ext has an empty
        // URL yields that empty value rather than null.
        OmsCommonConfig.ContentFile file = findContentFile(position);
        return file == null ? null : file.getExt().getResUrl();
    }

    /**
     * 应用刷新 Logo
     */
    public static void applyRefreshLogo() {
        try {
            // The logo is looked up under a fixed position key; any exception from the lookup or
            // from starting the load is caught below and only logged.
            OmsCommonConfig.ContentFile file = findContentFile("BC000P000007");
            if (file != null) {
                String url = file.getExt().getResUrl();
                if (!TextUtils.isEmpty(url)) {
                    // Loading is asynchronous, so this method returns before the bitmap arrives
                    // and the callback runs later.
                    ImageUtils.loadImageWithCallback(url, new ImageUtils.SuccessCallback() {
                        @Override
                        public void onSuccess(Bitmap resource) {
                            // A null bitmap is ignored, so no BitmapDrawable is built from a
                            // failed decode.
                            if (resource != null) {
                                XRefreshLayoutConfig config = new XRefreshLayoutConfig();
                                config.logoDrawable(new BitmapDrawable(
                                        BaseApplication.getInstance().getResources(), resource));
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Exceptions are logged and swallowed, so a missing or malformed config never
            // propagates to the caller.
            Logger2.logException(e);
        }
    }

    /**
     * 绑定图片的的 resUrl 地址或消息类型到 banner 图片的跳转事件上
     * 
     * @param position 图片位置
     * @param view 需要加载图片以及添加跳转事件的 view
     */
    public static void bindBannerClick(final Context context, String position, ImageView view) {
        // loadImage sets the image with banner_default as placeholder. A listener is attached only
        // when a current entry exists; otherwise the view keeps any listener it had before.
        OmsCommonConfig.ContentFile content = loadImage(position, view, R.drawable.banner_default);
        if (content != null) {
            // All ext values are read now, at bind time, so a later change to commonConfig does
            // not affect an already bound banner.
            final String resUrl = content.getExt().getResUrl();
            final String jumpTarget = content.getExt().getJumpTarget();
            Logger2.info("image  click redirect url:" + resUrl);
            final String needLogin = content.getExt().getIsNeedLogin();
            final String needRealName = content.getExt().getResNeedRealName();
            final String jumpModel = content.getExt().getJumpModel();
            final String resName = content.getExt().getResName();

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //点击统计
                    HashMap<String, String> eventHomeCliclMap = new HashMap<String, String>();
                    String eventId = "";
                    String code = "";
                    int position = 0;
                    switch (code){
                        case "105":
                            eventId = "Homebanner_click";
                            break;
                        case "108":
                            eventId = "Kuaijiebanner_click";
                            break;
                        case "107":
                            eventId = "Kuaixiangbanner_click";
                            break;
                        case "106":
                            eventId = "Kuaizhuanbanner_click";
                            break;
                        case "115":
                            eventId = "kuaiyihuabanner_click";
                            break;
                        case "111":
                            eventId = "zhifubanner_click";
                            break;
                        case "113":
                            eventId = "jiejikahuabanner_click";
                            break;
                        case "112":
                            eventId = "xinyongkabanner_click";
                            break;
                    }
                    // Only a non-empty eventId produces a stat event; navigation below runs
                    // whether or not an event was recorded.
                    if(StringUtil.isNotEmpty(eventId)){
                        eventHomeCliclMap.put("position", "" + position);
                        eventHomeCliclMap.put("businessName", resName);
                        StatAgent.onEventWithParams(context, eventId, eventHomeCliclMap);
                    }

                    PageLauncher.openPageWithOptions(context, needLogin, needRealName, jumpModel,
                        jumpTarget);
                }
            });
        }
    }

    /**
     * 填充底部导航栏
     * 
     * @param context 上下文，用于自动点击跳转
     * @param layoutFileName 配置项id
     * @param container 容器
     */
    public static void fillBarLayout(Context context, String layoutFileName,
            LinearLayout container) {
        // Null context or container returns at once and leaves the container untouched.
        if (context == null || container == null) {
            return;
        }
        OmsConfigLoader<BarContent> loader = new OmsConfigLoader<>();
        // If loading fails or has no content, nothing below runs and the container keeps its
        // previous children.
        OmsConfigWrapper<BarContent> config = loader.loadConfig(layoutFileName, BarContent.class);

        if (config != null && config.getContent() != null) {
            BaseBuilder.BuilderConfig builderConfig = new BaseBuilder.BuilderConfig();
            builderConfig.name = layoutFileName;
            // isDefault and rootPath tell the builder whether the loaded config was the default
            // one and where its files live.
            builderConfig.flag = config.isDefault();
            builderConfig.rootPath = config.getRootPath();
            builderConfig.setContext(context);

            BarContent barContent = config.getContent();
            List<BarContent.Colum> columns = barContent.getColumnList();
            // A null or empty column list leaves the container as it was instead of clearing it.
            if (columns != null && columns.size() > 0) {
                BarBuilder builder = (BarBuilder) new BarBuilder().applyConfig(builderConfig);
                List<View> result = new ArrayList<>();
                for (BarContent.Colum column : columns) {
                    // Columns for which createBar returns null are dropped, so the container can
                    // end up with fewer views than there are columns.
                    addViewIfNotNull(result, builder.createBar(column));
                }

                // The container is cleared only after every bar has been built, so an exception
                // while building leaves the old bar in place.
                container.removeAllViews();
                container.setFocusable(true);
                container.setFocusableInTouchMode(true);
                container.setFocusable(true);
                for (View view : result) {
                    container.addView(view);
                }
                // Clearing the local list does not detach anything; the views stay attached to the
                // container.
                result.clear();
            }
        }
    }

    /**
     * Loads the page config for pageType and lays out its cards in container, either at once or
     * after the page interface answers. A null context, pageType or container returns without
     * doing anything, and justLoadLocal skips the interface request entirely.
     */
    public static void fillPageContainer(final Context context, final String pageType, final BaseDynamicContainer container, boolean justLoadLocal) {
        if (context == null || pageType == null || container == null) {
            return;
        }

        OmsConfigLoader<PageContent> loader = new OmsConfigLoader<>();
        PageContent pageContent = null;
        OmsConfigWrapper<PageContent> config = null;
        // When the "dynamicAllocationUseDefault" switch is on, the default config is read instead
        // of the downloaded one.
        boolean isForceLoadDefaultConfig = OmsSwitchManager.isSwitchOn("dynamicAllocationUseDefault");
        if (!isForceLoadDefaultConfig) {
            config = loader.loadConfig(pageType, PageContent.class);
        } else {
            config = loader.loadDefaultConfig(pageType, PageContent.class);
        }
        if(isForceLoadDefaultConfig) {
            // 删除需要清理的资源目录
            LoadTask.start(new TaskCallback() {
                @Override
                public void execute() {
                    super.execute();
                    for(String id : ResultCodes.offlineCodes) {
                        try {
                            FileUtils.deleteDir(OmsConfigLoader.getResourceDir(id));
                        } catch (IOException e) {
                            Logger2.error("delete res id " + id + " failed , e " + e);
                        }
                    }
                }
            });
        }
        if (config != null && config.getContent() != null) {
            final BaseBuilder.BuilderConfig builderConfig = new BaseBuilder.BuilderConfig();
            builderConfig.name = pageType;
            builderConfig.flag = config.isDefault();
            builderConfig.rootPath = config.getRootPath();
            builderConfig.setContext(context);

            pageContent = config.getContent();
            // An empty or null card list ends here, leaving the container unchanged.
            final List<Card> cards = pageContent.getCards();
            if (cards != null && cards.size() > 0) {
                String responseURL = pageContent.getPageInterface();
                // With no interface URL, or when the container does not need a response, the
                // interface is initialised with a null callback and cards are built at once with
                // resNeedRealName true.
                if (TextUtils.isEmpty(responseURL) || !container.needsResponse()) {
                    container.initInterface(responseURL, null);
                    loadCardsAsync(container, pageType, cards, builderConfig, true);
                } else {
                    // justLoadLocal builds straight from the local cards with resNeedRealName true
                    // and never calls initInterface.
                    if(justLoadLocal) {
                        loadCardsAsync(container, pageType, cards, builderConfig, true);
                    } else {
                        // Otherwise cards are laid out only when the interface callback reports a
                        // result, and that Boolean becomes resNeedRealName. onError only calls
                        // super, so on error nothing is laid out.
                        container.initInterface(responseURL,new CallbackBase<Boolean, Boolean>(null) {

                            @Override
                            public void onResult(Boolean user) {
                                super.onResult(user);
                                loadCardsAsync(container, pageType, cards, builderConfig, user);
                            }

                            @Override
                            public void onError(String message, Boolean ext) {
                                super.onError(message, ext);
                            }
                        });
                    }

                }
            }
        }
    }

    /**
     * 设置 banner 轮播图的点击事件<br/>
     * @param context 上下文对象
     * @param needLogin 是否需要登录
     * @param needRealName 业务是否需要实名
     * @param item 当前轮播图的数据模型，将重新设置点击事件
     * @param jumpModel 跳转模块
     * @param jumpTarget 跳转目标
     * @param position 位置
     * @param resName 资源名
     * @param code 位置标识
     */
    public static void setBannerClickListener(final Context context, final String needLogin, final String needRealName,
            final BannerView.BannerItem item, final String jumpModel, final String jumpTarget, final int position,
                                              final String resName, final String code) {
        // Replaces the item's click listener. Here the caller's code chooses the stat event: for
        // example, code "108" with position 2 sends "Kuaijiebanner_click" with {position: "2",
        // businessName: resName}.
        item.clickListener = new BannerView.ClickListener() {

            @Override
            public void onClick() {
                //点击分析
                HashMap<String, String> eventHomeCliclMap = new HashMap<String, String>();
                String eventId = "";
                // code must be non-null, because a switch on a null String throws
                // NullPointerException when the banner is clicked.
                switch (code) {
                    case "105":
                        eventId = "Homebanner_click";
                        break;
                    case "108":
                        eventId = "Kuaijiebanner_click";
                        break;
                    case "107":
                        eventId = "Kuaixiangbanner_click";
                        break;
                    case "106":
                        eventId = "Kuaizhuanbanner_click";
                        break;
                    case "115":
                        eventId = "kuaiyihuabanner_click";
                        break;
                    case "111":
                        eventId = "zhifubanner_click";
                        break;
                    case "113":
                        eventId = "jiejikahuabanner_click";
                        break;
                    case "112":
                        eventId = "xinyongkabanner_click";
                        break;
                    case "117":
                    // These four codes all map to the same event id.
                    case "118":
                    case "119":
                    case "120":
                        eventId = "tongyizhifu_guanggao_click";
                        break;
                }

                // An unlisted code skips stats, but the click still navigates.
                if(StringUtil.isNotEmpty(eventId)){
                    eventHomeCliclMap.put("position", "" + position);
                    eventHomeCliclMap.put("businessName", resName);
                    StatAgent.onEventWithParams(context, eventId, eventHomeCliclMap);
                }

                PageLauncher.openPageWithOptions(context, needLogin, needRealName, jumpModel,
                        jumpTarget);
            }
        };
    }

    /**
     * A placeHolderID of -1 means leave the image untouched. Any exception from setImageResource
     * is logged rather than thrown.
     */
    private static void setImageOrDefault(ImageView target, int placeHolderID) {
        if (-1 != placeHolderID) {
            try {
                target.setImageResource(placeHolderID);
            } catch (Exception ex) {
                Logger2.logException(ex);
            }
        }
    }

    /**
     * 绑定功能点击事件，并在事件中进行相关的跳转处理
     * 
     * @param pageType 模块code
     * @param context 上下文
     * @param view 点击的控件
     * @param index 控件的索引，用来进行统计
     * @param viewIndex 模块中控件的索引，用来进行统计
     * @param item 业务数据模型
     */
    public static void bindItemClick(final String pageType, final Context context, View view,
            final int index, final int viewIndex, final LayoutConfig.Content.ContentItem item) {
        // Values are captured at bind time. A null or empty jumpTarget becomes "", which keeps the
        // String switch in getBusinessName from receiving null and throwing.
        final String isNeedLogin = item.getIsNeedLogin();
        final String resNeedRealName = item.getResNeedRealName();
        final String jumpModel = item.getJumpModel();
        final String jumpTarget = TextUtils.isEmpty(item.getJumpTarget()) ? ""
                : item.getJumpTarget();
        final String resName = item.getResName();
        
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> eventHomeCliclMap = new HashMap<String, String>();
                //替换分析 埋点
                String venueName = TextUtils.isEmpty(resName) ? getBusinessName(jumpTarget) : resName;
                eventHomeCliclMap.put("业务名称", venueName);//业务名称
                eventHomeCliclMap.put("图片位置", "" + index);//图片位置
                eventHomeCliclMap.put("业务和位置", venueName + "_" + index);//业务和位置
                // Page "200" sends an event named with viewIndex, so viewIndex 2 gives
                // "Shouye_kuaijierukou_2". Page "202" picks one of two event ids by whether the
                // cached user value "kuaiihua_status" equals "2", and any other page type sends no
                // event.
                if ("200".equals(pageType)) {
                    StatAgent.onEventWithParams(context, "Shouye_kuaijierukou_"+viewIndex, eventHomeCliclMap);
                } else if ("202".equals(pageType)) {
                    if ("2".equals(UserCache.forLatestUser().getString("kuaiihua_status", ""))) {
                        StatAgent.onEventWithMapData(context, "kuaiyihuashouye_lanmurukou", eventHomeCliclMap);
                    } else {
                        StatAgent.onEventWithMapData(context, "_kuaiyihuashouye_lanmurukou", eventHomeCliclMap);
                    }
                }
                // Navigation happens for every click regardless of which stat branch ran.
                PageLauncher.openPageWithOptions(context, isNeedLogin, resNeedRealName, jumpModel, jumpTarget);
            }
        });
    }

    /**
     * 绑定主出口跳转点击事件，点击后跳转到指定的位置。此方法通常用于点击功能出口的事件绑定
     *
     * @param pageType 模块code
     * @param context 上下文
     * @param view 点击的控件
     * @param item 业务数据模型
     * @param snTag sn的标签，用于区分出口
     */
    public static void bindContentClick(final String pageType, final Context context, View view, final LayoutConfig.Content.ContentItem item,final int snTag) {
        // Same capture rules as bindItemClick, with the empty jumpTarget normalised for the same
        // reason.
        final String isNeedLogin = item.getIsNeedLogin();
        final String resNeedRealName = item.getResNeedRealName();
        final String jumpModel = item.getJumpModel();
        final String jumpTarget = TextUtils.isEmpty(item.getJumpTarget()) ? "" : item.getJumpTarget();
        final String resName = item.getResName();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> eventHomeCliclMap = new HashMap<String, String>();
                //替换分析 埋点
                String venueName = TextUtils.isEmpty(resName) ? getBusinessName(jumpTarget) : resName;
                eventHomeCliclMap.put("业务名称", venueName);//业务名称
                // The position here is always 0, so the combined value is always venueName + "_0".
                eventHomeCliclMap.put("图片位置", "" + 0);//图片位置
                eventHomeCliclMap.put("业务和位置", venueName + "_" + 0);//业务和位置
                // snTag 0, 3 and 4 each send one extra simple event on top of the page-type event;
                // any other snTag sends only the page-type event.
                switch (snTag){
                    case 0:
                        StatAgent.onEventSimple("kuaiyihua_lijishenqing");
                        break;
                    case 3:
                        StatAgent.onEventSimple("kuaiyihua_shibaishuoming");
                        break;
                    case 4:
                        StatAgent.onEventSimple("kuaiyihua_lijilingqu");
                        break;
                }
                if ("200".equals(pageType)) {
                    StatAgent.onEventWithParams(context, "Shouye_kuaijierukou_"+0, eventHomeCliclMap);
                } else if ("202".equals(pageType)) {
                    if ("2".equals(UserCache.forLatestUser().getString("kuaiihua_status", ""))) {
                        StatAgent.onEventWithMapData(context, "kuaiyihuashouye_lanmurukou", eventHomeCliclMap);
                    } else {
                        StatAgent.onEventWithMapData(context, "_kuaiyihuashouye_lanmurukou", eventHomeCliclMap);
                    }
                }
                PageLauncher.openPageWithOptions(context, isNeedLogin, resNeedRealName, jumpModel, jumpTarget);
            }
        });
    }

    /**
     * 根据指定的 布局文件 填充 布局容器，并在容器上按照实际要求装载控件。布局容器会被提前清空
     * 
     * @param layoutFileName 布局配置项id
     * @param container 布局容器。如果 layoutFileName 加载失败，或者找不到，则不做处理
     * @param context 上下文
     */
    public static void fillLayout(String layoutFileName, LinearLayout container, Context context) {

        // No null check on container or context. When the config fails to load or has no content,
        // the container is left as it was.
        OmsConfigLoader<LayoutConfig> loader = new OmsConfigLoader<>();
        OmsConfigWrapper<LayoutConfig> item = loader.loadConfig(layoutFileName, LayoutConfig.class);

        if (item != null && item.getContent() != null) {
            LayoutConfig config = item.getContent();
            String filePath = item.getRootPath();
            boolean flag = item.isDefault();
            // Reset so each fill numbers its headers and cards from 1. The counter is a static
            // field, so it is shared with any other fillLayout call.
            itemIndex = 1;//每次加载默认标记为1

            BaseBuilder.BuilderConfig builderConfig = new BaseBuilder.BuilderConfig();
            builderConfig.name = layoutFileName;
            builderConfig.flag = flag;
            builderConfig.rootPath = filePath;
            builderConfig.setContext(context);

            // The content list must be non-null, since iterating null throws NullPointerException.
            List<LayoutConfig.Content> contentList = config.getContent();
            List<View> result = new ArrayList<>();

            for(LayoutConfig.Content content : contentList) {

                /*
                 * 判断是否需要显示该项，只做判断，不做进一步处理
                 */
                boolean looged = false;
                if (content != null) {
                    // A content is skipped when the user is logged in and its flag is not "1";
                    // when nobody is logged in every content is shown. A null content is skipped.
                    looged = UserSession.isLoggedIn() && !"1".equals(content.getIsDisAfterLogin());
                }

                if (content == null || looged) {
                    continue;
                }
                // header标题渲染
                HeaderLinearCard headerLinearCard = ((HeaderLinearCardCreator) new HeaderLinearCardCreator().setContext(context).
                        applyConfig(builderConfig)).createHeaderCard(content, itemIndex++);
                // itemIndex++ passes the current value and then increments it. Starting from 1,
                // the header gets 1 and the cards get 2, leaving 3. If the header is null, the
                // decrement gives the cards index 1, so no number is skipped.
                if (headerLinearCard == null) {
                    itemIndex--;//如果标题创建不成功则释放增加的标记计数
                } else {
                    addViewIfNotNull(result, headerLinearCard);
                }

                // 布局内容，标题和内容分别由两个builder创建
                MultiColsCardBuilder mccb = (MultiColsCardBuilder) new MultiColsCardBuilder().setContext(context).
                        applyConfig(builderConfig);
                // A null or empty list from buildLinearCards adds nothing.
                addViews(result, mccb.buildLinearCards(content, itemIndex++));
            }

            // The old views are removed only after all new ones are built.
            container.removeAllViews();
            for(View v : result) {
                container.addView(v);
            }

            // Containers that implement Refreshable are refreshed once the new children are in
            // place.
            if (container instanceof Refreshable) {
                ((Refreshable) container).refresh();
            }
            result.clear();
        }
    }

    /**
     * Drops null views, so a builder returning null is skipped without error.
     */
    private static void addViewIfNotNull(List<View> container, View view) {
        if (view != null) {
            container.add(view);
        }
    }

    /**
     * Accepts a null or empty list and adds nothing in that case.
     */
    private static void addViews(List<View> container, List<LinearCard> viewList) {

        if (viewList != null && viewList.size() > 0) {
            for (View v : viewList) {
                container.add(v);
            }
        }
    }

    /**
     * 加载本地图片或远程图片
     * 
     * @param isRemote 是否远程
     * @param path 本地路径
     * @param fileName 文件名
     * @param targetView 目标View
     * @param urlValue 备用的 url 地址
     */
    public static void loadLocalOrRemoteImage(boolean isRemote, String path, String fileName,
            View targetView, String urlValue) {

        // String concatenation turns a null part into the text "null", so the emptiness check only
        // fails when both path and fileName are empty strings; then nothing is loaded.
        String imagePath = path + fileName;
        if (!TextUtils.isEmpty(imagePath)) {
            // In remote mode the joined string is used as the URL and urlValue is ignored.
            if (isRemote) {
                ImageUtils.loadImageIntoView(targetView, imagePath);
            } else {
                File file = new File(imagePath);
                if (file.exists()) {//如果本地文件不存在则加载远程的
                    ImageUtils.loadImageIntoView(targetView, "file://" + file.getAbsolutePath());
                } else {
                    ImageUtils.loadImageIntoView(targetView, urlValue);
                }
            }
        }
    }

    /**
     * @param job 业务编码。例如: BC001
     * @return 业务名称。例如: 余额充值
     */
    public static String getBusinessName(String job) {
        // job must be non-null because a switch on a null String throws NullPointerException. Any
        // code not listed returns "".
        String businessName = "";
        switch (job) {
            case "BC001":
                businessName = "余额充值";
                break;
            case "BC002":
                businessName = "余额提现";
                break;
            case "BC003":
                businessName = "交易明细";
                break;
            case "BC004":
                businessName = "银行卡";
                break;
            case "BC005":
                businessName = "在线客服";
                break;
            case "BC006":
                businessName = "付款码";
                break;
            case "BC007":
                businessName = "快+一卡通";
                break;
            case "BC008":
                businessName = "手机充值";
                break;
            case "BC010":
                businessName = "快利来";
                break;
            case "BC011":
                businessName = "理财首页";
                break;
            case "BC012":
                businessName = "快易花";
                break;
            case "BC013":
                businessName = "卡券包";
                break;
            case "BC014":
                businessName = "信用卡账单";
                break;
            case "BC015":
                businessName = "快易付";
                break;
            case "BC016":
                businessName = "飞凡卡";
                break;
            case "BC017":
                businessName = "快立借";
                break;
            case "BC018":
                businessName = "扫一扫";
                break;
            case "BC019":
                businessName = "理财VIP专区";
                break;
            case "BC022":
                businessName = "快享";
                break;
            default:
                break;
        }

        return businessName;
    }

    /**
     * 过滤配置文件中的信息数据
     */
    private static List<Card> filterCards(String pageType, BaseDynamicContainer container, List<Card> cards) {
        // An empty pageType or an empty list returns the input unfiltered. A null cards list
        // throws here.
        if (!TextUtils.isEmpty(pageType) && !cards.isEmpty()) {
            List<Card> filtered = new ArrayList<>();
            // Credit-state filtering applies only to page "500", and the status is read only from
            // a CreditContainer; otherwise the empty status is never used.
            boolean isNeedFilter = "500".equals(pageType);
            String status = "";
            if (isNeedFilter && container instanceof CreditContainer) {
                status = ((CreditContainer) container).getKyhStatus();
            }

            for(Card card : cards) {
                // The checks run in a fixed order, and the first one that fails skips the card.
                boolean rs = card == null;
                if (rs) {
                    continue;
                }

                rs = card.isShowByLogin();
                if (!rs) {
                    continue;
                }

                // 是否进行实名判断
                rs = card.isShowByRealName();
                if (!rs) {
                    continue;
                }

                // 是否需要过滤信用卡的各个状态
                if (isNeedFilter) {
                    rs = card.isShowByCredit(status);
                    if (!rs) {
                        continue;
                    }
                }

                // 是否仅配置信息显示给内部人员
                rs = card.isShowByInnerMember();
                if (!rs) {
                    continue;
                }

                //无网络，不显示瀑布流
                boolean isNetWorkAvailable = NetworkUtils.isNetworkAvailable(BaseApplication.getInstance());
                Card.CardType type = Card.CardType.parseType(card.getCardType());
                rs = isNetWorkAvailable || type != Card.CardType.WATERFALL;
                if(!rs){
                    continue;
                }

                filtered.add(card);
            }

            // The result is a new list, so the caller's list stays unchanged.
            cards = filtered;
        }

        return cards;
    }

    /**
     * 异步加载指定的 配置项
     * 
     * @param container 容器
     * @param pageType 显示配置的 页面类型
     * @param cards 所有的要显示的配置数据
     * @param builderConfig 建造者配置，通常用于建造时提供额外的辅助信息
     */
    private static void loadCardsAsync(final BaseDynamicContainer container,
            final String pageType, final List<Card> cards,
            final BaseBuilder.BuilderConfig builderConfig, final boolean resNeedRealName) {
        // For auto-refresh containers, filtering and layout are deferred to imListener's onResult,
        // so login, real-name and credit checks use the state at that moment. The result Boolean
        // is not used, so resNeedRealName still comes from the caller.
        if (container.isAutoRefresh()) {

            container.imListener = new CallbackBase<Boolean, Boolean>(null) {

                @Override
                public void onResult(Boolean result) {
                    super.onResult(result);
                    List<Card> filteredCards = filterCards(pageType, container, cards);
                    layoutCards(container, filteredCards, builderConfig, resNeedRealName); // Directly add
                }

                @Override
                public void onError(String message, Boolean ext) {
                    // On error only super is called, so no cards are laid out.
                    super.onError(message, ext);
                }
            };

            InterfaceLinker linker = container.linker;
            // imListener is assigned first, so it is already in place when the white-list check is
            // started on the linker's data cache.
            linker.dataCache.checkWhiteList(new RequestResultCallback(linker, linker.listener));

        } else {
            // Other containers filter and lay out synchronously on the calling thread.
            List<Card> filteredCards = filterCards(pageType, container, cards);
            layoutCards(container, filteredCards, builderConfig, resNeedRealName);// Directly add

        }
    }

    /**
     * 布局一组 cards 项，并装载到容器中
     * 
     * @param container 界面容器
     * @param cards 配置项。这里传入的 cards 应该已过滤，只显示需要显示的项
     * @param builderConfig 创建器配置，
     */
    private static void layoutCards(BaseDynamicContainer container, List<Card> cards,
            BaseBuilder.BuilderConfig builderConfig, boolean resNeedRealName) {
        // The container's builder hub gets the config before any builder is taken from it, so
        // every selected builder sees the same name, flag and root path.
        CardBuilderHub hub = container.getCardHelperPool();
        hub.applyConfig(builderConfig);

        // 各个版块 的创建器
        HeaderLinearCardCreator hlcc = hub.headerLinearCreator;

        MultiColsCardBuilder multiColumnBuilder = (MultiColsCardBuilder) hub
                .selectCard(Card.CardType.MULTI_COL, "");
        CreditHeadCardCreator headCardCreator = (CreditHeadCardCreator) hub.selectCard(
                Card.CardType.CREDIT_HEAD, "");
        StaggerListCardCreator productListCardCreator = (StaggerListCardCreator) hub.selectCard(
                Card.CardType.CREDIT_PRODUCT, "");
        // The waterfall type has two builders, keyed by style "2" and "1", matching the card-style
        // check in the WATERFALL case below.
        StaggerGridCardCreator staggerSliverCardCreator = (StaggerGridCardCreator) hub.selectCard(
                Card.CardType.WATERFALL, "2");
        CreditGridBuilder creditGridBuilder = (CreditGridBuilder) hub.selectCard(
                Card.CardType.WATERFALL, "1");
        BannerBuilder bannerBuilder = (BannerBuilder) hub.selectCard(Card.CardType.BANNER, "");
        NinePalaceCardBuilder ninePalaceCardCreator =
                (NinePalaceCardBuilder) hub.selectCard(Card.CardType.GRID, "");

        List<View> result = new ArrayList<>();
        Card.CardType type;
        for (Card card : cards) {
            // 根据每个配置项的类型，转交给子项处理，由子项填充控件或控件列表的处理方式
            type = Card.CardType.parseType(card.getCardType());
            // A card whose type cannot be parsed is skipped entirely, header included.
            if (type == null) {
                continue;
            }

            // 板块标题栏
            HeaderLinearCard headerLinearCard = hlcc.createHeaderCardFromHeader(card.getHeader());
            addViewIfNotNull(result, headerLinearCard);

            switch (type) {
            case BANNER:
                View banner = bannerBuilder.createBanner(card);
                addViewIfNotNull(result, banner);
                break;
            case MULTI_COL:
                addViewIfNotNull(result, multiColumnBuilder.buildMultiColsCard(card));
                break;
            case CREDIT_HEAD:
                // CREDIT_HEAD bodies are built only in a CreditContainer; elsewhere only the
                // card's header is added.
                if (container instanceof CreditContainer) {
                    CreditContainer cc = (CreditContainer) container;
                    // Status selection: logged out gives "7". Logged in with resNeedRealName false
                    // gives "13". Logged in with resNeedRealName true uses the container's
                    // getKyhStatus().
                    String kyhStatus = UserSession.isLoggedIn() ? cc.getKyhStatus() : "7";
                    View headView = null;
                    if (UserSession.isLoggedIn() && !resNeedRealName) {
                        headView = headCardCreator.setStatus("13").createView(card, container);
                    } else {
                        headView = headCardCreator.setStatus(kyhStatus).createView(card, container);
                    }
                    addViewIfNotNull(result, headView);
                }
                break;
            case CREDIT_PRODUCT:
                View productsList = productListCardCreator.createStaggerListCard(card);
                addViewIfNotNull(result, productsList);
                break;
            case WATERFALL:
                // 展示形式由配置文件中的卡片样式决定
                if ("1".equals(card.getCardStyle())) {
                    View view = creditGridBuilder.createCreditGrid(card);
                    addViewIfNotNull(result, view);
                } else if ("2".equals(card.getCardStyle())) {
                    View view = staggerSliverCardCreator.createStaggerCard(card);
                    addViewIfNotNull(result, view);
                }

                break;
            case GRID:
                View conts = ninePalaceCardCreator.buildNinePalaceCard(card);
                addViewIfNotNull(result, conts);
                break;
            default:
                break;
            }
        } // end for

        // Children are replaced only after every card is built, then refresh is called on the
        // container.
        container.removeAllViews();
        container.setFocusable(true);
        container.setFocusableInTouchMode(true);
        for (View view : result) {
            container.addView(view);
        }
        container.refresh();
        result.clear();
    }

    /**
     * 按资源位置查找当前有效的运营内容，配置只加载一次
     *
     * @return {@link OmsCommonConfig.ContentFile}，找不到则返回 {@code null}
     */
    private static OmsCommonConfig.ContentFile findContentFile(String position) {

        // Loading is retried on each call while the wrapper or its content is null, and skipped
        // once content exists.
        if (commonConfig == null || commonConfig.getContent() == null) {
            OmsConfigLoader<OmsCommonConfig> loader = new OmsConfigLoader<>();
            commonConfig = loader.loadConfig("999",OmsCommonConfig.class);
        }

        OmsConfigWrapper<OmsCommonConfig> fileItem = commonConfig;
        if (fileItem == null) {
            return null;
        }

        OmsCommonConfig config = fileItem.getContent();
        if (config != null && config.getContentFileList() != null) {
            for(OmsCommonConfig.ContentFile file : config.getContentFileList()) {
                // position must be non-null or equals throws. Entries are checked in list order,
                // the first matching one inside its time window is returned, and an expired match
                // is passed over in favour of a later entry.
                if (position.equals(file.getPosition())) {
                    if (DateUtil.isWithinDeadline(file.getExt().getStartTime(),
                            file.getExt().getEndTime())) {
                        return file;
                    }
                }
            }
        }
        return null;
    }
}
