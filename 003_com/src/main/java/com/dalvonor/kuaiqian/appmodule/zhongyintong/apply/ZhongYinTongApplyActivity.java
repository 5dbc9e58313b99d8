/*
 * Toolbar activity for a card application. The user fills in name, ID, card, phone and bank fields
 * and picks an address from an AddressPickerWindow. As ZhongYinTongApplyContract.ApplyView, it
 * receives area data from AreaListCallback through showAreas and the success signal from
 * ApplySubmitCallback through onApplySuccess. Each arrives only while the presenter still holds
 * this view. ApplyAddressChangeListener, ApplyConfirmListener and ApplyDismissListener each keep a
 * reference to this activity for the picker and popup events.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.apply;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.widget.view.AddressPickerWindow;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.LabelEditText;
import com.dalvonor.kuaiqian.framework.widget.view.module.Address;
import com.edog.ELibrary;

import java.util.List;
import java.util.Map;

public class ZhongYinTongApplyActivity extends BaseToolBarActivity implements View.OnClickListener, ZhongYinTongApplyContract.ApplyView {

    static {
        ELibrary.getLibrary().i1("MTM3OA==");
    }

    private LabelEditText nameInput;
    private LabelEditText idInput;
    private LabelEditText cardInput;
    private LabelEditText phoneInput;
    private LabelEditText bankInput;
    private TextView addressText;
    private View addressContainer;
    private ImportantButton submitButton;
    private ZhongYinTongApplyPresenter presenter;
    /**
     * Keys are String arrays, which use identity equals and hashCode. A get with a new array of
     * equal contents therefore finds nothing, so walk the entries instead.
     */
    private Map<String[], List<String[]>> areaData;
    private AddressPickerWindow addressPicker;
    private Address selectedAddress;

    public static void start(BaseActivity context) {

    }


    private static void clearText(EditText editText) {

    }

    // Full-width, centered layout params with 25dp horizontal margins
    private void prepareDialogLayout() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        // getDimension returns pixels as a float for the current density, and the cast truncates.
        // For example, 25dp at density 2.75 gives 68.75, which becomes 68.
        int margin = (int) getResources().getDimension(R.dimen.dp_25);
        params.setMargins(margin, 0, margin, 0);
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Override
    protected void onDestroy() {

    }

    @Override
    public final void showAreas(Map<String[], List<String[]>> area) {

    }

    @Override
    public final void showLoading() {

    }

    @Override
    public final void dismissLoading() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public final void refresh() {

    }

    private void initPicker() {

    }

    @Override
    public final void showApplyMessage(String message) {
    }

    @Override
    public final void showError(String message) {

    }

    @Override
    public final void onApplySuccess() {

    }
}
