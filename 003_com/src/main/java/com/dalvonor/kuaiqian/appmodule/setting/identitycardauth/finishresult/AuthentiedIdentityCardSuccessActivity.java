/*
 * A toolbar screen that holds a title, a message, an icon and a done button, and acts as its own
 * click listener. It keeps a finished flag, which the constructor sets to false. Loading the class
 * makes one static call into ELibrary with a fixed string.
 */
package com.dalvonor.kuaiqian.appmodule.setting.identitycardauth.finishresult;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.edog.ELibrary;

public class AuthentiedIdentityCardSuccessActivity extends BaseToolBarActivity implements View.OnClickListener {

    private ImportantButton doneButton;
    private TextView titleText;
    private TextView messageText;
    private boolean finished;

    public AuthentiedIdentityCardSuccessActivity() {
        this.finished = false;
    }

    static {
        // Runs once, when the class is first loaded, before any instance is built.
        ELibrary.getLibrary().i1("MTI4OA==");
    }

    private ImageView icon;

    @Override
    public final void initData() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    public final void initListener() {
    }

    private void setupViews() {
    }

    @Override
    protected void onStart() {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public final void initView() {
    }
}
