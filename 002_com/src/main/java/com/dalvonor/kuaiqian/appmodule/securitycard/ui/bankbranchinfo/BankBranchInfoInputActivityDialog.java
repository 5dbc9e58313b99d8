/*
 * Android screen built on BaseActivity that serves as its own click listener and as the
 * PatternView a PatternPresenter reports to. After a region reply, BankBranchInfoPresenter$1 first
 * calls setRegions with the full map. It then calls setAddressText and setAddress when an earlier
 * choice is found, and finally calls setSelection. onCreate hands the saved state to BaseActivity
 * first, which Android requires of activity subclasses.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.bankbranchinfo;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.widget.view.ProvinceCityPopup;
import com.dalvonor.kuaiqian.framework.widget.view.module.Address;
import com.edog.ELibrary;

import java.util.List;
import java.util.Map;

public class BankBranchInfoInputActivityDialog extends BaseActivity implements View.OnClickListener, PatternPresenter.PatternView {
    private Address address;
    private BankCard branchItem;
    private TextView cityText;
    private String[] cityParts;
    private View contentView;
    private LinearLayout layoutContainer;
    private PatternPresenter.PatternPresenterImpl presenter;
    private ProvinceCityPopup pickerPopup;
    private EditText searchInput;
    private int selectedIndex;
    private String selectedCode;
    private TextView branchText;
    private View titleView;
    private TextWatcher searchWatcher = new TextWatcher() {
        static {
            ELibrary.getLibrary().i1("MTIyMg==");
        }

        @Override
        public final void afterTextChanged(Editable editable) {
        }

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }
    };

    static {
        ELibrary.getLibrary().i1("MTIyMw==");
    }

    private void setStep(int step) {
    }

    @Override
    public final void showLoading() {
    }

    /**
     * Receives the key's position in the presenter's key list and the item's position in that
     * key's list; both are 0 when no earlier choice is restored.
     */
    @Override
    public final void setSelection(int firstIndex, int secondIndex) {
    }

    @Override
    public final void setAddress(Address address) {
    }

    /**
     * Each key and each list item is a {code, name} pair: index 0 is matched against stored codes,
     * and index 1 is the name shown.
     */
    @Override
    public final void setRegions(Map<String[], List<String[]>> map) {
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void setAddressText(String str) {
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
