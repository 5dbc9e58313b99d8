/*
 * Styles the WebView toolbar from the page's title, backgroundColor and textColor arguments.
 * Values that do not match fall back to opaque f2f2f2, full alpha and the light theme.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.handler;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.util.RegexUtil;
import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.widget.WebViewToolbar;

/**
 * 设置工具栏样式.
 *
 */
public class SetToolbarStyleHandler extends ActionHandler {

    private CallbackDispatcher dispatcher;

    @Override
    public final void handle(JsonArgs args, CallbackDispatcher dispatcher) {
        this.dispatcher = dispatcher;

        String title = args.getString("title");
        String bgColor = args.getString("backgroundColor");
        String textColor = args.getString("textColor");

        int toolbarColor = 0xFFf2f2f2; // 工具栏颜色（默认：f2f2f2）
        int toolbarAlpha = 255; // 工具栏透明度（默认：255）
        int theme = WebViewToolbar.Theme.LIGHT; //标题文字颜色（默认：浅色）

        // 设置工具栏字体颜色
        if ("white".equalsIgnoreCase(textColor)) {
            theme = WebViewToolbar.Theme.DARK;
        }

        // 设置工具栏背景颜色
        if (!TextUtils.isEmpty(bgColor) && RegexUtil.matchesPattern("^[0x|#]*[0-9a-fA-F]{6,8}$", bgColor)) {
            String hex = bgColor.replaceFirst("^[0x|#]*?([0-9a-fA-F]{6,8})$", "$1");
            long value = Long.parseLong(hex, 16);

            if (hex.length() == 8) {
                toolbarAlpha = (int) (value & 0xFF); // 透明度数值
                // For example, #336699CC gives alpha 0xCC = 204, so setAlpha gets 0.8, and color
                // 0xFF336699. The sign-extended 0xFF000000 mask keeps the int color opaque,
                // because transparency is applied to the view separately.
                toolbarColor = (int) ((long) 0xFF000000 | (value >> 8)); // 颜色值
            } else if (hex.length() == 6) {
                // Six digits keep the default alpha of 255, so 336699 gives opaque 0xFF336699.
                toolbarColor = (int) ((long) 0xFF000000 | (value));
            }
        }

        // Without a toolbar the parsed values are discarded.
        if (toolbar != null) {
            if (!TextUtils.isEmpty(title)) {
                toolbar.setToolbarTitle(title);
            }

            toolbar.setTheme(theme);
            toolbar.setAlpha(toolbarAlpha / 255f);
            toolbar.setTitleBarColor(toolbarColor);
        }
    }

}
