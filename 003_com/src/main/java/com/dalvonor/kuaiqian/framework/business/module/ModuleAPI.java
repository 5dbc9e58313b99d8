/*
 * Declares navigation targets as methods. Each method is marked either with @ClassName, which
 * gives the fully qualified activity to open, or with @PageCode, which takes a page code as its
 * first argument instead. Parameter annotations mark how each argument is passed: @ExtraParam and
 * @BundleParam attach one value under the given key, @BundleParams passes a whole Bundle, @Action
 * supplies an action string and @RequestCode the request code. All routing data lives in these
 * annotation values, so a key string changed here must match what the target screen reads.
 */
package com.dalvonor.kuaiqian.framework.business.module;

import android.os.Bundle;

import com.dalvonor.kuaiqian.framework.business.jsbridge.WebViewConfig;
import com.dalvonor.kuaiqian.framework.business.model.event.AppUpdateEvent;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.core.router.annotations.Action;
import com.dalvonor.kuaiqian.framework.core.router.annotations.BundleParam;
import com.dalvonor.kuaiqian.framework.core.router.annotations.BundleParams;
import com.dalvonor.kuaiqian.framework.core.router.annotations.ClassName;
import com.dalvonor.kuaiqian.framework.core.router.annotations.ExtraParam;
import com.dalvonor.kuaiqian.framework.core.router.annotations.LaunchMode;
import com.dalvonor.kuaiqian.framework.core.router.annotations.PageCode;
import com.dalvonor.kuaiqian.framework.core.router.annotations.RequestCode;

import java.util.Map;

public interface ModuleAPI {

    @ClassName("com.dalvonor.kuaiqian.appmodule.upgrade.UpgradeDialogActivity")
    @LaunchMode("0")
    void upgradeApp(@ExtraParam("extra_upgrade_info") AppUpdateEvent appUpdateEvent);

    /**
     * Two string extras go under "from" and "SCAN_FORMATS", alongside an action and a request
     * code.
     */
    @ClassName("com.dalvonor.kuaiqian.appmodule.pay.qrcodePay.ScanActivity")
    void scan(@ExtraParam("from") String from, @ExtraParam("SCAN_FORMATS") String formats, @Action String action, @RequestCode int requestCode);

    /**
     * Both openUrl overloads open the same activity, and the second adds a WebViewConfig under
     * "extra_config".
     */
    @ClassName("com.dalvonor.kuaiqian.appmodule.base.WebViewActivity")
    void openUrl(@ExtraParam("extra_url") String url);

    @ClassName("com.dalvonor.kuaiqian.appmodule.base.WebViewActivity")
    void openUrl(@ExtraParam("extra_url") String url, @ExtraParam("extra_config") WebViewConfig config);

    /**
     * There is no class name here, so the page code argument alone selects the target.
     */
    @PageCode
    void openPage(String code);

    /**
     * This overload also takes a map of string extras and a request code. The map parameter
     * carries no key annotation.
     */
    @PageCode
    void openPage(String code, Map<String, String> extras, @RequestCode int requestCode);

    /**
     * login and patternLock pass their boolean under the same key, "login_active".
     */
    @ClassName("com.dalvonor.kuaiqian.appmodule.login.LoginActivity")
    void login(@BundleParam("login_active") boolean reuse, @RequestCode int requestCode);

    @ClassName("com.dalvonor.kuaiqian.appmodule.credit.CreditOrderRepayBankChoice")
    void setCreditPayment(@BundleParam("from") String from, @RequestCode int requestCode);

    /**
     * realName and shortcatRealName pass a Bundle built by the caller as a whole, instead of
     * single keyed values.
     */
    @ClassName("com.dalvonor.kuaiqian.module.realname.ui.BindCardActivity")
    void realName(@BundleParams Bundle param, @Action String action, @RequestCode int requestCode);

    @ClassName("com.dalvonor.kuaiqian.appmodule.contact.ContactActivity")
    void getContact(@BundleParam("kuaiqian_flag") boolean kuaiqianFlag, @RequestCode int requestCode);

    @ClassName("com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set.PayPwdSettingActivity")
    void setPayPassword(@Action String action, @RequestCode int requestCode);

    @ClassName("com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.retrieve.RetrievePayPasswordActivity")
    void resetPayPassWord(@Action String action, @RequestCode int requestCode);

    @ClassName("com.dalvonor.kuaiqian.appmodule.setting.ShortcutRealnameActivity")
    void shortcatRealName(@BundleParams Bundle param, @RequestCode int requestCode);

    @ClassName("com.dalvonor.kuaiqian.appmodule.setting.fingerprint.FingerPrintSettingActivity")
    void doFingerprintSettings(@RequestCode int requestCode);

    @ClassName("com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.retrieve.RetrieveLoginPasswordActivity")
    void retrieveLoginPassword(@ExtraParam("KEY_USERNAME") String username);

    @ClassName("com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern.PatternLockActivity")
    void patternLock(@BundleParam("login_active") boolean param, @RequestCode int requestCode);

    @ClassName("com.dalvonor.kuaiqian.appmodule.faceverify.FaceVerifyMainActivity")
    void verifyFace(@ExtraParam("businessType") String businessType, @RequestCode int requestCode);

    @ClassName("com.dalvonor.kuaiqian.appmodule.setting.identitycardauth.IdentityCardAuthActivity")
    void verifyIdCard(@RequestCode int requestCode);

    /**
     * 支付
     */
    @ClassName("com.dalvonor.kuaiqian.module.pay.paymodule.PayActivity")
    void pay(@ExtraParam("pay") PayRequest extra, @RequestCode int requestCode);
}
