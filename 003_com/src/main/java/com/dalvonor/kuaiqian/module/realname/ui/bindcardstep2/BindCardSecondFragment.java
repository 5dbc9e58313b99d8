/*
 * Second card-binding screen, a fragment that serves as the SecondView of a BindCardSecondContract
 * presenter, as the click handler for its views and as the handler for TextLinkSpan link taps. It
 * keeps its input fields, clear icons, bank and area widgets, picker windows and dialog, plus the
 * chosen address, bank code, card number and a card-valid flag. Listener classes declared beside
 * it reach these private fields only through the static access$ methods, which either read a field
 * or set one and return the value just stored.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep2;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;
import com.dalvonor.kuaiqian.framework.widget.view.AddressPickerWindow;
import com.dalvonor.kuaiqian.framework.widget.view.DatePickerWindow;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.TextLinkSpan;
import com.dalvonor.kuaiqian.framework.widget.view.module.Address;
import com.dalvonor.kuaiqian.module.realname.R;
import com.dalvonor.kuaiqian.module.realname.ui.BindCardActivity;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fills three roles at once, so the same instance can be registered as a View.OnClickListener,
 * passed as a TextLinkSpan.OnLinkClickListener, and handed to the presenter as its SecondView.
 */
public class BindCardSecondFragment extends BaseFragment implements View.OnClickListener,
        TextLinkSpan.OnLinkClickListener, BindCardSecondContract.SecondView {

    private String defaultBankCode = "99999999";

    private String defaultCardType = "99999";

    private BindCardActivity activity;

    private BindCardSecondContract.Presenter presenter;

    private View rootView;

    private LinearLayout container;

    private EditText cardNoEdit, nameEdit, smsEdit, phoneEdit, addressEdit;

    private ImageView clearCardIcon, clearNameIcon, clearPhoneIcon, clearSmsIcon;

    private ImageView arrowIcon;

    private NetworkImageView bankLogo;

    private ImportantButton nextButton;

    private TextView bankNameText, hintText, addressText, cardTypeText, areaText;

    private DatePickerWindow datePicker;

    /**
     * Explicitly null until a dialog is created; access$5100 returns it as is, so callers must
     * handle null.
     */
    private AlertDialog dialog = null;

    private AddressPickerWindow addressPicker;

    private RelativeLayout bankLayout, phoneLayout, address, addressLayout, areaLayout, cardTypeLayout;

    private int maxLength;

    /**
     * Chosen address, written by listeners through access$3600 and read back through access$5300;
     * null until first set.
     */
    private Address selectedAddress;

    private HashMap<String, String> bankMap;

    /**
     * Created empty with the instance, so the bank and area lists are never null before data
     * arrives, unlike bankMap, which starts null.
     */
    private List<String[]> bankList = new ArrayList<String[]>();

    private String[] areaItems;

    private List<String[]> areaList = new ArrayList<String[]>();

    private int cardLength;

    private String bankCode;

    private String cardNo;

    /**
     * Starts true; listeners overwrite it through access$3800.
     */
    private boolean cardValid = true;

    /**
     * Package-visible focus listener created once per fragment instance during field
     * initialization.
     */
    View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener(){
        static {
            ELibrary.getLibrary().i1("MjY2OA==");
        }

        @Override
        public final void onFocusChange(View v, boolean hasFocus) {
        }
    };

    /**
     * Text watchers for the address and area fields, built together with the fragment like the
     * focus listener.
     */
    private SimpleTextWatcher addressWatcher = new SimpleTextWatcher(){
        static {
            ELibrary.getLibrary().i1("MjY3MQ==");
        }

        @Override
        public final void afterTextChanged(Editable s) {
        }
    };

    private SimpleTextWatcher areaWatcher = new SimpleTextWatcher(){
        static {
            ELibrary.getLibrary().i1("MjY3Mg==");
        }

        @Override
        public final void afterTextChanged(Editable s) {
        }
    };

    static {
        // Runs once for the class, before the first fragment instance is constructed.
        ELibrary.getLibrary().i1("MjY3Nw==");
    }

    /**
     * The framework re-creates fragments through a no-argument constructor, so this one must stay
     * public and parameterless.
     */
    public BindCardSecondFragment() {
    }

    static ImageView access$3400(BindCardSecondFragment fragment) {
        return fragment.clearNameIcon;
    }

    /**
     * Setter bridge that stores the address and returns that same value, so a caller can assign it
     * and use it in one expression, for example passing the result straight on to a view.
     */
    static Address access$3600(BindCardSecondFragment fragment, Address address) {
        fragment.selectedAddress = address;
        return address;
    }

    /**
     * Static bridge to textOf, letting listener classes read an EditText without holding an
     * instance of this fragment.
     */
    static String access$3700(EditText text) {
        return textOf(text);
    }

    /**
     * Stores the validity flag and returns it, in the same way as access$3600.
     */
    static boolean access$3800(BindCardSecondFragment fragment, boolean valid) {
        fragment.cardValid = valid;
        return valid;
    }

    static EditText access$3900(BindCardSecondFragment fragment) {
        return fragment.nameEdit;
    }

    private String readText(EditText editText){
        return null;
    }

    static ImageView access$4000(BindCardSecondFragment fragment) {
        return fragment.clearPhoneIcon;
    }

    private static String textOf(EditText editText) {
        return null;
    }

    static EditText access$4100(BindCardSecondFragment fragment) {
        return fragment.phoneEdit;
    }

    static ImageView access$4200(BindCardSecondFragment fragment) {
        return fragment.clearSmsIcon;
    }

    static EditText access$4300(BindCardSecondFragment fragment) {
        return fragment.smsEdit;
    }

    static EditText access$4400(BindCardSecondFragment fragment) {
        return fragment.cardNoEdit;
    }

    static ImageView access$4500(BindCardSecondFragment fragment) {
        return fragment.clearCardIcon;
    }

    private void resetFields() {
    }

    /**
     * Lets listener classes trigger resetFields, which is private.
     */
    static void access$4600(BindCardSecondFragment fragment) {
        fragment.resetFields();
    }

    static RelativeLayout access$4700(BindCardSecondFragment fragment) {
        return fragment.addressLayout;
    }

    static AddressPickerWindow access$4900(BindCardSecondFragment fragment) {
        return fragment.addressPicker;
    }

    static DatePickerWindow access$5000(BindCardSecondFragment fragment) {
        return fragment.datePicker;
    }

    static AlertDialog access$5100(BindCardSecondFragment fragment) {
        return fragment.dialog;
    }

    /**
     * Does nothing unless the fragment is attached, because getResources needs a host. When
     * attached, it builds FrameLayout params with width -1 (MATCH_PARENT), height -2
     * (WRAP_CONTENT) and gravity 17, the value of Gravity.CENTER.
     */
    static void access$5200(BindCardSecondFragment fragment) {
        if (fragment.isAdded()) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
            params.gravity = 17;
            // getDimension returns pixels as a float and the cast truncates, so if the dimension
            // resolves to 37.5 px the margin becomes 37.
            int margin = (int) fragment.getResources().getDimension(R.dimen.dp_25);
            // Applies the margin to the left and right sides only, leaving top and bottom at zero.
            params.setMargins(margin, 0, margin, 0);
        }
    }

    static Address access$5300(BindCardSecondFragment fragment) {
        return fragment.selectedAddress;
    }

    static TextView access$5400(BindCardSecondFragment fragment) {
        return fragment.addressText;
    }

    /**
     * Exposes the presenter to listener classes, which cannot reach the private field directly.
     */
    static BindCardSecondContract.Presenter access$5500(BindCardSecondFragment fragment) {
        return fragment.presenter;
    }

    static TextView access$5600(BindCardSecondFragment fragment) {
        return fragment.areaText;
    }

    @Override
    public final String getPageName() {
        return null;
    }

    @Override
    public final void showInfo(String realName, String cardNo) {
    }

    @Override
    public final void showCardInfo(String provinceName, String cityName, String townName) {
    }

    @Override
    public final void showBanks(Map<String[], List<String[]>> map, String defaultCode, String scope) {
    }

    @Override
    public final void showAreaPicker() {
    }

    @Override
    public final void showSmsSent(String phone) {
    }

    @Override
    public final void showAddress(String province, String city, String town) {
    }

    @Override
    public final void onBindSuccess() {
    }

    @Override
    public final void showTip(String message) {
    }

    @Override
    public final void clearInput() {
    }

    @Override
    public final void onLinkClicked(String tag) {
    }

    @Override
    public final void onNext() {
    }

    public final void refresh(){
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

}
