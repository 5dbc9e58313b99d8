/*
 * Drives the identity-authentication settings screen. start() fetches the member's auth flags and
 * builds a fixed first group of real-name, ID card and face items, plus a second list of optional
 * items. It then chains an ID-card info request and a detail request before passing both groups to
 * the view through refreshData. The status, sign flag, end time, name, ID number and bank names
 * hold the last server answers, and the click handlers read them later to pick which screen to
 * open. onActivityResult patches the bank names or the last item, or reloads from the start of the
 * chain.
 */
package com.dalvonor.kuaiqian.appmodule.setting.identityauth;

import android.app.Activity;
import android.os.Bundle;

import com.dalvonor.kuaiqian.data.model.AccountFlags;
import com.dalvonor.kuaiqian.data.model.AuthenticationInfo;
import com.dalvonor.kuaiqian.data.model.response.ResponseM199;
import com.dalvonor.kuaiqian.data.account2.AccountRepository;
import com.dalvonor.kuaiqian.data.account2.AccountRepositoryImpl;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM339;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.module.idcard.data.model.response.ResponseM284;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class IdentityAuthPresenter implements IdentityAuthContract.Presenter {

    private AccountRepository dataRepository = AccountRepositoryImpl.getInstance();
    IdentityAuthContract.View2 view;
    /**
     * Sections shown by the view: step1s first, then currentItems, which is appended only when the
     * sign-info chain finishes.
     */
    List<List<AuthenticationInfo>> itemGroups;
    /**
     * The same list object is cleared and refilled on every load rather than replaced, so
     * remove(currentItems) in loadSignInfo can still find it in itemGroups.
     */
    List<AuthenticationInfo> currentItems;
    /**
     * Filled from the flags result and replaced by the bank-card screen's result; whether it is
     * non-empty decides where onCardClick goes.
     */
    String[] authenticatedBankNames;
    String status;
    String signFlag;
    String endTime;
    String name;
    String idCardNo;
    /**
     * Set only from a returning video screen in onActivityResult, so onVideoClick does nothing
     * until then.
     */
    private ResponseM339 authResult;

    public IdentityAuthPresenter(IdentityAuthContract.View2 view) {
        itemGroups = new ArrayList<>(2);
        currentItems = new ArrayList<>();
        this.view = view;
    }


    @Override
    public void start() {
        loadAuthInfo();
    }

    private void loadAuthInfo() {
        view.onRetry();
        dataRepository.getMemberAuth(new BusinessCallback<AccountFlags>(view) {
            @Override
            public void onError(String tip, BaseResponse response) {
                super.onError(tip, response);
            }

            @Override
            public void onResult(AccountFlags result) {
                super.onResult(result);
                // Both lists are cleared so that a reload (request codes 257 and 8090) does not
                // duplicate items.
                itemGroups.clear();
                currentItems.clear();
                List<AuthenticationInfo> step1s = new ArrayList<>();
                // Real name is always shown as passed and ID card as not passed; the face item
                // takes flagTwo.
                step1s.add(AuthenticationInfo.create(AuthenticationInfo.AuthType.REALNAME, true));
                step1s.add(AuthenticationInfo.create(AuthenticationInfo.AuthType.IDCARD, false));
                step1s.add(AuthenticationInfo.create(AuthenticationInfo.AuthType.FACEVERITY, result.flagTwo));
                // The phone item is added only when flagFour is true, so when present it is always
                // marked passed.
                if (result.flagFour) {
                    currentItems.add(AuthenticationInfo.create(AuthenticationInfo.AuthType.PHONEVERIFY, result.flagFour));
                }
                authenticatedBankNames = result.getItems();
                currentItems.add(AuthenticationInfo.create(AuthenticationInfo.AuthType.CARD, false));
                // OMS switches control whether the education and driving-licence items appear at
                // all.
                if (OmsSwitchManager.isSwitchOn("educationCertificationVisible")) {
                    currentItems.add(AuthenticationInfo.create(AuthenticationInfo.AuthType.EDUCATION, result.flagThree));
                }
                if (OmsSwitchManager.isSwitchOn("driverLicenseCertificationVisible")) {
                    currentItems.add(AuthenticationInfo.create(AuthenticationInfo.AuthType.DRIVINGLICENSE, result.flagOne));
                }
                // Only the first group is added here, so onAttachedLoad runs before currentItems
                // joins itemGroups.
                itemGroups.add(step1s);
                // getAmount must be a decimal integer, or parseInt throws NumberFormatException.
                // For example "3" sets the session flag and "2" leaves it as it was; it is never
                // reset to false here.
                if (Integer.parseInt(result.getAmount()) >= 3) {
                    UserSession.getInstance().multiAuthPassed = true;
                }
                view.onAttachedLoad();
                // Chained after the flags so that currentItems is filled before the sign-info
                // callbacks append it.
                loadSignInfo();
            }
        });
    }

    /**
     * Fetches ID-card info, then always requests detail "1". Every final branch re-appends
     * currentItems and refreshes the view. On the first error, status and signFlag keep their
     * previous values, which may be null.
     */
    public void loadSignInfo() {
        dataRepository.getIdCardInfo(new BusinessCallback<ResponseM284>(view) {
            @Override
            public void onError(String tip, BaseResponse response) {
                super.onError(tip, response);
                dataRepository.getDetail("1", new BusinessCallback<ResponseM339>(view, false) {
                    @Override
                    public void onError(String tip, BaseResponse response) {
                        super.onError(tip, response);
                        // Removing before adding keeps currentItems as the single last group, even
                        // when this method runs alone (code 8018) without itemGroups being
                        // cleared.
                        itemGroups.remove(currentItems);
                        itemGroups.add(currentItems);
                        view.refreshData(itemGroups, authenticatedBankNames, status, signFlag);
                    }

                    @Override
                    public void onResult(ResponseM339 result) {
                        super.onResult(result);
                        itemGroups.remove(currentItems);
                        itemGroups.add(currentItems);
                        view.refreshData(itemGroups, authenticatedBankNames, status, signFlag);
                    }
                });
            }

            @Override
            public void onResult(ResponseM284 result) {
                super.onResult(result);
                // Kept for onIdCardClick and for refreshData; the detail result that follows is
                // not stored.
                status = result.getStatus();
                signFlag = result.getSignFlag();
                endTime = result.getEndTime();
                name = result.getName();
                idCardNo = result.getIdCardNo();


                dataRepository.getDetail("1", new BusinessCallback<ResponseM339>(view, false) {
                    @Override
                    public void onError(String tip, BaseResponse response) {
                        super.onError(tip, response);
                        itemGroups.remove(currentItems);
                        itemGroups.add(currentItems);
                        view.refreshData(itemGroups, authenticatedBankNames, status, signFlag);
                    }

                    @Override
                    public void onResult(ResponseM339 result) {
                        super.onResult(result);
                        itemGroups.remove(currentItems);
                        itemGroups.add(currentItems);
                        view.refreshData(itemGroups,
                                authenticatedBankNames, status, signFlag);
                    }
                });
            }
        });
    }

    @Override
    public void onFaceClick() {
        view.onRetry();
        dataRepository.getProfile(new BusinessCallback<ResponseM199>(view) {
            @Override
            public void onError(String tip, BaseResponse response) {
                super.onError(tip, response);
            }

            @Override
            public void onResult(ResponseM199 result) {
                super.onResult(result);
                // Only the exact string "true" opens face verification; any other status shows the
                // server message in a dialog.
                if ("true".equals(result.getStatus())) {
                    view.openFaceVerify();
                } else {
                    view.showKnownDialog(result.getMsg());
                }
            }
        });
    }

    @Override
    public void onCardClick() {
        // A null or empty array routes to the general auth list instead of the bank-card screen.
        if (authenticatedBankNames != null && authenticatedBankNames.length > 0) {
            view.openBankCardAuth(authenticatedBankNames);
        } else {
            view.openMoreAuth();
        }

    }

    @Override
    public void onIdCardClick() {
        // Status "0", "1" or "2", or sign flag "1", opens the result page with the stored details.
        // For example, status "3" with sign flag "0" goes to ID verification.
        if ((StringUtil.isNotEmpty(status) && ("0".equals(status) || "2".equals(status)) || "1".equals(status))
                || (StringUtil.isNotEmpty(signFlag) && "1".equals(signFlag))) {
            view.openAuthResult(status, signFlag, endTime, name, idCardNo);
        } else {
            view.openIdVerify();
        }
    }

    @Override
    public void onVideoClick() {
        // The video result is reopened only for a stored result whose repay code is not "1"; code
        // "1" does nothing.
        if (authResult != null && !"1".equals(authResult.getRepayCode())) {
            view.openVideoAuth(authResult);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Bundle extras) {
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0://银行卡
                    if (extras != null) {
                        String banks[] = extras.getStringArray("intent_authenticated_banl_names");
                        if (banks != null) {
                            this.authenticatedBankNames = banks;
                            view.refreshData(itemGroups, authenticatedBankNames, status, signFlag);
                        }
                    }
                    break;
                case 1://视频认证
                    if (extras != null) {

                        Serializable result = extras.getSerializable("INTENT_AUTHENTICATED_RESULT");

                        if (result != null && result instanceof ResponseM339) {
                            authResult = (ResponseM339) result;

                            // Swaps the last entry of currentItems, whatever its type, for a video
                            // item that is marked passed only when the repay code is "1".
                            if (StringUtil.isNotEmpty(authResult.getRepayCode()) && !currentItems.isEmpty()) {
                                currentItems.remove(currentItems.size() - 1);

                                currentItems.add(
                                        AuthenticationInfo.createWithDetail(AuthenticationInfo.AuthType.VIDEO_AUTHENTIED,
                                                authResult.getRepayCode(),
                                                "1".equals(authResult.getRepayCode()))
                                );
                                // itemGroups must not be empty here, or remove(-1) throws
                                // IndexOutOfBoundsException; the last group is replaced by
                                // currentItems.
                                itemGroups.remove(itemGroups.size() - 1);
                                itemGroups.add(currentItems);

                                view.refreshData(itemGroups, authenticatedBankNames, status, signFlag);

                            }


                        }


                    }

                    break;
                // 257 and 8090 rerun the full flags-then-sign chain, while 8018 reloads only the
                // sign info.
                case 257:
                case 8090:
                    loadAuthInfo();
                    break;
                case 8018:
                    loadSignInfo();
                    break;

            }
        }
    }

}
