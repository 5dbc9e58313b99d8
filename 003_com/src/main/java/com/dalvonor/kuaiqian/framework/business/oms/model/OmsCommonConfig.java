/*
 * Model of a general resource configuration in which every value, including times, counts and
 * flags, is a String. The top level holds a resource type, version, refresh interval, column count
 * and a list of ContentFile entries that starts empty rather than null. Each ContentFile gives a
 * resource id and position and points to one ContentExt. ContentExt carries display window,
 * countdown and skip settings, the resource location, login and real-name flags, jump mode and
 * target, texts, an encryption flag, an operation status and two String maps. The public constants
 * give the String codes for jump mode, operation status, login and real-name checks.
 */
package com.dalvonor.kuaiqian.framework.business.oms.model;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All constants here are Strings, matching the String type of the ContentExt fields they describe.
 */
public class OmsCommonConfig {

    /**
     * '1 jumpModel=1  1 Native
     */
    public static final String JUMP_MODE_NATIVE = "1";
    /**
     * 2 jumpModel=2 2H5
     */
    public static final String JUMP_MODE_HTML = "2";

    /**
     * 状态（0 准备上线  1 已经上线  2 正常运营  3 维护 9 下线)
     */
    public static final String STATUS_READY_ONLINE = "0";
    /**
     * Status values are Strings, so they match by exact text and not by number; codes 4 to 8 have
     * no constant.
     */
    public static final String STATUS_NEW_ONLINE = "1";
    public static final String STATUS_NORMAL_OPERATION = "2";
    public static final String STATUS_MAINTENANCE = "3";
    public static final String STATUS_OFFLINE = "9";

    /**
     * 是否需要登录(0不需要 1需要)
     */
    public static final String NEED_LOGIN = "1";

    /**
     * 是否需要实名认证（0不需要 1需要）
     */
    public static final String NOT_NEED_REALNAME = "0";
    /**
     * Real-name checks get a constant for both values, while login only has NEED_LOGIN for "1".
     */
    public static final String NEED_REALNAME = "1";

    /**
     * resType资源类型 1 对应的type下为广告资源banner 2 为广告位信息 ads 3 为首页
     */
    private String resType;

    /**
     * 版本号
     */
    private String version;

    /**
     * 刷新频率
     */
    private String timeInterval;

    /**
     * 默认生活列数
     */
    private String columnsPerRow;

    /**
     * 具体的内容部分
     */
    private List<ContentFile> contentFileList =
            new ArrayList<OmsCommonConfig.ContentFile>();

    static {
        ELibrary.getLibrary().i1("MTk5Nw==");
    }

    public String getColumnsPerRow() {
        return null;
    }

    public List<ContentFile> getContentFileList() {
        return null;
    }

    public String getResType() {
        return null;
    }

    public String getTimeInterval() {
        return null;
    }

    public String getVersion() {
        return null;
    }

    public void setColumnsPerRow(String columnsPerRow) {}

    public void setContentFileList(List<ContentFile> contentFileList) {}

    public void setResType(String resType) {}

    public void setTimeInterval(String timeInterval) {}

    public void setVersion(String version) {}

    /**
     * One entry of contentFileList; resId and position are plain Strings, and all display and jump
     * details live in the nested ContentExt.
     */
    public static class ContentFile {
        /**
         * Position is kept as text, so ordering entries by it needs numeric parsing; as Strings,
         * "10" sorts before "2".
         */
        private String resId;

        private String position;

        /**
         * Has no initializer, so a new ContentFile holds a null ext, unlike the lists and maps in
         * these models that start empty.
         */
        private ContentExt ext;

        static {
            ELibrary.getLibrary().i1("MTk5Ng==");
        }

        public ContentExt getExt() {
            return null;
        }

        public String getPosition() {
            return null;
        }

        public String getResId() {
            return null;
        }

        public void setExt(ContentExt ext) {}

        public void setPosition(String position) {}

        public void setResId(String resId) {}

    }

    /**
     * Per-entry display settings; showTime, isCanSkip, isMore and the flags are kept as text, so a
     * caller that needs a number or boolean must convert them itself.
     */
    public static class ContentExt {
        /**
         * 开始显示时间
         */
        private String startTime;

