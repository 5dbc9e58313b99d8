/*
 * First step of the bank card check: a BaseStepFragment that acts as FirstStepView for a
 * FirstStepPresenter it creates with itself. The presenter's callback tasks store the fetched card
 * list on the presenter. They then call back into this fragment through showCards, showEmpty and
 * showContent.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.bankcard;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.edog.ELibrary;

import java.util.List;

public class BankCardVerifyFirstFragment extends BaseStepFragment implements BankCardVerifyContract.FirstStepView {
    static {
        ELibrary.getLibrary().i1("MTE2NA==");
    }

    /**
     * Created during field initialization, so the presenter's view reference points at this
     * fragment before any BaseStepFragment lifecycle hook runs.
     */
    private FirstStepPresenter presenter = new FirstStepPresenter(this);

    private RecyclerView cardList;
    private TextView tipView;

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final void bindViews(View view) {
    }

    private boolean loaded = false;

    @Override
    protected final void loadData() {
    }

    @Override
    protected final void setupListeners() {
    }

    @Override
    public final void showLoading() {
    }

    @Override
    public final void showEmpty() {
    }

    @Override
    public final void showCard(BankCardInfo card) {
    }

    @Override
    public final void showCards(List<BankCardInfo> cards) {
    }

    @Override
    public final void updateCard(BankCardInfo card) {
    }

    @Override
    public final int getLayoutId3() {
        return 0;
    }
}
