/*
 * load() reads the config for bannerType and passes it to applyConfig, which builds the banner
 * items, registers a click handler for each, sets the rotation period and falls back to a bundled
 * image. It then keeps the items in banners and their resource names in names. Both lists stay
 * index-aligned, so onIndexChanged can report the shown banner's position and name. Images come
 * from the config's package directory or asset path, or are loaded remotely, in which case a
 * callback redraws the view.
 */
package com.dalvonor.kuaiqian.framework.business.oms2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.oms.config.OmsConfigLoader;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.util.DateUtil;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fills a {@link BannerView} from the OMS banner config of one type code (e.g. "105", the home
 * page). Entries outside their time window are skipped; with no entry left a default image is
 * shown, and with no default image the view is hidden.
 */
public final class BannerTypePresenter implements PatternPresenter.Presenter {

    private static final String ASSET_PREFIX = "file:///android_asset/";

    private final BannerView view;
    private final String bannerType;
    /**
     * Replaced as a whole on each applyConfig; onIndexChanged checks its index against this list's
     * size.
     */
    private List<BannerView.BannerItem> banners = new ArrayList<>();
    /**
     * Gets exactly one entry per item, with "" for the default image, so any index below
     * banners.size() is also valid here.
     */
    private final List<String> names = new ArrayList<>();

    public BannerTypePresenter(BannerView view, String bannerType) {
        this.view = view;
        this.bannerType = bannerType;
    }

    @Override
    public void load() {
        applyConfig(new OmsConfigLoader<OmsCommonConfig>().loadConfig(bannerType, OmsCommonConfig.class));
    }

    @Override
    public void applyConfig(OmsConfigWrapper<OmsCommonConfig> wrapper) {
        Context context = view.getContext();
        List<BannerView.BannerItem> items = new ArrayList<>();
        names.clear();
        // A null wrapper or null content skips the loop and the period setup entirely and goes
        // straight to the fallback.
        OmsCommonConfig config = wrapper == null ? null : wrapper.getContent();
        if (config != null && config.getContentFileList() != null) {
            // Counts every config entry, skipped ones included. If entry 1 has expired, entry 2 is
            // shown first but still reports position 2.
            int position = 0;
            for (OmsCommonConfig.ContentFile file : config.getContentFileList()) {
                position++;
                OmsCommonConfig.ContentExt ext = file.getExt();
                if (ext == null || !DateUtil.isWithinDeadline(ext.getStartTime(), ext.getEndTime())) {
                    continue;
                }
                BannerView.BannerItem item = createItem(context, wrapper, ext);
                // Null when no local image decoded and no resUrl is set; such entries are dropped.
                if (item == null) {
                    continue;
                }
                view.setBannerClickListener(ext.getIsNeedLogin(), ext.getResNeedRealName(), item,
                        ext.getJumpModel(), ext.getJumpTarget(), position, ext.getResName(), bannerType);
                items.add(item);
                names.add(ext.getResName());
            }
            // The interval is in seconds: " 5 " trims to 5 and gives 5000 ms. Blank or non-numeric
            // text gives 3000. With no config the period is left unchanged.
            if (!TextUtils.isEmpty(config.getTimeInterval())) {
                try {
                    view.setPeriod(Integer.parseInt(config.getTimeInterval().trim()) * 1000);
                } catch (NumberFormatException e) {
                    view.setPeriod(3000);
                }
            } else {
                view.setPeriod(3000);
            }
        }
        if (items.isEmpty()) {
            // Home type "105" gets its own default drawable; every other type gets the general
            // one.
            int resId = "105".equals(bannerType) ? R.drawable.banner_default_shouye : R.drawable.banner_default;
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            // If the resource fails to decode, items stays empty and the view is hidden.
            if (bitmap != null) {
                items.add(new BannerView.BannerItem(bitmap));
                names.add("");
            }
        }
        banners = items;
        if (items.isEmpty()) {
            view.hide();
        } else {
            view.setData(items);
        }
    }

    /**
     * A default config (bundled assets) or a downloaded package holds the image at rootPath +
     * resDiretory; otherwise the image is fetched from resUrl.
     */
    private BannerView.BannerItem createItem(Context context, OmsConfigWrapper<OmsCommonConfig> wrapper,
                                             OmsCommonConfig.ContentExt ext) {
        String dir = ext.getResDiretory();
        if (!TextUtils.isEmpty(dir)) {
            // Joins the root and the directory with exactly one slash between them: root "/r" with
            // "img/a.png" or "/img/a.png" both give "/r/img/a.png".
            String path = wrapper.getRootPath() + (dir.startsWith("/") ? "" : "/") + dir;
            Bitmap bitmap = decode(context, path);
            // If the local decode fails, it falls through to the remote URL.
            if (bitmap != null) {
                return new BannerView.BannerItem(bitmap);
            }
        }
        if (!TextUtils.isEmpty(ext.getResUrl())) {
            int width = context.getResources().getDisplayMetrics().widthPixels;
            return new BannerView.BannerItem(ext.getResUrl(), width, new BannerView.BannerItem.LoadCallback() {
                // A remote image arrives after setData, so the view must be refreshed and redrawn
                // to show it.
                @Override
                public void onLoaded() {
                    view.refresh();
                    view.invalidate();
                }
            });
        }
        return null;
    }

    private static Bitmap decode(Context context, String path) {
        if (path.startsWith(ASSET_PREFIX)) {
            try (InputStream in = context.getAssets().open(path.substring(ASSET_PREFIX.length()))) {
                return BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                return null;
            }
        }
        // Any other path is a file; a missing file yields null without attempting a decode.
        return new File(path).exists() ? BitmapFactory.decodeFile(path) : null;
    }

    @Override
    public void onIndexChanged(int index) {
        String eventId;
        // A switch on a null String throws NullPointerException, so null is mapped to "", which
        // takes the default branch and logs nothing.
        switch (bannerType == null ? "" : bannerType) {
            case "105":
                eventId = "Homebanner_show";
                break;
            case "106":
                eventId = "Kuaizhuanbanner_show";
                break;
            case "107":
                eventId = "Kuaixiangbanner_show";
                break;
            case "108":
                eventId = "Kuaijiebanner_show";
                break;
            case "111":
                eventId = "zhifubanner_show";
                break;
            case "112":
                eventId = "xinyongkabanner_show";
                break;
            case "113":
                eventId = "jiejikabanner_show";
                break;
            case "115":
                eventId = "kuaiyihuabanner_show";
                break;
            default:
                return;
        }
        // Out-of-range indexes are ignored. The reported position is 1-based, so index 0 is sent
        // as "1".
        if (index >= 0 && index < banners.size()) {
            Map<String, String> params = new HashMap<>();
            params.put("position", String.valueOf(index + 1));
            params.put("businessName", names.get(index) == null ? "" : names.get(index));
            StatAgent.onEventWithParams(view.getContext(), eventId, params);
        }
    }
}
