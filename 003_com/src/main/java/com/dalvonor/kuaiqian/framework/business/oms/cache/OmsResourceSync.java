/*
 * Keeps operations-managed resources in step with a server list. For each listed zip it compares
 * the server md5, and the md5 of the unpacked config.json, against the OmsZipRes row stored for
 * that resource, and queues a DownloadRequest whose ZipDownloadCallback unpacks the zip and writes
 * a new row. It then checks the two promotion html pages in the SYS_OMS cache directory against
 * md5 values kept in BillCache. When a page differs, or is absent while its switch value is set,
 * it passes the page to downloadHtmlResource. Rows are looked up with getResourceKey, the same
 * helper ZipDownloadCallback uses when it stores a row.
 */
package com.dalvonor.kuaiqian.framework.business.oms.cache;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.a.EncodeUtils;
import com.dalvonor.kuaiqian.framework.a.FileUtils;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.BillCache;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.CacheDirs;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.StorageScope;
import com.dalvonor.kuaiqian.framework.business.oms.OmsConfig;
import com.dalvonor.kuaiqian.framework.business.oms.OmsZipResDaoProvider;
import com.dalvonor.kuaiqian.framework.business.oms.model.CommonFileInfo;
import com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsZipRes;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.network.NetworkManager;
import com.dalvonor.kuaiqian.framework.core.network.volley.image.DownloadRequest;
import com.dalvonor.kuaiqian.framework.core.stat.StatAgent;
import com.edog.ELibrary;

import java.io.File;
import java.util.List;

/**
 * 运营管理资源配置处理
 */
public final class OmsResourceSync {

    static {
        ELibrary.getLibrary().i1("MTk3MQ==");
    }

    static File getZipDir(String resourceId) {
        return null;
    }

    static void downloadHtmlResource(String urlPath, String downloadPath, String fileName, String preName) {
    }

    public static String getResourceKey(String key) {
        return null;
    }

    public static void saveMd5(String name, String value) {
    }

    public static void clearCache() {
    }

