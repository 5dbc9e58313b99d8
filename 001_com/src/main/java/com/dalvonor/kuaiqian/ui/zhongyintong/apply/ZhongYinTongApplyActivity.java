/*
 * Collects a name, phone, region, district, street detail and post code to apply for a card, and
 * submits them through the presenter. Tapping the region field loads region data from the
 * presenter on first use. onRegionsLoaded then builds an address picker over that data and shows
 * it. A valid pick is stored in selectedAddress and shown in regionText. Confirm validates the
 * fields in a fixed order, joins region, district and detail into one address string, and submits
 * it. onSuccess returns RESULT_OK and closes; failures from either presenter call only show a
 * message.
 */
package com.dalvonor.kuaiqian.ui.zhongyintong.apply;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.jsBridge.core.handler.result.ResultIntentBuilder;
import com.dalvonor.kuaiqian.model.Address;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.KeyboardUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.AddressPickerDialog;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.LabelEditText;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lib.analytics.EventTracker;

public class ZhongYinTongApplyActivity extends BaseToolBarActivity implements RechargePresenterImpl.RechargeView, View.OnClickListener {
    /**
     * Anchor view for showing the picker popup and for hiding the soft keyboard.
     */
    private View rootView;

    TextView regionText;

    private LabelEditText nameEdit, phoneEdit;

    private LabelEditText districtEdit, detailEdit;

    private LabelEditText postCodeEdit;

    private ImportantButton confirmButton;

    private RechargePresenter presenter;

    /**
     * Stays null until a picker selection passes the checks in onSelect; confirm refuses to submit
     * while it is null.
     */
    Address selectedAddress;

    /**
     * Null or empty means regions have not been loaded yet, so a region tap triggers loadRegions
     * instead of showing the picker.
     */
    private Map<String[], List<String[]>> regionData;

    AddressPickerDialog addressPicker;

    /**
     * Applies the InputCharFilter with a 32-character cap and forces one line; setFilters replaces
     * any filters the field had before.
     */
    private static void setupInputFilters(EditText et) {
        InputFilter[] filters = new InputFilter[]{new InputValidator.InputCharFilter(), new InputFilter.LengthFilter(32)};
        et.setFilters(filters);
        et.setSingleLine(true);
    }

