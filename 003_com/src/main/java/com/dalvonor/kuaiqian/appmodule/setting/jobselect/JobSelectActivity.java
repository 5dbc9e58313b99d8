/*
 * Activity that acts as the view side of JobSelectContract. A presenter hands it parallel lists of
 * job names and codes through showJobs, or signals a failed load through showError. The activity
 * handles its own clicks, keeps a list view with a JobSelectAdapter, and holds a code and name
 * pair next to the presenter it talks to.
 */
package com.dalvonor.kuaiqian.appmodule.setting.jobselect;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.edog.ELibrary;

import java.util.List;

public class JobSelectActivity extends BaseActivity implements View.OnClickListener, JobSelectContract.JobSelectView {
    static {
        ELibrary.getLibrary().i1("MTI5NA==");
    }

    private Button button;
    private ImportantButton importantButton;
    private ImageView imageView;

    private TextView titleView;

    private ListView listView;
    /**
     * Adapter that fills listView; it is built from the name and code lists that showJobs
     * receives.
     */
    private JobSelectAdapter adapter;

    private String jobCode;
    private String jobName;

    /**
     * The JobSelectPresenter keeps this activity as its view and calls back into it.
     */
    private JobSelectPresenter presenter;

    @Override
    public final void showJobs(List<String> jobNames, List<String> jobCodes) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false leaves the key event unhandled, so it goes on to the next receiver.
        return false;
    }

    @Override
    public final void onRefresh2() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }
}
