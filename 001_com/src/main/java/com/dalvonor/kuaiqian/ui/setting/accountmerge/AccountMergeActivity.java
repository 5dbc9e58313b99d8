/*
 * Runs account merge as a two-step wizard: a verification step followed by a password-setting
 * step. Both steps are built from one AccountMergeDialog that initViews loads. Each step reports
 * completion through onData. The activity picks the next step from the fragment back stack size.
 * After the last step it resets the shared state, posts ACCOUNT_MERGE_SUCCESS on the EventBus and
 * finishes with RESULT_OK. Back presses pop one step, or close the activity from the first step,
 * and onHide closes it with result -3.
 */
package com.dalvonor.kuaiqian.ui.setting.accountmerge;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.core.EventCodes;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.ui.base.BackStackLazyFragment;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.setting.accountmerge.fragment.FFFactorsVerifyFragment;
import com.dalvonor.kuaiqian.ui.setting.accountmerge.fragment.WDFactorsSetFragment;
import com.dalvonor.kuaiqian.utils.CollectionUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户升级
 */
public class AccountMergeActivity extends BaseToolBarActivity implements BackStackLazyFragment.FragmentListener
{
    private FragmentManager fragmentManager;

    /**
     * Shared merge state handed to both steps; its stateInfo supplies their flags and is reset
     * once the whole flow succeeds.
     */
    private AccountMergeDialog mergeState;

    /**
     * Ordered wizard steps; a step's position equals the back stack entry count just before it is
     * shown.
     */
    private List<BackStackLazyFragment> steps = null;

    @Override
    public final void initViews()
    {
        fragmentManager = getSupportFragmentManager();
        mergeState = new AccountMergeDialog();
        mergeState.load();
    }

    @Override
    public final void initListeners()
    {

    }

    @Override
    public final void refreshData()
    {
        // Needs mergeState from initViews, because each newInstance reads stateInfo and copies its
        // flags once, at construction.
        steps = new ArrayList<BackStackLazyFragment>(2);
        steps.add(FFFactorsVerifyFragment.newInstance(this, mergeState));
        steps.add(WDFactorsSetFragment.newInstance(this, mergeState));

        if (!CollectionUtils.isEmpty(steps)) {
            showFragment(steps.get(0));
        }
    }

    @Override
    protected final int getLayoutId()
    {
        return R.layout.activity_account_merge;
    }

    private void showFragment(BackStackLazyFragment fragment)
    {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Each shown step adds exactly one back stack entry, which keeps the entry count usable as
        // the next step index in onData.
        transaction.addToBackStack(fragment.getClass().getSimpleName());
        transaction.replace(R.id.fl_container, fragment);
        // Allows committing even after the activity state has been saved, accepting that the
        // transaction may be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed()
    {
        onShow();
    }

    @Override
    public final void onShow()
    {
        // With one entry only the first step is on screen, so popping would leave an empty
        // container; the activity finishes instead.
        if (fragmentManager.getBackStackEntryCount() <= 1) {
            finish();
        }
        else {
            fragmentManager.popBackStack();
        }
    }

    @Override
    public final void onData(Bundle bundle)
    {
        // After step one the count is 1, so steps.get(1) is shown; after step two the count is 2,
        // which is not below the size of 2, so the flow completes.
        int index = fragmentManager.getBackStackEntryCount();
        if (index < steps.size()) {
            showFragment(steps.get(index));
        }
        else {
            mergeState.stateInfo.reset();
            EventBus.getDefault().post(EventCodes.Event.ACCOUNT_MERGE_SUCCESS);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onHide()
    {
        // Custom result code -3 tells the caller the user chose not to upgrade, distinct from
        // RESULT_OK.
        setResult(-3);
        finish();
    }

    @Override
    public void onTaskError(String t, BaseResponse response)
    {
        super.onTaskError(t, response);
    }

    @Override
    public void onTaskSuccess(BaseResponse response)
    {
        super.onTaskSuccess(response);
    }
}
