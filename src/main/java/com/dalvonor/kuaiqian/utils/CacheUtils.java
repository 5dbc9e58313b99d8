/*
 * Clears the app's local data caches. clearAllCaches deletes the internal and external cache
 * directories, empties the OMS switch, config, file, message and opening-bank stores, clears the
 * WebView cache on the main thread, then blanks the latest user's life search history and removes
 * a stored web-file md5 from BillCache. The steps run in sequence, and only the file step catches
 * exceptions, so a failing store stops the steps after it.
 */
package com.dalvonor.kuaiqian.utils;

import android.content.Context;
import android.os.Environment;
import android.webkit.WebView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.data.db.dao.OpeningBankInfoDao;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.UserCache;
import com.dalvonor.kuaiqian.framework.business.util.ThreadUtils;
import com.dalvonor.kuaiqian.framework.business.model.MessageInfoManager;
import com.dalvonor.kuaiqian.framework.business.model.MessageTypeManager;
import com.dalvonor.kuaiqian.framework.business.oms2.CommonFileDao;
import com.dalvonor.kuaiqian.framework.business.oms2.ConfigLookup;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsAltDao;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.util.FileUtils;

import java.io.File;

/**
 * 缓存清理
 *
 */
public final class CacheUtils {

	/**
	 * Returns 0 when BillCache holds no value under the key.
	 */
	public static int getCacheVersion() {
		return BillCache.getInstance().getInt("cache_version", 0);
	}

	/**
	 * Deletes only the direct children; a non-empty subdirectory fails to delete and makes the
	 * result false. A missing path or a plain file returns true.
	 */
	public static boolean deleteDirContents(File dir) {
		boolean result = true;
		if (dir.exists() && dir.isDirectory()) {
			File[] files = dir.listFiles();
			if (files != null) {
				for (File f : files) {
					if (!f.delete()) {
						result = false;
					}
				}
			}
		}
		
		return result;
	}
	
	public static void clearAllCaches() {
		clearFileCache();
		
		new OmsSwitchManager().deleteAll();
		new ConfigLookup().clear();
		new CommonFileDao().clear();
		new OmsAltDao().deleteAll();
		new MessageInfoManager().deleteAll();
		new MessageTypeManager().deleteAll();
		new OpeningBankInfoDao().deleteAll();
		clearWebViewCache();

		UserCache.forLatestUser().putString2("life_history_search","");	//清空生活首页搜索历史记录
		BillCache.getInstance().removeValue("key_web_file_md5");
	}

    public static void clearWebViewCache() {
        // WebView must be created and used on the main thread, so the clear is posted there and
        // may run after clearAllCaches returns.
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                WebView webView = new WebView(IApplication.getContext());
                webView.clearCache(true);
            }
        });
    }
	public static void clearFileCache() {
		Context context = IApplication.getContext();
		try {
			FileUtils.deleteDir(context.getCacheDir());
			// The external cache is cleared when external storage is mounted or is built in.
			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
					|| !Environment.isExternalStorageRemovable()) {
				FileUtils.deleteDir(context.getExternalCacheDir());
			}
		} catch (Exception e) {
			Logger2.error("clean file cache exception:" + e.toString());
		}
	}
}
