/*
 * Defines what a presenter calls on the face-verification entry page: showing and hiding loading,
 * and reporting whether verification is already done.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

/**
 * 人脸识别入口页与 presenter 的约定
 */
public interface FaceVerifyContract {

    interface FaceVerifyView extends PageView {

        void showLoading();

        void hideLoading();

        /**
         * @param verified 是否已完成人脸识别
         */
        void onFaceVerifyStatus(boolean verified);
    }
}
