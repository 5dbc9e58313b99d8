/*
 * Describes one credit product card: colours, a background image, an optional button, a jump model
 * and target, string flags for arrow, button and divider, a template name, a title, and a nested
 * ProductInfo with amount, image, name and number. Everything is stored exactly as given, and no
 * flag or amount is parsed. Every field starts null, and unlike CreditHead no getter creates a
 * default object.
 */
package com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao;

public class CreditProduct {

    /**
     * ClassName: [ProductInfo]
     */
    public static class ProductInfo {
        /**
         * Kept as text, and nothing in this class parses or formats it.
         */
        private String productAmt;
        /**
         * The image for the product itself, separate from the card-level bgImgInfo.
         */
        private BackGroundImgInfo productImgInfo;
        private String productName;
        private String productNumber;

        public String getProductAmt() {
            return productAmt;
        }

        public BackGroundImgInfo getProductImgInfo() {
            return productImgInfo;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductNumber() {
            return productNumber;
        }

        public void setProductAmt(String productAmt) {
            this.productAmt = productAmt;
        }

        public void setProductImgInfo(BackGroundImgInfo productImgInfo) {
            this.productImgInfo = productImgInfo;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductNumber(String productNumber) {
            this.productNumber = productNumber;
        }

    }

    private String bgColor;
    private BackGroundImgInfo bgImgInfo;
    private ButtonInfo buttonInfo;

    private String jumpModel;
    private String jumpTarget;
    private ProductInfo productInfo;

    /**
     * Kept as a raw string with no parsing, so the code that reads this flag decides what its
     * values mean.
     */
    private String showArrow;

    private String showButton;
    private String showDivider;
    private String tempName;
    private String title;

    public String getBgColor() {
        return bgColor;
    }

    /**
     * Returns null until set, so callers must check it before reading image fields.
     */
    public BackGroundImgInfo getBgImgInfo() {
        return bgImgInfo;
    }

    /**
     * May return null, unlike CreditHead.getButtonInfo, which creates an empty ButtonInfo on
     * demand.
     */
    public ButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public String getJumpModel() {
        return jumpModel;
    }

    public String getJumpTarget() {
        return jumpTarget;
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public String getShowArrow() {
        return showArrow;
    }

    public String getShowButton() {
        return showButton;
    }

    public String getShowDivider() {
        return showDivider;
    }

    public String getTempName() {
        return tempName;
    }

    public String getTitle() {
        return title;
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

    public void setJumpModel(String jumpModel) {
        this.jumpModel = jumpModel;
    }

    public void setJumpTarget(String jumpTarget) {
        this.jumpTarget = jumpTarget;
    }

    public void setProductInfo(ProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    public void setShowArrow(String showArrow) {
        this.showArrow = showArrow;
    }

    public void setShowButton(String showButton) {
        this.showButton = showButton;
    }

    public void setShowDivider(String showDivider) {
        this.showDivider = showDivider;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
