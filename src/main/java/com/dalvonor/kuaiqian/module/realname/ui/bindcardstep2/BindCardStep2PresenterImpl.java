/*
 * Drives the second bind-card step. start reads the gateway's parameters once and then chooses
 * which card fields, branch hints and account mode to show, based on the realName, shortcut,
 * businessType, fromType and rebind flags. All later calls read and write the card and flag object
 * that start caches. start must therefore run first, or these calls would dereference null fields.
 * requestBindCode records statistics events, writes the entered values into that card and asks the
 * gateway to resend the code, then reports success or an error back to the view. loadBranchList
 * queries the card options and passes the parsed map to the view.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep2;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM075;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.JsonUtils;
import com.dalvonor.kuaiqian.module.realname.R;
import com.dalvonor.kuaiqian.module.realname.data.model.RealNameParams;
import com.dalvonor.kuaiqian.module.realname.data.source.RealNameGateway;
import com.dalvonor.kuaiqian.module.realname.data.response.ResponseM268;

import java.util.List;
import java.util.Map;

/**
 * 绑卡第二步的 Presenter 实现
 * <p>
 * 处理银行信息保存、发送绑卡验证码、加载分行列表等逻辑。
 * 通过 {@link BindCardContract.BindCardStep2View} 接口更新界面。
 *
 */
public final class BindCardStep2PresenterImpl implements BindCardContract.BindCardStep2Presenter {

    /**
     * Receives every display call, and also acts as the page context for the network callbacks.
     */
    final BindCardContract.BindCardStep2View view;
    final RealNameGateway repository;
    /**
     * Set by start to the same BankCard object held in bindState, so the writes in saveCardInfo
     * and requestBindCode change that object itself.
     */
    BankCard cardInfo;
    /**
     * Holds the flags that start and requestBindCode use to choose display and statistics
     * branches. It stays null until start runs.
     */
    private RealNameParams bindState;

    /**
     * 构造函数，初始化 Repository 和 View 引用
     */
    public BindCardStep2PresenterImpl(RealNameGateway repository, BindCardContract.BindCardStep2View view) {
        this.repository = repository;
        this.view = view;
    }

    /**
     * 启动绑卡第二步。
     * <p>
     * 从 Repository 获取卡信息与绑卡状态，并调用 View 展示对应内容。
     */
    @Override
    public final void start() {
        bindState = repository.getParams();
        cardInfo = bindState.bankInfo;
        if (bindState == null || cardInfo == null) {
            return;
        }
        // Passes cardName and cardPhone as the view's bankName and bankCode arguments; getBankCode
        // and getBankName return these same two fields.
        view.showCardDetail(cardInfo.cardName, cardInfo.cardPhone, cardInfo.getMaskedNumber());
        if (bindState.isValidBank()) {
            view.showCardInfo(cardInfo.cardPhone, cardInfo.expiryHint);
        }
        // For businessType 4 the branch area is reset, and an OMS switch holding JSON keyed by
        // cardName then decides what to show. A value of "1" shows the branch info, "2" shows the
        // bind tip and "3" shows both. With a switch of {"X":"3"} and cardName "X", for example,
        // both calls run. A missing key or any other value leaves only the reset.
        if (bindState.businessType == 4) {
            view.resetBranchView();
            String xy = OmsSwitchManager.getSwitchValue("branchInfoJsonForForCommon");
            if (JsonUtils.hasJsonKey(xy, cardInfo.cardName)) {
                String value = JsonUtils.getJsonString(xy, cardInfo.cardName);
                if (value.equals("1")) {
                    view.showBranchInfo(cardInfo.bankCode);
                } else if (value.equals("2")) {
                    view.showBindTip();
                } else if (value.equals("3")) {
                    view.showBranchInfo(cardInfo.bankCode);
                    view.showBindTip();
                }
            }
        }
        // Real-name cards show the stored card fields only on the shortcut path. Otherwise,
        // businessType 5 shows the account mode, and any fromType except 25 fills the fields from
        // the session's real name and ID number. A rebind preloads bank info in every case.
        if (bindState.realName) {
            if (bindState.shortcut) {
                view.showBindCardFields(cardInfo.validity, cardInfo.issuerCode, cardInfo.bindTime);
            }
        } else {
            if (bindState.businessType == 5) {
                view.showAccountMode();
            } else if (bindState.fromType != 25) {
                String userName = UserSession.getInstance().settings.realName;
                String aid = UserSession.getInstance().settings.idCardNo;
                view.showBindCardFields(userName, aid, cardInfo.bindTime);
            }
            if (bindState.rebind) {
                repository.preloadBankInfo();
            }
        }
    }

