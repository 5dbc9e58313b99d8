/*
 * Shows the completion screen after a card is bound: a title, a banner and a finish button, with
 * the top bar's buttons hidden. The banner id depends on the card-type extra. The finish button
 * and the back key end the screen the same way: they return RESULT_OK, except when the fromer
 * extra is 23. onCreate records one analytics event, chosen by whether the intent action is
 * "shortcut".
 */
package com.dalvonor.kuaiqian.ui.binding;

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

import lib.analytics.EventTracker;

public class BindingBankCardFourthActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled from the fromer extra in onCreate before initViews runs. It stays -1 when that extra
     * is missing.
     */
    private int sourceType = -1;

    private Button rightButton;
    private ImageView leftButton;
    private ImportantButton finishButton;

    private TextView titleView;

    @Override
    public final void initViews() {
        leftButton = (ImageView) findViewById(R.id.leftButtonId);
        rightButton = (Button) findViewById(R.id.rightButtonId);
        finishButton = (ImportantButton) findViewById(R.id.btn_finish);
        titleView = (TextView) findViewById(R.id.centerTitleId);

        String bannerId;
        String type = getIntent().getStringExtra("intent_card_type");

        // A card type of "1" selects banner "112". Any other value, or a missing extra, selects
        // "113".
        if ("1".equals(type)) {
            bannerId = "112";
        } else {
            bannerId = "113";
        }

        BannerController bannerController = new BannerController(this, bannerId);
        bannerController.load();
    }

    @Override
    public final void initListeners() {
        finishButton.setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        titleView.setText(getString(R.string.add_bank_card));
        rightButton.setVisibility(View.INVISIBLE);
        leftButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_finish:
                // With sourceType 23 the screen finishes without setting a result, so the caller
                // gets Android's default RESULT_CANCELED. All other sources get RESULT_OK.
                if (sourceType == 23) {
                    finish();
                } else {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_bank_card_fourth);
        sourceType = getIntent().getIntExtra("fromer", -1);

        initViews();
        initListeners();
        refreshData();

        if ("shortcut".equals(getIntent().getAction())) {
            EventTracker.trackEvent(this, "guanlianka_wancheng");
        } else {
            EventTracker.trackEvent(this, "bangka_chenggong");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key mirrors the finish button and consumes the event, so the default back
        // handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (sourceType == 23) {
                finish();
            } else {
                setResult(Activity.RESULT_OK);
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
