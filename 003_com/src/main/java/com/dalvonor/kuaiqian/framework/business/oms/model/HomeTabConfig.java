/*
 * Model of the home tab bar configuration, with every value held as a String so all fields parse
 * the same way. The outer object carries the default selected tab, starting as "0", and a list of
 * TabInfo entries that starts empty rather than null. Each TabInfo pairs a selected and an
 * unselected IconInfo with text display, jump, time window and text colour settings. Each IconInfo
 * records where an icon is downloaded from and the directory and name it is stored under.
 * HomeTabResConfig.parseTabJson accepts this model wrapped in an OmsConfigWrapper.
 */
package com.dalvonor.kuaiqian.framework.business.oms.model;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * oms配置接口返回数据所对应的Model,全部采用String格式,统一解析;
 *
 */
public class HomeTabConfig {

    /**
     * 默认选中的tab
     */
    private String selectIndex = "0";
    /**
     * 内容数据
     */
    private List<TabInfo> contentFileList = new ArrayList<TabInfo>();

    static {
        ELibrary.getLibrary().i1("MTk4Ng==");
    }

    public List<TabInfo> getContentFileList() {
        return null;
    }

    public String getSelectIndex() {
        return null;
    }

    public void setContentFileList(List<TabInfo> contentFileList) {}

    public void setSelectIndex(String selectIndex) {}

    /**
     * Used for both icon states of a tab; the URL is the download source, while the directory and
     * name locate the stored copy.
     */
    public static class IconInfo {
        // 图片下载链接
        private String iconUrl;
        // 存储图片目录
        private String iconDiretory;
        // 图片名字
        private String iconName;

        static {
            ELibrary.getLibrary().i1("MTk4NA==");
        }

        public String getIconDiretory() {
            return null;
        }

        public String getIconName() {
            return null;
        }

        public String getIconUrl() {
            return null;
        }

        public void setIconDiretory(String iconDiretory) {}

        public void setIconName(String iconName) {}

        public void setIconUrl(String iconUrl) {}

    }

    public static class TabInfo {
        // 选中、未选中的图标
        private IconInfo selectIconInfo = new IconInfo();

        /**
         * The two values isShowName takes as a String: "0" hides the tab text and "1" shows it.
         */
        private static final String NAME_HIDE = "0";
        private static final String NAME_SHOW = "1";

        /**
         * Like selectIconInfo, this holder is created with the TabInfo, so a freshly built tab has
         * two separate non-null IconInfo objects and setting fields on one never changes the
         * other.
         */
        private IconInfo notSelectIconInfo = new IconInfo();
        // String   是否展示文字  1 是 0 否
        private String isShowName;
        // String  跳转模式 1.native 2.html 3.H5
        private String jumpModel;
        // String  跳转target
        private String jumpTarget;
        // String  图标的存储目录,文件名
        private String tabIconName;
        // String   开始时间
        private String startTime;
        // String   结束时间
        private String endTime;
        // String   文字颜色
        private String charactersColor;

        static {
            ELibrary.getLibrary().i1("MTk4NQ==");
        }

        public String getCharactersColor() {
            return null;
        }

        public String getEndTime() {
            return null;
        }

        public String getIsShowName() {
            return null;
        }

        public String getJumpModel() {
            return null;
        }

        public String getJumpTarget() {
            return null;
        }

        public IconInfo getNotSelectIconInfo() {
            return null;
        }

        public IconInfo getSelectIconInfo() {
            return null;
        }

        public String getStartTime() {
            return null;
        }

        public String getTabIconName() {
            return null;
        }

        public boolean isShowName() {
            return false;
        }

        public void setCharactersColor(String charactersColor) {}

        public void setEndTime(String endTime) {}

        public void setIsShowName(String isShowName) {}

        public void setJumpModel(String jumpModel) {}

        public void setJumpTarget(String jumpTarget) {}

        public void setNotSelectIconInfo(IconInfo notSelectIconInfo) {}

        public void setSelectIconInfo(IconInfo selectIconInfo) {}

        public void setStartTime(String startTime) {}

        public void setTabIconName(String tabIconName) {}

    }


}
