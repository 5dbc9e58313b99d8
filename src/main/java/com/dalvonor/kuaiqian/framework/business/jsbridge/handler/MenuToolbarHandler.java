/*
 * Turns a JS bridge call into toolbar state for the hosting web view. The menuList array is parsed
 * item by item into menu models and placed in the left or right menu slot, then the close and back
 * buttons are shown or hidden; nothing is sent back through the callback.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.handler;

import android.view.View;

import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.model.JsMenuModel;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.widget.WebViewToolbar;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 设置工具栏菜单及关闭、返回按钮
 */
class MenuToolbarHandler extends ActionHandler{

	/**
	 * Copies every key of a JSON object into a string map, converting each value with optString; a
	 * null object yields null rather than an empty map, so an item without params keeps null
	 * params.
	 */
	private static Map<String, String> toStringMap(JSONObject obj) {
        Map<String, String> map = obj == null ? null : new HashMap(obj.length());
        if(map != null) {
            Iterator keys = obj.keys();
            while(keys.hasNext()) {
                String key = (String)keys.next();
                map.put(key, obj.optString(key));
            }
        }
        return map;
    }

	@Override public final void handle(JsonArgs args, CallbackDispatcher callback) {
        // A null args.json and a missing menuList both leave jsonArray null and the list capacity
        // at zero.
        JSONArray jsonArray = args.json == null ? null : args.json.optJSONArray("menuList");
        List<JsMenuModel> menulist = new ArrayList<JsMenuModel>(jsonArray == null ? 0 : jsonArray.length());
		String positon = args.getString("positon");
        String showClose =  args.getString("showClose");
        String showBack = args.getString("showBack");
		try {
			// A missing menuList, or an item that is not an object, ends the loop through the
			// catch below; menus parsed before that point are still applied.
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject item = jsonArray.getJSONObject(i);
                JsMenuModel menu = new JsMenuModel();
				menu.iconUrl = item.optString("iconUrl");
				menu.name = item.optString("name");
				// Flags are true only for the exact string "1"; an absent key gives "" from
				// optString and so false.
				menu.needRealName = "1".equals(item.optString("needRealName"));
				menu.jumpTarget = item.optString("jumpTarget");
				menu.jumpModel = item.optString("jumpModel");
                menu.params = toStringMap(item.optJSONObject("params"));
                menu.paramsEncryModes = toStringMap(item.optJSONObject("paramsEncryModes"));
				menu.functionName = item.optString("functionName");
				menu.needLogin = "1".equals(item.optString("isNeedLogin"));
                menulist.add(menu);
			}
		} catch (Exception e) {
			Logger2.logException(e);
		}
        WebViewToolbar webViewToolbar = webView.getWebViewToolbar();
        if(webViewToolbar != null){
            // Any value other than "left", including a missing one, puts the menus on the right.
            boolean leftMenu = "left".equals(positon);
            if(leftMenu){
                webViewToolbar.leftMenu.setToolbarNavigators(menulist);
            }else {
                webViewToolbar.rightMenu.setToolbarNavigators(menulist);
            }
            // Each button flag has three states: "1" shows, "0" hides, anything else leaves the
            // button as it is.
            if ("1".equals(showClose)) {
                webViewToolbar.showCloseButton();
            }
            if ("0".equals(showClose)) {
                webViewToolbar.hideCloseButton();
            }
            if ("1".equals(showBack) && webViewToolbar.backButton != null) {
                webViewToolbar.backButton.setVisibility(View.VISIBLE);
            }
            if ("0".equals(showBack) && webViewToolbar.backButton != null) {
                webViewToolbar.backButton.setVisibility(View.GONE);
            }
        }
	}
}
