/*
 * Screen for entering an amount and a reason that implements TransAccContract.SetAmtView, so a
 * presenter can hand it a QR code string through showQrCode. It hooks into BaseToolBarActivity
 * through initListeners, initViews, initData, getLayoutId and onRefresh2, and it receives clicks
 * itself. Loading the class passes a fixed string to ELibrary's i1, and its nested input watcher
 * does the same separately.
 */
package com.dalvonor.kuaiqian.appmodule.pay.transferaccount;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.widget.view.LabelEditText;
import com.edog.ELibrary;

/**
 * TransAccountQRActivity starts this screen with request code 1. On a -1 (RESULT_OK) result it
 * reads qr_code, qr_amt and qr_desc from the returned extras, so any result set here must use
 * those keys.
 */
public class TransAccSetAmtActivity extends BaseToolBarActivity
        implements View.OnClickListener, TransAccContract.SetAmtView
{
    private LabelEditText amountEdit;
    private LabelEditText reasonEdit;
    private TextView confirmView;
    private TextView amountView;
    private String payeeName;
    private String amountText;
    private String reasonText;
    private TransAccContract.Presenter presenter;

    static
    {
        ELibrary.getLibrary().i1("OTUx");
    }

    @Override
    protected final void initListeners()
    {
    }

    @Override
    protected final void initViews()
    {
    }

    @Override
    protected final void initData()
    {
    }

    @Override
    public final void showQrCode(String qrCode) {}

    @Override
    protected final int getLayoutId()
    {
        return 0;
    }

    @Override
    protected final void onRefresh2()
    {
    }

    @Override
    public void onClick(View view)
    {
    }

    /**
     * Inner TextWatcher, so each instance is bound to one enclosing activity. Android calls its
     * three methods in before, on, after order for each edit of a field it is attached to.
     */
    final class TransAccSetAmtInputWatcher
            implements TextWatcher
    {
        static
        {
            ELibrary.getLibrary().i1("OTUw");
        }

        @Override
        public final void afterTextChanged(Editable s)
        {
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {}
    }
}
