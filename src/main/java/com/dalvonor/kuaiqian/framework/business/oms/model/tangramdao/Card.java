/*
 * Describes one display card and decides whether the current user should see it. The card type is
 * stored as a raw string, and CardType.parseType turns it into an enum value. Header, ResInfo and
 * Params are nested holders. The four isShowBy methods each compare a Params setting with
 * UserSession state, and each returns true when params is null, so a card without params is
 * visible to every user.
 */
package com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.request.PaymentOrder;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;

/**
 * ClassName: [Card]
 */
public class Card {

    /**
     * Card kinds numbered 1 to 7. Each number is only passed to the constructor and is not kept,
     * so turning text into a kind goes through parseType alone.
     */
    public enum CardType {
        /** 一行多列*/
        MULTI_COL(1),

        /** 图片展示*/
        GRID(2),

        /** 海报、广告图展示 */
        BANNER(3),

        /** H5链接展示 */
        H5(4),

        /** 信用额度头部展示 */
        CREDIT_HEAD(5),

        /** 信用额度卡片产品 */
        CREDIT_PRODUCT(6),
        /** 瀑布流卡片产品 */
        WATERFALL(7);

        /**
         * Receives the number but stores nothing. Editing the numbers in the constant list
         * therefore does not change what parseType returns.
         */
        CardType(int value) {
        }

        /**
         * Parses the text as a decimal int and maps 1 to 7 onto the constants; for example, "3"
         * gives BANNER. Null, non-numeric text such as "abc", or a number outside the range such
         * as "8" all reach the default branch and return null, so callers must handle a null
         * result.
         */
        public static CardType parseType(String value) {
            CardType cardType = null;

            int typeIndex = 0;
            try {
                typeIndex = Integer.parseInt(value);
            } catch (Exception e) {
                // A failed parse leaves typeIndex at 0, which matches no case, so the method
                // returns null instead of throwing.
                Logger2.logException(e);
            }
            switch (typeIndex) {
                case 1 :
                    cardType = MULTI_COL;
                    break;
                case 2 :
                    cardType = GRID;
                    break;
                case 3 :
                    cardType = BANNER;
                    break;
                case 4 :
                    cardType = H5;
                    break;
                case 5 :
                    cardType = CREDIT_HEAD;
                    break;
                case 6 :
                    cardType = CREDIT_PRODUCT;
                    break;
                case 7 :
                    cardType = WATERFALL;
                    break;
                default :
                    break;
            }

            return cardType;

        }
    }

    public static final String RES_FROM_ZIP = "0";
    public static final String RES_FROM_INTERFACE = "1";

    /** 卡片类型 1 一行多列 2 图片 3 banner 4 h5链接 */
    private String cardType;

    /** 头部展示 */
    private Header header;

    /** 资源信息 */
    private ResInfo resInfo;

    /** 卡片背景颜色 */
    private String backgroundColor = "#ff00ff";
    
    //卡片背景图片
    private String backgroundImageDiretory;
    //卡片背景图片地址
    private String backgroundUrl;
    
    /** 卡片参数 */
    private Params params;

    /** 卡片样式 */
    private String cardStyle;
    private static final int STATUS_LENGTH = 11;
    private static final char KYH_SHOW = '1';
    private static final char KYH_NOT_SHOW = '0';
    
    public static final String WATERFALL_FREE = "1";
    public static final String WATERFALL_HOT = "2";
    
    /**
     * Returns "#ff00ff" until setBackgroundColor is called.
     */
    public String getBackgroundColor() {
        return backgroundColor;
    }
    
    public String getBackgroundImageDiretory() {
		return backgroundImageDiretory;
	}
    
    public String getBackgroundUrl() {
		return backgroundUrl;
	}
    
    public String getCardStyle() {
        return cardStyle;
    }

    public String getCardType() {
        return cardType;
    }

    public Header getHeader() {
        return header;
    }

    public Params getParams() {
        return params;
    }

    public ResInfo getResInfo() {
        return resInfo;
    }

    /**
     * 是否可以申请信用通
     */
    public boolean isShowByCredit(String comb) {

        // With no params, or with an isApplyCredit that is null or empty (the getter maps null to
        // ""), the card is shown to every user.
        if (params == null || TextUtils.isEmpty(params.getIsApplyCredit())) {
            return true;
        }

        boolean isShow;

        // Used only when comb cannot be parsed. Guests get 7, which later forces the card visible.
        // Logged-in users get 13, which tests bit 13 of the mask.
        int userStatus = UserSession.isGuest() ? 7 : 13;
        int isShowComb = -1;

        try {
            // Parsed as hexadecimal. If this fails, for example on non-hex text or on "FFFFFFFF",
            // which exceeds the int range, comb is never parsed, isShowComb stays -1 and the card
            // is shown.
            isShowComb = Integer.parseInt(params.getIsApplyCredit(), 16);

            // Replaces the default status when comb is a decimal integer. A comb of "-1" or "7"
            // makes the card show.
            userStatus = Integer.parseInt(comb);
        } catch (Exception e) {
            Logger2.warn(e.getMessage());
        }

        // 状态或组合无效、或状态为7时始终显示，否则按状态对应的位判断
        if (userStatus != -1 && isShowComb != -1 && userStatus != 7) {
            // Tests the mask bit at position userStatus. For isApplyCredit "2A" (42, binary
            // 101010), comb "3" gives (42 >> 3) & 1 = 1 and shows the card, while comb "2" gives
            // (42 >> 2) & 1 = 0 and hides it. Java takes the shift distance modulo 32, so a status
            // of 33 tests bit 1.
            isShow = ((isShowComb >> userStatus) & 1) == 1;
        } else {
            isShow = true;
        }

        return isShow;
    }

