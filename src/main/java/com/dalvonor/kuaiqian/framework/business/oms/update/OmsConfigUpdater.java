/*
 * Keeps downloadable config packages and two promotion pages on local storage in step with the
 * server. requestOmsConfigUpdate sends the m255 request and, on a background task, passes its file
 * list to checkM255Update, which the resource-list callback also uses. For each entry,
 * checkM255Update compares the server zip hash and the hash of the unpacked config.json against
 * the record in OmsAltDao, and starts a download only when one of them differs.
 * OmsZipDownloadListener then unpacks the zip and writes the new record, so the keys from
 * buildResourceKey and the folders from resolveOmsDir must agree between this class and that
 * listener. After the package loop, guide.html and kyhindextpromotion.html are fetched again when
 * their hash no longer matches the one that downloadH5Page stored in BillCache.
 */
package com.dalvonor.kuaiqian.framework.business.oms.update;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.CacheDirs;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.StorageDir;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.BusinessRequestInit;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM255;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsAltDao;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.business.oms.config.ResultCodes;
import com.dalvonor.kuaiqian.framework.business.oms.model.CommonFileInfo;
import com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsZipRes;
import com.dalvonor.kuaiqian.framework.core.network.NetworkClient;
import com.dalvonor.kuaiqian.framework.core.network.volley.VolleyError2;
import com.dalvonor.kuaiqian.framework.core.network.volley.request.DownloadRequest;
import com.dalvonor.kuaiqian.framework.core.network.volley.request.ResponseCallback;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.task.LoadTask;
import com.dalvonor.kuaiqian.framework.core.task.TaskCallback;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.framework.util.ConvertUtils;
import com.dalvonor.kuaiqian.framework.util.FileUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 配置更新器
 */
public class OmsConfigUpdater {
    
    private static final String TAG = OmsConfigUpdater.class.getSimpleName();
    
    /**
     * 执行m255请求
     */
    public static void requestOmsConfigUpdate() {
        Logger2.info("execute oms config update[m255]");
        // Sends m255 with the argument "0". Only a ResponseM255 reply is processed, and errors are
        // dropped silently.
        RequestFactory.send(BusinessRequestInit.initM255("0"), new ResponseListener2() {
            
            @Override
            public void onResponse(final BaseResponse response) {
                if (response instanceof ResponseM255) {
                    // Hashing files and reading the DAO run inside a LoadTask, not in the response
                    // callback itself.
                    LoadTask.start(new TaskCallback() {
                        
                        @Override
                        public void execute() {
                            List<CommonFileInfo> resInfos = ((ResponseM255) response).getCommonFileInfoList();
                            // An absent or empty list leaves every local package untouched.
                            if (resInfos == null || resInfos.isEmpty()) {
                                return;
                            }
                            checkM255Update(resInfos);
                        }
                        
                        @Override
                        public void onComplete() {
                        }
                        
                    });
                }
            }
            
            @Override
            public void onError(String code, BaseResponse response) {
            }
        });
    }
    
