/*
 * First step of a person-to-person transfer: the fragment holds the amount field, the next button
 * and an avatar view, and owns a TransferFirstPresenter built with itself as the view. Because it
 * implements TransferFirstView, the presenter's task can hand back a screened payee through
 * onPayeeLoaded. The nested $1 to $6 listener classes reach its private fields and module API
 * through the static access methods. Layout, view binding, listeners and data loading are supplied
 * as BaseStepFragment hooks.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.firststep;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.data.model.CardDetail;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.edog.ELibrary;

public class C2CTransferFirstFragment extends BaseStepFragment
        implements TransferFirstContract.TransferFirstView {

    private EditText amountInput;
    private ImportantButton nextButton;
    private ImageView avatarView;
    /**
     * Built during construction with this fragment as its view; typed as AccountCheckCallback, so
     * the fragment's code sees only onAccountChecked.
     */
    private TransferFirstContract.AccountCheckCallback presenter = new TransferFirstPresenter(this);

    static {
        ELibrary.getLibrary().i1("MTMyMw==");
    }

    /**
     * Static accessors let the nested listener classes, which hold only a fragment reference, read
     * private fields that plain outside code cannot.
     */
    static ImportantButton access$3400(C2CTransferFirstFragment fragment) {
        return fragment.nextButton;
    }

    static EditText access$3600(C2CTransferFirstFragment fragment) {
        return fragment.amountInput;
    }

    static TransferFirstContract.AccountCheckCallback access$3700(C2CTransferFirstFragment fragment) {
        return fragment.presenter;
    }

    /**
     * Exposes the module API inherited from BaseStepFragment to the same nested classes.
     */
    static ModuleAPI access$3800(C2CTransferFirstFragment fragment) {
        return fragment.getModuleApi();
    }

    public static BaseStepFragment newInstance() {
        return null;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final void bindViews(View view) {}

    @Override
    public final void onPayeeLoaded(CardDetail card) {}

    @Override
    protected final void setupListeners() {}

    @Override
    public final int getStepIndex() {
        return 0;
    }

    @Override
    protected final void loadData() {}
}
