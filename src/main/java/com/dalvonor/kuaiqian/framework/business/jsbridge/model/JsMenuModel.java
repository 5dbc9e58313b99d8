package com.dalvonor.kuaiqian.framework.business.jsbridge.model;

import java.util.Map;

/**
 * One toolbar menu item sent by a page ("navigationBarMenu"): jumpModel "1" opens jumpTarget as a
 * page code, "2" loads it as a URL; functionName, when set, is run as script instead.
 */
public final class JsMenuModel {
    public String iconUrl;
    public String name;
    public boolean needLogin;
    public boolean needRealName;
    public String jumpModel;
    public String jumpTarget;
    public String functionName;
    public Map<String, String> params;
    public Map<String, String> paramsEncryModes;
}
