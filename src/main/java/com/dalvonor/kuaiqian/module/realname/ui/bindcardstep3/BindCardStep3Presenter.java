/*
 * Drives the last step of the card-binding and real-name flow. start reads the shared
 * RealNameParams from the gateway and shows the card's phone. The two request methods send the
 * resend-code and submit calls, and the two inner callbacks turn the results into statistics
 * events, toasts, dialogs and page changes. cardState and pendingRequest are set only in start and
 * are read by the callbacks and by onRealNameSuccess, so start must run before any request
 * completes. A successful real-name result also updates the global UserSession and the stored
 * member record, and posts a UserInfoEvent.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep3;

import com.dalvonor.kuaiqian.framework.business.account.UserDao;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.request.item.MemberInfoEntity;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;
import com.dalvonor.kuaiqian.framework.business.model.event.UserInfoEvent;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.module.realname.R;
import com.dalvonor.kuaiqian.module.realname.data.model.RealNameParams;
import com.dalvonor.kuaiqian.module.realname.data.response.ResponseM268;
import com.dalvonor.kuaiqian.module.realname.data.response.ResponseM269;
import com.dalvonor.kuaiqian.module.realname.data.source.RealNameGateway;

import org.greenrobot.eventbus.EventBus;

/**
 * 实名认证(三)
 *
 */
public final class BindCardStep3Presenter {

    /**
     * Supplies the flow's shared parameters and makes the resend and submit network calls; its
     * needsLgAlert also picks the toast style for two error codes.
     */
    final RealNameGateway repository;

    final BindCardThirdContract.BindCardThirdView view;

    /**
     * Flow parameters read from the repository in start. The submit callback clears its token and
     * branches on realName, businessType, fromType, rebind, shortcut, fromName and title.
     */
    RealNameParams cardState;

    /**
     * Bank card taken from cardState.bankInfo. Its bindTime is what the view shows as the phone,
     * and its validity and issuerCode feed the session fields written in onRealNameSuccess.
     */
    BankCard pendingRequest;

    public BindCardStep3Presenter(RealNameGateway repository,
                                  BindCardThirdContract.BindCardThirdView view) {
        this.repository = repository;
        this.view = view;
    }

    /** Shows the card's phone; a pay password is asked for where the flow sets one (business type 5). */
    public final void start() {
        cardState = repository.getParams();
        pendingRequest = cardState.bankInfo;
        view.showMaskedPhone(pendingRequest.bindTime);
        // Only business type 5 also gets the phone hint; every other type shows just the masked
        // phone.
        if (cardState.businessType == 5) {
            view.showPhoneHint(pendingRequest.bindTime);
        }
    }

    /** M268 again, with the stored token. */
    public final void requestSendCode() {
        view.onRetry();
        repository.resendCode(new RealNameCallback(view));
    }

    /** M269 with the SMS code (and the pay password where one is asked for). */
    public final void requestSubmitBind(String code, String password) {
        view.onRetry();
        repository.submitBindCard(code, password, new ApplyCardOptions(view));
    }

    final class RealNameCallback extends BusinessCallback<ResponseM268> {
        RealNameCallback(PageView pageView) {
            super(pageView, false);
        }

        /**
         * Runs the base error handling first, then shows the server message only for ResponseM268
         * bodies; any other response type gets nothing beyond what super does.
         */
        @Override public final void onError(String errorCode, BaseResponse baseResponse) {
            super.onError(errorCode, baseResponse);
            if (baseResponse instanceof ResponseM268) {
                final String responseCode = baseResponse.getResponseCode();
                // For this one code the style depends on repository.needsLgAlert(): an error toast
                // when it is true, a plain toast otherwise. Every other code uses the plain toast.
                if ("R268P53Z".equals(responseCode)) {
                    if (repository.needsLgAlert()) {
                        view.showErrorToast(baseResponse.getResponseMsg());
                    } else {
                        view.showToast(baseResponse.getResponseMsg());
                    }
                } else {
                    view.showToast(baseResponse.getResponseMsg());
                }
            }
        }
    }

    final class ApplyCardOptions extends BusinessCallback {
        ApplyCardOptions(PageView pageView) {
            super(pageView, false);
        }

