/*
 * Looks up the entered payee through the member repository and, when the lookup returns, either
 * shows one toast naming why the payee is rejected or passes the result to the view's
 * onPayeeFound. The checks run in a fixed order, so the first failing one decides the toast and
 * the rest are not read.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.firststep;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.member.MemberRepository;
import com.dalvonor.kuaiqian.data.member.MemberRepositoryImpl;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;

/**
 * A payee must have memberType "1", must not be the same account unless self-transfer is enabled,
 * and must carry no "false" validity or status flag.
 */
public final class C2CTransferFirstPresenter implements FirstStepContract.Presenter {

    MemberRepository service = MemberRepositoryImpl.getInstance();
    FirstStepContract.View2 view;

    public C2CTransferFirstPresenter(FirstStepContract.View2 view) {
        this.view = view;
    }

    @Override
    public void checkPayee(String userId) {
        view.onRetry();
        service.loadMemberInfo(userId, new BusinessCallback<com.dalvonor.kuaiqian.data.model.OrderInfo>(view) {
            @Override
            public void onResult(com.dalvonor.kuaiqian.data.model.OrderInfo result) {
                super.onResult(result);
                // A null result does nothing: no toast and no callback.
                if (result != null) {
                    // Example: fourth "2" shows the individual-user toast without reading fifth,
                    // sixth or seventh.
                    if (!"1".equals(result.fourth)) {
                        //只能转账个人用户
                        ToastUtil.showLongToast(R.string.only_can_transfer_to_individual_user);
                    } else if ("true".equals(result.fifth) && !service.isTransferToSelfEnabled()) {
                        //不能给同名帐号转账
                        ToastUtil.showLongToast(R.string.can_not_transfer_to_same_account);
                    } else {
                        // Only the exact string "false" in seventh or sixth counts as abnormal;
                        // null or any other value, such as "FALSE", passes.
                        String status = result.sixth;
                        boolean isAbnormal = false;
                        //检查账号的正常性
                        if ("false".equals(result.seventh)) {
                            isAbnormal = true;
                        } else if ("false".equals(status)) {
                            isAbnormal = true;
                        }
                        if (isAbnormal) {//不正常要给出提示，不继续
                            ToastUtil.showLongToast(R.string.payee_account_is_abnormal);
                            return;
                        }
                        // Reached only after every check has passed.
                        view.onPayeeFound(result);
                    }
                }
            }
        });
    }
}
