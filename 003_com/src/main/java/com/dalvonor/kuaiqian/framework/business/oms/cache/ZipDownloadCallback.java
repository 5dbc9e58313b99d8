/*
 * Handles a finished operations-resource zip download. It checks the file against the expected
 * md5, unpacks it into downloadPath, and records the zip and config.json md5 values through
 * setMd5. It then acts on resId by posting events or by updating texts, switches, promotion pages
 * and the web cache. The OmsZipRes row written here is what OmsResourceSync.updateResources reads
 * back to decide whether to fetch the resource again. Any exception thrown in onSuccess is caught
 * and logged there.
 */
package com.dalvonor.kuaiqian.framework.business.oms.cache;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.a.EncodeUtils;
import com.dalvonor.kuaiqian.framework.a.FileUtils;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.a.ZipUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.CacheDirs;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.StorageScope;
import com.dalvonor.kuaiqian.framework.business.model.dao.OmsLookup;
import com.dalvonor.kuaiqian.framework.business.model.event.ConfigEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.PauseEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.RawConfigEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.ResetEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.ResumeEvent;
import com.dalvonor.kuaiqian.framework.business.oms.OmsConfig;
import com.dalvonor.kuaiqian.framework.business.oms.OmsTextCache;
import com.dalvonor.kuaiqian.framework.business.oms.OmsZipResDaoProvider;
import com.dalvonor.kuaiqian.framework.business.oms.code.OmsCodeGroups;
import com.dalvonor.kuaiqian.framework.business.oms.code.OmsConfigLoader;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;
import com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsDocument;
import com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsZipRes;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.network.volley.VolleyError;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ResponseCallback;
import com.dalvonor.kuaiqian.framework.core.stat.StatAgent;
import com.edog.ELibrary;
import com.google.typetoken.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Zip包文件处理
 */
final class ZipDownloadCallback implements ResponseCallback {
    /**
     * The directory the zip is unpacked into, whose config.json drives the handling. It is also
     * the root path given to config wrappers.
     */
    final String downloadPath;
    /**
     * Expected md5 of the zip, compared ignoring case. An empty value means nothing is unpacked.
     */
    final String md5;
    /**
     * Resource id that selects the branch below and identifies the stored row.
     */
    final String resId;
    /**
     * Stored as the row's resource url; updateResources later takes the old file name from it.
     */
    final String url;

    static {
        ELibrary.getLibrary().i1("MTk2OQ==");
    }

    ZipDownloadCallback(String downloadPath, String md5, String resId, String url) {
        this.downloadPath = downloadPath;
        this.md5 = md5;
        this.resId = resId;
        this.url = url;
    }

