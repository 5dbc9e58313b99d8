/*
 * Shows the end screen of the account unfreeze flow, with a title, a container, a description and
 * one confirm button. Tapping the confirm button runs AccountUnfreezeResultActivity$1, which calls
 * onBackPressed, so the button and the system back key leave the screen the same way.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.result;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.edog.ELibrary;

public class AccountUnfreezeResultActivity extends BaseToolBarActivity {

    static {
        ELibrary.getLibrary().i1("MTI0OQ==");
    }

    public static void start(Context context) {
        // Calls startWithMessage with a null message, so this entry point never passes any text.
        startWithMessage(context, null);
    }

    private static void launch(Context context, int status, String message) {
    }

    public static void startWithMessage(Context context, String message) {
    }

    private TextView titleView;
    private LinearLayout container;
    private TextView descView;
    private ImportantButton confirmButton;

    @Override
    protected final void initViews() {

    }

    @Override
    protected final void initListeners() {
        // confirmButton must already be non-null when initListeners runs, or this line throws
        // NullPointerException.
        confirmButton.setOnClickListener(new AccountUnfreezeResultActivity$1(this));
    }

    @Override
    protected final void onRefresh2() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        // The confirm button also reaches this line through its listener, so any exit logic added
        // here covers both ways out.
        super.onBackPressed();
    }

}
