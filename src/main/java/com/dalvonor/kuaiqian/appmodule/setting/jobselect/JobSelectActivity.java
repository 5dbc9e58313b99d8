/*
 * Lets the user pick a job from OMS-configured lists, sends the choice, and then starts either
 * ID-card verification or a success screen; when that screen returns, it closes with RESULT_OK.
 * onCreate calls initViews, bindListeners and updateViews in that order. updateViews reads the
 * intent extras and builds the adapter through the presenter's view, which is this activity,
 * before attaching it. The confirm button sends the adapter's selection through the presenter's
 * repository, and on success calls back onSendClicked.
 */
package com.dalvonor.kuaiqian.appmodule.setting.jobselect;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.setting.JobSelectSuccessActivity;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM286;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.oms2.ConfigLookup;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;

import java.util.Arrays;
import java.util.List;

public class JobSelectActivity extends BaseActivity implements View.OnClickListener, JobSelectContract.JobSelectView {

    private ImageView leftButton;
    private Button rightButton;
    private TextView titleView;

    private ListView jobListView;
    private ImportantButton confirmButton;

    private JobSelectAdapter adapter;

    /**
     * Job name passed in by the caller; the adapter pre-checks the row with the same name.
     */
    private String nowJob; //已选职业
    /**
     * "-1" routes confirmation to ID verification; any other value is forwarded to the success
     * screen.
     */
    private String uploadStatus;

    private JobSelectPresenter presenter;

    @Override
    public void initViews() {

        leftButton = (ImageView) findViewById(R.id.leftButtonId);
        rightButton = (Button) findViewById(R.id.rightButtonId);
        titleView = (TextView) findViewById(R.id.centerTitleId);
        confirmButton = (ImportantButton) findViewById(R.id.ib_confirm_and_back);
        jobListView = (ListView) findViewById(R.id.lv_job);
    }

    @Override
    public void bindListeners() {

        leftButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void updateViews() {
        rightButton.setVisibility(View.GONE);
        titleView.setText(getString(R.string.title_select_your_job));
        confirmButton.setText(getString(R.string.confirm));
        Intent intent = getIntent();
        nowJob = intent.getStringExtra("NOWJOB");
        uploadStatus = intent.getStringExtra("ID_UPLOAD_STATUS");
        if (presenter == null) {
            presenter = new JobSelectPresenter(this);
        }
        // presenter.view is this activity, so showJobs builds the adapter here. It must run before
        // setAdapter, because the adapter is null until then.
        JobSelectContract.JobSelectView jobView = presenter.view;
        ConfigLookup.getInstance();
        // Names and ids are comma-split and paired by index, so "A,B" with "1,2" gives A→1 and
        // B→2. A shorter id list makes a tap on a later row throw in the adapter.
        List<String> names = Arrays.asList(OmsSwitchManager.getSwitchValue("professionList").split(","));
        ConfigLookup.getInstance();
        jobView.showJobs(names, Arrays.asList(OmsSwitchManager.getSwitchValue("professionIdList").split(",")));
        jobListView.setAdapter(adapter);
    }

    @Override
    public void showJobs(List<String> names, List<String> ids) {

        adapter = (new JobSelectAdapter(this, names,
                ids, nowJob));
    }

    @Override
    public void onSendClicked() {

        StatAgent.onEvent(this, "jobselect_success");
        // Both branches use request code 8017, so whichever screen opens, its return closes this
        // one through onActivityResult.
        if ("-1".equals(uploadStatus)) {
            ToastUtil.showShortToast(getString(R.string.job_select_success));
            getModuleApi().verifyIdCard("1", REQUEST_IDNO_VERIFY_FROM_JOB);
        } else {
            Intent intent = new Intent(this, JobSelectSuccessActivity.class);
            intent.putExtra("ID_UPLOAD_STATUS", uploadStatus);
            startActivityForResult(intent, REQUEST_IDNO_VERIFY_FROM_JOB);
        }
    }

    private static final int REQUEST_IDNO_VERIFY_FROM_JOB = 8017;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code for 8017 finishes this screen with RESULT_OK.
        if (REQUEST_IDNO_VERIFY_FROM_JOB == requestCode) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.ib_confirm_and_back:
                // selectedName is set only by tapping a row; a row pre-checked from nowJob leaves
                // it empty, so the user must still tap.
                if (TextUtils.isEmpty(adapter.selectedName)) {
                    ToastUtil.showLongToast(R.string.select_a_job);
                    return;
                }

                if (isDestroyed)
                    return;
                final JobSelectPresenter jobPresenter = presenter;
                String jobId = adapter.selectedId;
                jobPresenter.view.onRetry();
                BusinessCallback<ResponseM286> callback = new BusinessCallback<ResponseM286>(jobPresenter.view) {
                    @Override
                    public void onResult(ResponseM286 result) {
                        super.onResult(result);
                        jobPresenter.view.onSendClicked();
                    }
                };
                // Only onResult is overridden; errors fall to BusinessCallback's default handling.
                jobPresenter.jobRepository.send(AppRequestInit.initM286(jobId), callback);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_job_select);
        initViews();
        bindListeners();
        updateViews();
        // The adapter is non-null here because updateViews has just built it.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns RESULT_OK like the left button, then still passes the key to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
