/*
 * Finishes one package download started by OmsConfigUpdater. The saved zip must lie under
 * downloadPath and match expectedMd5; it is then unpacked into downloadPath, and on success the
 * zip hash and the hash of config.json are written to OmsAltDao for the next update check to
 * compare. After saving, a ResourceUpdateEvent is posted, and the id selects one further action,
 * tested in this order: an OmsEvent, a ReloadEvent, a parsed ConfigEvent, a string map applied as
 * documents, switches or web-cache prefetch, or an OmsConfigChangedEvent. The zip is deleted at
 * the end unless an early return skips that step.
 */
package com.dalvonor.kuaiqian.framework.business.oms.update;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.foundation.cache.CacheDirs;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.StorageDir;
import com.dalvonor.kuaiqian.framework.business.model.dao.OmsDaoMapper;
import com.dalvonor.kuaiqian.framework.business.model.event.ConfigEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.DocumentsUpdatedEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.OmsConfigChangedEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.OmsEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.ReloadEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.ResourceUpdateEvent;
import com.dalvonor.kuaiqian.framework.business.oms2.ConfigLookup;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsAltDao;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.business.oms.config.OmsConfigLoader;
import com.dalvonor.kuaiqian.framework.business.oms.config.ResultCodes;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;
import com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsDocument;
import com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsZipRes;
import com.dalvonor.kuaiqian.framework.core.network.volley.VolleyError2;
import com.dalvonor.kuaiqian.framework.core.network.volley.request.ResponseCallback;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.util.ConvertUtils;
import com.dalvonor.kuaiqian.framework.util.FileUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.util.ZipUtils;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 资源下载回调处理
 */
final class OmsZipDownloadListener implements ResponseCallback {

    /**
     * The folder the zip is saved in and unpacked into. The reply path must contain it, and it
     * becomes the root path in ConfigEvent and OmsConfigChangedEvent.
     */
    final String downloadPath;

    /** 期望zip包md5 */
    final String expectedMd5;

    /** 资源id */
    final String commonZipId;

    /** 文件url */
    final String commonZipUrl;

    OmsZipDownloadListener(String downloadPath, String expectedMd5, String commonZipId, String commonZipUrl) {
        this.downloadPath = downloadPath;
        this.expectedMd5 = expectedMd5;
        this.commonZipId = commonZipId;
        this.commonZipUrl = commonZipUrl;
    }

    @Override
    public void onErrorResponse(VolleyError2 error) {
        // No record is written on failure. Any old record was already deleted before the download,
        // so the next check downloads again.
        StatAgent.onEventSimple("oms_download_failed");
        Logger2.error("download error:" + downloadPath);
    }

