/*
 * Holds one theme: a name, a style color string and a map of string color values keyed by string.
 */
package com.android.thinkive.framework.theme;

import com.edog.ELibrary;

import java.util.HashMap;

public class ThemeBean {
    private String themeName;
    private String styleColor;
    private HashMap<String, String> mapColor;

    static {
        ELibrary.getLibrary().i1("NDYz");
    }

    /**
     * Leaves all three fields null.
     */
    public ThemeBean() {

    }

    /**
     * Keeps the caller's HashMap reference rather than a copy, so later changes to that map show
     * through this bean.
     */
    public ThemeBean(String themeName, String styleColor, HashMap<String, String> mapColor) {
        this.themeName = themeName;
        this.styleColor = styleColor;
        this.mapColor = mapColor;
    }

    public String getThemeName() {



        return null;
    }

    public String getStyleColor() {

        return null;
    }

    public void setThemeName(String themeName) {

    }

    public void setStyleColor(String styleColor) {

    }

    public HashMap<String, String> getMapColor() {

        return null;
    }

    public void setMapColor(HashMap<String, String> mapColor) {

    }
}
