/*
 * Shows a confirmation screen after a quick-pass card has been revoked. The title and the header
 * text both use the unbind-success string, and the header gets the completed icon. The confirm
 * button only closes this screen.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.settings;

import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.widget.view.TradeInfoHead;

public class ZhongYinTongRevokeQuickPassSuccessActivity extends BaseToolBarActivity {

    @Override
    public final void initViews() {
        super.initViews();
        setTitleRes(R.string.unbind_success);
        TradeInfoHead head = (TradeInfoHead) viewHelper.findView(R.id.success_header);
        head.setStateColor(true).setStateText(getString(R.string.unbind_success)).setIcon(R.drawable.ic_billings_completed);
        viewHelper.findView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The settings screen has already finished before starting this one, so closing
                // here leaves the settings flow.
                finish();
            }
        });
    }
    @Override
    protected final int getLayoutId() {
        return R.layout.activity_zhongyintong_quick_pass_revoke_success;
    }
}
