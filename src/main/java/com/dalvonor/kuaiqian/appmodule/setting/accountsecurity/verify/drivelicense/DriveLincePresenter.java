/*
 * Connects the licence form to the account repository. resetForm fetches tip text through the OMS
 * gateway and hands it to the view, and submitDriveLicense sends the vehicle class and first issue
 * date for verification. On success the view moves to its success screen. On failure the view
 * shows either a gateway-provided message in a dialog or the server's message as a toast.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.drivelicense;

import com.dalvonor.kuaiqian.data.account.AccountRepository;
import com.dalvonor.kuaiqian.data.account.CardRepository;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.oms.OmsGateway;
import com.dalvonor.kuaiqian.framework.business.oms.OmsGatewayImpl;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;

public final class DriveLincePresenter implements DriveLicenseContract.DriveLicensePresenter
{
    private CardRepository  dataService = AccountRepository.getInstance();
    OmsGateway stringProvider = OmsGatewayImpl.getInstance();

    DriveLicenseContract.DriveLicenseView view;

    public DriveLincePresenter(DriveLicenseContract.DriveLicenseView view)
    {
        this.view =  view;
    }

    @Override
    public final void resetForm()
    {
        String  tips = OmsGatewayImpl.getInstance().convertFirst("BC000T000037");
        view.showTips(tips);
    }

    //验证驾驶证
    @Override
    public final void submitDriveLicense(String allowCarValue, String firstDateValue)
    {
        view.onRetry();

        dataService.verifyCard(allowCarValue, firstDateValue, new BusinessCallback(view, false)
        {
            @Override
            public final void onResult(Object result)
            {
                super.onResult((Boolean) result);
                view.navigateToSuccess();
            }

            @Override
            public final void onError(String responseCode, BaseResponse baseResponse)
            {
                super.onError(responseCode, baseResponse);
                // The decision uses the code carried in baseResponse, which overwrites the
                // parameter. One specific code gets a dialog with gateway text, and every other
                // code falls back to a toast of the server's own message.
                responseCode = baseResponse.getResponseCode();
                String responseMsg = baseResponse.getResponseMsg();

                if("C08P03Z".equals(responseCode))
                {
                    view.showError(stringProvider.convertFirst("BC000T000038"));
                }
                else
                {
                    view.showToast(responseMsg);
                }
            }
        });
    }
}
