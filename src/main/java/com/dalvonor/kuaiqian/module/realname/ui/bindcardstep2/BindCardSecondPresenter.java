/*
 * Presenter for the second card-binding step, holding the RealNameService and the SecondView it
 * drives. Both are fixed at construction. bankCardInfo stays package-visible so the bank-list
 * result task can read defaultCode and scope from it.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep2;

import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.module.realname.data.model.RealNameParams;
import com.dalvonor.kuaiqian.module.realname.data.service.RealNameService;
import com.edog.ELibrary;

public final class BindCardSecondPresenter implements BindCardSecondContract.Presenter {

    final BindCardSecondContract.SecondView view;

    private RealNameParams params;

    /**
     * Starts null and is not set by the constructor, so it must be assigned before a bank-list
     * result is handled.
     */
    BankCardInfo bankCardInfo;

    final RealNameService service;

    static {
        ELibrary.getLibrary().i1("MjY3OQ==");
    }

    public BindCardSecondPresenter(RealNameService service, BindCardSecondContract.SecondView view) {
        this.service = service;
        this.view = view;
    }

    @Override
    public final String getCardNo() {
        return null;
    }

    @Override
    public final String getSmsCode() {
        return null;
    }

    @Override
    public final void sendSms() {

    }

    @Override
    public final void selectArea(String province, String city) {
    }

    @Override
    public final void bindCard(String realName, String identityNumber, String cardNo, String address, String mobilePhone, String areaCode) {
    }

    @Override
    public final void cancel() {
    }


}
