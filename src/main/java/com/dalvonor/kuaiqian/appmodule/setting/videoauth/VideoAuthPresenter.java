/*
 * Runs the video verification page. onPermissionGranted packs session, device and order values
 * into a map for the Jalvirex plugin, and the plugin's callback picks the next step by areaCode.
 * With "2" the page closes with a result code; with "1" view.onRetry is called and the detail is
 * queried again and shown; any other value does nothing. showTip reads the tip text from a JSON
 * config entry, keyed by type.
 */
package com.dalvonor.kuaiqian.appmodule.setting.videoauth;

import android.content.Context;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.data.account2.AccountRepository;
import com.dalvonor.kuaiqian.data.account2.AccountRepositoryImpl;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.GatewayUrls;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM339;
import com.dalvonor.kuaiqian.framework.business.oms2.ConfigLookup;
import com.dalvonor.kuaiqian.framework.core.device.DeviceInfoHelper;
import com.dalvonor.kuaiqian.framework.core.util.Logger;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.jalvirex.mobile.video.base.IVideoCallback;
import com.jalvirex.mobile.video.base.JalvirexVideoPlugin;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Runs the Jalvirex video call and, depending on areaCode, either closes the page or re-queries
 * and shows the result.
 */
public final  class VideoAuthPresenter implements VideoAuthContract.VideoAuthCallback {
    private Context context;
    VideoAuthContract.VideoAuthView view;
    AccountRepository repository;
    String areaCode;
    private String orderId;


    public VideoAuthPresenter(VideoAuthContract.VideoAuthView view, String areaCode, String orderId) {
        this.repository = AccountRepositoryImpl.getInstance();
        this.view = view;
        this.areaCode = areaCode;
        this.orderId = orderId;
        // The view must be a VideoAuthActivity, which also serves as the Context for the plugin;
        // any other implementation throws ClassCastException here.
        this.context = (VideoAuthActivity) view;
    }


    @Override
    public void onPermissionGranted() {
        HashMap<String, String> args = new HashMap<>();
        args.put("url", GatewayUrls.notifyUrl);
        args.put("token", UserSession.getInstance().bankName);
        args.put("deviceId", DeviceInfoHelper.getDeviceInfo().deviceId);
        args.put("appid", "155");
        args.put("areacode", areaCode);
        args.put("op_source", "2");
        args.put("video_state", "-1");
        // orderId is sent only when it is not empty, so the plugin gets no key at all rather than
        // an empty value.
        if (StringUtil.isNotEmpty(orderId)) {
            args.put("orderId", orderId);
        }
        JalvirexVideoPlugin.getInstance().call(context, args, new IVideoCallback() {
            @Override
            public void onVideoFinish(String message) {
                // For "2", a finished call closes the page with result code 1 and the plugin's
                // message; an error closes it with 0 further down.
                if ("2".equals(areaCode)) {
                    view.finishWithResult(1, message);
                } else if ("1".equals(areaCode)) { // 页面请求接口服务
                    view.onRetry();

                    // 视频或者开通页面展示结果结果页面
                    repository.getDetail(areaCode, new BusinessCallback(view) {
                        @Override
                        public void onResult(Object res) {
                            // The cast assumes getDetail returns a ResponseM339.
                            ResponseM339 response = (ResponseM339) res;
                            super.onResult(response);
                            view.showResult(response);
                        }

                        @Override
                        public void onError(String code, BaseResponse response) {
                            super.onError(code, response);
                            // Code "20" still carries a result body, which is cast to ResponseM339
                            // and shown like a success. Any other code only shows the response
                            // message in a toast.
                            if ("20".equals(code)) {
                                view.showResult((ResponseM339) response);
                            } else {
                                ToastUtil.showShortToast(response.getResponseMsg());
                            }
                        }
                    });
                }

            }

            @Override
            public void onError(String message) {
                // Errors for any areaCode except "2" are ignored, and the page stays open.
                if ("2".equals(areaCode)) {
                    view.finishWithResult(0, message);
                }
            }
        });
    }

    @Override
    public void showTip(String type) {
        // A null or empty type falls back to "1".
        if (TextUtils.isEmpty(type)) {
            type = "1"; // 默认取类型 1 的提示语
        }

        String content = "";
        try {
            ConfigLookup.getInstance();
            // Any failure here, such as a missing entry or text that isn't JSON, is logged and
            // leaves content empty. optString also returns "" when the type key is absent, so
            // showTips always runs, sometimes with an empty string.
            String ruleConfigValue = ConfigLookup.lookup("BC012T000023");
            JSONObject jsonObject = new JSONObject(ruleConfigValue);
            content = jsonObject.optString(type);
        } catch (Exception e) {
            Logger.logException(e);
        }

        view.showTips(content);
    }
}