        /**
         * 结束显示时间
         */
        private String endTime;

        /**
         * 展示时长 单位s 0没有倒计时  大于0有倒计时  并且展示跳过
         */
        private String showTime;

        /**
         * String   0 不可点击跳过  1可以点击跳过
         */
        private String isCanSkip;

        /**
         * 资源链接
         */
        private String resUrl;
        /**
         * 是否可以点击的更多   0 不可以 1 可以
         */
        private String isMore;

        /**
         * 是否需要登录 0:不需要 1：需要
         */
        private String isNeedLogin;

        /**
         * 是否需要实名认证  0：不需要 1：需要
         */
        private String resNeedRealName;

        /**
         * 文件名
         */
        private String resName;

        /**
         * 存储路径
         */
        private String resDiretory;

        /**
         * Empty HashMap at construction rather than null; both keys and values are Strings.
         */
        private Map<String, String> params = new HashMap<String, String>();
        /**
         * Kept apart from params and also empty at construction, so writes to one do not change
         * the other.
         */
        private Map<String, String> paramsEncryModes = new HashMap<String, String>();

        /** 分享的平台类型  1 微信 2 支付宝  多个用逗号隔开 */
        private String resShareType;

        /**
         * 跳转模式 1 native 2 html     3 h5
         */
        private String jumpModel;

        /**
         * 跳转业务ID
         */
        private String jumpTarget;

        /**
         * 文字信息format
         */
        private String messageText;

        /**
         * 推广文案
         */
        private String promotionText;

        /**
         * 简称
         */
        private String lifeAppAbbrName;

        /**
         * 0:不需要加密 1：需要加密
         */
        private String encryMode;

        /**
         * 状态（0 准备上线  1 已经上线  2 正常运营  3 维护 9 下线)
         */
        private String operationStatus;

        static {
            ELibrary.getLibrary().i1("MTk5NQ==");
        }

        public String getEncryMode() {
            return null;
        }

        public String getEndTime() {
            return null;
        }

        public String getIsCanSkip() {
            return null;
        }

        public String getIsMore() {
            return null;
        }

        public String getIsNeedLogin() {
            return null;
        }

        public String getJumpModel() {
            return null;
        }

        public String getJumpTarget() {
            return null;
        }

        public String getLifeAppAbbrName() {
            return null;
        }

        public String getMessageText() {
            return null;
        }

        public String getOperationStatus() {
            return null;
        }

        public Map<String, String> getParams() {
            return null;
        }

        public Map<String, String> getParamsEncryModes() {
            return null;
        }

        public String getPromotionText() {
            return null;
        }

        public String getResDiretory() {
            return null;
        }

        public String getResName() {
            return null;
        }

        public String getResNeedRealName() {
            return null;
        }

        public String getResShareType() {
            return null;
        }

        public String getResUrl() {
            return null;
        }

        public String getShowTime() {
            return null;
        }

        public String getStartTime() {
            return null;
        }

        public void setEncryMode(String encryMode) {}

        public void setEndTime(String endTime) {}

        public void setIsCanSkip(String isCanSkip) {}

        public void setIsMore(String isMore) {}

        public void setIsNeedLogin(String isNeedLogin) {}

        public void setJumpModel(String jumpModel) {}

        public void setJumpTarget(String jumpTarget) {}

        public void setLifeAppAbbrName(String lifeAppAbbrName) {}

        public void setMessageText(String messageText) {}

        public void setOperationStatus(String operationStatus) {}

        public void setParams(Map<String, String> params) {}

        public void setParamsEncryModes(Map<String, String> paramsEncryModes) {}

        public void setPromotionText(String promotionText) {}

        public void setResDiretory(String resDiretory) {}

        public void setResName(String resName) {}

        public void setResNeedRealName(String resNeedRealName) {}

        public void setResShareType(String resShareType) {}

        public void setResUrl(String resUrl) {}

        public void setShowTime(String showTime) {}

        public void setStartTime(String startTime) {}

    }
}
