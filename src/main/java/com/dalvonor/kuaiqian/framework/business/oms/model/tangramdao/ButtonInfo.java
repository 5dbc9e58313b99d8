/*
 * Holds a button's background colour, font colour, jump model, jump target and title. All are kept
 * as strings with no parsing, and each is null until its setter is called.
 */
package com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao;

public class ButtonInfo {

    private String bgColor;
    private String fontColor;
    /**
     * Named jumpModel here, while BarContent.Colum names the same idea jumpMode, so mapping code
     * must use each class's own spelling.
     */
    private String jumpModel;
    private String jumpTarget;
    private String title;

    public String getBgColor() {
        return bgColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getJumpModel() {
        return jumpModel;
    }

    public String getJumpTarget() {
        return jumpTarget;
    }

    public String getTitle() {
        return title;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setJumpModel(String jumpModel) {
        this.jumpModel = jumpModel;
    }

    public void setJumpTarget(String jumpTarget) {
        this.jumpTarget = jumpTarget;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
