/*
 * A toolbar confirmation screen for identity card details. It holds name, number and address edit
 * fields, with clear icons for the first two, plus a phone field, an IdentityCardInfo and an
 * IdentityInfoPresenter. It implements IdentityInfoView, so the presenter reports back through
 * showProgress and showError. It also receives activity results and handles its own clicks.
 */
package com.dalvonor.kuaiqian.appmodule.setting.identitycardauth.identitycardinfo;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.module.idcard.data.model.IdentityCardInfo;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.edog.ELibrary;

public class IdentityInfoConfirmActivity extends BaseToolBarActivity implements View.OnClickListener, IdentityInfoContract.IdentityInfoView {

    /**
     * The constructor sets this to 1000, and because it is final it cannot change for the life of
     * the instance.
     */
    private final int requestCode;

    public IdentityInfoConfirmActivity() {
        this.requestCode = 1000;
    }

    /**
     * Takes an edit field, its clear icon and a flag, which matches the name and number pairs
     * declared below.
     */
    private void setupClearable(EditText editText, ImageView imageView, boolean z) {
    }

    static {
        ELibrary.getLibrary().i1("MTI5Mg==");
    }

    private EditText nameEdit;
    private ImageView nameClear;
    private EditText numberEdit;
    private ImageView numberClear;
    private EditText addressEdit;
    private EditText phoneEdit;
    private IdentityCardInfo cardInfo;
    private IdentityInfoPresenter presenter;

    public static String getScreenTitle() {
        return null;
    }

    @Override
    public final void initView() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public final void initData() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void showProgress(boolean show) {
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * This is the two-argument onCreate overload, which Android calls only for activities declared
     * with persistableMode persistAcrossReboots; normal launches go through the one-argument
     * onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {

    }

    @Override
    public final void showError(String error) {
    }
}
