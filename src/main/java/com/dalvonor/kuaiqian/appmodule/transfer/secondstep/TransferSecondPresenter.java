/*
 * Gives the transfer step the current user's masked name and account number, and drives the
 * payment. confirmPay builds a sub-merchant name from app config and account data, asks the
 * repository for order details, and passes them to view.pay. onActivityResult later reports
 * success only for request code 8095 with RESULT_OK and a true payResult extra. All account data
 * comes from the shared MemberRepositoryImpl instance.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.secondstep;

import android.app.Activity;
import android.os.Bundle;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.response.ResponseM313;
import com.dalvonor.kuaiqian.data.member.MemberRepository;
import com.dalvonor.kuaiqian.data.member.MemberRepositoryImpl;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.a.AppConfig;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.util.RegexUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

public final class TransferSecondPresenter implements TransferSecondContract.Presenter {

    TransferSecondContract.View view;
    MemberRepository repository = MemberRepositoryImpl.getInstance();

    public TransferSecondPresenter(TransferSecondContract.View view) {
        this.view = view;
    }

    @Override
    public final void loadUserInfo() {
        if (repository.isVerified()) {
            // A verified user's nickname is masked with maskAllButLast. An unverified user gets
            // the unreal_name string instead.
            String name = StringUtil.maskAllButLast(repository.getNickname());
            view.showName(name);
        } else {
            view.showName(BaseApplication.getInstance().getString(R.string.unreal_name, new Object[0]));
        }

        String accountNo = repository.getAccountNo();
        // A digits-only account number is masked as a phone number. Any other account number is
        // shown unchanged.
        if (RegexUtil.isDigitsOnly(accountNo)) {
            view.showPhone(StringUtil.maskPhone(accountNo));
        } else {
            view.showPhone(accountNo);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Bundle extras) {
        // 8095 is the request code the fragment passes in pay.
        if (8095 == requestCode && Activity.RESULT_OK == resultCode) {
            // Missing extras or a missing payResult key count as failure. Failure and cancel
            // produce no call to the view.
            boolean payResult = extras != null && extras.getBoolean("payResult", false);
            if (payResult) {
                view.onPaySuccess();
            }
        }
    }

    @Override
    public final void confirmPay(String amount, String memo) {
        // 子商户名称：已实名时含昵称和脱敏手机号，未实名时只含脱敏手机号
        view.onRetry();
        String packageName = AppConfig.getInstance().appInfo.packageName;
        String appID = AppConfig.getInstance().appId;
        String subMerchantName;
        if (!repository.isVerified()) {
            subMerchantName = BaseApplication.getInstance().getString(R.string.transfer_sub_merchant_name_unreal_name,
                    packageName, appID, StringUtil.maskPhone(repository.getAccountNo()));
        } else {
            subMerchantName = BaseApplication.getInstance().getString(R.string.transfer_sub_merchant_name,
                    packageName, appID, repository.getNickname(), StringUtil.maskPhone(repository.getAccountNo()));
        }
        repository.queryMemberStatus(amount, subMerchantName, memo, new BusinessCallback(view) {
            @Override
            public void onResult(Object data) {
                // The data must be a ResponseM313, or the cast throws. The base onResult runs
                // before the payment starts.
                ResponseM313 m313 = (ResponseM313) data;
                super.onResult(m313);
                // The member id and nickname are read from the repository when the result arrives,
                // not when confirmPay was called.
                view.pay(repository.getMemberId(), repository.getNickname(), m313.getBillOrderNo(), m313.getOutTradeNo(), m313.getProductCode());
            }
        });
    }


    @Override
    public final void onDestroy() {
        // Called from the fragment's onDestroy.
        repository.clearInstance();
    }

}
