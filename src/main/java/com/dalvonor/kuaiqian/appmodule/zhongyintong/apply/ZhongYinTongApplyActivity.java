/*
 * Collects a card application, checks the fields in a fixed order and hands them to ApplyPresenter
 * for submission. Province and city come from a popup: the first tap on the area text asks the
 * presenter for area data, and AreaCallback passes the result to showAreas, which builds the popup
 * and opens it. Confirming in the popup stores selectedAddress and writes the names into areaText,
 * and submit validation and the submitted address read both. Success and errors come back through
 * the view methods at the end of the class.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.apply;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.service.card.CardService;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.dalvonor.kuaiqian.framework.business.util.SpecialCharFilter;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.util.KeyboardUtils;
import com.dalvonor.kuaiqian.framework.util.RegexUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.LabelEditText;
import com.dalvonor.kuaiqian.framework.widget.view.ProvinceCityPopup;
import com.dalvonor.kuaiqian.framework.widget.view.module.Address;

import java.util.List;
import java.util.Map;

/**
 * Card application form with name, mobile number, province and city from a picker, district,
 * detail address and post code.
 */
public class ZhongYinTongApplyActivity extends BaseToolBarActivity implements View.OnClickListener, ApplyContract.ApplyView{

    /**
     * Made in onCreate and used by onClick for both the area fetch and the submit.
     */
    private ApplyPresenter presenter;

    /**
     * Started for a result under request code 8100. RESULT_OK comes back only after a successful
     * submit.
     */
    public static void start(BaseActivity activity){
        activity.startActivityForResult(new Intent(activity, ZhongYinTongApplyActivity.class), 8100);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhongyingtong_apply;
    }

