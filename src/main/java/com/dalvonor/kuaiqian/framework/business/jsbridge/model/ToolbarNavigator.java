/*
 * Plain data for one toolbar menu item: display text, title or icon URL, a tag, an action with
 * parameter and extra maps, and enabled and visible flags.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.model;

import java.util.Map;

/**
 * Jbridge Toolbar菜单项
 */
public final class ToolbarNavigator {
    public String iconUrl;
    public String text;
    public String tag;
    public String action;
    public boolean enabled;
    public boolean visible;
    public Map<String, String> params;
    public Map<String, String> extras;
    public String title;

}
