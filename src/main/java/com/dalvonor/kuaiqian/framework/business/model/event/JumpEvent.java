/*
 * Builds a page-jump event from a JSON string with five string fields, two of them private.
 */
package com.dalvonor.kuaiqian.framework.business.model.event;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.util.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面跳转事件
 */
public final class JumpEvent {


    /**
     * 应用内，应用外
     */
    public String jumpMode;

    /**
     * 跳转目标字符串即web的url或者原生的页面路径
     */
    public String jumpTarget;

    /**
     * 返回的SchemeId
     */
    private String callbackSchemeId;

    /**
     * 来源的APPId
     */
    private String sourceAppId;

    /**
     * 是否需要登录才能跳转
     */
    public String isNeedLogin;

    /**
     * 解析JumpEvent
     * @param targetUrl
     * @return
     */
    public static JumpEvent parse(String targetUrl) {
        // Returns null for null or empty input and for text that is not a JSON object, logging the
        // JSONException; a missing key gives an empty string, never null.
        try {
            if (!TextUtils.isEmpty(targetUrl)) {
                JSONObject json = new JSONObject(targetUrl);
                JumpEvent event = new JumpEvent();
                event.jumpMode = json.optString("jumpMode", "");
                event.jumpTarget = json.optString("jumpTarget", "");
                event.callbackSchemeId = json.optString("callbackSchemeId", "");
                // The JSON key is "sourceAPPId", spelled differently from the field, so both
                // spellings must stay as they are for the value to be found.
                event.sourceAppId = json.optString("sourceAPPId", "");
                // optString turns a JSON boolean true into the string "true", so isNeedLogin is
                // always compared as text.
                event.isNeedLogin = json.optString("isNeedLogin", "");
                return event;
            }
        } catch (JSONException e) {
            Logger2.logException(e);
        }
        return null;
    }
}
