/*
 * Declares the two sides of the video verification page: the view the screen implements on top of
 * PageView, and the callbacks the presenter carries out for it.
 */
package com.dalvonor.kuaiqian.appmodule.setting.videoauth;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM339;

public interface VideoAuthContract {
    interface VideoAuthView extends PageView {

        // 视频认证关闭页面氛围不同状态
        public void finishWithResult(int resultCode, String message);

        // 视频认证页面结果显示
        public void showResult(ResponseM339 result);

        public void showTips(String tips);

    }

    interface VideoAuthCallback {


        // 设置视频调用
        void onPermissionGranted();

        // 调用获取提示信息
        void showTip(String type);


    }

}