    /**
     * setFilters replaces any filters already on the field. SpecialCharFilter and the 32-character
     * limit become its only filters.
     */
    private static void setupInputFilter(EditText editText){
        editText.setFilters(new InputFilter[]{new SpecialCharFilter(), new InputFilter.LengthFilter(32)});
        editText.setSingleLine(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ApplyPresenter(this, CardService.getInstance());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A popup still showing when the activity is destroyed would leak its window.
        if(addressPicker != null && addressPicker.isShowing()){
            addressPicker.dismiss();
        }
    }

    /**
     * Set by the picker's OK button. Submit validation reads province[1] and city[1] from it.
     */
    Address selectedAddress;

    @Override
    public void initViews() {
        rootView = findViewById(R.id.rootView);
        setBackIcon(1);
        setTitleRes(R.string.apply_entity_card);

        confirmButton = (ImportantButton) viewFinder.findView(R.id.bt_confirm);

        nameInput = (LabelEditText) viewFinder.findView(R.id.et_name);
        phoneInput = (LabelEditText) viewFinder.findView(R.id.et_phone);
        areaText = (TextView) viewFinder.findView(R.id.tv_province_city);
        districtInput = (LabelEditText) viewFinder.findView(R.id.tv_district);
        detailInput = (LabelEditText) viewFinder.findView(R.id.et_detail);
        postCodeInput = (LabelEditText) viewFinder.findView(R.id.et_post_code);
    }

    @Override
    public void bindListeners() {
        areaText.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // Only name, district and detail get the special-character filter and the 32-character
        // limit. Phone and post code keep whatever filters the layout gives them.
        setupInputFilter(nameInput);
        setupInputFilter(districtInput);
        setupInputFilter(detailInput);
    }

    @Override
    public void onClick(View v) {
        boolean valid = false;
        switch (v.getId()) {
            case R.id.tv_province_city:
                // The first tap fetches areas, and showAreas opens the picker. Later taps only
                // toggle it. An empty result leaves areaData empty, so the next tap fetches again.
                if (areaData == null || areaData.isEmpty()) {
                    presenter.getArea();
                } else {
                    toggleAddressPicker();
                }
                break;
            case R.id.bt_confirm:
                StatAgent.onEvent(this, "shitikashenqing_tijiao");
                // Each tap shows the toast for the first failing check only, in the order name,
                // phone, phone format, area, detail, detail format, post code.
                if (TextUtils.isEmpty(nameInput.getText().toString())) {
                    ToastUtil.showShortToast(R.string.enter_name);
                } else if (TextUtils.isEmpty(phoneInput.getText().toString())) {
                    ToastUtil.showShortToast(R.string.enter_phone);
                } else if (!RegexUtil.matchesPattern("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(18[0-9])|(17[0-9])|(19[0-9]))\\d{8}$", phoneInput.getText().toString())) {
                    ToastUtil.showShortToast(R.string.format_of_phone_num_is_wrong);
                } else if (selectedAddress == null || !StringUtil.allNotEmpty(new CharSequence[]{selectedAddress.province[1], selectedAddress.city[1], districtInput.getText().toString()})) {
                    ToastUtil.showShortToast(R.string.select_province_city);
                } else if (TextUtils.isEmpty(detailInput.getText().toString().replace(" ", "").replace("\n", ""))) {
                    ToastUtil.showShortToast(getString(R.string.enter_address_detail));
                } else if(!RegexUtil.matchesPattern("^[\\sa-zA-Z0-9()/,\\-\uff08\uff09\\u4e00-\\u9fa5]+$", detailInput.getText().toString().replace("\n", ""))){
                    ToastUtil.showShortToast(R.string.format_of_address_detail_is_wrong);
                } else if (TextUtils.isEmpty(postCodeInput.getText().toString())){
                    ToastUtil.showShortToast(R.string.enter_post_code);
                } else {
                    valid = true;
                }
                if(valid){
                    StringBuilder builder = new StringBuilder();
                    // Spaces in the area text are removed and the three parts are joined with no
                    // separator. For example, "P C" + "D" + "X" gives "PCDX".
                    builder.append(areaText.getText().toString().replace(" ", ""))
                            .append(districtInput.getText().toString())
                            .append(detailInput.getText().toString());
                    // Name, phone and post code are sent exactly as typed. Only the address is
                    // assembled.
                    presenter.submit(nameInput.getText().toString(), phoneInput.getText().toString(), builder.toString(), postCodeInput.getText().toString());
                }
                break;
        }
    }

    TextView areaText;
    @Override
    public void showAreas(Map<String[], List<String[]>> data){
        // Keeping the data makes later taps on the area text toggle the popup rather than fetch
        // again.
        areaData = data;
        // A new popup is built with the fetched data on every call.
        addressPicker = new ProvinceCityPopup(this, data);
        addressPicker.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // the layout params are built but not applied to any view
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                int margin = (int) getResources().getDimension(R.dimen.dp_25);
                params.setMargins(margin, 0, margin, 0);
            }

        });
        // Cancel closes the popup and leaves any earlier selectedAddress and areaText as they
        // were.
        addressPicker.onCancelListener = new ProvinceCityPopup.CancelListener() {
            @Override
            public void onCancel() {
                addressPicker.dismiss();
            }
        };
        addressPicker.onOkListener = new ProvinceCityPopup.OkListener() {
            @Override
            public void onOk() {
                // A null province or city array shows a toast and keeps the popup open.
                Address address = addressPicker.getSelectedAddress();
                if (address.province == null || address.city == null) {
                    ToastUtil.showShortToast(getString(R.string.get_address_failed));
                } else if(!address.province[1].equals("请选择")) {
                    selectedAddress = address;
                    // The colour change sets the area text apart once a real choice has been made.
                    areaText.setTextColor(getResources().getColor(R.color.value));
                    // The space put here is stripped again when submit builds the address.
                    areaText.setText(selectedAddress.province[1] + " " + selectedAddress.city[1]);
                    addressPicker.dismiss();
                }
            }
        };
        // Since the popup is brand new and not showing, this call opens it.
        toggleAddressPicker();
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showLongToast(msg);
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showSubmitError(String msg) {
        // Area fetch failures also arrive here through AreaCallback. They are shown as the same
        // long toast that showError uses.
        ToastUtil.showLongToast(msg);
    }

    @Override
    public void onSubmitSuccess() {
        // The success event, the toast and RESULT_OK for request code 8100 all happen before the
        // activity finishes.
        StatAgent.onEvent(this, "shitikashenqing_chenggong");
        ToastUtil.showLongToast(R.string.apply_commit);
        setResult(RESULT_OK, JsonResponse.successIntent());
        finish();
    }

    private void toggleAddressPicker(){
        // Shows the picker when hidden and dismisses it when showing. Does nothing until areas
        // have loaded. The keyboard is hidden before the picker appears at the bottom of rootView.
        if(addressPicker != null && !addressPicker.isShowing()){
            KeyboardUtils.hideKeyboardForView(rootView, this);
            addressPicker.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else if(addressPicker != null){
            addressPicker.dismiss();
        }
    }

    private View rootView;

    private LabelEditText nameInput;
    private LabelEditText phoneInput;
    private LabelEditText districtInput;
    private LabelEditText detailInput;
    private LabelEditText postCodeInput;

    private ImportantButton confirmButton;

    /**
     * Null or empty until a non-empty area result arrives. onClick uses this to choose between
     * fetching and toggling.
     */
    private Map<String[], List<String[]>> areaData;
    /**
     * Null until the first showAreas call, which is why toggleAddressPicker checks it before use.
     */
    ProvinceCityPopup addressPicker;
}
