/*
 * Loads an OMS resource package's config.json into a typed object wrapped in OmsConfigWrapper.
 * load looks up the OmsZipRes record for the resource key and derives a folder from the file name
 * of its resource URL. That folder sits under the system OMS cache for code 109 or the user OMS
 * cache otherwise, and its config.json is parsed with Gson. If no object results and the code is a
 * layout code, load instead reads a bundled asset config under oms_default, chosen by code and
 * channel, and marks the wrapper as default. The static read helpers log failures and return null,
 * although readConfigFileAsType catches only IOException.
 */
package com.dalvonor.kuaiqian.framework.business.oms.code;

import android.content.Context;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.a.FileUtils;
import com.dalvonor.kuaiqian.framework.a.IoUtil;
import com.dalvonor.kuaiqian.framework.a.ScreenUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.CacheDirs;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.StorageScope;
import com.dalvonor.kuaiqian.framework.business.oms.OmsZipResDaoProvider;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;
import com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsZipRes;
import com.dalvonor.kuaiqian.framework.business.oms.cache.OmsResourceSync;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.internal.Primitives;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

/**
 * T is the config data class. One loader instance is tied to the application context captured at
 * construction.
 */
public class OmsConfigLoader<T> {
    private static final String TAG = OmsConfigLoader.class.getSimpleName();

    private Context context;

    public OmsConfigLoader() {
        super();
        // Used only by the asset fallback in load, to get the channel name and to read assets.
        this.context = BaseApplication.getAppContext();
    }

