/*
 * Shows the success screen for driving-licence authentication, where a completion button is the
 * only control. refreshData hides both toolbar buttons and sets the title and button text.
 * Pressing the button returns RESULT_OK to the caller and closes the screen.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.widget.ImportantButton;

/**
 * 驾驶证认证成功
 */
public class DriveCertificatSuccessActivity extends BaseActivity implements View.OnClickListener
{

    private ImageView leftButton;
    private TextView titleText;
    private Button rightButton;
    private ImportantButton confirmButton;


    @Override
    public final void initViews()
    {
        leftButton = (ImageView) findViewById(R.id.leftButtonId);
        rightButton = (Button) findViewById(R.id.rightButtonId);
        titleText = (TextView) findViewById(R.id.centerTitleId);
        confirmButton = (ImportantButton) findViewById(R.id.btn_confirm_and_back);
    }

    @Override
    public final void initListeners()
    {
        leftButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public final void refreshData()
    {
        rightButton.setVisibility(View.GONE);
        titleText.setText(getString(R.string.driving_lince));
        confirmButton.setText(getString(R.string.complete));
        leftButton.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.leftButtonId:
                // This path finishes without setting a result, so the caller gets the default
                // cancelled result. Only the confirm button reports success.
                finish();
                break;
            case R.id.btn_confirm_and_back:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }


    /**
     * The layout must be set before initViews looks up the views, and refreshData needs those
     * views. Listeners are attached last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drive_success);
        initViews();
        refreshData();
        initListeners();
    }
}
