/*
 * Screen that shows a risk notice, built on the app's base activity. It holds two buttons, a
 * content text view and an icon, and handles their clicks. Callers open it through the static
 * start method, giving a title, a tip and a source value, rather than building the Intent
 * themselves.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.SecondaryButton;
import com.edog.ELibrary;

public class RiskTipActivity extends BaseActivity implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("NzI1");
    }

    private SecondaryButton confirmButton;
    private ImportantButton okButton;
    private TextView contentView;
    private ImageView iconView;

    public RiskTipActivity() {
    }

    @Override
    public void onClick(View v) {
    }

    private String resolveText(String text) {
        return null;
    }

    /**
     * Entry point for showing the notice from another Activity. The title, tip and source are
     * passed as separate strings.
     */
    public static void start(Activity activity, String title, String tip, String from) {
    }

    @Override
    protected void onCreate(Bundle bundle) {
    }

    @Override
    public final void onRetry() {
    }

    public final void onCancel() {
    }

    public final void onRefresh2() {
    }
}
