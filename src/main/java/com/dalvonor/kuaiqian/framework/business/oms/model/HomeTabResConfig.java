/*
 * Loads a selected and an unselected icon for each home tab and returns each pair as a selector
 * drawable for five fixed tab positions. parseTabJson takes the tab list and root path from a
 * config wrapper, then loadBitmapByMode requests two bitmaps per tab, first as files under the
 * root path. A failed or empty local load restarts the whole batch from the icon URLs. Each
 * callback stores its bitmap in drawableMap under a slot; when the map size reaches batchNum,
 * notifyResourceUpdate sends drawables to the listener. The shared fields mFetchMode and isFailed
 * let callbacks from a superseded mode, or arriving after a network failure, be discarded.
 */
package com.dalvonor.kuaiqian.framework.business.oms.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.dalvonor.kuaiqian.framework.business.oms.config.OmsConfigLoader;
import com.dalvonor.kuaiqian.framework.business.oms.model.HomeTabConfig.IconInfo;
import com.dalvonor.kuaiqian.framework.business.oms.model.HomeTabConfig.TabInfo;
import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;
import com.dalvonor.kuaiqian.framework.widget.drawable.DrawableFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeTabResConfig {

    /**
     * Each callback records the mode it was created under, and compares it with the current mode
     * to spot stale results.
     */
    enum FetchMode {
        MODE_LOCAL, MODE_NETWORK
    }

    /**
     * Callback for local file loads: a failure or a null bitmap switches to the network, but only
     * while the current mode is still the one this task was made in. After the first switch, the
     * remaining local failures are therefore ignored rather than restarting the network batch
     * again.
     */
    private class LoadLocalBmpTask implements ImageUtils.FailureCallback {

        private FetchMode fetchMode;
        private ResID mResID;

        public LoadLocalBmpTask(ResID ID, FetchMode mode) {
            this.mResID = ID;
            this.fetchMode = mode;
        }

        @Override
        public void onFail() {
            if (mFetchMode == fetchMode) {// 防止网络请求完成后仍然回到这里
                loadBitmapByMode(FetchMode.MODE_NETWORK);
            }
        }

        @Override
        public void onSuccess(Bitmap bitmap) {
            if (bitmap != null) {
                getBitmapSuccess(bitmap, mResID, fetchMode);
            } else {
                if (mFetchMode == fetchMode) {// 防止网络请求完成后仍然回到这里
                    loadBitmapByMode(FetchMode.MODE_NETWORK);
                }
            }

        }

    }

    /**
     * Callback for network loads; a failure marks the whole load as failed only when it belongs to
     * the current mode.
     */
    private class MyImageListener implements ImageUtils.FailureCallback {
        private ResID mResID;
        private FetchMode fetchMode;

        MyImageListener(ResID ID, FetchMode mode) {
            mResID = ID;
            this.fetchMode = mode;
        }

        @Override
        public void onFail() {
            if (mFetchMode == fetchMode) {
                fetchResourceFailed();
            }
        }

        @Override
        public void onSuccess(Bitmap bitmap) {
            // No null check is needed here because getBitmapSuccess drops null bitmaps, so a null
            // network result neither stores anything nor marks failure.
            getBitmapSuccess(bitmap, mResID, fetchMode);

        }
    }

    /**
     * Ten slots, two per tab: even numbers hold the unselected icon and odd numbers the selected
     * one, matching the i * 2 and i * 2 + 1 indexes built in loadBitmapByMode.
     */
    private enum ResID {
        FIRST_NORMAL(0), FIRST_PRESSED(1), SECOND_NORMAL(2), SECOND_PRESSED(3), THIRD_NORMAL(4), THIRD_PRESSED(5), FORTH_NORMAL(
                6), FORTH_PRESSED(7), FIFTH_NORMAL(8), FIFTH_PRESSED(9);

        private int mType;

        private ResID(int type) {
            this.mType = type;
        }

        /**
         * Any index outside 0 to 9 falls back to FIRST_NORMAL, so a sixth tab's indexes 10 and 11
         * both land in the first tab's unselected slot.
         */
        public static ResID parseType(int type) {
            ResID retValue;
            switch (type) {
                case 0:
                    retValue = FIRST_NORMAL;
                    break;
                case 1:
                    retValue = FIRST_PRESSED;
                    break;
                case 2:
                    retValue = SECOND_NORMAL;
                    break;
                case 3:
                    retValue = SECOND_PRESSED;
                    break;
                case 4:
                    retValue = THIRD_NORMAL;
                    break;
                case 5:
                    retValue = THIRD_PRESSED;
                    break;
                case 6:
                    retValue = FORTH_NORMAL;
                    break;
                case 7:
                    retValue = FORTH_PRESSED;
                    break;
                case 8:
                    retValue = FIFTH_NORMAL;
                    break;
                case 9:
                    retValue = FIFTH_PRESSED;
                    break;

                default:
                    retValue = FIRST_NORMAL;
                    break;
            }
            return retValue;
        }

    }

    /**
     * Keyed by slot, so a repeated slot replaces its bitmap without growing the size that is
     * compared with batchNum.
     */
    private Map<ResID, Bitmap> drawableMap = new HashMap<ResID, Bitmap>();

    /**
     * Set by a network failure and not reset anywhere in this class, so after it, getBitmapSuccess
     * stores nothing more for this instance.
     */
    private boolean isFailed;
    /**
     * Size at which the listener fires; at 0 or below it never fires. With four tabs, 8 makes it
     * fire when the eighth distinct slot is filled.
     */
    private int batchNum;

    private DrawableFetchListener mDrawableFetchListener;

    private String mRootDir;
    private List<TabInfo> contentFileList = new ArrayList<TabInfo>();
    private HomeTabResConfig.FetchMode mFetchMode;

    private void fetchResourceFailed() {
        isFailed = true;
        drawableMap.clear();
    }

    /**
     * Notifies at the moment the size equals batchNum exactly, so a batchNum smaller than the
     * number of requested bitmaps notifies with some slots still empty.
     */
    private void getBitmapSuccess(Bitmap bitmap, ResID id, FetchMode mode) {
        if (bitmap != null) {
            if (!isFailed && mFetchMode == mode) {
                drawableMap.put(id, bitmap);
                if (batchNum > 0 && drawableMap.size() == batchNum) {
                    notifyResourceUpdate();
                }
            }
        }
    }

    /**
     * MODE_NETWORK
     */
    private void loadBitmap(int index, String url) {
        // The callback captures the current mode, so its result counts only if no later mode
        // switch happens before it returns.
        ImageUtils.loadImageWithCallback(url, new MyImageListener(ResID.parseType(index), mFetchMode));
    }

    /**
     * 更具模式读取图片
     */
    private void loadBitmapByMode(FetchMode mode) {
        // Discards bitmaps already loaded locally, so a network batch counts from zero toward
        // batchNum.
        drawableMap.clear();// 重置
        // Must be set before the loop, because each callback created below copies mFetchMode as
        // its own mode.
        this.mFetchMode = mode;
        for (int i = 0; i < contentFileList.size(); i++) {
            TabInfo info = contentFileList.get(i);

            IconInfo selectedIconInfo = info.getSelectIconInfo();
            IconInfo notSelectedIconInfo = info.getNotSelectIconInfo();
            // 默认模式,优先读取本地图片，本地文件不存在的时候读取网络
            if (mFetchMode == FetchMode.MODE_LOCAL) {
                // For example, tab i = 2 uses indexes 4 and 5, which are THIRD_NORMAL for the
                // unselected icon and THIRD_PRESSED for the selected one.
                loadBitmapDefault(i * 2, notSelectedIconInfo.getIconDiretory());
                loadBitmapDefault(i * 2 + 1, selectedIconInfo.getIconDiretory());
            } else if (mFetchMode == FetchMode.MODE_NETWORK) {
                loadBitmap(i * 2, notSelectedIconInfo.getIconUrl());
                loadBitmap(i * 2 + 1, selectedIconInfo.getIconUrl());
            }
        }
    }

    /**
     * Fetch Mode Local
     */
    private void loadBitmapDefault(int index, String url) {
        // The path is mRootDir and the icon directory joined as they are, with no separator added
        // between them.
        ImageUtils.loadUriWithCallback(mRootDir + url, -1, -1, new LoadLocalBmpTask(ResID.parseType(index), mFetchMode));
    }

    /**
     * Returns null unless both bitmaps are present, so a half-loaded tab gets no drawable.
     */
    private Drawable makeStateListDrawable(Bitmap unselectedBmp, Bitmap selectedBmp) {
        if (unselectedBmp != null && selectedBmp != null)
            return DrawableFactory.createBitmapSelector(unselectedBmp, selectedBmp);
        else
            return null;
    }

    private Drawable makeStateListDrawable(ResID unselected, ResID selected) {
        return makeStateListDrawable(drawableMap.get(unselected), drawableMap.get(selected));
    }

    /**
     * When a listener is set, reports all five positions whatever the tab count; positions with a
     * missing slot receive null.
     */
    private void notifyResourceUpdate() {

        if (mDrawableFetchListener != null) {
            mDrawableFetchListener.onDrawableGet(0,
                    makeStateListDrawable(ResID.FIRST_NORMAL, ResID.FIRST_PRESSED));

            mDrawableFetchListener.onDrawableGet(1,
                    makeStateListDrawable(ResID.SECOND_NORMAL, ResID.SECOND_PRESSED));

            mDrawableFetchListener.onDrawableGet(2,
                    makeStateListDrawable(ResID.THIRD_NORMAL, ResID.THIRD_PRESSED));

            mDrawableFetchListener.onDrawableGet(3,
                    makeStateListDrawable(ResID.FORTH_NORMAL, ResID.FORTH_PRESSED));

            mDrawableFetchListener.onDrawableGet(4,
                    makeStateListDrawable(ResID.FIFTH_NORMAL, ResID.FIFTH_PRESSED));
        }

    }

    /**
     * The json text is parsed only when no wrapper is passed in; wrapper.getContent() is then used
     * directly, so the content must not be null. A null or empty tab list loads nothing and leaves
     * mRootDir unchanged.
     */
    public void parseTabJson(OmsConfigWrapper<HomeTabConfig> wrapper, String json) {
        if (null == wrapper) {
            OmsConfigLoader<HomeTabConfig> loader = new OmsConfigLoader<HomeTabConfig>();
            wrapper = loader.loadConfig(json, HomeTabConfig.class);
        }

        // The field is replaced before the emptiness check, so an empty or null list still
        // overwrites the previous tabs.
        contentFileList = wrapper.getContent().getContentFileList();
        if (null != contentFileList && contentFileList.size() > 0) {

            mRootDir = wrapper.getRootPath();

            loadBitmapByMode(FetchMode.MODE_LOCAL);
        }

    }

    /**
     * Returns this so calls can be chained. The value is read in each success callback, so it
     * should be set before parseTabJson starts loading.
     */
    public HomeTabResConfig setBatchNum(int batchNum) {
        this.batchNum = batchNum;
        return this;
    }

    /**
     * Must be set before the batch completes, because notifyResourceUpdate does nothing without a
     * listener and does not replay results.
     */
    public HomeTabResConfig setDrawableFetchListener(DrawableFetchListener listener) {
        this.mDrawableFetchListener = listener;
        return this;
    }

    /**
     * The position runs from 0 to 4 in tab order, and the drawable may be null.
     */
    public interface DrawableFetchListener {
        void onDrawableGet(int position, Drawable drawable);
    }
}