        /**
         * Records statistics first, then clears the token and routes the page. Example: realName
         * false, rebind false, businessType 1 and shortcut true records guanlianka_wancheng and
         * shows the success page without closing the flow.
         */
        @Override public final void onResult(Object data) {
            super.onResult((ResponseM269) data);
            if (cardState.realName) {
                if (cardState.businessType == 6) {
                    StatAgent.onEventSimple("wangjizhifumima_chenggong");//忘记支付密码成功统计
                }
                if (cardState.shortcut) {
                    StatAgent.onEventSimple("kuaijieshiming_wancheng");//快捷实名完成
                } else {
                    StatAgent.onEventSimple("shiming_chengong");//非快捷实名成功
                }
            } else {
                // Checked apart from businessType, so fromType 25 records this event even when the
                // type is also 1, which then records the bind event as well.
                if (25 == cardState.fromType) {
                    StatAgent.onEventSimple("wangjizhifumima_chenggong");//忘记支付密码成功统计
                }
                if (cardState.businessType == 1) {
                    if (cardState.shortcut) {
                        StatAgent.onEventSimple("guanlianka_wancheng");//快捷关联卡完成
                    } else {
                        StatAgent.onEventSimple("bangka_chenggong");//非快捷关联卡成功
                    }
                }
            }

            // 清除TOKEN
            cardState.token = "";
            // The order of checks matters: rebind wins over the pay-password case, which wins over
            // type 1. Any other non-real-name type shows the modify-success toast and closes.
            if (!cardState.realName) {// 不是实名认证
                if (cardState.rebind) {
                    // 重新绑定银行卡
                    view.closeFlow();
                } else if (cardState.businessType == 5 ||
                        cardState.fromType == 25) {
                    // 设置支付密码
                    view.showToast(StringRes.getString(R.string.pay_password_success));
                    view.closeFlow();
                } else if (cardState.businessType == 1) {
                    view.showSuccessPage();
                } else {
                    view.showToast(StringRes.getString(R.string.modify_success));
                    view.closeFlow();
                }
            } else {
                // The caches are updated before the page changes. Only the account-detail entry
                // (fromName shimingrukou_accountdetail) stays on the success page; every other
                // entry shows realname_response_msg_00 and closes.
                onRealNameSuccess();
                if ("shimingrukou_accountdetail".equals(cardState.fromName)) {
                    view.showSuccessPage();
                }
                else{
                    view.showMessageRes(R.string.realname_response_msg_00);
                    view.closeFlow();
                }
            }
        }

        /**
         * super.onError always runs; a null response then ends the method with nothing shown.
         */
        @Override public final void onError(String errorCode, BaseResponse baseResponse) {
            super.onError(errorCode, baseResponse);
            final BaseResponse response = baseResponse;
            final String responseCode = response != null ? response.getResponseCode() : null;
            if (response == null) {
                return;
            }
            // This code is handled before the realName split, so both flows get the same toast
            // choice that R268P53Z gets in the resend callback.
            if ("R269P62Z".equals(responseCode)) {
                if (repository.needsLgAlert()) {
                    view.showErrorToast(response.getResponseMsg());
                } else {
                    view.showToast(response.getResponseMsg());
                }
            } else if (cardState.realName) {

                // Real-name failures branch by code. R269P59Z, R269P60Z and R269P63Z still count
                // as success: each records shiming_chengong and runs onRealNameSuccess before
                // showing its message.
                final String responseMsg = response.getResponseMsg();
                if ("R269P57Z".equals(responseCode)) {
                    view.showMessageDialog(responseMsg, false);
                } else if ("R269P59Z".equals(responseCode)) {
                    StatAgent.onEventSimple("shiming_chengong");//非快捷实名成功
                    onRealNameSuccess();
                    view.showToast(StringRes.getString(R.string.realname_response_msg_02));
                    view.closeFlow();
                } else if ("R269P60Z".equals(responseCode)) {
                    StatAgent.onEventSimple("shiming_chengong");//非快捷实名成功
                    onRealNameSuccess();
                    // The failure dialog is used only when the flow title equals the
                    // title_realname string. Otherwise the message dialog gets true as its second
                    // argument, where R269P57Z and R269P61Z pass false.
                    if (StringRes.getString(R.string.title_realname).equals(cardState.title)) {
                        view.showFailureDialog(responseMsg);
                    } else {
                        view.showMessageDialog(responseMsg, true);
                    }
                } else if ("R269P61Z".equals(responseCode)) {
                    view.showMessageDialog(responseMsg, false);
                } else if ("R269P63Z".equals(responseCode)) {
                    StatAgent.onEventSimple("shiming_chengong");//非快捷实名成功
                    onRealNameSuccess();
                    view.showToast(StringRes.getString(R.string.realname_response_msg_03));
                    view.closeFlow();
                } else {
                    view.showToast(responseMsg);
                }
            } else {
                // Outside real-name, every code except R269P62Z ends in a plain toast of the
                // server message.
                view.showToast(response.getResponseMsg());
            }
        }
    }

    /**
     * Writes the verified state into UserSession: the name from pendingRequest.validity through
     * StringUtil.maskAllButLast, the ID from issuerCode through maskIdNumber, type "1" and
     * quickPayEnabled "true". It then flags the loaded member record and posts UserInfoEvent
     * VERIFY. It relies on pendingRequest having been set by start.
     */
    final void onRealNameSuccess() {
        /* 更新缓存 */
        // 更新全局实名认证缓存
        UserSession.getInstance().settings.realName = StringUtil.maskAllButLast(pendingRequest.validity);
        UserSession.getInstance().settings.idCardNo = StringUtil.maskIdNumber(pendingRequest.issuerCode);
        // 更新实名认证状态
        UserSession.getInstance().type = "1";
        // 支持快捷支付
        UserSession.getInstance().quickPayEnabled = "true";
        // The record is looked up with the session signature, and both flags are set on the object
        // handed to onLoaded.
        new UserDao().loadAndConsume(UserSession.getInstance().getSignature(), new BaseDao.LoadCallback() {
            @Override public final void onLoaded(Object user) {
                MemberInfoEntity memberInfo = (MemberInfoEntity) user;
                memberInfo.realNameFlg = "true";// 实名认证
                memberInfo.bankBound = "true";// 绑定银行
            }
        });
        // 发事件
        EventBus.getDefault().post(new UserInfoEvent(UserInfoEvent.Type.VERIFY));
    }

}
