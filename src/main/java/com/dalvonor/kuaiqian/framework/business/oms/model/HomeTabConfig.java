/*
 * Models a home tab bar configuration: a list of tabs plus the index of the initially selected
 * tab, kept as a string. Each TabInfo holds two IconInfo records, one for the unselected state and
 * one for the selected state, plus text colour, jump fields, a start/end time and a
 * name-visibility flag. HomeTabResConfig walks the tab list in order and reads each icon's
 * directory for local loading and its URL for network loading. The list and both icon records
 * start as non-null objects, so a fresh instance can be read without null checks unless a setter
 * stores null.
 */
package com.dalvonor.kuaiqian.framework.business.oms.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeTabConfig {
    /**
     * Starts empty rather than null, but setContentFileList can still replace it with null, and
     * HomeTabResConfig checks for that before loading.
     */
    private List<TabInfo> contentFileList = new ArrayList<TabInfo>();
    private String selectIndex = "0";

    public List<TabInfo> getContentFileList() {
        return contentFileList;
    }

    /**
     * Repairs a null or empty index to "0" and writes it back into the field, so the getter has a
     * side effect; any other text, including non-numeric text, is returned unchanged for the
     * caller to parse.
     */
    public String getSelectIndex() {
        if (TextUtils.isEmpty(selectIndex)) {
            selectIndex = "0";
        }
        return selectIndex;
    }

    public void setContentFileList(List<TabInfo> contentFileList) {
        this.contentFileList = contentFileList;
    }

    public void setSelectIndex(String selectIndex) {
        this.selectIndex = selectIndex;
    }

    /**
     * Locates one icon both as a file (directory and name) and as a URL; all three fields start
     * null.
     */
    public static class IconInfo {
        private String iconDiretory;
        private String iconName;
        private String iconUrl;

        public String getIconDiretory() {
            return iconDiretory;
        }

        public String getIconName() {
            return iconName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconDiretory(String iconDiretory) {
            this.iconDiretory = iconDiretory;
        }

        public void setIconName(String iconName) {
            this.iconName = iconName;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
    }

    public static class TabInfo {
        private static final String NAME_HIDE = "0";
        private static final String NAME_SHOW = "1";

        /**
         * Both icon records start as empty IconInfo objects so getters do not return null by
         * default, though their own fields are null until set.
         */
        private IconInfo notSelectIconInfo = new IconInfo();
        private String charactersColor;
        private IconInfo selectIconInfo = new IconInfo();
        private String endTime;
        private String isShowName;
        private String jumpModel;
        private String jumpTarget;
        private String startTime;
        private String tabIconName;

        public String getCharactersColor() {
            return charactersColor;
        }

        public String getEndTime() {
            return endTime;
        }

        /**
         * Returns the raw flag text; isShowName() below is the interpreted form.
         */
        public String getIsShowName() {
            return isShowName;
        }

        public String getJumpModel() {
            return jumpModel;
        }

        public String getJumpTarget() {
            return jumpTarget;
        }

        public IconInfo getNotSelectIconInfo() {
            return notSelectIconInfo;
        }

        public IconInfo getSelectIconInfo() {
            return selectIconInfo;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTabIconName() {
            return tabIconName;
        }

        /**
         * The constant is the receiver of equals, so a null flag yields false instead of throwing;
         * only an exact match shows the name, and every other value hides it.
         */
        public boolean isShowName() {
            return NAME_SHOW.equals(isShowName);
        }

        public void setCharactersColor(String charactersColor) {
            this.charactersColor = charactersColor;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setIsShowName(String isShowName) {
            this.isShowName = isShowName;
        }

        public void setJumpModel(String jumpModel) {
            this.jumpModel = jumpModel;
        }

        public void setJumpTarget(String jumpTarget) {
            this.jumpTarget = jumpTarget;
        }

        public void setNotSelectIconInfo(IconInfo notSelectIconInfo) {
            this.notSelectIconInfo = notSelectIconInfo;
        }

        public void setSelectIconInfo(IconInfo selectIconInfo) {
            this.selectIconInfo = selectIconInfo;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTabIconName(String tabIconName) {
            this.tabIconName = tabIconName;
        }

    }

}
