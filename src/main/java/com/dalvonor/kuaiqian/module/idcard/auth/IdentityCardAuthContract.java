/*
 * Defines the view the ID-card upload page implements, letting scan callbacks show each side's
 * image and switch the next button on or off.
 */
package com.dalvonor.kuaiqian.module.idcard.auth;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public interface IdentityCardAuthContract {
    interface IdentityCardView extends PageView {
        /**
         * 显示身份证正面图片
         * @param url 图片的链接地址
         */
        void showFrontImage(String url);

        /**
         * 显示身份证反面图片
         * @param url 图片的链接地址
         */
        void showBackImage(String url);

        void setNextEnabled(boolean enable);
    }
}
