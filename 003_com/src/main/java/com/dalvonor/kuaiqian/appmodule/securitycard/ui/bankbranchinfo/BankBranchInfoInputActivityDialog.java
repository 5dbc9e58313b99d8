/*
 * Screen for picking a bank branch by city. It implements the branch-info view contract so the
 * presenter can push in the city-to-branch map, the chosen address, the branch label and the
 * selected positions. It holds the input, result and picker widgets, the bank card being edited
 * and the presenter. It handles clicks, back presses and picker confirmation itself, and a
 * TextWatcher follows changes to the search text.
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
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.widget.view.AddressPickerWindow;
import com.dalvonor.kuaiqian.framework.widget.view.module.Address;
import com.edog.ELibrary;

import java.util.List;
import java.util.Map;

public class BankBranchInfoInputActivityDialog extends BaseActivity implements View.OnClickListener, BankBranchInfoContract.BankBranchInfoView
{
    private BankCardInfo bankModel; // 银行卡信息

    private EditText keywordInput;

    private View branchContainer;

    private View cityContainer;

    private TextView cityText;

    private TextView branchText;

    private LinearLayout resultLayout;

    private String selectedCode;

    private AddressPickerWindow pickerWindow;

    private BankBranchInfoContract.BankBranchInfoPresenter presenter;

    // 维护选中项
    private int selectedIndex;

    /**
     * Area name parts, in the same String[] form that the presenter's buildAreaNames returns and
     * saveArea accepts.
     */
    private String[] areaParts;

    private Address address;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
    }

    @Override
    public final void onConfirm() {
    }

    private void resetPicker(final int index) {
    }

    @Override
    public final void setSelectedPosition(final int cityIndex, final int branchIndex) {
    }

    @Override
    public final void showBranchName(final String name) {
    }

    @Override
    public final void showAddress(final Address address) {
    }

    /**
     * Each key is a city array whose [0] is matched against the saved area and whose [1] is the
     * shown name, and it maps to that city's branch arrays, which have the same shape.
     */
    @Override
    public final void showBranches(final Map<String[], List<String[]>> branches) {
    }

    @Override
    public final void onRefresh() { }

    @Override
    public final void dismissPicker() {
    }

    @Override
    public void onClick(final View view) {
    }

    /**
     * 输入框变化的监听
     */
    private TextWatcher searchWatcher = new TextWatcher() {
        static {
            ELibrary.getLibrary().i1("OTk5");
        }

        @Override
        public final void beforeTextChanged(final CharSequence s, final int start, final int count,
                                            final int after) {

        }

        @Override
        public final void onTextChanged(final CharSequence s, final int start, final int before,
                                        final int count) {
        }

        @Override
        public final void afterTextChanged(final Editable s) {
        }
    };

    @Override
    public void onBackPressed() {
    }

    static {
        // Runs once when the class is first loaded.
        ELibrary.getLibrary().i1("MTAwMA==");
    }

}
