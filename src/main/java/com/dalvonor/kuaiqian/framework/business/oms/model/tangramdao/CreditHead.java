/*
 * Holds the data for a credit header: colours, a background image, a button, amounts kept as
 * strings, a status, a template name, a tip and a list of title/subtitle pairs. Every getter
 * returns the stored value except the image and button getters. Those two create and keep an empty
 * object when none is set, so they never return null.
 */
package com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao;

import java.util.ArrayList;
import java.util.List;

/**
 * 信用通，头部展示
 */
public class CreditHead {


    private String bgColor;
    private BackGroundImgInfo bgImgInfo;
    private ButtonInfo buttonInfo;
    private String creditAmt;

    /** 0 为  不显示  ，1  显示*/
    private String showButton;

    private String status;
    private String tempName;
    private String tipInfo;
    /**
     * Starts as an empty list so callers can add titles directly. After setTitleInfoList(null),
     * the getter returns null.
     */
    private List<TitleInfo> titleInfoList = new ArrayList<CreditHead.TitleInfo>();

    private String unpaidAmt;

    public String getBgColor() {
        return bgColor;
    }


    /**
     * When the field is null, a new BackGroundImgInfo is created and stored. Later calls return
     * that same object, so changes made to it stay on this CreditHead, and this holds even after
     * setBgImgInfo(null).
     */
    public BackGroundImgInfo getBgImgInfo() {
        if (bgImgInfo == null) {
            bgImgInfo = new BackGroundImgInfo();
        }
        return bgImgInfo;
    }


    /**
     * Follows the same lazy rule as getBgImgInfo, so a missing button yields an empty ButtonInfo
     * whose fields are all null rather than a null reference.
     */
    public ButtonInfo getButtonInfo() {
        if (buttonInfo == null) {
            buttonInfo = new ButtonInfo();
        }
        return buttonInfo;
    }

    public String getCreditAmt() {
        return creditAmt;
    }

    public String getShowButton() {
        return showButton;
    }

    public String getStatus() {
        return status;
    }

    public String getTempName() {
        return tempName;
    }

    public String getTipInfo() {
        return tipInfo;
    }

    public List<TitleInfo> getTitleInfoList() {
        return titleInfoList;
    }

    public String getUnpaidAmt() {
        return unpaidAmt;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgImgInfo(BackGroundImgInfo bgImgInfo) {
        this.bgImgInfo = bgImgInfo;
    }

    public void setButtonInfo(ButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public void setCreditAmt(String creditAmt) {
        this.creditAmt = creditAmt;
    }

    public void setShowButton(String showButton) {
        this.showButton = showButton;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    public void setTipInfo(String tipInfo) {
        this.tipInfo = tipInfo;
    }

    public void setTitleInfoList(List<TitleInfo> titleInfoList) {
        this.titleInfoList = titleInfoList;
    }

    public void setUnpaidAmt(String unpaidAmt) {
        this.unpaidAmt = unpaidAmt;
    }


    public static class TitleInfo {
        private String subTitle;
        private String title;

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }


}
