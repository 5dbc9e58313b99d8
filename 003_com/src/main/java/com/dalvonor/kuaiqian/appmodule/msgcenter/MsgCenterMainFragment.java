package com.dalvonor.kuaiqian.appmodule.msgcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalvonor.kuaiqian.appmodule.financialaccount.fragment.RefreshLazyFragment;
import com.dalvonor.kuaiqian.appmodule.msgcenter.adapter.MessageAdapter;
import com.dalvonor.kuaiqian.data.db.dao.MessageRecord;
import com.edog.ELibrary;

import java.util.List;

/**
 * Message-centre screen. It implements View2, so the presenter and the load callback can drive it
 * through the contract.
 */
public class MsgCenterMainFragment extends RefreshLazyFragment implements MsgCenterContract.View2 {
    private MsgCenterPresenter presenter;
    private MessageAdapter adapter;
    private boolean loaded = false;

    static {
        // Runs once, when the class is first loaded and before any instance exists. The argument
        // is passed as it stands.
        ELibrary.getLibrary().i1("ODg2");
    }

    @Override
    public final void showMessages(List<MessageRecord> messages) {
    }

    @Override
    public final void showEmpty() {
    }

    @Override
    public final boolean isEmpty() { return false; }

    @Override
    public final void showList() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public final String getPageName() {
        return null;
    }

    public final void handleError(int errorNo) {
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
    }

    protected final void lazyLoad() {
    }

    @Override
    public final void initView(View rootView) {
    }

    @Override
    public void onStop() {
        // Android requires the super call in each lifecycle override. Leaving it out throws
        // SuperNotCalledException.
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passing the result to super lets the base class handle it as well.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void hideRefresh() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
    }
}