    @Override
    public void onSuccess(Object response) {
        String filePath = (String) response;
        try {
            LogUtil2.info("zip  file path:" + filePath + "  downloadPath:" + downloadPath);
            // 说明是运营管理
            if (filePath.contains(downloadPath)) {
                // Stays false when the md5 is empty, the file is missing or the hashes differ. In
                // each of these cases nothing is unpacked and the downloaded file is left on disk.
                boolean md5Matched = false;
                // 文件下载完成之后进行md5的比对
                // 对文件进行MD Value的校验
                if (!TextUtils.isEmpty(md5) && !TextUtils.isEmpty(filePath)) {
                    File localFile = new File(filePath);
                    if (localFile.exists()) {
                        // 计算本地文件MD值
                        String localMD5Value = EncodeUtils.md5(FileUtils.readBytes(localFile));
                        // Upper- and lower-case hex digits compare equal, so a server value in
                        // capitals still matches.
                        if (localMD5Value.equalsIgnoreCase(md5))
                            md5Matched = true;
                    }
                }

                if (md5Matched) {
                    File baseFile = null;
                    try {
                        File zipFile = FileUtils.toFile(filePath);
                        File destFile = FileUtils.toFile(downloadPath);
                        // 首先进行zip文件的解压缩操作
                        List<File> fileList = ZipUtils.unzip(zipFile, destFile);
                        // baseFile is set only when unzip returned a list. A null result or an
                        // exception skips all handling but still reaches the zip deletion below.
                        if (fileList != null) {
                            baseFile = new File(downloadPath);
                        }
                    } catch (IOException e) {

                        LogUtil2.logThrowable(e);
                    } catch (Exception e) {
                        LogUtil2.logThrowable(e);
                    }

                    // 下载成功，进行一系列的解压及添加数据库操作，并且可以进行操作
                    if (baseFile != null) {
                        if (baseFile.exists()) {// 当前文件目录存在
                            File configFile = new File(downloadPath, "config.json");

                            // The md5 of the unpacked config.json is stored as the unzip md5
                            // beside the zip md5. This lets a later updateResources tell an intact
                            // unpack from a changed or damaged one.
                            String resIdMd5 = EncodeUtils.md5(FileUtils.readBytes(configFile));
                            setMd5(resId, url, md5, resIdMd5);

                            // The branches are tried in this order and only the first match runs.
                            // An id found in both BANK_CODES and PAY_CODES therefore gets a
                            // ConfigEvent, never a RawConfigEvent.
                            if (resId.equals("200") || resId.equals("201") || resId.equals("202")) {
                                PauseEvent pauseEvent = new PauseEvent();
                                EventBus.a().d(pauseEvent);
                            } else if ("999".equals(resId)) {
                                ResetEvent resetEvent = new ResetEvent();
                                EventBus.a().d(resetEvent);
                            } else if (OmsCodeGroups.BANK_CODES.contains(resId)) {
                                // The parsed config is wrapped with the unpack directory as root
                                // path and marked not default before the event is handed to
                                // EventBus.a().d.
                                OmsCommonConfig commonConfig = new OmsConfigLoader<OmsCommonConfig>().readConfigFile(configFile, OmsCommonConfig.class);
                                OmsConfigWrapper<OmsCommonConfig> commonConfigOmsConfigWrapper = new OmsConfigWrapper<OmsCommonConfig>();
                                commonConfigOmsConfigWrapper.setDefault(false);
                                commonConfigOmsConfigWrapper.setRootPath(downloadPath);
                                commonConfigOmsConfigWrapper.setContent(commonConfig);
                                ConfigEvent<OmsCommonConfig> commonConfigConfigEvent = new ConfigEvent<OmsCommonConfig>(resId, commonConfigOmsConfigWrapper);

                                EventBus.a().d(commonConfigConfigEvent);
                            } else if (OmsCodeGroups.isSpecialCode(resId)) {
                                LogUtil2.info("m255 oms  type:" + resId);
                                // For these ids, config.json is read as a flat string-to-string
                                // map.
                                Type mapType = new TypeToken<ArrayMap<String, String>>() {
                                }.getType();
                                ArrayMap<String, String> stringMap = new OmsConfigLoader<ArrayMap<String, String>>().readConfigFileAsType(configFile, mapType);
                                // A null map returns at once, which also skips the zip deletion at
                                // the end of this method.
                                if (stringMap == null)
                                    return;
                                // Each non-empty value is replaced in place by
                                // StringUtils.capitalize of that value; null and empty values are
                                // kept as they are.
                                for (Map.Entry<String, String> entry : stringMap.entrySet()) {
                                    if (entry.getValue() != null) {
                                        String value = entry.getValue();
                                        if (!TextUtils.isEmpty(value)) {
                                            value = StringUtils.capitalize(value);
                                            entry.setValue(value);
                                        }
                                    }
                                }
                                // Only ids 301, 302 and 303 act on the map. Any other special code
                                // parses and capitalizes it and does nothing more.
                                if ("301".equals(resId)) {
                                    List<OmsDocument> documents = OmsLookup.getDocuments(stringMap);
                                    new OmsTextCache().saveDocuments(documents);
                                    ResumeEvent resumeEvent = new ResumeEvent();
                                    EventBus.a().d(resumeEvent);
                                } else if ("302".equals(resId)) {

                                    // Runs before the getSwitchValue lookups below, which supply
                                    // the urls for the two promotion pages.
                                    OmsConfig.anySwitchOn(OmsLookup.getSwitches(stringMap));
                                    OmsResourceSync.clearCache();

                                    File baseDir = null;
                                    try {
                                        baseDir = CacheDirs.getCacheDir(StorageScope.SYS_OMS);
                                    } catch (IOException e) {
                                        LogUtil2.logThrowable(e);
                                    }
                                    // Unlike updateResources, both pages are requested here
                                    // without any md5 comparison or check that the switch value is
                                    // non-empty.
                                    if (baseDir != null) {
                                        OmsResourceSync.downloadHtmlResource(OmsConfig.getSwitchValue("promotionAfterRegister"), baseDir.getAbsolutePath(), "guide.html", "H5DialogMd5");
                                        OmsResourceSync.downloadHtmlResource(OmsConfig.getSwitchValue("kyhIndexPromotionUrl"), baseDir.getAbsolutePath(), "kyhindextpromotion.html", "H5KyhDialogMd5");
                                    }

                                } else if ("303".equals(resId)) {
                                    // The whole map goes to refreshWebCache, which downloads each
                                    // key and ignores the values.
                                    WebCacheDownloader.refreshWebCache(stringMap);
                                }

                            } else if (OmsCodeGroups.PAY_CODES.contains(resId)) {
                                // Same wrapping as the BANK_CODES branch, but handed on as a
                                // RawConfigEvent.
                                OmsCommonConfig commonConfig = new OmsConfigLoader<OmsCommonConfig>().readConfigFile(configFile, OmsCommonConfig.class);
                                OmsConfigWrapper<OmsCommonConfig> commonConfigOmsConfigWrapper = new OmsConfigWrapper<OmsCommonConfig>();
                                commonConfigOmsConfigWrapper.setDefault(false);
                                commonConfigOmsConfigWrapper.setRootPath(downloadPath);
                                commonConfigOmsConfigWrapper.setContent(commonConfig);
                                RawConfigEvent<OmsCommonConfig> commonConfigConfigEvent = new RawConfigEvent<OmsCommonConfig>(resId, commonConfigOmsConfigWrapper);

                                EventBus.a().d(commonConfigConfigEvent);
                            }
                        } else {
                            // Reached when unzip returned a list but the directory does not exist
                            // afterwards.
                            StatAgent.sendEventNoMessage("oms_file_destroyed");
                        }
                    }

                    // The downloaded zip is removed after every md5-matched attempt, whether
                    // unpacking worked or not. A failed delete is only logged.
                    File file = new File(filePath);
                    if (file.exists()) {
                        try {
                            FileUtils.deleteFile(file);
                        } catch (IOException e) {
                            LogUtil2.error("delete zip fail:" + filePath);
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtil2.logThrowable(e);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    /**
     * Inserts one OmsZipRes row keyed by getResourceKey(resourceId), the key updateResources
     * queries. md5 is stored as the zip md5 and zipMd5 as the unzip md5.
     */
    private void setMd5(String resourceId, String configUrl, String md5, String zipMd5) {
        OmsZipResDaoProvider zipResProvider = new OmsZipResDaoProvider();
        OmsZipRes zipRes = new OmsZipRes();
        zipRes.setKey(OmsResourceSync.getResourceKey(resourceId));
        zipRes.setResourceUrl(configUrl);
        zipRes.setResourceId(resourceId);
        zipRes.setMd5(md5);
        zipRes.setUnZipFileMd5(zipMd5);
        zipResProvider.insert(zipRes);
    }


}
