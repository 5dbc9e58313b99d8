package com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts such as cols, rows and version are kept as strings and are never parsed here. Only cols
 * has a default, "1".
 */
public class CommonItem {

    /**
     * ClassName: [Content]
     */
    public static class Content {
        /**
         * ext is null until set, so read ext fields only after checking it. position and resId are
         * stored exactly as given.
         */
        private Ext ext;

        private String position;

        private String resId;

        /**
		 * 获取
		 * 
		 * @return ext
		 */
        public Ext getExt() {
            return ext;
        }

        /**
		 * 获取
		 * 
		 * @return position
		 */
        public String getPosition() {
            return position;
        }

        /**
		 * 获取
		 * 
		 * @return resId
		 */
        public String getResId() {
            return resId;
        }

        /**
		 * 赋值
		 * 
		 * @param ext ext
		 */
        public void setExt(Ext ext) {
            this.ext = ext;
        }

        /**
		 * 赋值
		 * 
		 * @param position position
		 */
        public void setPosition(String position) {
            this.position = position;
        }

        /**
		 * 赋值
		 * 
		 * @param resId resId
		 */
        public void setResId(String resId) {
            this.resId = resId;
        }

    }

    /**
     * ClassName: [Ext]
     */
    public static class Ext {
        /**
         * Every field is a raw string with no default, including startTime, endTime and the
         * flag-like isNeedLogin and resNeedRealName. No format or range is checked here.
         */
        private String endTime;

        private String isMore;

        private String isNeedLogin;

        private String jumpModel;

        private String jumpTarget;

        private String lifeAppAbbrName;
        private String messageText;

        private String operationStatus;

        private String promotionText;

        private String resDesc;

        private String resDiretory;

        private String resName;

        private String resNeedRealName;

        private String resUrl;
        /**
         * 开始时间
         */
        private String startTime;

        /**
		 * 获取
		 * 
		 * @return endTime
		 */
        public String getEndTime() {
            return endTime;
        }

        /**
		 * 获取
		 * 
		 * @return isMore
		 */
        public String getIsMore() {
            return isMore;
        }

        /**
		 * 获取
		 * 
		 * @return isNeedLogin
		 */
        public String getIsNeedLogin() {
            return isNeedLogin;
        }


        /**
		 * 获取
		 * 
		 * @return jumpModel
		 */
        public String getJumpModel() {
            return jumpModel;
        }


        /**
		 * 获取
		 * 
		 * @return jumpTarget
		 */
        public String getJumpTarget() {
            return jumpTarget;
        }

        /**
         * 获取生活App简称
         * 
         * @return lifeAppAbbrName
         */
        public String getLifeAppAbbrName() {
            return lifeAppAbbrName;
        }
        
        public String getMessageText() {
            return messageText;
        }

        
        public String getOperationStatus() {
            return operationStatus;
        }

        /**
		 * 获取
		 * 
		 * @return promotionText
		 */
        public String getPromotionText() {
            return promotionText;
        }

        /**
		 * 获取
		 * 
		 * @return resDesc
		 */
        public String getResDesc() {
            return resDesc;
        }

        /**
		 * 获取
		 * 
		 * @return resDiretory
		 */
        public String getResDiretory() {
            return resDiretory;
        }

        /**
		 * 获取
		 * 
		 * @return resName
		 */
        public String getResName() {
            return resName;
        }

        /**
		 * 获取resNeedRealName
		 */
        public String getResNeedRealName() {
            return resNeedRealName;
        }

        /**
		 * 获取
		 * 
		 * @return resUrl
		 */
        public String getResUrl() {
            return resUrl;
        }

        /**
         * 获取开始时间
         * 
         * @return startTime
         */
        public String getStartTime() {
            return startTime;
        }

        /**
		 * 赋值
		 * 
		 * @param endTime endTime
		 */
        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
		 * 赋值
		 * 
		 * @param isMore isMore
		 */
        public void setIsMore(String isMore) {
            this.isMore = isMore;
        }

        /**
		 * 赋值
		 * 
		 * @param isNeedLogin isNeedLogin
		 */
        public void setIsNeedLogin(String isNeedLogin) {
            this.isNeedLogin = isNeedLogin;
        }


        /**
		 * 赋值
		 * 
		 * @param jumpModel jumpModel
		 */
        public void setJumpModel(String jumpModel) {
            this.jumpModel = jumpModel;
        }