    public boolean isShowByInnerMember() {
        if (params != null) {
            // Holds the result of PaymentOrder.isTrue on the session's version field. The card's
            // own setting is compared against it below.
            final boolean innerMember = PaymentOrder.isTrue(UserSession.getInstance().version);
            // An isInnerMember of "2" shows the card to everyone. Otherwise isNeedInnerMember() is
            // true only for "0", so "0" shows the card when innerMember is true, and any other
            // value, null included, shows it when innerMember is false.
            return "2".equals(params.getIsInnerMember()) || params.isNeedInnerMember() == innerMember;
        } else {
            return true;
        }
    }

    /**
     * 检查是否需要登录
     */
    public boolean isShowByLogin() {
        if (params != null) {

            // An isNeedLogin of "2" shows the card to everyone. Otherwise isNeedLogin() is true
            // only for "1", so "1" shows the card to logged-in users, and any other value, null
            // included, shows it only to logged-out users.
            return ("2".equals(params.getIsNeedLogin()) || params.isNeedLogin() == UserSession.isLoggedIn());
        } else {
            return true;
        }
    }

    /**
     * 是否显示未实名认证的卡片
     */
    public boolean isShowByRealName() {

        // Shows the card when there are no params, when isNeedRealNameAuth is "2", or when
        // isNeedRealName() equals UserSession.getInstance().isSelected(). A null real-name flag
        // counts as false.
        return params == null || ("2".equals(params.getIsNeedRealNameAuth()) || params.isNeedRealName() == UserSession
            .getInstance().isSelected());
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundImageDiretory(String backgroundImageDiretory) {
		this.backgroundImageDiretory = backgroundImageDiretory;
	}
    
    public void setBackgroundUrl(String backgroundUrl) {
		this.backgroundUrl = backgroundUrl;
	}
    
    public void setCardStyle(String cardStyle) {
        this.cardStyle = cardStyle;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    public void setResInfo(ResInfo resInfo) {
        this.resInfo = resInfo;
    }

    /**
     * ClassName: [Params]
     */
    public static class Params {
        /** 16进制位组合，每一位对应一种用户状态；为空时所有用户均显示 */
    	private String isApplyCredit;
        private String isInnerMember;
        private String isNeedLogin;
        /** 卡片是否需要实名认证*/
        private String isNeedRealNameAuth;

        /**
         * Never returns null: a null or empty field comes back as "", which isShowByCredit treats
         * as no restriction.
         */
        public String getIsApplyCredit() {
            return TextUtils.isEmpty(isApplyCredit) ? "" : isApplyCredit;
        }

        public String getIsInnerMember() {
            return isInnerMember;
        }

        public String getIsNeedLogin() {
            return isNeedLogin;
        }

        public String getIsNeedRealNameAuth() {
            return isNeedRealNameAuth;
        }

        /**
         * True only for "0", the value isShowByInnerMember pairs with a true inner-member flag.
         */
        public boolean isNeedInnerMember() {
            return "0".equals(isInnerMember);
        }

        public boolean isNeedLogin() {
            return "1".equalsIgnoreCase(isNeedLogin);
        }

        /**
         * True only for "1". Null gives false, and isShowByRealName compares the result with the
         * session's isSelected().
         */
        public boolean isNeedRealName() {
            return "1".equals(isNeedRealNameAuth);
        }

        public void setIsApplyCredit(String isApplyCredit) {
            this.isApplyCredit = isApplyCredit;
        }

        public void setIsInnerMember(String isInnerMember) {
            this.isInnerMember = isInnerMember;
        }

        public void setIsNeedLogin(String isNeedLogin) {
            this.isNeedLogin = isNeedLogin;
        }

        public void setIsNeedRealNameAuth(String isNeedRealNameAuth) {
            this.isNeedRealNameAuth = isNeedRealNameAuth;
        }

    };

    /**
     * Holds a header's title, description, section header and JumpItem. Nothing in this class
     * reads or checks these values.
     */
    public static class Header {
        private String description;

        private JumpItem item;

        private String sectionHeader;
        private String title;

        public String getDescription() {
            return description;
        }

        public JumpItem getItem() {
            return item;
        }

        public String getSectionHeader() {
            return sectionHeader;
        }

        public String getTitle() {
            return title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setItem(JumpItem item) {
            this.item = item;
        }

        public void setSectionHeader(String sectionHeader) {
            this.sectionHeader = sectionHeader;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * ClassName: [ResInfo]
     * 资源信息
     */
    public static class ResInfo {

        /** items 来源：0 从zip包读取，1 从接口读取*/
        private String itemsFrom;
        /** items 的原始接口*/
        private String itemsInterface;

        /** items资源标识符 */
        private String itemsResId;

        /** 关联接口*/
        private String linkedInterface;

        public String getItemsFrom() {
            return itemsFrom;
        }

        public String getItemsInterface() {
            return itemsInterface;
        }

        public String getItemsResId() {
            return itemsResId;
        }

        public String getLinkedInterface() {
            return linkedInterface;
        }

        public void setItemsFrom(String itemsFrom) {
            this.itemsFrom = itemsFrom;
        }

        public void setItemsInterface(String itemsInterface) {
            this.itemsInterface = itemsInterface;
        }

        public void setItemsResId(String itemsResId) {
            this.itemsResId = itemsResId;
        }

        public void setLinkedInterface(String linkedInterface) {
            this.linkedInterface = linkedInterface;
        }

    }

}
