/*
 * Turns an OMS banner configuration into banner items for a view. loadBanners loads the
 * configuration for this presenter's banner type and renders it at once. onConfigReceived renders
 * a configuration handed in from outside and logs any exception instead of throwing it. Rendering
 * replaces the banners list, drops entries outside their time window, builds each item from an
 * asset bitmap or a remote URL, reports it to the view, sets the rotation period, and falls back
 * to a per-type default image when nothing is left. trackBannerShow reads that same list to send a
 * show event for the banner at a given position.
 */
package com.dalvonor.kuaiqian.framework.business.oms;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.a.BitmapUtils;
import com.dalvonor.kuaiqian.framework.a.ScreenUtils;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.util.ImageUtils;
import com.dalvonor.kuaiqian.framework.util.DateUtil;
import com.dalvonor.kuaiqian.framework.business.oms.code.OmsConfigLoader;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.stat.StatAgent;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class BannerPresenter implements BannerContract.Presenter {

    /**
     * Replaced on every render and read by trackBannerShow, so positions there refer to the list
     * from the latest render.
     */
    private List<BannerView.BannerItem> banners;
    private BannerContract.View2 view;
    /**
     * A 1-based count of the config entries seen in the current render, including entries that are
     * later dropped.
     */
    private int bannerIndex = 0;
    private String bannerType;
    /**
     * Fallback drawable per banner type, used only when a render ends with no banners. Types
     * missing here, such as "106", end in showEmpty. The map is built once and made unmodifiable.
     */
    private static Map<String, Integer> defaultImages;

    static {
        Map<String, Integer> modifiableMap = new ArrayMap<>();
        modifiableMap.put("105", R.drawable.banner_default_shouye);
        modifiableMap.put("115", R.drawable.banner_default);
        modifiableMap.put("108", R.drawable.banner_default);
        modifiableMap.put("121", R.drawable.banner_default);
        modifiableMap.put("122", R.drawable.banner_default);
        modifiableMap.put("107", R.drawable.banner_default);
        modifiableMap.put("111", R.drawable.banner_default);
        defaultImages = Collections.unmodifiableMap(modifiableMap);
    }

    /**
     * string is the banner type code, such as "105". It selects the config to load, the
     * placeholder, the fallback image and the tracking event name.
     */
    public BannerPresenter(BannerContract.View2 view, String string) {
        this.view = view;
        this.bannerType = string;
    }

    private void renderBanners(OmsConfigWrapper<OmsCommonConfig> wrapper) {
        Context context;
        List<BannerView.BannerItem> banners = new ArrayList<>();
        OmsCommonConfig omsCommonConfig = wrapper.getContent();
        // The new list is assigned to the field before it is filled, so the field and the local
        // variable refer to the same list throughout.
        this.banners = banners;
        this.bannerIndex = 0;
        if (omsCommonConfig != null) {
            for (OmsCommonConfig.ContentFile contentFile : omsCommonConfig.getContentFileList()) {
                String startTime;
                String endTime;
                BannerView.BannerItem item;
                // Incremented before the time check, so skipped entries still use up a position.
                // With three entries and the first expired, the second is reported to addBanner
                // with position 2.
                ++this.bannerIndex;
                startTime = contentFile.getExt().getStartTime();
                endTime = contentFile.getExt().getEndTime();
                // An entry is dropped unless now lies between its start and end time.
                if (!DateUtil.isWithinDeadline(startTime, endTime)) {
                    LogUtil2.info("banner file is invalid:" + this.bannerType + "startTime:" + startTime + "endTime:" + endTime);
                    continue;
                }
                String bannerFilePath = wrapper.getRootPath() + contentFile.getExt().getResDiretory();

                // A default wrapper has its images under the root path in assets, so each one is
                // decoded locally and its item is added at once. The continue keeps it out of the
                // URL branch below.
                if (!TextUtils.isEmpty(bannerFilePath) && wrapper.isDefault()) {
                    LogUtil2.info("update banner file path:" + bannerFilePath);
                    Bitmap bitmap = ImageUtils.decodeAssetBitmap(bannerFilePath, BaseApplication.getAppContext(), ImageUtils.createDecodeOptions(BaseApplication.getAppContext()));
                    item = new BannerView.BannerItem(bitmap);
                    banners.add(item);

                    String router = contentFile.getExt().getJumpTarget();
                    LogUtil2.info("banner click redirect url:" + router);
                    view.addBanner(contentFile.getExt().getIsNeedLogin(), contentFile.getExt().getResNeedRealName(), item, contentFile.getExt().getJumpModel(), router, bannerIndex, contentFile.getExt().getResName(), bannerType);
                    continue;
                }
                LogUtil2.info("mBannerType:" + bannerType);
                String url = contentFile.getExt().getResUrl();

                if (!TextUtils.isEmpty(url)) {
                    // 首页Banner作为特殊处理
                    int defaultResId = "105".equals(this.bannerType) ? R.drawable.banner_default_shouye : R.drawable.banner_default;
                    int screenWidth = ScreenUtils.getScreenWidth(BaseApplication.getAppContext());

                    BannerView.BannerItem.ItemLoadListener listener = new BannerLoadListener();
                    // The same drawable id is passed for both drawable arguments, and the item is
                    // sized to the screen width. This class sets name only on these URL-based
                    // items.
                    item = new BannerView.BannerItem(url, screenWidth, defaultResId, defaultResId, listener);
                    item.name = contentFile.getExt().getResName();


                    String router = contentFile.getExt().getJumpTarget();
                    LogUtil2.info("banner click redirect url:" + url);

                    view.addBanner(contentFile.getExt().getIsNeedLogin(), contentFile.getExt().getResNeedRealName(), item, contentFile.getExt().getJumpModel(), router, bannerIndex, contentFile.getExt().getResName(), bannerType);
                } else {
                    // An entry with no URL gives no item and no addBanner call.
                    item = null;
                }
                if (item != null) {
                    banners.add(item);
                }
            }
            // The default rotation period is 3000 ms. The OMS value is in seconds, so "5" gives
            // 5000. A value that is not an integer throws NumberFormatException, which
            // onConfigReceived catches and loadBanners lets through.
            int period = 3000;
            String timeInterval = omsCommonConfig.getTimeInterval();
            if (!StringUtils.isBlank((CharSequence) timeInterval)) {
                LogUtil2.info("banner move period from oms:" + timeInterval);
                period = Integer.parseInt(timeInterval) * 1000;
            }

            view.setPeriod(period);
        }

        // This fallback runs when no entry survived or when the config had no content.
        if (banners.isEmpty()) {
            Integer resourceId = defaultImages.get(bannerType);
            if (resourceId != null) {
                context = BaseApplication.getAppContext();
                int screenWidth = ScreenUtils.getScreenWidth(BaseApplication.getAppContext());
                Resources resources = context.getResources();
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first decode reads only the bounds, so the sample size for the screen width
                // can be worked out before any pixels are loaded.
                options.inJustDecodeBounds = true;
                options.inTargetDensity = resources.getDisplayMetrics().densityDpi;
                options.inScaled = true;
                BitmapFactory.decodeResource(resources, resourceId, options);
                int width = options.outWidth;
                int height = options.outHeight;

                options.inSampleSize = BitmapUtils.calculateInSampleSize(options, screenWidth);
                // This height keeps the aspect ratio at full screen width. A 1080×400 image on a
                // 720-wide screen gives (720/1080)×400 = 266 after truncation.
                int targetHeight = (int) ((screenWidth * 1.0f / width) * height);
                options.inJustDecodeBounds = false;
                // RGB_565 uses two bytes per pixel and has no alpha channel.
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                Bitmap defaultBitmap = BitmapFactory.decodeResource(resources, resourceId, options);
                if (defaultBitmap != null) {
                    defaultBitmap = Bitmap.createScaledBitmap(defaultBitmap, screenWidth, targetHeight, true);
                }
                // If decoding failed, the item is still added, with a null bitmap.
                banners.add(new BannerView.BannerItem(defaultBitmap));
            }

        }

        // The view gets either the full list or the empty state, never both.
        if (banners.isEmpty()) {
            view.showEmpty();
        } else {
            view.setData(banners);
        }
    }

    @Override
    public void loadBanners() {
        OmsConfigLoader<OmsCommonConfig> loader = new OmsConfigLoader<>();
        OmsConfigWrapper<OmsCommonConfig> configWrapper = loader.load(this.bannerType, OmsCommonConfig.class);
        this.renderBanners(configWrapper);
    }

    @Override
    public void trackBannerShow(int position) {
        String eventName;
        String bType = this.bannerType;
        Map<String, String> params = new ArrayMap<>();
        // Types 117 to 120 share one event. Any other unlisted type gets a blank name, and no
        // event is sent.
        switch (bType) {
            case "105": {
                eventName = "Homebanner_show";
                break;
            }
            case "106": {
                eventName = "Kuaizhuanbanner_show";
                break;
            }
            case "107": {
                eventName = "Kuaixiangbanner_show";
                break;
            }
            case "108": {
                eventName = "Kuaijiebanner_show";
                break;
            }
            case "111": {
                eventName = "zhifubanner_show";
                break;
            }
            case "112": {
                eventName = "xinyongkabanner_show";
                break;
            }
            case "113": {
                eventName = "jiejikabanner_show";
                break;
            }
            case "115": {
                eventName = "kuaiyihuabanner_show";
                break;
            }
            case "117":
            case "118":
            case "119":
            case "120":
                eventName = "tongyizhifu_guanggao_show";
                break;
            default: {
                eventName = "";
                break;
            }
        }


        if (StringUtils.isNotBlank((CharSequence) eventName)) {
            // The list is indexed at position. For position 0 it reads banners.get(0) and
            // reports "1". An index outside the list sends nothing.
            if (position >= 0 && position < banners.size()) {
                params.put("position", String.valueOf(position + 1));
                BannerView.BannerItem item = banners.get(position);
                if (item != null) {
                    // This class assigns name only to URL-based items. For asset and fallback
                    // items, businessName is added only if the item got a name elsewhere.
                    Object businessName = item.name;
                    if (businessName != null) {
                        params.put("businessName", businessName.toString());
                    }
                    StatAgent.sendEventWithMap(eventName, params);
                }
            }
        }
    }

    @Override
    public void onConfigReceived(OmsConfigWrapper<OmsCommonConfig> config) {
        // Exceptions from rendering, such as a non-numeric time interval, are logged and swallowed
        // here, so a pushed config does not throw into the caller.
        try {
            this.renderBanners(config);
        } catch (Exception e) {
            LogUtil2.logThrowable(e);
        }
    }

    /**
     * A new instance is attached to each URL-based item.
     */
    private static final class BannerLoadListener implements BannerView.BannerItem.ItemLoadListener {

        static {
            ELibrary.getLibrary().i1("MTk2Mg==");
        }

        @Override
        public final void onLoaded() {

        }
    }
}
