/*
 * Checks the current member's state before a transfer and steers the view from the server's
 * answer. submit starts loading through the member repository; a success only ends the loading
 * state. An error code instead selects a warning dialog, face verification, closing the page or
 * staying on it. handleActivityResult reacts to pages opened from those dialogs by calling submit
 * again or finishing, so the check repeats until it passes or the user gives up.
 */
package com.dalvonor.kuaiqian.appmodule.transfer;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.data.model.OrderInfo;
import com.dalvonor.kuaiqian.data.member.MemberRepository;
import com.dalvonor.kuaiqian.data.member.MemberRepositoryImpl;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;

public final class C2CTransferPresenter implements C2CTransferContract.Presenter {

    C2CTransferContract.View2 view;
    private MemberRepository service = MemberRepositoryImpl.getInstance();

    public C2CTransferPresenter(C2CTransferContract.View2 view) {
        this.view = view;
    }

    @Override
    public void submit() {
        // Called on the view before every request, including resubmits triggered from
        // handleActivityResult.
        view.onRetry();
        service.loadCurrentMemberInfo(new BusinessCallback<OrderInfo>(view) {
            @Override
            public void onResult(OrderInfo result) {
                super.onResult(result);
                view.onAttachedLoad();
                view.setProgressVisible(false);
            }

            @Override
            public void onError(String action, BaseResponse response) {
                super.onError(action, response);
                // The three dialog branches leave the loading state as it is, since onAttachedLoad
                // is reached only in the final else; the dialog's buttons then decide whether to
                // resubmit or finish.
                if ("H12P52Z".equals(response.getResponseCode())) {
                    //	跳转进实名界面
                    view.showRealNameDialog(response.getResponseMsg());
                } else if ("H12P53Z".equals(response.getResponseCode())) {
                    //跳转进上传身份证界面
                    view.showUploadIdCardDialog(response.getResponseMsg());
                } else if ("H12P54Z".equals(response.getResponseCode())) {
                    //跳转进升级界面
                    view.showUpgradeDialog(response.getResponseMsg());
                } else {
                    if ("H12P55Z".equals(response.getResponseCode())) {
                        //人脸识别
                        view.startFaceVerify();
                    } else if (!TextUtils.isEmpty(response.getResponseCode())) {
                        // Any other non-empty code closes the page unless it is one of the four R
                        // codes below; for example R60 sets needShowPage to false, so the page
                        // stays open and only the loading state ends. An empty code skips straight
                        // to ending the loading state.
                        boolean needShowPage = true;
                        if ("R57".equals(response.getResponseCode())) {
                            needShowPage = false;
                        } else if ("R60".equals(response.getResponseCode())) {
                            needShowPage = false;
                        } else if ("R63".equals(response.getResponseCode())) {
                            needShowPage = false;
                        } else if ("R64".equals(response.getResponseCode())) {
                            needShowPage = false;
                        }

                        if (needShowPage) {
                            view.finish();
                        }
                    }

                    view.onAttachedLoad();
                    view.setProgressVisible(false);
                }
            }
        });
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Bundle bundle) {
        // Code 1 resubmits for any result code; 8018, 8083 and 8090 resubmit only on RESULT_OK and
        // finish otherwise; 8095 finishes only when a RESULT_OK bundle carries payResult true; any
        // other code is ignored.
        switch (requestCode) {
            case 1://升级帐户
                submit();
                break;
            case 8018://识别身份证
            case 8083:
            case 8090:
                if (Activity.RESULT_OK == resultCode) {
                    submit();
                } else {
                    view.finish();
                }
                break;
            case 8095:
                if (Activity.RESULT_OK == resultCode && bundle != null) {
                    boolean result = bundle.getBoolean("payResult", false);
                    if (result) {
                        view.finish();
                    }
                }
                break;
            default:
                break;
        }
    }
}
