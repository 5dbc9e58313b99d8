/*
 * Screen that implements three view callbacks at once: TransAccContract's ScanResultView,
 * TransferContract's TransferView and TransferFirstContract's TransferFirstView. Presenters of
 * those contracts can push account name, payee name, remark, scanned details, submit state and a
 * loaded payee CardDetail into this one activity. It plugs into BaseToolBarActivity through the
 * initViews, initData, onRefresh2 and getLayoutId hooks, and it takes view clicks in its own
 * onClick. Loading the class passes a fixed string to ELibrary's i1. The nested
 * TransAccScanInputWatcher does the same for itself.
 */
package com.dalvonor.kuaiqian.appmodule.pay.transferaccount;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.transfer.TransferContract;
import com.dalvonor.kuaiqian.appmodule.transfer.TransferPresenterImpl;
import com.dalvonor.kuaiqian.appmodule.transfer.firststep.TransferFirstContract;
import com.dalvonor.kuaiqian.appmodule.transfer.firststep.TransferFirstPresenter;
import com.dalvonor.kuaiqian.data.model.CardDetail;
import com.dalvonor.kuaiqian.data.model.response.GeneralPayDetailResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.dalvonor.kuaiqian.framework.widget.view.LabelEditText;
import com.edog.ELibrary;

/**
 * One object serves as the view for three contracts, so any presenter holding it as one interface
 * reaches the same fields and widgets as the others.
 */
public class TransAccScanResultActivity extends BaseToolBarActivity implements View.OnClickListener,
        TransAccContract.ScanResultView, TransferContract.TransferView, TransferFirstContract.TransferFirstView {
    private LabelEditText amountEdit;
    private TextView nameView;
    private TextView accountView;
    private TextView payeeView;
    private TextView remarkView;
    private CustomDialog dialog;
    private String amountText;
    private String accountNo;
    private CardDetail transferInfo;
    private TransferPresenterImpl transferPresenter;
    private TransferFirstPresenter firstStepPresenter;
    private GeneralPayDetailResponse accountInfo;
    private TransferAccountPresenter presenter;
    private boolean isRealName;
    private boolean isVerified;
    private boolean isScanned;

    static {
        ELibrary.getLibrary().i1("OTQ5");
    }

    public static Bundle buildArgs(String accountNo, GeneralPayDetailResponse general) {
        return null;
    }

    private CustomDialog showWarning(String message, int buttonRes, View.OnClickListener listener) {
        return null;
    }

    private void showTransferInfo(CardDetail paramCardDetail) {
    }

    @Override
    protected final void initViews() {
    }

    @Override
    protected final void initData() {
    }

    @Override
    protected final void onRefresh2() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    public void onClick(View paramView) {
    }

    @Override
    protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {
    }

    @Override
    public final void showAccountName(String accountName) {
    }

    @Override
    public final void showPayeeName(String payeeName) {
    }

    @Override
    public final void showRemark(String remark) {
    }

    /**
     * This implements TransAccContract.ScanResultView.showScanInfo. Java matches arguments by
     * position, so callers fill these five strings in the order the interface declares, whatever
     * the names here say.
     */
    @Override
    public final void showScanInfo(String accountNo, String accName, String payeeName, String remark,
                             String amout) {
    }

    @Override
    public final void setSubmitEnabled(boolean enable) {
    }

    @Override
    public final void onPayeeLoaded(CardDetail paramCardDetail) {
    }

    @Override
    public final void hideProgress() {
    }

    /**
     * TextWatcher declared as an inner class, so each instance belongs to one enclosing activity
     * instance. Once it is added to a text field with addTextChangedListener, Android calls
     * beforeTextChanged, onTextChanged and afterTextChanged in that order on each edit.
     */
    final class TransAccScanInputWatcher implements TextWatcher {
        static {
            ELibrary.getLibrary().i1("OTQ4");
        }

        @Override
        public final void afterTextChanged(Editable paramEditable) {
        }

        @Override
        public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1,
                                            int paramInt2, int paramInt3) {
        }

        @Override
        public final void onTextChanged(CharSequence paramCharSequence, int paramInt1,
                                        int paramInt2, int paramInt3) {
        }
    }
}
