/*
 * Turns a push payload in JSON into a ProtocolMessage, reading title and description at the top
 * level, button type, id, notify flag and typeId under custom_content, and page and jump fields
 * under its ext object.
 */
package com.dalvonor.kuaiqian.framework.protocol.model;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.util.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息体解析器
 *
 * @see ProtocolMessage
 */
public final class ContentParser {
    /**
     * Never returns null: empty input gives the constructor defaults. custom_content and ext are
     * read through getJSONObject, so if either is missing the JSONException is logged and the
     * fields read so far are kept.
     */
    public static ProtocolMessage parse(String pushContent) {
        ProtocolMessage ret = new ProtocolMessage();
        JSONObject root;
        try {
            if (!TextUtils.isEmpty(pushContent)) {
                root = new JSONObject(pushContent);
                ret.title = root.optString("title", "");
                ret.description = root.optString("description", "");

                JSONObject cc = root.getJSONObject("custom_content");
                if (cc != null && cc != JSONObject.NULL) {
                    ret.buttonType = cc.optString("bt", "00");
                    // A present custom_content without an id gives id 10010, not the constructor's
                    // 0.
                    ret.messageId = cc.optString("id", "10010");
                    ret.notify = cc.optBoolean("notify", false);
                    ret.typeId = cc.optString("typeId", "");
                    JSONObject ext = cc.getJSONObject("ext");
                    if (ext != null && ext != JSONObject.NULL) {
                        ret.pageType = ext.optString("pageType", "0");
                        ret.jumpModel = ext.optString("jumpModel", "0");
                        ret.jumpTarget = ext.optString("jumpTarget", "");
                        // extParamter, spelled as here, is kept as its JSON text; without it
                        // extParameter stays null.
                        if (ext.optJSONObject("extParamter") != null) {
                            ret.extParameter = ext.optJSONObject("extParamter").toString();
                        }
                    }
                }
            }
        } catch (JSONException e) {
            Logger2.logException(e);
        }
        return ret;
    }
}
