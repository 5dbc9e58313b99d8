/*
 * Step-based transfer activity that implements the transfer view. It shows the card number, payee
 * name and amount, switches loading on and off, and supplies the step fragments to
 * BaseStepActivity. It keeps a CommonDialog for progress.
 */
package com.dalvonor.kuaiqian.appmodule.transfer;

import android.content.Intent;
import android.view.View;

import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepActivity;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.framework.widget.dialog.CommonDialog;
import com.edog.ELibrary;

import java.util.List;

public class C2CTransferActivity extends BaseStepActivity implements TransferContract.TransferView {
    private CommonDialog progressDialog11;

    /**
     * The field initialiser runs while the object is being built, so the presenter holds this
     * activity before any lifecycle callback runs.
     */
    private TransferContract.TransferPresenter presenter = new TransferPresenterImpl(this);

    static {
        ELibrary.getLibrary().i1("MTMxNQ==");
    }

    private CommonDialog createButton(String text, int x, View.OnClickListener listener) {
        return null;
    }

    @Override
    public final void setLoading(boolean isLoading) {}

    @Override
    public final void showCardNo(String cardNo) {}

    @Override
    public final void onRefresh2() {}

    @Override
    public final void showUserName(String payee) {}

    @Override
    public final void showAmount(String amount) {}

    @Override
    public final void onDataChanged() {}

    @Override
    protected final List<BaseStepFragment> getFragments() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
