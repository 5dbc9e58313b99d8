package com.dalvonor.kuaiqian.framework.business.module;

import android.os.Bundle;

import com.dalvonor.kuaiqian.framework.business.jsbridge.WebViewConfig;
import com.dalvonor.kuaiqian.framework.business.model.event.AppUpdateEvent;
import com.dalvonor.kuaiqian.framework.business.model.pay.AliPayReq;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.business.model.pay.WXPayReq;
import com.dalvonor.kuaiqian.framework.core.router.annotations.Action;
import com.dalvonor.kuaiqian.framework.core.router.annotations.BundleParam;
import com.dalvonor.kuaiqian.framework.core.router.annotations.BundleParams;
import com.dalvonor.kuaiqian.framework.core.router.annotations.ClassName;
import com.dalvonor.kuaiqian.framework.core.router.annotations.ExtraParam;
import com.dalvonor.kuaiqian.framework.core.router.annotations.LaunchMode;
import com.dalvonor.kuaiqian.framework.core.router.annotations.PageCode;
import com.dalvonor.kuaiqian.framework.core.router.annotations.RequestCode;

import java.util.Map;

/**
 * 提供流程编排的API
 */
public interface ModuleAPI {

    /**
     * 支付宝支付
     * @param alipay
     * @param requestCode
     */
    @ClassName("com.dalvonor.kuaiqian.module.pay.thirdpay.AliPayActivity")
    void alipay(@ExtraParam("alipay") AliPayReq alipay, @RequestCode int requestCode);

    /**
     * 指纹支付开关
     * @param requestCode
     */
    @ClassName("com.dalvonor.kuaiqian.appmodule.setting.fingerprint.FingerPrintSettingActivity")
    void doFingerprintSettings(@RequestCode int requestCode);

    /**
     * 获取联系人
     * @param kuaiqian_flag
     * @param transfer_flag
     * @param requestCode
     */
    @ClassName("com.dalvonor.kuaiqian.appmodule.contact.ContactActivity")
    void getContact(@BundleParam("kuaiqian_flag") boolean kuaiqian_flag, @BundleParam("transfer_flag") boolean transfer_flag,
                    @RequestCode int requestCode);

    /**
     * 登录
     * @param login_active
     * @param requestCode
     */
    @ClassName("com.dalvonor.kuaiqian.appmodule.login.LoginActivity")
    void login(@BundleParam("login_active") boolean login_active, @RequestCode int requestCode);

    /**
     *打开本地相册
     * @param requestCode
     */
    @ClassName("com.dalvonor.kuaiqian.appmodule.securitycard.ui.photopreview.select.PhotoSelectActivity")
    void openAlbum(@RequestCode int requestCode);

    /**
     * 打开Page 页面
     * @param pageCode pageCode
     */
    @PageCode
    void openPage(String pageCode);

    /**
     * 打开Page 页面
     * @param pageCode pageCode
     */
    @PageCode
    void openPage(String pageCode, Map<String, String> params, @RequestCode int requestCode);

    /**
     * 打开web页面
     * @param url
     */
    @ClassName("com.dalvonor.kuaiqian.appmodule.base.WebViewActivity")
    void openUrl(@ExtraParam("extra_url") String url);

    /**
     * 打开web页面
     * @param url
     * @param config webviewConfig
     */
    @ClassName("com.dalvonor.kuaiqian.appmodule.base.WebViewActivity")
    void openUrl(@ExtraParam("extra_url") String url, @ExtraParam("extra_config") WebViewConfig config);

    /**
     * 手势密码解锁/设置
     * @param login_active 设置解锁标志
     * @param requestCode
     */
    @ClassName("com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern.PatternLockActivity")
    void patternLock(@BundleParam("login_active") boolean login_active, @RequestCode int requestCode);

    /**
     * 支付
     * @param pay
     * @param requestCode
     */
    @ClassName("com.dalvonor.kuaiqian.module.pay.paymodule.PayActivity")
    void pay(@ExtraParam("pay") PayRequest pay, @RequestCode int requestCode);

    /**
     * 实名认证
     * @param request_bundle
     * @param cmd
     * @param requestCode
     */
    @ClassName("com.dalvonor.kuaiqian.module.realname.ui.BindCardActivity")
    void realName(@BundleParams Bundle request_bundle, @Action String cmd,
                  @RequestCode int requestCode);

    /**
     * 重置支付密码
     * @param cmd
     * @param requestCode
     */
    @ClassName("com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.retrieve.RetrievePayPasswordActivity")
    void resetPayPassWord(@Action String cmd, @RequestCode int requestCode);

    /**
     * 找回登录密码
     * @param username
     */
    @ClassName("com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.retrieve.RetrieveLoginPasswordActivity")
    void retrieveLoginPassword(@ExtraParam("KEY_USERNAME") String username);

    /**
     * 扫码
     * @param from 来源
     * @param scan_formats 格式化“条形码、二维码”
     * @param cmd
     * @param requestCode
     */
    @ClassName("com.dalvonor.kuaiqian.appmodule.pay.qrcodePay.ScanActivity")
    void scan(@ExtraParam("from") String from,@ExtraParam("SCAN_FORMATS") String scan_formats,
              @Action String cmd, @RequestCode int requestCode);

    /**
     * 信用支付
     * @param from 来源
     * @param requestCode
     */
    @ClassName("com.dalvonor.kuaiqian.ui.credit.CreditOrderRepayBankChoice")
    void setCreditPayment(@BundleParam("from") String from, @RequestCode int requestCode);

    /**
     * 设置支付密码
     * @param cmd
     * @param requestCode
     */
    @ClassName("com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set.PayPwdSettingActivity")
    void setPayPassword(@Action String cmd, @RequestCode int requestCode);

    /**
     * 快捷实名认证
     * @param request_bundle
     * @param requestCode
     */
    @ClassName("com.dalvonor.kuaiqian.appmodule.setting.ShortcutRealnameActivity")
    void shortcatRealName(@BundleParams Bundle request_bundle,
                          @RequestCode int requestCode);

    /**
     * 升级App
     * @param appUpdateEvent
     */
    @ClassName("com.dalvonor.kuaiqian.appmodule.upgrade.UpgradeDialogActivity")
    @LaunchMode("0")
    void upgradeApp(@ExtraParam("extra_upgrade_info") AppUpdateEvent appUpdateEvent);

    /**
     * 人脸识别
     * @param type 来源
     * @param requestCode
     */
    @ClassName("com.dalvonor.kuaiqian.appmodule.faceverify.FaceVerifyMainActivity")
    void verifyFace(@ExtraParam("businessType") String type, @RequestCode int requestCode);

    /**
     * 验证身份证
     * @param type 来源
     * @param requestCode
     */
    @ClassName("com.dalvonor.kuaiqian.module.idcard.auth.IdentityCardAuthActivity")
    void verifyIdCard(@ExtraParam("option_type") String type, @RequestCode int requestCode);

    /**
     * 视频认证
     * @param option_type
     * @param order_id
     * @param requestCode
     */
    @ClassName("com.dalvonor.kuaiqian.appmodule.setting.videoauth.VideoAuthActivity")
    void videoAuth(@ExtraParam("OPTION_TYPE") String option_type, @ExtraParam("ORDER_ID") String order_id,
                   @RequestCode int requestCode);

    /**
     * 微信支付
     * @param wxpay
     * @param requestCode
     */
    @ClassName("com.dalvonor.kuaiqian.module.pay.thirdpay.WXPayActivity")
    void wxpay(@ExtraParam("wxpay") WXPayReq wxpay, @RequestCode int requestCode);

}