    /**
     * Checks each resource zip against the local copy and downloads the outdated ones,
     * then refreshes the promotion html pages.
     */
    static void updateResources(List<CommonFileInfo> list) {
        // A single provider serves every lookup and delete in the loop.
        OmsZipResDaoProvider zipResProvider = new OmsZipResDaoProvider();
        for (CommonFileInfo info : list) {
            OmsZipRes zipRes = (OmsZipRes) zipResProvider.queryByKey(getResourceKey(info.getCommonZipId()));
            // With no stored row these stay empty. That keeps needUpdate true at the config.json
            // test and so forces a download.
            String localZipMd5 = "";
            String localUnzipMd5 = "";
            String localFileName = "";
            if (zipRes != null) {
                localZipMd5 = zipRes.getMd5();
                localUnzipMd5 = zipRes.getUnZipFileMd5();
                // The file name taken from the stored url is used later to delete the old download
                // inside zipDir.
                localFileName = FileUtils.getFileName(zipRes.getResourceUrl());
                LogUtil2.info("localFileName:" + localFileName);
            }
            try {
                String newFileName = FileUtils.getFileName(info.getCommonZipUrl());
                File zipDir = getZipDir(info.getCommonZipId());
                // The unpack directory is named after the new url's file name. A url with a
                // different file name therefore points to a directory that does not exist yet, so
                // needUpdate stays true.
                File unzipDir = new File(zipDir, newFileName);
                boolean needUpdate = true;
                if (unzipDir.exists()) {
                    // needUpdate becomes false only when this directory and its config.json both
                    // exist and the config's md5 equals the non-empty unzip md5 saved by
                    // ZipDownloadCallback.
                    File configFile = new File(unzipDir, "config.json");
                    if (configFile.exists()) {
                        String unzipMd5 = EncodeUtils.md5(FileUtils.readBytes(configFile));
                        LogUtil2.info("res id:" + info.getCommonZipId() + "local unzip M5:"
                                + localUnzipMd5 + "unzip file  md5:" + unzipMd5);
                        if (!TextUtils.isEmpty(localUnzipMd5) && localUnzipMd5.equals(unzipMd5)) {
                            needUpdate = false;
                        }
                    }
                }
                LogUtil2.info("res id:" + info.getCommonZipId() + "zip localM5:" + localZipMd5
                        + "zip res md5:" + info.getMd5());
                // This parses as (server md5 set and different from the stored zip md5) or
                // needUpdate. Example: stored md5 abc, server md5 abd and an intact unpacked
                // config give needUpdate false, but the first part is true, so the zip is fetched.
                // An empty server md5 with an intact config skips the item.
                if (!TextUtils.isEmpty(info.getMd5()) && !info.getMd5().equals(localZipMd5) || needUpdate) {
                    LogUtil2.info("update resoure  id:" + info.getCommonZipId());
                    // Old state is cleared only when a row existed. The old zip file is deleted
                    // only when the unpacked config still matched; then the row is removed by
                    // resource id.
                    if (!TextUtils.isEmpty(localFileName)) {
                        if (!needUpdate) {
                            FileUtils.deleteFile(new File(zipDir, localFileName));
                        }
                        zipResProvider.deleteById(info.getCommonZipId());
                    }
                    LogUtil2.info("newFileName:" + newFileName);
                    StatAgent.sendEventNoMessage("start_oms_download");
                    String commonZipUrl = info.getCommonZipUrl();
                    String absolutePath = unzipDir.getAbsolutePath();
                    String md5 = info.getMd5();
                    String commonZipId = info.getCommonZipId();
                    // The unpack directory serves as the download target and as the callback's
                    // downloadPath. ZipDownloadCallback requires the returned file path to contain
                    // it before it checks or unpacks anything.
                    NetworkManager.execute(new DownloadRequest(commonZipUrl, absolutePath,
                            new ZipDownloadCallback(absolutePath, md5, commonZipId, commonZipUrl)));
                }
            } catch (Exception e) {
                LogUtil2.error("clean config file failed:" + info.getCommonZipId());
            }
        }
        // Both html checks share one try, so an error in the guide page check also skips the
        // promotion page check.
        try {
            File guideFile = new File(CacheDirs.getCacheDir(StorageScope.SYS_OMS), "guide.html");
            if (guideFile.exists()) {
                String fileMd5 = EncodeUtils.md5(FileUtils.readBytes(guideFile));
                // H5DialogMd5 holds the md5 saved for the last guide.html. A different value, or
                // none (default empty string), triggers a request when the promotionAfterRegister
                // switch has a value.
                if (!BillCache.getInstance().getString("H5DialogMd5", "").equals(fileMd5)
                        && StringUtils.isNotEmpty((CharSequence) OmsConfig.getSwitchValue("promotionAfterRegister"))) {
                    downloadHtmlResource(OmsConfig.getSwitchValue("promotionAfterRegister"),
                            CacheDirs.getCacheDir(StorageScope.SYS_OMS).getAbsolutePath(), "guide.html", "H5DialogMd5");
                    StatAgent.sendEventNoMessage("start_html_download");
                }
            } else if (StringUtils.isNotEmpty((CharSequence) OmsConfig.getSwitchValue("promotionAfterRegister"))) {
                StatAgent.sendEventNoMessage("start_html_download");
                downloadHtmlResource(OmsConfig.getSwitchValue("promotionAfterRegister"),
                        CacheDirs.getCacheDir(StorageScope.SYS_OMS).getAbsolutePath(), "guide.html", "H5DialogMd5");
            }
            // Same rule as for guide.html, using the kyhIndexPromotionUrl switch and the
            // H5KyhDialogMd5 key.
            File promotionFile = new File(CacheDirs.getCacheDir(StorageScope.SYS_OMS), "kyhindextpromotion.html");
            if (promotionFile.exists()) {
                String fileMd5 = EncodeUtils.md5(FileUtils.readBytes(promotionFile));
                if (!BillCache.getInstance().getString("H5KyhDialogMd5", "").equals(fileMd5)
                        && StringUtils.isNotEmpty((CharSequence) OmsConfig.getSwitchValue("kyhIndexPromotionUrl"))) {
                    downloadHtmlResource(OmsConfig.getSwitchValue("kyhIndexPromotionUrl"),
                            CacheDirs.getCacheDir(StorageScope.SYS_OMS).getAbsolutePath(), "kyhindextpromotion.html",
                            "H5KyhDialogMd5");
                    StatAgent.sendEventNoMessage("start_html_download");
                }
            } else if (StringUtils.isNotEmpty((CharSequence) OmsConfig.getSwitchValue("kyhIndexPromotionUrl"))) {
                StatAgent.sendEventNoMessage("start_html_download");
                downloadHtmlResource(OmsConfig.getSwitchValue("kyhIndexPromotionUrl"),
                        CacheDirs.getCacheDir(StorageScope.SYS_OMS).getAbsolutePath(), "kyhindextpromotion.html",
                        "H5KyhDialogMd5");
            }
        } catch (Exception e) {
            LogUtil2.logThrowable(e);
        }
    }
}
