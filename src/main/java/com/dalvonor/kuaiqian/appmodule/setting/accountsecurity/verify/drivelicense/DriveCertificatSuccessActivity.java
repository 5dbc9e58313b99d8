/*
 * Shows the final screen after a driving licence check passes, with a title, one confirm button,
 * and neither the back nor the right toolbar button. Confirming reports RESULT_OK to the screen
 * that launched it and then closes, which lets that caller close as well.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.drivelicense;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;

public class DriveCertificatSuccessActivity extends BaseActivity implements View.OnClickListener
{

    private ImageView leftButton;
    private Button rightButton;
    private TextView titleView;

    private ImportantButton confirmButton;

    @Override
    public final void initViews()
    {
        leftButton = (ImageView) findViewById(R.id.leftButtonId);
        rightButton = (Button) findViewById(R.id.rightButtonId);
        titleView = (TextView) findViewById(R.id.centerTitleId);

        confirmButton = (ImportantButton) findViewById(R.id.btn_confirm_and_back);
    }

    @Override
    public final void bindListeners()
    {
        leftButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public final void initData()
    {
        rightButton.setVisibility(View.GONE);
        titleView.setText(getString(R.string.driving_lince));
        confirmButton.setText(getString(R.string.complete));
        leftButton.setVisibility(View.GONE);//隐藏返回
    }

    @Override
    public void onClick(View v)
    {
        switch(v.getId())
        {
            // Confirm sets RESULT_OK and then runs into the finish branch. The left button only
            // finishes, leaving the result unset.
            case R.id.btn_confirm_and_back:
                setResult(RESULT_OK);
                // falls through: confirming also closes the screen
            case R.id.leftButtonId:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drive_success);
        // Views must be found before initData sets their text and visibility and before
        // bindListeners attaches click handlers. Calling these out of order would dereference null
        // fields.
        initViews();
        initData();
        bindListeners();
    }
}
