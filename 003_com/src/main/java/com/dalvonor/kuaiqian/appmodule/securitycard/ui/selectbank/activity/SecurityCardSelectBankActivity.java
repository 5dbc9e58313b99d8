package com.dalvonor.kuaiqian.appmodule.securitycard.ui.selectbank.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dalvonor.kuaiqian.appmodule.securitycard.ui.selectbank.BankListAdapter;
import com.dalvonor.kuaiqian.data.model.BankLimit;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.edog.ELibrary;

import java.util.List;

/**
 * Acts as the view side of SelectBankContract and also handles button clicks and list item clicks.
 */
public class SecurityCardSelectBankActivity extends BaseToolBarActivity implements View.OnClickListener, AdapterView.OnItemClickListener, SelectBankContract.SelectBankView {

    static {
        // Runs once when the class is first initialized.
        ELibrary.getLibrary().i1("MTAwNw==");
    }

    /**
     * Talks to this screen only through the SelectBankView methods.
     */
    private SelectBankPresenter presenter;
    private ImportantButton nextButton;

    private ListView listView;
    private View emptyView;
    private BankListAdapter adapter;

    /**
     * Empty rather than null, so string calls on it do not throw before a bank is picked.
     */
    private String bankCode = "";
    /**
     * Empty rather than null. The fragment's cardNo starts null instead.
     */
    private String cardNo = "";

    @Override
    protected final void initViews() {

    }

    @Override
    public final void showSelectedBank(BankCardInfo card) {

    }

    @Override
    public final void showBanks(List<BankCardInfo> cardList, List<BankLimit> bankLimits) {

    }

    @Override
    protected final void initData() {

    }

    protected final void onRefresh2() {

    }

    @Override
    public final int getLayoutId() {
        return 0;
    }

    @Override
    public final BankCardInfo getSelectedBank() {
        return null;
    }

    @Override
    public final void refreshCards2() {

    }

    @Override
    public final void dismissProgress() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