    @Override
    public void onResponse(Object response) {
        String localZipFilePath = (String) response;
        try {
            Logger2.info("zip  file path:" + localZipFilePath + "  downloadPath:" + downloadPath);
            // A reply path outside downloadPath is ignored, and that file is not deleted.
            if (localZipFilePath.contains(downloadPath)) {
                boolean zipIntegrityValid = false;
                // md5 check
                String qLocalPath = localZipFilePath;
                String qExpectedMD5 = expectedMd5;
                // An empty expected hash, an empty path or a missing file all leave the flag
                // false, so the zip is rejected. The comparison ignores case, e.g. hex ABC1
                // matches abc1.
                if (!TextUtils.isEmpty(qExpectedMD5) && !TextUtils.isEmpty(qLocalPath)) {
                    File qFile = new File(qLocalPath);
                    if (qFile.exists()) {
                        byte[] md5Byte = FileUtils.md5(qFile);
                        String md5String = ConvertUtils.bytesToHex(md5Byte);
                        zipIntegrityValid = md5String.equalsIgnoreCase(qExpectedMD5);
                    }
                }

                // skip if zip integrity is invalid
                if (!zipIntegrityValid) {
                    // Returning here also skips the zip removal at the end, so a rejected zip
                    // stays on disk.
                    return;
                }

                // persistent
                boolean errorHappen = false;
                try {
                    String zipFilePath = localZipFilePath;
                    String unzipFileDir = downloadPath;

                    // The flag turns true only when unzipFiles returns a non-null value, and only
                    // then is the result processed. A null result or an exception leaves it false
                    // and goes straight to zip removal.
                    String valueDir = ZipUtils.unzipFiles(FileUtils.toFile(zipFilePath), FileUtils.toFile(unzipFileDir));
                    if (valueDir == null) {
                        errorHappen = false;
                    } else {
                        errorHappen = true;
                    }
                } catch (IOException e) {
                    Logger2.logException(e);
                } catch (Exception e) {
                    Logger2.logException(e);
                }
                if (errorHappen) {
                    // If the unpack folder is gone, only a stat event is recorded and no record is
                    // saved.
                    boolean unzipDirExist = new File(downloadPath).exists();
                    if (unzipDirExist) {
                        // 解压目录存在
                        File configFile = new File(downloadPath, "config.json");
                        // This config.json hash is the unzip hash that OmsConfigUpdater compares
                        // later to decide whether to unpack again.
                        String unZipmd5String = ConvertUtils.bytesToHex(FileUtils.md5(configFile));
                        // save item row
                        saveRes(unZipmd5String);
                        // post event
                        EventBus.getDefault().post(new ResourceUpdateEvent(commonZipId));
                        // ResourceUpdateEvent goes out for every saved package. The tests below
                        // run in order and the first match wins, so an id that isSkip accepts
                        // never reaches the other branches.
                        if (ResultCodes.isSkip(commonZipId)) {
                            OmsEvent omsEvent = new OmsEvent(commonZipId);
                            EventBus.getDefault().post(omsEvent);
                        } else {
                            // The literal id "999" only posts a ReloadEvent; nothing is parsed.
                            if ("999".equals(commonZipId)) {
                                ReloadEvent reloadEvent = new ReloadEvent();
                                EventBus.getDefault().post(reloadEvent);
                            } else {
                                if (ResultCodes.failureCodes.contains(commonZipId)) {
                                    // 解析文件内容
                                    OmsConfigLoader<OmsCommonConfig> configLoader = new OmsConfigLoader<OmsCommonConfig>();
                                    // Parsed into OmsCommonConfig, then wrapped as non-default
                                    // content rooted at downloadPath.
                                    OmsCommonConfig config = (OmsCommonConfig) configLoader.parseConfigFile(configFile, OmsCommonConfig.class);

                                    OmsConfigWrapper<OmsCommonConfig> wrapper = new OmsConfigWrapper<OmsCommonConfig>();
                                    wrapper.setDefault(false);
                                    wrapper.setRootPath(downloadPath);
                                    wrapper.setContent(config);

                                    // post event
                                    ConfigEvent<OmsCommonConfig> event = new ConfigEvent<OmsCommonConfig>(commonZipId, wrapper);
                                    EventBus.getDefault().post(event);
                                } else {
                                    if (ResultCodes.isRefund(commonZipId)) {
                                        Logger2.info("m255 oms  type:" + commonZipId);
                                        // 解析文件内容
                                        OmsConfigLoader<ArrayMap<String, String>> configLoader = new OmsConfigLoader<ArrayMap<String, String>>();
                                        // Here config.json is read as a flat string map through a
                                        // Gson TypeToken. A null map returns early, which also
                                        // skips zip removal.
                                        ArrayMap<String, String> configMap = (ArrayMap<String, String>) configLoader.parseConfigFile(configFile,
                                                new TypeToken<ArrayMap<String, String>>() {
                                                }.getType());
                                        if (configMap == null) {
                                            return;
                                        }
                                        // 处理\\n回车换行
                                        unescapeNewLine(configMap);
                                        // Only ids 301, 302 and 303 use the map; any other id that
                                        // isRefund accepts is parsed and then dropped.
                                        if ("301".equals(commonZipId)) {
                                            // 帮助中心
                                            List<OmsDocument> docs = OmsDaoMapper.toDocuments(configMap);
                                            // The map is turned into OmsDocument rows and indexed
                                            // through ConfigLookup before DocumentsUpdatedEvent is
                                            // posted.
                                            new ConfigLookup().indexDocuments(docs);
                                            // post event
                                            DocumentsUpdatedEvent event = new DocumentsUpdatedEvent();
                                            EventBus.getDefault().post(event);
                                        } else if ("302".equals(commonZipId)) {
                                            // 默认开关
                                            OmsSwitchManager.anySwitchOn(OmsDaoMapper.toSwitches(configMap));
                                            // Stat settings and the two promotion pages are
                                            // refreshed only after the new switches are applied,
                                            // because both read switch values.
                                            OmsConfigUpdater.applyStatConfig();
                                            File sysDir = null;
                                            try {
                                                // If SYS_OMS cannot be created, the page downloads
                                                // are skipped, while the switches and stat config
                                                // stay applied.
                                                sysDir = CacheDirs.createCacheDir(StorageDir.SYS_OMS);
                                            } catch (IOException e) {
                                                Logger2.logException(e);
                                            }
                                            if (sysDir != null) {
                                                // 下载开户后提示页面
                                                OmsConfigUpdater.downloadH5Page(OmsSwitchManager.getSwitchValue("promotionAfterRegister"), sysDir.getAbsolutePath(), "guide.html", "H5DialogMd5");
                                                // 快易花H5弹窗提示页面
                                                OmsConfigUpdater.downloadH5Page(OmsSwitchManager.getSwitchValue("kyhIndexPromotionUrl"), sysDir.getAbsolutePath(), "kyhindextpromotion.html", "H5KyhDialogMd5");
                                            }
                                        } else if ("303".equals(commonZipId)) {
                                            WebCachePrefetcher.prefetchWebCache(configMap);
                                        }
                                    } else {
                                        // An id that matches none of the groups posts nothing
                                        // beyond ResourceUpdateEvent.
                                        if (ResultCodes.processingCodes.contains(commonZipId)) {
                                            // 解析文件内容
                                            OmsConfigLoader<OmsCommonConfig> configLoader = new OmsConfigLoader<OmsCommonConfig>();
                                            OmsCommonConfig config = (OmsCommonConfig) configLoader.parseConfigFile(configFile, OmsCommonConfig.class);

                                            OmsConfigWrapper<OmsCommonConfig> wrapper = new OmsConfigWrapper<OmsCommonConfig>();
                                            wrapper.setDefault(false);
                                            wrapper.setRootPath(downloadPath);
                                            wrapper.setContent(config);
                                            // post event
                                            OmsConfigChangedEvent event = new OmsConfigChangedEvent(commonZipId, wrapper);
                                            EventBus.getDefault().post(event);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // 解压目录不存在
                        StatAgent.onEventSimple("oms_file_destroyed");
                    }
                }
                // remove zip file
                File zipFile = new File(localZipFilePath);
                // Reached after the unpack attempt, whether or not it succeeded. A delete failure
                // is only logged.
                if (zipFile.exists()) {
                    try {
                        FileUtils.delete(zipFile);
                    } catch (IOException e) {
                        Logger2.error("delete zip fail:" + localZipFilePath);
                    }
                }
            }
        } catch (Exception e) {
            // Any other failure during checking or parsing is logged, and the zip may then stay on
            // disk.
            Logger2.logException(e);
        }
    }

    /**
     * 处理\\n回车换行
     *
     * @param configMap
     */
    private void unescapeNewLine(ArrayMap<String, String> configMap) {
        // (\\n)进行回车换行处理
        for (Map.Entry<String, String> entry : configMap.entrySet()) {
            // Null and empty values stay as they are. Others pass through
            // StringUtil.unescapeNewline and are written back through the entry, changing the map
            // in place.
            if (entry.getValue() != null) {
                String value = entry.getValue();
                if (!TextUtils.isEmpty(value)) {
                    value = StringUtil.unescapeNewline(value);
                    entry.setValue(value);
                }
            }
        }
    }

    private void saveRes(String unZipFileMd5) {
        OmsAltDao dao = new OmsAltDao();
        OmsZipRes res = new OmsZipRes();
        // The key uses the token that is current at save time, so it matches the lookup in
        // checkM255Update only while that token stays the same. insertOrReplace overwrites any
        // earlier record under the same key.
        res.setKey(OmsConfigUpdater.buildResourceKey(commonZipId));
        res.setResourceUrl(commonZipUrl);
        res.setResourceId(commonZipId);
        // The expected hash is saved as the zip hash; the integrity check above ensured it matches
        // the file, ignoring case.
        res.setMd5(expectedMd5);
        res.setUnZipFileMd5(unZipFileMd5);
        dao.insertOrReplace(res);
    }
}