    /**
     * 检查资源列表，下载有变化的资源，并更新h5提示页面
     *
     * @param resInfos 资源列表
     */
    static void checkM255Update(List<CommonFileInfo> resInfos) {
        OmsAltDao dao = new OmsAltDao();
        // Read once before the loop. While this switch is on, ids listed in
        // ResultCodes.offlineCodes are neither checked nor downloaded.
        boolean isDynamicAlloOffline = OmsSwitchManager.isSwitchOn("dynamicAllocationUseDefault");
        for (CommonFileInfo resInfo : resInfos) {
            // 使用默认动态分配配置时跳过对应资源
            if (isDynamicAlloOffline && ResultCodes.offlineCodes.contains(resInfo.getCommonZipId())) {
                continue;
            }
            // Looked up with the same token-qualified key that OmsZipDownloadListener.saveRes
            // writes, so with another token in UserSession the lookup misses and the empty
            // defaults below apply.
            OmsZipRes omsZipRes = (OmsZipRes) dao.load(buildResourceKey(resInfo.getCommonZipId()));
            // Empty defaults stand for "no local record": the zip hash then differs from any
            // non-empty server hash, and the unpack check below cannot succeed.
            String zipFileMd5 = "";
            String unzipFileMd5 = "";
            String localFileName = "";
            if (omsZipRes != null) {
                zipFileMd5 = omsZipRes.getMd5();
                unzipFileMd5 = omsZipRes.getUnZipFileMd5();
                // The stored url's file name without extension names the folder that the old
                // package was unpacked into.
                localFileName = FileUtils.getFileNameWithoutExt(omsZipRes.getResourceUrl());
                Logger2.info("localFileName:" + localFileName);
            }
            try {
                String newFileName = FileUtils.getFileNameWithoutExt(resInfo.getCommonZipUrl());
                // Global-prefetch ids use the shared SYS_OMS folder and all other ids use
                // USER_OMS; both this call and the page checks can throw IOException.
                File dir = resolveOmsDir(resInfo.getCommonZipId());
                // 校验是否需要解压缩
                boolean isNeedUnzip = true;
                // dir/newFileName is both the folder checked here and the download and unpack
                // target passed to downLoad below.
                File oldUnZIpFile = new File(dir, newFileName);
                if (oldUnZIpFile.exists()) {
                    File configJsonFile = new File(oldUnZIpFile, "config.json");
                    if (configJsonFile.exists()) {
                        // The unpacked copy counts as current only when config.json exists and its
                        // hash equals the saved unzip hash. A missing folder, a missing
                        // config.json or an empty saved hash all keep isNeedUnzip true.
                        byte[] unZipByte = FileUtils.md5(configJsonFile);
                        String unZipmd5String = ConvertUtils.bytesToHex(unZipByte);
                        Logger2.info("res id:" + resInfo.getCommonZipId()
                                + "local unzip M5:"
                                + unzipFileMd5 + "unzip file  md5:" + unZipmd5String);
                        if (!TextUtils.isEmpty(unzipFileMd5) && unzipFileMd5.equals(unZipmd5String)) {
                            isNeedUnzip = false;
                        }
                    }
                }
                    
                Logger2.info("res id:" + resInfo.getCommonZipId() + "zip localM5:" + zipFileMd5
                        + "zip res md5:" + resInfo.getMd5());
                // Download when the server hash is non-empty and differs from the stored one, or
                // when the unpacked copy is not current. Example: stored hash A, server hash A and
                // a matching config.json means no download; server hash B forces a download even
                // if the folder is intact.
                if ((!TextUtils.isEmpty(resInfo.getMd5()) && !resInfo.getMd5().equals(zipFileMd5)) || isNeedUnzip) {
                    Logger2.info("update resoure  id:" + resInfo.getCommonZipId());
                    if (!TextUtils.isEmpty(localFileName)) {
                        // The old folder is deleted when the unpacked copy is current (only the
                        // zip hash changed) or when the url's file name changed. With a stale copy
                        // under the same name, the folder stays and the new zip is unpacked over
                        // it.
                        if (!isNeedUnzip || !localFileName.equals(newFileName)) {
                            FileUtils.delete(new File(dir, localFileName));
                        }
                        // The record is dropped before downloading and is written again only after
                        // a verified unpack in OmsZipDownloadListener, so a failed download leaves
                        // no record and the next check tries again.
                        dao.deleteByKey(buildResourceKey(resInfo.getCommonZipId()));
                    }
                    final String fileName = newFileName;
                    final String url = resInfo.getCommonZipUrl();
                    Logger2.info("newFileName:" + fileName);
                    StatAgent.onEventSimple("start_oms_download");
                    // The server hash and id go to OmsZipDownloadListener, which checks the saved
                    // zip against that hash before unpacking it.
                    downLoad(url, oldUnZIpFile.getAbsolutePath(), resInfo.getMd5(), resInfo.getCommonZipId());
                }
            } catch (Exception e) {
                // An IO or hashing failure for one resource is logged, and the loop continues with
                // the next resource.
                Logger2.error("clean config file failed:" + resInfo.getCommonZipId());
            }
        }
        try {
            // An existing guide.html is fetched again only when its hash differs from the
            // H5DialogMd5 value saved by downloadH5Page and the promotionAfterRegister switch
            // holds a url.
            File guideFile = new File(CacheDirs.createCacheDir(StorageDir.SYS_OMS), "guide.html");
            if (guideFile.exists()) {
                String guideMd5 = ConvertUtils.bytesToHex(FileUtils.md5(guideFile));
                if (!BillCache.getInstance().getString("H5DialogMd5", "").equals(guideMd5)
                        && StringUtil.isNotEmpty(OmsSwitchManager.getSwitchValue("promotionAfterRegister"))) {
                    downloadH5Page(OmsSwitchManager.getSwitchValue("promotionAfterRegister"),
                            CacheDirs.createCacheDir(StorageDir.SYS_OMS).getAbsolutePath(), "guide.html", "H5DialogMd5");
                    StatAgent.onEventSimple("start_html_download");
                }
            } else if (StringUtil.isNotEmpty(OmsSwitchManager.getSwitchValue("promotionAfterRegister"))) {
                // With no local copy, the page is fetched whenever the switch holds a url.
                StatAgent.onEventSimple("start_html_download");
                downloadH5Page(OmsSwitchManager.getSwitchValue("promotionAfterRegister"),
                        CacheDirs.createCacheDir(StorageDir.SYS_OMS).getAbsolutePath(), "guide.html", "H5DialogMd5");
            }
            // The same rule applies to kyhindextpromotion.html, using the H5KyhDialogMd5 entry and
            // the kyhIndexPromotionUrl switch.
            File kyhFile = new File(CacheDirs.createCacheDir(StorageDir.SYS_OMS), "kyhindextpromotion.html");
            if (kyhFile.exists()) {
                String kyhMd5 = ConvertUtils.bytesToHex(FileUtils.md5(kyhFile));
                if (!BillCache.getInstance().getString("H5KyhDialogMd5", "").equals(kyhMd5)
                        && StringUtil.isNotEmpty(OmsSwitchManager.getSwitchValue("kyhIndexPromotionUrl"))) {
                    downloadH5Page(OmsSwitchManager.getSwitchValue("kyhIndexPromotionUrl"),
                            CacheDirs.createCacheDir(StorageDir.SYS_OMS).getAbsolutePath(), "kyhindextpromotion.html", "H5KyhDialogMd5");
                    StatAgent.onEventSimple("start_html_download");
                }
            } else if (StringUtil.isNotEmpty(OmsSwitchManager.getSwitchValue("kyhIndexPromotionUrl"))) {
                StatAgent.onEventSimple("start_html_download");
                downloadH5Page(OmsSwitchManager.getSwitchValue("kyhIndexPromotionUrl"),
                        CacheDirs.createCacheDir(StorageDir.SYS_OMS).getAbsolutePath(), "kyhindextpromotion.html", "H5KyhDialogMd5");
            }
        } catch (Exception e) {
            // A failure creating SYS_OMS or hashing a page skips the remaining page checks but
            // does not touch the package loop above.
            Logger2.logException(e);
        }
    }
    
