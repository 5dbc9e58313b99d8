/*
 * The second step of face verification: it collects a name and an ID number, checks their shape
 * locally, then has the presenter check them with the server. Both text watchers call
 * onInputChanged, so the submit button follows isInputValid. A click validates again, stores the
 * trimmed values and sends them with the businessType extra. When the server agrees, onSendClicked
 * opens LivenessVerifyActivity with those stored values, and a RESULT_OK from it is passed back up
 * before this screen finishes.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.identitycardverify;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.edog.ELibrary;

public class IdentityCardVerifyActivity extends BaseToolBarActivity
        implements
        View.OnClickListener,
        IdentityCardVerifyContract.IdentityCardVerifyView {
    private EditText idNameInput;
    private EditText idNumberInput;
    private ImageView cardIcon;
    private TextView nameErrorView;
    private TextView idErrorView;
    private ImageView nameClearIcon;
    private ImageView idClearIcon;
    private Button submitButton;

    /**
     * name and idNumber are set only on a valid click, so the liveness screen gets exactly the
     * values that were sent to the server.
     */
    private String name;
    private String idNumber;
    private String photoPath;
    private IdentityCardVerifyPresenter presenter;
    private boolean loading = false;

    static {
        ELibrary.getLibrary().i1("MTAwNQ==");
    }

    /**
     * The name must not be blank and the ID number must be 15 or 18 characters long.
     */
    boolean isInputValid() {
        // Only lengths are checked, not which characters are used. For example, a name of spaces
        // trims to empty and fails, and an ID of 17 characters fails while one of 18 passes.
        if (!TextUtils.isEmpty(idNameInput.getText().toString().trim())) {
            String idText = idNumberInput.getText().toString().trim();
            if (!TextUtils.isEmpty(idText) && (idText.length() == 15 || idText.length() == 18)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onSendClicked() {
        Intent intent = new Intent(this, com.dalvonor.kuaiqian.appmodule.faceverify.livenessverify.LivenessVerifyActivity.class);
        intent.putExtra("realName", name);
        intent.putExtra("identityId", idNumber);
        // businessType is passed on under a different key, faceVerifyBusinessTypeKey.
        intent.putExtra("faceVerifyBusinessTypeKey", getIntent().getStringExtra("businessType"));
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = new IdentityCardVerifyPresenter(this);
        // The presenter is built before super.onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_identity_card_verify;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, whatever the request code, closes this step with success.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }

    }

    public final void showLoading() {
        loading = true;
        onRetry();

    }

    public final void hideLoading() {
        loading = false;
        onAttachedLoad();

    }

    @Override
    public final void initView() {
        idNameInput = (EditText) findViewById(R.id.et_id_name);
        idNumberInput = (EditText) findViewById(R.id.et_id_number);
        submitButton = (Button) findViewById(R.id.btn_id_submit);
        idNameInput.addTextChangedListener(new NameInputWatcher(this));
        idNumberInput.addTextChangedListener(new IdNumberInputWatcher(this));
        submitButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Validity is checked again on click, not just through the button's enabled state.
        if (v.getId() == R.id.btn_id_submit && isInputValid()) {
            name = idNameInput.getText().toString().trim();
            idNumber = idNumberInput.getText().toString().trim();
            // getStringExtra gives null when businessType is absent, and that null is passed on as
            // it is.
            presenter.verify(name, idNumber, getIntent().getStringExtra("businessType"));
        }

    }


    /** The next button is on while both fields look complete. */
    final void onInputChanged() {
        submitButton.setEnabled(isInputValid());
    }
}
