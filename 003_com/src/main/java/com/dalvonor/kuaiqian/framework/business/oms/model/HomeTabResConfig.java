/*
 * Holds the working state for turning home tab settings into tab images: a root directory, a
 * failure flag, the fetch mode, a tab count, a map of bitmaps keyed by image slot, and the tab
 * list. ResID names ten slots, a normal and a pressed image for each of five tabs, and FetchMode
 * separates local-file loading from network loading. LoadLocalBmpTask decodes a local file off the
 * main thread and MyImageListener receives network image callbacks; each carries the ResID and
 * FetchMode of its request so a bitmap can be matched to its slot. Callers register a
 * DrawableFetchListener, whose callback takes a tab index and a Drawable.
 */
package com.dalvonor.kuaiqian.framework.business.oms.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.util.ImageUtils;
import com.dalvonor.kuaiqian.framework.core.network.volley.VolleyError;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ImageLoader;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeTabResConfig {
    private String mRootDir;
    private boolean isFailed;
    private FetchMode mFetchMode;
    private int batchNum;
    /**
     * Holds at most one Bitmap per ResID, so ten entries at most; a second put for the same slot
     * replaces the first.
     */
    private Map<ResID, Bitmap> drawableMap = new HashMap<ResID, Bitmap>();
    private List<HomeTabConfig.TabInfo> contentFileList = new ArrayList<HomeTabConfig.TabInfo>();

    static {
        ELibrary.getLibrary().i1("MTk4OQ==");
    }

    /**
     * Codes run 0 to 9 in pairs: tab n, counted from 0, has its normal image at 2n and its pressed
     * image at 2n+1, so the third tab uses 4 and 5.
     */
    private enum ResID {
        FIRST_NORMAL(0),
        FIRST_PRESSED(1),
        SECOND_NORMAL(2),
        SECOND_PRESSED(3),
        THIRD_NORMAL(4),
        THIRD_PRESSED(5),
        FORTH_NORMAL(6),
        FORTH_PRESSED(7),
        FIFTH_NORMAL(8),
        FIFTH_PRESSED(9);

        private int mType;

        ResID(int type) {
            mType = type;
        }

        /**
         * Maps a code through literal cases rather than through mType, so changing a constant's
         * number does not change this lookup; 3 gives SECOND_PRESSED, while any code outside 0 to
         * 9, such as 10 or -1, falls back to FIRST_NORMAL and would share the first tab's normal
         * slot in drawableMap.
         */
        public static ResID parseType(int type) {
            switch (type) {
                case 0:
                    return FIRST_NORMAL;
                case 1:
                    return FIRST_PRESSED;
                case 2:
                    return SECOND_NORMAL;
                case 3:
                    return SECOND_PRESSED;
                case 4:
                    return THIRD_NORMAL;
                case 5:
                    return THIRD_PRESSED;
                case 6:
                    return FORTH_NORMAL;
                case 7:
                    return FORTH_PRESSED;
                case 8:
                    return FIFTH_NORMAL;
                case 9:
                    return FIFTH_PRESSED;
                default:
                    return FIRST_NORMAL;
            }
        }
    }

    enum FetchMode {
        MODE_LOCAL, MODE_NETWORK;
    }

    public HomeTabResConfig() {

    }

    /**
     * @param count 表示读取几个tab
     */
    public HomeTabResConfig setBatchNum(int count) {
        return null;
    }

    public void parseTabJson(OmsConfigWrapper<HomeTabConfig> tabConfigWrapper, String rootDir) {}

    private void loadBitmapByMode(FetchMode fetchMode) {}

    private void loadBitmap(int index, String key) {}

    private void getBitmapSuccess(Bitmap bmp, ResID resID, FetchMode fetchMode) {}

    private class LoadLocalBmpTask extends AsyncTask<String, Void, Bitmap> {
        private ResID mResID;
        private FetchMode fetchMode;
        private String mPicPath;

        static {
            ELibrary.getLibrary().i1("MTk4Nw==");
        }

        public LoadLocalBmpTask(String picPath, ResID resID, FetchMode fetchMode) {
            mPicPath = picPath;
            mResID = resID;
            this.fetchMode = fetchMode;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            // Reads the path captured by the constructor and ignores the execute arguments; a null
            // or empty path returns null without calling decodeFile, and AsyncTask hands the
            // result to onPostExecute on the main thread.
            return TextUtils.isEmpty(mPicPath) ? null : ImageUtils.decodeFile(mPicPath);
        }

        @Override
        protected void onPostExecute(Bitmap result) {}
    }

    private class MyImageListener implements ImageLoader.ImageListener {
        private ResID mResID;
        private FetchMode fetchMode;

        static {
            ELibrary.getLibrary().i1("MTk4OA==");
        }

        MyImageListener(ResID resID, FetchMode fetchMode) {
            this.mResID = resID;
            this.fetchMode = fetchMode;
        }

        @Override
        public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {}

        @Override
        public void onErrorResponse(VolleyError error) {}
    }

    private void loadBitmapDefault(int index, String key) {}

    private void notifyResourceUpdate() {}

    private void fetchResourceFailed() {}

    private Drawable makeStateListDrawable(ResID normalID, ResID pressedID) {
        return null;
    }

    private Drawable makeStateListDrawable(Bitmap normalBmp, Bitmap pressedBmp) {
        return null;
    }

    private DrawableFetchListener mDrawableFetchListener;

    public interface DrawableFetchListener {
        void onDrawableGet(int index, Drawable drawable);
    }

    public HomeTabResConfig setDrawableFetchListener(DrawableFetchListener drawableFetchListener) {
        return null;
    }
}
