/*
 * Settings screen on a toolbar activity. It implements SettingView, so its presenter can pass in a
 * chosen product and a maximum count through showSettings. It handles its own clicks, and it can
 * open the security card screen for a result.
 */
package com.dalvonor.kuaiqian.appmodule.setting.settings;

import android.content.Intent;
import android.view.View;

import com.dalvonor.kuaiqian.appmodule.securitycard.ui.setting.SecurityCardActivity;
import com.dalvonor.kuaiqian.data.model.ProductInfo3;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.edog.ELibrary;

public class SettingActivity extends BaseToolBarActivity implements View.OnClickListener, SettingContract.SettingView {
    static {
        ELibrary.getLibrary().i1("MTMwNQ==");
    }

    private FormInputView settingItem;
    /**
     * Presenter whose callback task picks the product and calls showSettings on this activity.
     */
    private SettingPresenter presenter;

    // Opens the security card screen; the result comes back with request code 8084.
    private void openSecurityCard() {
        startActivityForResult(new Intent(this, SecurityCardActivity.class), 8084);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onRefresh2() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    public void onClick(final View view) {
    }

    /**
     * Receives the first product whose type is "10", or a blank ProductInfo3 when none matches,
     * plus maxCount exactly as the response carried it.
     */
    @Override
    public final void showSettings(ProductInfo3 pi, String maxCount) {
    }

    @Override
    public final void initViews() {
    }

}
