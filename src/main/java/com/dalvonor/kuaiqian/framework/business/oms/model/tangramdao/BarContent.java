/*
 * Holds a bar made of columns. Each column keeps string values for background and text colour, an
 * icon directory and url, an icon-visibility flag, and a jump mode and target. Nothing here parses
 * or checks any value, so flags such as isShowIcon stay raw strings for the code that reads them.
 */
package com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao;

import java.util.List;

public class BarContent {

    /**
     * Starts null rather than as an empty list, so callers must null-check it before iterating
     * until setColumnList has been called.
     */
    private List<Colum> columnList;

    public List<Colum> getColumnList() {
        return columnList;
    }

    public void setColumnList(List<Colum> columnList) {
        this.columnList = columnList;
    }

    /**
     * A non-static inner class, so each Colum holds a reference to its enclosing BarContent. Code
     * outside this class must create one as bar.new Colum() rather than with plain new.
     */
    public class Colum {

        private String bgColor;
        private String iconDiretory;
        private String iconUrl;
        private String isShowIcon;
        private String jumpMode;
        private String jumpTarget;
        private String textColor;
        private String textContent;

        public String getBgColor() {
            return bgColor;
        }

        public String getIconDiretory() {
            return iconDiretory;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getIsShowIcon() {
            return isShowIcon;
        }

        public String getJumpMode() {
            return jumpMode;
        }

        public String getJumpTarget() {
            return jumpTarget;
        }

        public String getTextColor() {
            return textColor;
        }

        public String getTextContent() {
            return textContent;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public void setIconDiretory(String iconDiretory) {
            this.iconDiretory = iconDiretory;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setIsShowIcon(String isShowIcon) {
            this.isShowIcon = isShowIcon;
        }

        public void setJumpMode(String jumpMode) {
            this.jumpMode = jumpMode;
        }

        public void setJumpTarget(String jumpTarget) {
            this.jumpTarget = jumpTarget;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public void setTextContent(String textContent) {
            this.textContent = textContent;
        }

    }

}
