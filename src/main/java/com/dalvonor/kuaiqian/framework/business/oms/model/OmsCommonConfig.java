/*
 * Data model for a general operations configuration: a version, resource type, time interval,
 * columns per row and an ordered list of ContentFile entries. Each entry pairs a position and a
 * resource id with a ContentExt that carries display text, timing, a jump mode and target, a
 * resource location, and login, real-name, status and parameter settings. The class constants give
 * the string codes for jump mode, login and real-name needs, and operation status. Every value,
 * including the numeric-looking ones, is stored as text with no parsing or validation here.
 */
package com.dalvonor.kuaiqian.framework.business.oms.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OmsCommonConfig {
    /**
     * 落地页
     */
    public static final String JUMP_MODE_HTML = "2";

    /**
     * 跳转原生
     */
    public static final String JUMP_MODE_NATIVE = "1";

    /**
     * 需要登录
     */
    public static final String NEED_LOGIN = "1";

    /**
     * 需要实名
     */
    public static final String NEED_REALNAME = "1";

    /**
     * 不需要实名
     */
    public static final String NOT_NEED_REALNAME = "0";

    /**
     * 运营状态-维护
     */
    public static final String STATUS_MAINTENANCE = "3";

    /**
     * 新上线
     */
    public static final String STATUS_NEW_ONLINE = "1";

    /**
     * 运营状态-正常运营
     */
    public static final String STATUS_NORMAL_OPERATION = "2";

    /**
     * 已下线
     */
    public static final String STATUS_OFFLINE = "9";

    /**
     * 准备上线
     */
    public static final String STATUS_READY_ONLINE = "0";
    /**
     * Starts empty rather than null, but setContentFileList can store null.
     */
    private List<ContentFile> contentFileList = new ArrayList<ContentFile>();
    /**
     * 每行几列
     */
    private String columnsPerRow;
    /**
     * Raw code with no matching constant in this class.
     */
    private String resType;

    /**
     * Stored as text, so a caller needing a number must parse it and handle null or non-numeric
     * values.
     */
    private String timeInterval;

    /**
     * 当前配置的版本
     */
    private String version;

    /**
     * Returned as text; a caller that parses it gets null when the field was never set.
     */
    public String getColumnsPerRow() {
        return columnsPerRow;
    }

    public List<ContentFile> getContentFileList() {
        return contentFileList;
    }

    public String getResType() {
        return resType;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    /**
     * Returned unchanged; nothing in this class compares versions.
     */
    public String getVersion() {
        return version;
    }

    public void setColumnsPerRow(String columnsPerRow) {
        this.columnsPerRow = columnsPerRow;
    }

    public void setContentFileList(List<ContentFile> contentFileList) {
        this.contentFileList = contentFileList;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Display and behaviour details for one entry. Every field except the two maps starts null,
     * and the time fields are plain strings whose format is not checked here.
     */
    public static class ContentExt {
        /**
         * A single encryption-mode code for the entry, alongside the per-key paramsEncryModes map
         * below; neither is read by this class.
         */
        private String encryMode;
        private String endTime;
        private String isCanSkip;
        private String isMore;
        private String isNeedLogin;
        private String jumpModel;
        private String jumpTarget;
        private String lifeAppAbbrName;
        private String messageText;

        /**
         * Kept as a raw code; the STATUS_ constants in the outer class are strings of the same
         * kind, but no method here compares them.
         */
        private String operationStatus;
        /**
         * Starts empty; setParams can replace it with null.
         */
        private Map<String, String> params = new HashMap<String, String>();
        /**
         * An independent map that also starts empty; keeping its keys in step with params is left
         * to whoever fills both.
         */
        private Map<String, String> paramsEncryModes = new HashMap<String, String>();

        private String promotionText;
        private String resDiretory;
        private String resName;
        private String resNeedRealName;
        private String resShareType;
        private String resUrl;
        /**
         * Kept as text, like startTime and endTime, with no parsing or range check.
         */
        private String showTime;
        private String startTime;

        public String getEncryMode() {
            return encryMode;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getIsCanSkip() {
            return isCanSkip;
        }

        public String getIsMore() {
            return isMore;
        }

        public String getIsNeedLogin() {
            return isNeedLogin;
        }

        public String getJumpModel() {
            return jumpModel;
        }

        public String getJumpTarget() {
            return jumpTarget;
        }

        public String getLifeAppAbbrName() {
            return lifeAppAbbrName;
        }

        public String getMessageText() {
            return messageText;
        }

        public String getOperationStatus() {
            return operationStatus;
        }

        public Map<String, String> getParams() {
            return params;
        }

        public Map<String, String> getParamsEncryModes() {
            return paramsEncryModes;
        }

        public String getPromotionText() {
            return promotionText;
        }

        public String getResDiretory() {
            return resDiretory;
        }

        public String getResName() {
            return resName;
        }

        public String getResNeedRealName() {
            return resNeedRealName;
        }

        public String getResShareType() {
            return resShareType;
        }

        public String getResUrl() {
            return resUrl;
        }

        public String getShowTime() {
            return showTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setEncryMode(String encryMode) {
            this.encryMode = encryMode;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setIsCanSkip(String isCanSkip) {
            this.isCanSkip = isCanSkip;
        }

        public void setIsMore(String isMore) {
            this.isMore = isMore;
        }

        public void setIsNeedLogin(String isNeedLogin) {
            this.isNeedLogin = isNeedLogin;
        }

        public void setJumpModel(String jumpModel) {
            this.jumpModel = jumpModel;
        }

        public void setJumpTarget(String jumpTarget) {
            this.jumpTarget = jumpTarget;
        }

        public void setLifeAppAbbrName(String lifeAppAbbrName) {
            this.lifeAppAbbrName = lifeAppAbbrName;
        }

        public void setMessageText(String messageText) {
            this.messageText = messageText;
        }

        public void setOperationStatus(String operationStatus) {
            this.operationStatus = operationStatus;
        }

        public void setParams(Map<String, String> params) {
            this.params = params;
        }

        public void setParamsEncryModes(Map<String, String> paramsEncryModes) {
            this.paramsEncryModes = paramsEncryModes;
        }

        public void setPromotionText(String promotionText) {
            this.promotionText = promotionText;
        }

        public void setResDiretory(String resDiretory) {
            this.resDiretory = resDiretory;
        }

        public void setResName(String resName) {
            this.resName = resName;
        }

        public void setResNeedRealName(String resNeedRealName) {
            this.resNeedRealName = resNeedRealName;
        }

        public void setResShareType(String resShareType) {
            this.resShareType = resShareType;
        }

        public void setResUrl(String resUrl) {
            this.resUrl = resUrl;
        }

        public void setShowTime(String showTime) {
            this.showTime = showTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }

    /**
     * One configured slot: a position, a resource id and its ContentExt.
     */
    public static class ContentFile {
        /**
         * No default object, unlike the maps inside ContentExt, so getExt() returns null until set
         * and callers must check before reading it.
         */
        private ContentExt ext;
        /**
         * Kept as text, so ordering by position requires the caller to parse it.
         */
        private String position;
        private String resId;

        public ContentExt getExt() {
            return ext;
        }

        public String getPosition() {
            return position;
        }

        public String getResId() {
            return resId;
        }

        public void setExt(ContentExt ext) {
            this.ext = ext;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setResId(String resId) {
            this.resId = resId;
        }
    }
}