    /**
     * 删除本地资源文件及其记录
     *
     * @param resourceId 资源id
     * @param fileName   本地文件名
     */
    static void deleteOmsFile(String resourceId, String fileName) {
        OmsAltDao dao = new OmsAltDao();
        try {
            // The folder and the key both come from the current token. An IOException from
            // resolving the folder or deleting it also skips removal of the record.
            FileUtils.delete(new File(resolveOmsDir(resourceId), fileName));
            dao.deleteByKey(buildResourceKey(resourceId));
        } catch (IOException e) {
            Logger2.logException(e);
        }
    }
    
    /**
     * 构造相应唯一key 主要是 资源ID + 登陆后的token
     * 
     * @param commonZipId
     * @return
     */
    public static String buildResourceKey(String commonZipId) {
        String token = UserSession.getCurrentToken();
        // Global-prefetch ids are shared by all users and keyed by the id alone; other ids get the
        // login token appended, e.g. id R with token T gives "RT".
        return commonZipId + (ResultCodes.isGlobalPrefetch(commonZipId) ? "" : token);
    }
    
    /**
     * 请求全量资源列表
     * 
     * @param categroyType 分类类型
     * @param categroyId 分类id
     */
    public static void requestOmsResourceList(String categroyType, String categroyId) {
        Logger2.info("execute oms config update[m264]");
        // Each call builds a new OmsResourceListCallback, so its hasResources flag is never shared
        // between requests.
        RequestFactory.send(BusinessRequestInit.initM264(categroyType, categroyId), new OmsResourceListCallback());
    }
    