        /**
		 * 赋值
		 * 
		 * @param jumpTarget jumpTarget
		 */
        public void setJumpTarget(String jumpTarget) {
            this.jumpTarget = jumpTarget;
        }

        /**
         * 设置生活App简称
         * 
         * @param lifeAppAbbrName lifeAppAbbrName
         */
        public void setLifeAppAbbrName(String lifeAppAbbrName) {
            this.lifeAppAbbrName = lifeAppAbbrName;
        }
        
        
        public void setMessageText(String messageText) {
            this.messageText = messageText;
        }

        
        public void setOperationStatus(String operationStatus) {
            this.operationStatus = operationStatus;
        }

        /**
		 * 赋值
		 * 
		 * @param promotionText promotionText
		 */
        public void setPromotionText(String promotionText) {
            this.promotionText = promotionText;
        }

        /**
		 * 赋值
		 * 
		 * @param resDesc resDesc
		 */
        public void setResDesc(String resDesc) {
            this.resDesc = resDesc;
        }

        /**
		 * 赋值
		 * 
		 * @param resDiretory resDiretory
		 */
        public void setResDiretory(String resDiretory) {
            this.resDiretory = resDiretory;
        }

        /**
		 * 赋值
		 * 
		 * @param resName resName
		 */
        public void setResName(String resName) {
            this.resName = resName;
        }

        /**
		 * 赋值
		 * 
		 * @param resNeedRealName resNeedRealName
		 */
        public void setResNeedRealName(String resNeedRealName) {
            this.resNeedRealName = resNeedRealName;
        }

        /**
		 * 赋值
		 * 
		 * @param resUrl resUrl
		 */
        public void setResUrl(String resUrl) {
            this.resUrl = resUrl;
        }

        /**
         * 设置开始时间
         * 
         * @param startTime startTime
         */
        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

    }


    /** 列数*/
    private String cols = "1";

    /** 包含的数据*/
    private List<Content> contentFileList = new ArrayList<Content>();
    /**
     * resType
     */
    private String resType;

    /** 行数*/
    private String rows;
    /**
     * rowsRerScreen
     */
    private String rowsRerScreen;


    /** 版本号*/
    private String version;

    /**
	 * 获取
	 * 
	 * @return cols
	 */
    public String getCols() {
        // Returns "1" unless set otherwise; setCols(null) makes this null.
        return cols;
    }

    /**
     * @return the contentFileList
     */
    public List<Content> getContentFileList() {
        // Returns the list itself, not a copy, so adding or removing entries changes this item. It
        // starts empty but becomes null after setContentFileList(null).
        return contentFileList;
    }

    /**
	 * 获取
	 * 
	 * @return resType
	 */
    public String getResType() {
        return resType;
    }

    /**
	 * 获取
	 * 
	 * @return rows
	 */
    public String getRows() {
        // Unlike cols, rows has no default, so this is null until set.
        return rows;
    }

    /**
     * 获取.
     * 
     * @return rowsRerScreen.
     */
    public String getRowsRerScreen() {
        return rowsRerScreen;
    }

    /** 
     * 获取版本号
     * 
     * @return version
     */
    public String getVersion() {
        return version;
    }

    /**
	 * 赋值
	 * 
	 * @param cols cols
	 */
    public void setCols(String cols) {
        this.cols = cols;
    }

    /**
     * @param contentFileList the contentFileList to set
     */
    public void setContentFileList(List<Content> contentFileList) {
        // Stores the given reference as is, so later changes to that list show through
        // getContentFileList.
        this.contentFileList = contentFileList;
    }

    /**
	 * 赋值
	 * 
	 * @param resType resType
	 */
    public void setResType(String resType) {
        this.resType = resType;
    }

    /**
	 * 赋值
	 * 
	 * @param rows rows
	 */
    public void setRows(String rows) {
        this.rows = rows;
    }

    /**
     * 设置.
     * 
     * @param rowsRerScreen
     *        rowsRerScreen.
     */
    public void setRowsRerScreen(String rowsRerScreen) {
        this.rowsRerScreen = rowsRerScreen;
    }

    /**
     * 赋值版本号
     * 
     * @param version 版本号
     */
    public void setVersion(String version) {
        this.version = version;
    }

}
