/*
 * Shows the closing screen of real-name verification with a banner. It finishes with RESULT_OK
 * whether the user taps the finish button or presses back. The title is fixed and both header
 * buttons are hidden, which leaves only those two ways out.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.utils.BannerController;
import com.dalvonor.kuaiqian.widget.ImportantButton;

public class RealNameAuthFourthActivity extends BaseActivity implements View.OnClickListener {

    private TextView centerTitle;
    private ImageView leftButton;
    private Button rightButton;
    private ImportantButton finishButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_auth_fourth);
        initViews();
        initListeners();
        refreshData();
    }

    @Override
    public final void initViews() {
        leftButton = (ImageView) findViewById(R.id.leftButtonId);
        rightButton = (Button) findViewById(R.id.rightButtonId);
        finishButton = (ImportantButton) findViewById(R.id.btn_finish);
        centerTitle = (TextView) findViewById(R.id.centerTitleId);
        // The banner id depends only on whether the intent_card_type extra equals "1"; any other
        // value, or no value, gives "113".
        String id = "1".equals(getIntent().getStringExtra("intent_card_type"))?"112":"113";
        new BannerController(this,id).start();
    }

    @Override
    public final void initListeners() {
        finishButton.setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        centerTitle.setText(getString(R.string.creditcard_name_authenti_title));
        rightButton.setVisibility(View.INVISIBLE);
        leftButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and reported as RESULT_OK, the same as the finish button, instead of
        // the default cancelled result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(Activity.RESULT_OK);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_finish:
                // -1 is Activity.RESULT_OK, the same result as the back-key path.
                setResult(-1);
                finish();
                break;
        }
    }
}
