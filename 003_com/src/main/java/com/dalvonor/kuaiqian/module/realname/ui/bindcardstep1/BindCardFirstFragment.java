/*
 * Fragment for the first bind card step, implementing BindCardStepContract.StepView. A
 * StepPresenter can push a bank name, card type, hint, tip or error into it, toggle the next
 * button, hide loading, or move the flow to the next step. Card number input goes through an
 * EditText watched by a TextWatcher that keeps its own state between callbacks. The fragment
 * handles clicks itself, and onAttach ties it to its host BindCardActivity.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep1;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.widget.dialog.LoadingDialog;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.module.realname.ui.BindCardActivity;
import com.edog.ELibrary;

public class BindCardFirstFragment extends BaseFragment implements View.OnClickListener, BindCardStepContract.StepView {
    private TextView bankNameView;
    /**
     * Stays null until onAttach runs, so it must not be read earlier in the fragment lifecycle.
     */
    private BindCardActivity activity = null;
    private ImportantButton nextButton;
    private EditText cardNumberInput;
    private TextView hintText;
    private ImageView bankIconView;
    private TextView tipView;
    /**
     * The watcher keeps state across its three callbacks: selfChange starts false, lastText starts
     * empty, and start is an int held between calls. All of this belongs to this one fragment
     * instance.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        boolean selfChange = false;
        private String lastText = "";
        int start;

        static {
            ELibrary.getLibrary().i1("MjY2MQ==");
        }

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public final void afterTextChanged(Editable editable) {
        }
    };
    private TextView titleView;
    private View rootView;
    private LoadingDialog loadingDialog;
    private TextView errorView;
    /**
     * Presenter side of BindCardStepContract, paired with this fragment as its StepView.
     */
    private BindCardStepContract.StepPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MjY2NA==");
    }

    @Override
    public final String getTagName() {
        return null;
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void setButtonEnabled(boolean z) {
    }

    @Override
    public final void showBankName(String str) {
    }

    @Override
    public final void showCardType(String str) {
    }

    @Override
    public final void showError(String str) {
    }

    @Override
    public final void showHint(String str) {
    }

    @Override
    public final void showTip(String str) {
    }

    @Override
    public final void toNextStep() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return null;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onAttach(Activity activity) {
        // super.onAttach runs first, as Android requires. The cast then throws ClassCastException
        // if the fragment is attached to any activity other than BindCardActivity.
        super.onAttach(activity);
        this.activity = (BindCardActivity) activity;
    }
}
