/*
 * Confirmation page shown after a virtual card is unbound. It sets the unbind-success title, marks
 * the TradeInfoHead header as a success with the same text, and closes on the confirm button.
 */
package com.dalvonor.kuaiqian.ui.zhongyintong.virtualCards.settings;

import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.widget.TradeInfoHead;

public class ZhongYinTongRevokeQuickPassSuccessActivity extends BaseToolBarActivity {

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_zhongyintong_quick_pass_revoke_success;
    }

    /**
     * 初始化findView
     */
    @Override
    public final void initViews() {
        super.initViews();
        setTitleRes(R.string.unbind_success);
        ((TradeInfoHead) pageTracker.findView(R.id.success_header))
                .setSuccess(true).setTitle((CharSequence) getString(R.string.unbind_success));

        // Only closes the page. The result for the settings page is already set by the revoke
        // screen before this one opens.
        pageTracker.findView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