    public static void applyStatConfig() {
        // Pushes the current switch values into StatAgent. OmsZipDownloadListener calls this right
        // after new switches are applied.
        StatAgent.updateConfig(OmsSwitchManager.isSwitchOn("statWifiOnly"),
                OmsSwitchManager.isSwitchOn("umengStat"),
                OmsSwitchManager.isSwitchOn("kuaiqianStat"),
                OmsSwitchManager.getSwitchValue("statUrl"),
                OmsSwitchManager.getSwitchValue("statRCUrl"),
                OmsSwitchManager.getSwitchValue("statPolicy"),
                OmsSwitchManager.getSwitchValue("statFirstUploadDelay"));
    }
    
    /**
     * 获取指定资源目录
     *
     * @param commonZipId
     * @return
     * @throws IOException
     */
    static File resolveOmsDir(String commonZipId) throws IOException {
        File dir = CacheDirs.createCacheDir(StorageDir.USER_OMS);
        // The global-prefetch test chooses SYS_OMS; every other id falls back to USER_OMS.
        if (ResultCodes.isGlobalPrefetch(commonZipId)) {
            dir = CacheDirs.createCacheDir(StorageDir.SYS_OMS);
        }
        return dir;
    }
    
    /**
     * 下载h5页面
     * @param showUrl          地址
     * @param downLoadPath     保存路径
     * @param fileName         保存文件名
     * @param memorialKey      md5 key备用
     */
    static void downloadH5Page(String showUrl, String downLoadPath, final String fileName, final String memorialKey) {
        // A missing url or path skips the request, so a switch without a url fetches nothing.
        if (StringUtil.isEmpty(showUrl) || StringUtil.isEmpty(downLoadPath)) {
            return;
        }
        DownloadRequest request = new DownloadRequest(showUrl, downLoadPath, new ResponseCallback() {
            @Override
            public void onResponse(Object response) {
                String local = (String) response;
                Logger2.info("file path:" + local +
                        "  downloadPath:" + downLoadPath);
                File destFile = null;
                try {
                    // The hash is taken from SYS_OMS/fileName, not from downLoadPath. It matches
                    // the downloaded page because both callers shown pass the SYS_OMS path.
                    destFile = new File(
                            CacheDirs.createCacheDir(StorageDir.SYS_OMS),
                            fileName);
                } catch (IOException e) {
                    Logger2.logException(e);
                    StatAgent.onEventSimple("file_create_failed");
                }
                // The hash saved under memorialKey is what checkM255Update compares against on its
                // next pass.
                if (destFile != null && destFile.exists()) {
                    byte[] md5 = FileUtils.md5(destFile);
                    String newMD5 = ConvertUtils.bytesToHex(md5);
                    // 保存md5,备用
                    BillCache.getInstance().putString(memorialKey, newMD5);
                }
            }

            @Override
            public void onErrorResponse(VolleyError2 error) {
                StatAgent.onEventSimple("html_download_failed");
                Logger2.error("download error:" + error.getMessage());
            }
        });
        request.fileName = fileName;
        NetworkClient.executeServiceRequest(request);
    }
    
    private static void downLoad(final String commonZipUrl, final String downloadPath, final String md5,
            final String commonZipId) {
        // The zip is saved under downloadPath, which is also the folder the listener unpacks it
        // into.
        final DownloadRequest request =
                new DownloadRequest(commonZipUrl, downloadPath,
                        new OmsZipDownloadListener(downloadPath, md5, commonZipId, commonZipUrl));
        NetworkClient.executeServiceRequest(request);
    }
    
}