    /**
     * 读取config配置文件
     */
    public static Object readConfigFile(File file, Class classType) {
        Object result = null;
        Gson gson = new Gson();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(new FileInputStream(file), Charset.forName("UTF-8")));
            JsonReader reader = new JsonReader(br);
            // Parsing through a JsonReader lets assertFullConsumption check afterwards that
            // nothing follows the parsed value.
            Object object = gson.fromJson(reader, classType);
            assertFullConsumption(object, reader);
            // Primitives.wrap turns a primitive class such as int.class into Integer.class, so the
            // cast succeeds on the boxed value Gson returns.
            result = (Object) Primitives.wrap(classType).cast(object);
        } catch (IOException e) {
            LogUtil2.error("parse  oms config file fail, No such file or directory:" + e.toString());
        } catch (Exception e) {
            LogUtil2.error("parse  oms config file fail, No such file or directory:" + e.toString());
        } finally {
            IoUtil.closeQuietly(br);
        }
        return result;
    }

    /**
     * Throws when a non-null value was parsed but more tokens remain, as with {"a":1}{"b":2}. A
     * null result skips the check.
     */
    private static void assertFullConsumption(Object obj, JsonReader reader) throws IOException {
        if (obj != null && reader.peek() != JsonToken.END_DOCUMENT) {
            throw new JsonIOException("JSON document was not fully consumed.");
        }
    }

    /**
     * 根据类型读取config配置，返回Object
     */
    public static Object readConfigFileAsType(File file, Type classType) {
        Object result = null;
        Gson gson = new Gson();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(new FileInputStream(file), Charset.forName("UTF-8")));
            // Takes a java.lang.reflect.Type so generic targets can be read. Unlike
            // readConfigFile, it does not check for trailing content, and runtime parse errors
            // reach the caller.
            result = gson.fromJson(br, classType);
        } catch (IOException e) {
            LogUtil2.error("parse  oms config file fail, No such file or directory:" + e.toString());
        } finally {
            IoUtil.closeQuietly(br);
        }
        return result;
    }

    private static Object parseLayout(String layout, Class classType) {
        Object result = null;
        Gson gson = new Gson();
        try {
            // A null layout string yields null from Gson; syntax errors are logged and also yield
            // null.
            result = gson.fromJson(layout, classType);
        } catch (Exception e) {
            LogUtil2.error("parse layout file fail:" + e.toString());
        }
        return result;
    }

    /**
     * 加载OmsConfig的配置文件
     *
     * @param resourceId oms资源包key
     * @param classType config对应的数据类
     */
    public final OmsConfigWrapper<T> load(String resourceId, Class<T> classType) {
        OmsConfigWrapper<T> omsConfigWrapper = new OmsConfigWrapper<T>();
        T object = null;
        try {
            // The resource id is first mapped by OmsResourceSync.getResourceKey. A missing record
            // is turned into an IOException so control jumps to the catch and then on to the asset
            // fallback.
            OmsZipRes resBean = new OmsZipResDaoProvider().load(OmsResourceSync.getResourceKey(resourceId));
            if (resBean == null) {
                LogUtil2.info("resourceId dao is null:" + resourceId);
                throw new IOException();
            }
            String path = FileUtils.getFileNameFromUrl(resBean.getResourceUrl());
            File userOmsDir = CacheDirs.getDir(StorageScope.USER_OMS);
            // Only code 109 lives in the system OMS directory; every other code uses the user OMS
            // directory.
            File samplePath = OmsCodeGroups.isCode109(resourceId)
                    ? CacheDirs.getDir(StorageScope.SYS_OMS)
                    : userOmsDir;
            File omsConfigRoot = new File(samplePath, path);
            if (omsConfigRoot.exists()) {
                File configFile = new File(omsConfigRoot.getAbsolutePath(), "config.json");
                LogUtil2.info("oms config file path:" + omsConfigRoot.getAbsolutePath());
                if (configFile.exists()) {
                    // If parsing fails, readConfigFile returns null. The wrapper is still marked
                    // non-default with this root path and null content, and the layout fallback
                    // below may overwrite all three.
                    object = (T) readConfigFile(configFile, classType);
                    omsConfigWrapper.setDefault(false);
                    omsConfigWrapper.setRootPath(omsConfigRoot.getAbsolutePath());
                    omsConfigWrapper.setContent(object);
                }
            }
        } catch (Exception e) {
            LogUtil2.error("get  oms config file null" + e.toString());
        }
        //如果object为null，并且为布局配置包code，那么读assets资源目录
        if (object == null && OmsCodeGroups.isLayoutCode(resourceId)) {
            String filePath2 = "";
            String userDir = "";
            // Codes in ALL_CODES use the banner folder, and among layout codes that is only 105,
            // giving oms_default/banner/105/<channel>/config.json.
            if (OmsCodeGroups.isKnownCode(resourceId)) {
                filePath2 = "oms_default/banner/" + resourceId + "/"
                        + ScreenUtils.getChannel(context);
                userDir = filePath2;
            } else if (OmsCodeGroups.isDynamicLayoutCode(resourceId)) {
                // Codes 200 and 201 each have their own dynamic layout folder, keyed by channel.
                if ("200".equals(resourceId)) {
                    filePath2 = "oms_default/dynamic_layout/"
                            + ScreenUtils.getChannel(context);
                    userDir = filePath2;
                } else if ("201".equals(resourceId)) {
                    filePath2 = "oms_default/dynamic_layout_pay/"
                            + ScreenUtils.getChannel(context);
                    userDir = filePath2;
                }
            }
            // userDir keeps the directory without the file name, and that directory becomes the
            // wrapper's root path.
            filePath2 += File.separator + "config.json";
            if (!TextUtils.isEmpty(filePath2)) {
                String setting = FileUtils.readAsset(filePath2, context);
                Object object1 = parseLayout(setting, classType);
                // The wrapper changes only when the asset parses; otherwise it is returned as the
                // file branch left it.
                if (object1 != null) {
                    omsConfigWrapper.setDefault(true);
                    omsConfigWrapper.setRootPath(userDir);
                    omsConfigWrapper.setContent((T) object1);
                }
            }
        }
        return omsConfigWrapper;
    }

}