    @Override
    public final void saveCardInfo(String bankCode, String bankNo) {
        // The first argument lands in bankName and the second in cardHolder, whatever the
        // parameter names say. Those two fields are the ones loadBranchList passes on.
        cardInfo.bankName = bankCode;
        cardInfo.cardHolder = bankNo;
    }

    /**
     * 请求绑卡验证码
     */
    @Override
    public final void requestBindCode(String bankName, String cardHolder, String bankCode, String bankOrgNo,
                                      String branchName, String branchCityId) {
        // Only statistics events happen here. The real-name path always logs the code event plus
        // one identity event, which depends on whether businessType is 6. The other path logs
        // events by shortcut, fromType 25, businessType 1 and businessType 5. fromType 25 and
        // businessType 5 log the same event, so both together log it twice.
        if (bindState.realName) {
            if (bindState.businessType == 6) {
                StatAgent.onEventSimple("wangjizhifumima_shimingjianquan_kaxinxi");
            } else {
                StatAgent.onEventSimple("shiming_shenfenxinxi");
            }
            if (bindState.shortcut) {
                StatAgent.onEventSimple("kuaijieshiming_xinxiqueren");
            }
            StatAgent.onEventSimple("shiming_yanzhengma");
        } else {
            if (bindState.shortcut) {
                StatAgent.onEventSimple("guanlianka_xinxiqueren");
            }
            if (bindState.fromType == 25) {
                StatAgent.onEventSimple("wangjizhifumima_kajianquan_kaxinxi");
            } else if (bindState.businessType == 1) {
                StatAgent.onEventSimple("bangka_shenfenxinxi");
                StatAgent.onEventSimple("bangka_yanzhengma");
            }
            if (bindState.businessType == 5) {
                StatAgent.onEventSimple("wangjizhifumima_kajianquan_kaxinxi");
            }
        }

        // The arguments map to fields by position: bankCode, bankNo, expiryHint, bindTime,
        // issuerCode and validity. start later reads expiryHint, validity, issuerCode and bindTime
        // for its display calls.
        cardInfo.bankCode = bankName;
        cardInfo.bankNo = cardHolder;
        cardInfo.expiryHint = bankCode;
        cardInfo.bindTime = bankOrgNo;
        cardInfo.issuerCode = branchName;
        cardInfo.validity = branchCityId;
        view.onRetry();
        // Each override calls super first, so the shared BusinessCallback handling runs before the
        // step-specific reaction.
        repository.resendCode(new BusinessCallback<ResponseM268>(view, false) {
            @Override
            public final void onResult(ResponseM268 response) {
                super.onResult(response);
                view.onBindSuccess();
            }

            @Override
            public final void onError(String errorCode, BaseResponse response) {
                super.onError(errorCode, response);
                // Only M268 error responses get a message from here. Code "R268P53Z" shows the
                // bank tip when the gateway asks for that alert, and every other M268 error shows
                // a toast.
                if (response instanceof ResponseM268) {
                    if ("R268P53Z".equals(response.getResponseCode())
                            && repository.needsLgAlert()) {
                        view.showBankTip(response.getResponseMsg());
                    } else {
                        view.showToast(response.getResponseMsg());
                    }
                }
            }
        });
    }

    /**
     * 加载分行列表
     */
    @Override
    public final void loadBranchList() {
        // The loading message is shown before the query, and the callback built with the view
        // handles the reply.
        view.showMessage(StringRes.getString(R.string.request_data), false);
        repository.queryCardOptions(new BusinessCallback<ResponseM075>(view, false) {
            @Override
            public final void onResult(ResponseM075 response) {
                super.onResult(response);
                // The "please select" string is prefixed to extData1 before resolver parses it,
                // and the resulting map goes to the view together with the values saved by
                // saveCardInfo.
                Map<String[], List<String[]>> bankCards = ResponseM075.resolver(
                        StringRes.getString(R.string.please_select_init) + response.getextData1());
                view.showBranchList(bankCards, cardInfo.bankName, cardInfo.cardHolder);
            }
        });
    }

    @Override
    public final String getBankCode() {
        // Returns cardName, the same value that start showed as the view's bankName argument.
        return cardInfo.cardName;
    }

    @Override
    public final String getBankName() {
        // Returns cardPhone, the same value that start passed to showCardDetail as bankCode and to
        // showCardInfo as the phone.
        return cardInfo.cardPhone;
    }
}
