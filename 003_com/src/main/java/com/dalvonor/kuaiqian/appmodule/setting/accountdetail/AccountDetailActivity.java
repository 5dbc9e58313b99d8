/*
 * Account-detail screen that acts as both the click listener and the AccountDetailView, so the
 * callbacks in this package can update it through presenter.view. It keeps the chosen profession
 * id, the account name and a picked photo path next to its header views and its form rows for
 * name, profession, bank name, card number and email.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountdetail;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.edog.ELibrary;

public class AccountDetailActivity extends BaseToolBarActivity implements View.OnClickListener, AccountDetailContract.AccountDetailView {
    static {
        // Runs once, when the class is first loaded and before any instance exists; it passes a
        // fixed string to the library's i1 call.
        ELibrary.getLibrary().i1("MTA2MQ==");
    }

    private static void linkViews(View view1, View view2) {
    }

    /**
     * Presenter whose view field is typed as this screen's contract, so anything this activity
     * implements from AccountDetailView can be called through it.
     */
    private AccountDetailPresenter presenter;

    /**
     * Starts as the string "-1" rather than null, so code that reads it before any selection gets
     * a non-null value; profession ids in this package are compared as strings, as in
     * AccountDetailInfoCallback.
     */
    private String professionId = "-1";
    private String accountName;
    /**
     * Path of a picked image; the ImagePicker listeners in this package are given such a path
     * together with a Uri in onPicked.
     */
    private String photoPath;

    private ImageView avatarView;
    private TextView accountTypeView;
    private TextView accountNoView;
    private TextView statusView;
    /**
     * Each form row uses the shared FormInputView widget, one each for name, profession, bank
     * name, card number and email.
     */
    private FormInputView nameInput;
    private FormInputView professionInput;
    private FormInputView bankNameInput;
    private FormInputView cardNoInput;
    private FormInputView emailInput;

    private void initViews() {
    }

    @Override
    public final void refreshView() {
    }

    @Override
    public final void showWaiting() {
    }

    @Override
    public final void hideWaiting() {
    }

    @Override
    public final void setLoading(boolean loading) {
    }

    @Override
    public final void showAccountType(String accountType) {
    }

    @Override
    public final void showProfession(String profession) {
    }

    @Override
    public final void showEmptyProfession() {
    }

    @Override
    public final void showProfessionLoaded() {
    }

    @Override
    public final void showAccountNo(String accountNo) {
    }

    @Override
    public final void showBankName(String bankName) {
    }

    @Override
    public final void showCardNo(String cardNo) {
    }

    @Override
    public final void showEmail(String email) {
    }

    @Override
    public final void updateAccountName(String name) {
    }

    @Override
    public final void onSaved() {
    }

    @Override
    public final void showSaving() {
    }

    @Override
    public final void hideSaving() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    @Override
    public final void showEditDialog() {
    }

    @Override
    public final void showSelectDialog() {
    }

}
