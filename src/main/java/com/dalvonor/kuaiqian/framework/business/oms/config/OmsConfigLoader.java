/*
 * Finds the settings for an OMS resource code and returns them in an OmsConfigWrapper. loadConfig
 * asks getResourceDir for the unpacked package folder recorded in OmsAltDao, reads its config.json
 * through parseConfigFile, and marks the result non-default with that folder as root path. If
 * there is no record, folder, file or parsed object, it falls back to loadDefaultConfig, which
 * reads a config.json from the app assets chosen by code group and screen density.
 */
package com.dalvonor.kuaiqian.framework.business.oms.config;

import android.content.Context;

import com.dalvonor.kuaiqian.framework.business.foundation.cache.CacheDirs;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.StorageDir;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsAltDao;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;
import com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsZipRes;
import com.dalvonor.kuaiqian.framework.business.oms.update.OmsConfigUpdater;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.util.DisplayUtil;
import com.dalvonor.kuaiqian.framework.util.FileUtils;
import com.dalvonor.kuaiqian.framework.util.IoUtils;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

public final class OmsConfigLoader<T>  {

    /**
     * Application context taken once in the constructor; loadDefaultConfig needs it for the
     * density bucket and for reading asset text.
     */
    private Context context;
    public OmsConfigLoader() {
        context =BaseApplication.getAppContext();
    }

    /**
     * Resolves the local folder of a downloaded package: the record stored under the key built
     * from resourceId gives a resource URL, and that URL's file name without its extension names
     * the child folder. Throws IOException when no record exists, which loadConfig treats as a cue
     * to use the bundled default.
     */
    public static File getResourceDir(String resourceId) throws IOException {
        // step1: 是否有包资源
        OmsAltDao omsAltDao = new OmsAltDao();
        String resourceKey = OmsConfigUpdater.buildResourceKey(resourceId);
        OmsZipRes omsZipRes = (OmsZipRes) omsAltDao.load(resourceKey);
        if (omsZipRes == null) {
            Logger2.info("resourceId dao is null:"+resourceId);
            throw new IOException();
        }
        String resourceChildPath = FileUtils.getFileNameWithoutExt(omsZipRes.getResourceUrl());
        File userRoot = CacheDirs.createCacheDir(StorageDir.USER_OMS);
        File rootDirectory = userRoot;
        // oms109单独处理
        if (ResultCodes.isCode109(resourceId)) {
            rootDirectory = CacheDirs.createCacheDir(StorageDir.SYS_OMS);
        }
        return new File(rootDirectory, resourceChildPath);
    }

    /**
     * Reads the file as UTF-8 JSON into the given class; any failure, including a missing file or
     * malformed JSON, is logged and yields null, and the reader is closed in every case.
     */
    public static Object parseConfigFile(File configFile, Class<?> type) {
        Reader reader = null;
        Object result = null;
        Gson gson = new Gson();
        try {
            reader = new BufferedReader(new InputStreamReader(
                    new FileInputStream(configFile), Charset.forName("UTF-8")));
            result = gson.fromJson(reader, type);
        } catch (IOException e) {
            Logger2.error("parse  oms config file fail, No such file or directory:" + e.toString());
        } catch (Exception e) {
            Logger2.error("parse  oms config file fail, No such file or directory:" + e.toString());
        } finally {
            IoUtils.closeQuietly(reader);
        }
        return result;
    }

    /**
     * Same as the Class overload but for a generic Type; only IOException is caught here, so a
     * runtime error Gson throws on malformed JSON reaches the caller.
     */
    public static Object parseConfigFile(File configFile, Type type) {
        Reader reader = null;
        Object result = null;
        Gson gson = new Gson();
        try {
            reader = new BufferedReader(new InputStreamReader(
                    new FileInputStream(configFile), Charset.forName("UTF-8")));
            result = gson.fromJson(reader, type);
        } catch (IOException e) {
            Logger2.error("parse  oms config file fail, No such file or directory:" + e.toString());
        } finally {
            IoUtils.closeQuietly(reader);
        }
        return result;
    }

    /**
     * Parses JSON already read into a string; any exception is logged and gives null.
     */
    private static Object parseLayout(String json, Class<?> type) {
        Object result = null;
        Gson gson = new Gson();
        try {
            result = gson.fromJson(json, type);
        } catch (Exception e) {
            Logger2.error("parse layout file fail:" + e.toString());
        }
        return result;
    }

    /**
     * Prefers the downloaded package; any exception on the way, such as the IOException for a
     * missing record, is logged and leads to the default.
     */
    public final OmsConfigWrapper<T> loadConfig(String resourceId, Class<T> type) {
        OmsConfigWrapper<T> omsConfigWrapper = new OmsConfigWrapper<T>();
        T object = null;
        try {
            File rootDirectory = getResourceDir(resourceId);
            if (rootDirectory.exists()) {
                //根据resourceKey从该路径下取config.json配置文件
                File configFile = new File(rootDirectory.getAbsolutePath(),
                        "config.json");
                Logger2.info("oms config file path:"+rootDirectory.getAbsolutePath());
                if (configFile.exists()) {
                    object = (T) parseConfigFile(configFile, type);
                    omsConfigWrapper.setDefault(false);
                    omsConfigWrapper.setRootPath(rootDirectory.getAbsolutePath());
                    omsConfigWrapper.setContent(object);
                }
            }
        } catch (Exception e) {
            Logger2.error("get  oms config file null"+e.toString());
        }

        // A null object covers a missing folder, a missing config.json and a failed parse alike;
        // the half-filled wrapper is then dropped for a fresh default one.
        return object != null ? omsConfigWrapper : loadDefaultConfig(resourceId, type);
    }

    /**
     * With isDefault true the downloaded package is never consulted.
     */
    public final OmsConfigWrapper<T> loadConfigOrDefault(String resourceId, Class<T> type, boolean isDefault) {
        return isDefault ? loadDefaultConfig(resourceId, type) : loadConfig(resourceId, type);
    }

    /**
     * Only codes in alertCodes get content; for any other code the wrapper comes back with no
     * content and no root path.
     */
    public final OmsConfigWrapper<T> loadDefaultConfig(String resourceId, Class<T> type) {
        OmsConfigWrapper<T> omsConfigWrapper = new OmsConfigWrapper<T>();
        Object targetObject = null;
        if (ResultCodes.isAlert(resourceId)) {
            String fileChildPath = "";
            // Alert codes that are also retryable (105 and 115, both failure codes) read from the
            // banner folder, and the rest, such as 200, read from the dynamic folder; code 105
            // thus reads oms_default/banner/105/ plus the density bucket.
            if (ResultCodes.isRetryable(resourceId)) {
                fileChildPath = "oms_default/banner/" + resourceId + File.separator + DisplayUtil.getDensityBucket(context);
            } else if (ResultCodes.isAlert(resourceId)) {
                fileChildPath = "oms_default/dynamic/" + resourceId + File.separator + DisplayUtil.getDensityBucket(context);
            }

            // The asset URL prefix stays in the stored root path, whereas a downloaded config
            // stores a plain absolute file path.
            String rootPath = "file:///android_asset/" + fileChildPath;
            String json = FileUtils.readAssetText(rootPath + File.separator + "config.json", context);
            targetObject = parseLayout(json, type);
            omsConfigWrapper.setDefault(true);
            omsConfigWrapper.setRootPath(rootPath);
            omsConfigWrapper.setContent((T) targetObject);
        }
        return omsConfigWrapper;
    }
}
