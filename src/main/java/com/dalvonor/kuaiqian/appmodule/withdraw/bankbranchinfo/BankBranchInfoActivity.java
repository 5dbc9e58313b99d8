/*
 * Bank branch screen that serves as BankBranchInfoContract.BankBranchInfoView. Through it, the
 * query callback in BankBranchInfoPresenter$1 pushes the region map, the stored address, a
 * province and city label and the selected indices. It is also its own click listener. It holds
 * state for an AddressPickerWindow, a search EditText with its TextWatcher, the chosen PaymentType
 * and BankCardInfo, and the selected region.
 */
package com.dalvonor.kuaiqian.appmodule.withdraw.bankbranchinfo;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;
import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.dalvonor.kuaiqian.framework.widget.view.AddressPickerWindow;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.module.Address;
import com.edog.ELibrary;

import java.util.List;
import java.util.Map;

public class BankBranchInfoActivity extends BaseToolBarActivity implements View.OnClickListener, BankBranchInfoContract.BankBranchInfoView {
    private Address address;
    private String bankName;
    private CustomDialog loadingDialog;
    private ImportantButton confirmButton;
    private ImageView clearButton;
    private BankCardInfo bankInfo;
    private LinearLayout headerLayout;
    private PaymentType paymentType;
    private RelativeLayout rootLayout;
    private NetworkImageView logoView;
    private TextView titleView;
    private TextView selectedText;
    private AddressPickerWindow popupWindow;
    private LinearLayout searchLayout;
    private EditText searchInput;
    private String cityName;
    private String[] regionNames;
    private boolean hasSelection;
    private BankBranchInfoPresenter presenter;
    /**
     * A new watcher is created for each activity instance; its three callbacks leave the typed
     * text as it is.
     */
    private TextWatcher searchWatcher = new TextWatcher() {
        static {
            ELibrary.getLibrary().i1("MTM2MQ==");
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public final void afterTextChanged(Editable s) {
        }
    };

    static {
        // Runs once at class initialization, before any instance exists.
        ELibrary.getLibrary().i1("MTM2Mw==");
    }

    private String[] getRegionNames() {
        return null;
    }

    private void refreshAddress() {
    }

    @Override
    protected final void initViews() {
    }

    @Override
    protected final void initListeners() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    public final void showAddress(Address address) {
    }

    @Override
    public final void setSelectedIndex(int selectedProvinceIndex, int selectedCityIndex) {
    }

    @Override
    public final void showBranchName(String branchName) {
    }

    @Override
    public final void showRegionMap(Map<String[], List<String[]>> map) {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected final void loadData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
