/*
 * Shows the final screen of an account unfreeze, in one of two modes: a success message, or a
 * processing panel with the time the information was uploaded. Callers choose the mode through
 * start or startWithUploadTime, which put a result code and an optional time into the intent.
 * initData reads those extras and hides one of the two views found in initViews. The finish button
 * and the back key both lead to LoginActivity with FLAG_ACTIVITY_CLEAR_TOP instead of going back
 * through the earlier unfreeze steps.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.result;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.login.LoginActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.util.DateUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;

public class AccountUnfreezeResultActivity extends BaseToolBarActivity {
    private static final String KEY_INTENT_RESULT = "intent_key_result";
    private static final String KEY_UPLOAD_TIME = "intent_key_up";
    private static final int RESULT_SUCCESS = 1;
    private static final int RESULT_PROCESSING = 2;

    private TextView successText;
    private LinearLayout processingLayout;
    private TextView updateTimeText;
    private ImportantButton finishButton;

    public static void start(Context context) {
        launch(context, RESULT_SUCCESS, "");
    }

    private static void launch(Context context, int result, String uploadTime) {
        Intent intent = new Intent(context, AccountUnfreezeResultActivity.class);
        intent.putExtra(KEY_INTENT_RESULT, result);
        // The time extra is written only when it is non-empty, so intents from start carry no
        // time, and only the processing branch of initData ever reads one.
        if (StringUtil.isNotEmpty(uploadTime)) intent.putExtra(KEY_UPLOAD_TIME, uploadTime);
        context.startActivity(intent);
    }

    public static void startWithUploadTime(Context context, String uploadTime) {
        launch(context, RESULT_PROCESSING, uploadTime);
    }

    @Override
    protected final void initViews() {
        super.initViews();
        setTitleRes(R.string.account_unfreeze);
        successText = (TextView) findViewById(R.id.tv_success);
        processingLayout = (LinearLayout) findViewById(R.id.ll_processing);
        updateTimeText = (TextView) findViewById(R.id.tv_update_datetime);
        finishButton = (ImportantButton) findViewById(R.id.btn_finish);
    }

    @Override
    protected final void bindListeners() {
        super.bindListeners();
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(AccountUnfreezeResultActivity.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    @Override
    protected final void initData() {
        super.initData();
        // The default of 1 equals RESULT_SUCCESS, so an intent without the extra shows the success
        // view, and any other value, such as 2 from startWithUploadTime, shows the processing
        // view.
        if (getIntent().getIntExtra(KEY_INTENT_RESULT, 1) == RESULT_SUCCESS) {
            processingLayout.setVisibility(View.GONE);
        } else {
            successText.setVisibility(View.GONE);
            // This drops the seconds field from the stored time, turning a value in the
            // "yyyy-MM-dd HH:mm:ss" pattern into "yyyy-MM-dd HH:mm" before it goes into the
            // upload-time string.
            String uploadTime = DateUtil.reformatDate(
                    getIntent().getStringExtra(KEY_UPLOAD_TIME), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
            updateTimeText.setText(getString(R.string.upload_information_datetime, uploadTime));
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the key does not just close this screen; with CLEAR_TOP, a
        // LoginActivity already in the task has the activities above it closed.
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected final int getLayoutId() { return R.layout.activity_unfreeze_success; }
}