    /**
     * Each successful load builds a fresh picker and replaces the old reference, then shows it at
     * once, so the first region tap ends with the picker open.
     */
    @Override
    public final void onRegionsLoaded(Map<String[], List<String[]>> regionData) {
        this.regionData = regionData;

        addressPicker = new AddressPickerDialog(this, regionData);

        addressPicker.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                int padding = (int) getResources().getDimension(R.dimen.dp_25);
                layoutParams.setMargins(padding, 0, padding, 0);
            }
        });

        addressPicker.closeListener = new AddressPickerDialog.OnCloseListener() {
            @Override
            public void onClose() {
                addressPicker.dismiss();
            }
        };

        // A pick is accepted only when both province and city arrays exist and the province is not
        // the literal compared below; otherwise the picker stays open.
        addressPicker.selectListener = new AddressPickerDialog.OnSelectListener() {
            @Override
            public void onSelect() {
                Address address = addressPicker.getSelectedAddress();
                // With a missing province or city an error is shown and nothing is stored.
                if (address.province == null || address.city == null) {
                    ToastUtils.showError(getString(R.string.get_address_failed));
                    return;
                }
                // Element 1 of the province and city arrays is the text shown to the user; if the
                // province equals this literal, the pick is ignored without a message.
                if (!address.province[1].equals("请选择")) {
                    selectedAddress = address;
                    regionText.setTextColor(getResources().getColor(R.color.value));
                    // The region is shown as province and city joined by one space; the space is
                    // stripped again when the address string is built at submit.
                    regionText.setText(selectedAddress.province[1] + " " + selectedAddress.city[1]);
                    addressPicker.dismiss();
                }
            }

        };

        showAddressPicker();
    }

    @Override
    public final void onRegionsFailed(String s) {
        ToastUtils.show(s);
    }

    @Override
    public final void onSuccess() {
        EventTracker.trackEvent(this, "shitikashenqing_chenggong");
        ToastUtils.show(R.string.apply_commit);
        setResult(RESULT_OK, ResultIntentBuilder.build());
        finish();
    }

    @Override
    public final void onFailure(String s) {
        ToastUtils.show(s);
    }

    /**
     * Toggles the picker: if it is showing it is dismissed, otherwise the keyboard is hidden and
     * it is shown at the bottom of rootView. It does nothing while the picker has not been built.
     */
    private synchronized void showAddressPicker() {
        if (addressPicker == null || addressPicker.isShowing()) {
            if (addressPicker != null) {
                addressPicker.dismiss();
            }
        } else {
            KeyboardUtils.hideSoftInput(rootView, this);
            addressPicker.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Request code 8100 lets the launching activity recognise this screen's result.
     */
    public static void launchForResult(BaseActivity activity) {
        Intent intent = new Intent(activity, ZhongYinTongApplyActivity.class);
        activity.startActivityForResult(intent, 8100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new RechargePresenterImpl(this);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_zhongyingtong_apply;
    }

    @Override
    public final void initViews() {
        rootView = findViewById(R.id.rootView);
        setFeatures(1);
        setTitleRes(R.string.apply_entity_card);
        confirmButton = (ImportantButton) pageTracker.findView(R.id.bt_confirm);
        nameEdit = (LabelEditText) pageTracker.findView(R.id.et_name);
        phoneEdit = (LabelEditText) pageTracker.findView(R.id.et_phone);
        regionText = (TextView) pageTracker.findView(R.id.tv_province_city);
        districtEdit = (LabelEditText) pageTracker.findView(R.id.tv_district);
        detailEdit = (LabelEditText) pageTracker.findView(R.id.et_detail);
        postCodeEdit = (LabelEditText) pageTracker.findView(R.id.et_post_code);
    }

    @Override
    public final void initListeners() {
        regionText.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        setupInputFilters(nameEdit);
        setupInputFilters(districtEdit);
        setupInputFilters(detailEdit);
    }

    @Override
    public final void refreshData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_province_city:
                // The first tap loads regions and the picker appears from onRegionsLoaded; later
                // taps only toggle the existing picker.
                if (regionData == null || regionData.isEmpty()) {
                    presenter.loadRegions();
                } else {
                    showAddressPicker();
                }
                break;
            case R.id.bt_confirm:
                // Checks stop at the first failure, each showing its own error: name, phone
                // present, phone format, region plus district, non-blank detail, detail
                // characters, then post code.
                boolean isGo = true;
                EventTracker.trackEvent(this, "shitikashenqing_tijiao");
                if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                    ToastUtils.showError(R.string.enter_name);
                    isGo = false;
                } else if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    ToastUtils.showError(R.string.enter_phone);
                    isGo = false;
                } else if (!InputValidator.isValidPhone(phoneEdit.getText().toString())) {
                    ToastUtils.showError(R.string.format_of_phone_num_is_wrong);
                    isGo = false;
                } else if (selectedAddress == null || selectedAddress.province == null || selectedAddress.city == null
                        || !InputValidator.allNotEmpty(new String[]{selectedAddress.province[1], selectedAddress.city[1], districtEdit.getText().toString()})) {
                    // Reached when no valid pick was stored, or when province name, city name or
                    // district text is rejected by InputValidator.allNotEmpty.
                    ToastUtils.showError(R.string.select_province_city);
                    isGo = false;
                } else if (TextUtils.isEmpty(detailEdit.getText().toString().replace(" ", "").replace("\n", ""))) {
                    ToastUtils.showError(getString(R.string.enter_address_detail));
                    isGo = false;
                } else {
                    String detail = detailEdit.getText().toString();
                    detail = detail.replace("\n", "");
                    Pattern pattern = Pattern.compile("^[\\sa-zA-Z0-9()/,\\-（）\\u4e00-\\u9fa5]+$");
                    Matcher matcher = pattern.matcher(detail);
                    if (!matcher.matches()) {
                        ToastUtils.showError(R.string.format_of_address_detail_is_wrong);
                        isGo = false;
                    } else if (TextUtils.isEmpty(postCodeEdit.getText().toString())) {
                        ToastUtils.showError(R.string.enter_post_code);
                        isGo = false;
                    }
                }
                if (isGo) {
                    // The address is region text without spaces, then district, then the raw
                    // detail text. For example, region "A B", district "C" and detail "D 1" give
                    // "ABCD 1".
                    StringBuilder address = new StringBuilder();
                    address.append(regionText.getText().toString().replace(" ", "")).append(
                            districtEdit.getText().toString()).append(detailEdit.getText().toString());

                    presenter.submitApplication(nameEdit.getText().toString(),
                            phoneEdit.getText().toString(),
                            address.toString(), postCodeEdit.getText().toString());
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A picker still showing is dismissed so its popup is not left attached to the destroyed
        // activity's window.
        if (addressPicker != null && addressPicker.isShowing()) {
            addressPicker.dismiss();
        }
    }
}
