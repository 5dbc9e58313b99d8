package com.dalvonor.kuaiqian.appmodule.msgcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalvonor.kuaiqian.appmodule.financialaccount.fragment.RefreshLazyFragment;
import com.dalvonor.kuaiqian.appmodule.msgcenter.adapter.MessageAdapter;
import com.dalvonor.kuaiqian.data.db.dao.MessageRecord;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.msgcenter.msglist.MsgListActivity;
import com.dalvonor.kuaiqian.data.model.IndexCallback;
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
        adapter.items.clear();
        adapter.items.addAll(messages);
        adapter.lastTime = System.currentTimeMillis();
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showEmpty() {
        findView(R.id.ll_empty).setVisibility(View.VISIBLE);
        ((android.widget.TextView) findView(R.id.tv_empty)).setText(R.string.has_no_msg);
    }

    @Override
    public final boolean isEmpty() { return adapter.getItemCount() == 0; }

    @Override
    public final void showList() {
        findView(R.id.ll_empty).setVisibility(View.GONE);
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void hideLoading() {
        hideProgress();
    }

    @Override
    public Context getContext() {
        return getActivity();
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
        loaded = true;
        presenter.refresh();
    }

    @Override
    public final void initView(View rootView) {
        super.initView(rootView);
        adapter = new MessageAdapter(getContext(), new IndexCallback() {
            @Override
            public void onIndexSelected(int index) {
                openCategory(index);
            }
        });
        recyclerView.setAdapter(adapter);
        presenter.loadMessages();
    }

    /** Opens the messages of the category tapped; coming back shows the counts again. */
    private void openCategory(int position) {
        if (position >= 0 && position < adapter.items.size()) {
            Intent intent = new Intent(getContext(), MsgListActivity.class);
            intent.putExtras(MsgListActivity.newIntent(adapter.items.get(position)));
            startActivityForResult(intent, 1000);
        }
    }

    @Override
    public void onStop() {
        // Android requires the super call in each lifecycle override. Leaving it out throws
        // SuperNotCalledException.
        super.onStop();
        loaded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.uiHandler.removeCallbacks(presenter.reloadTask);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passing the result to super lets the base class handle it as well.
        super.onActivityResult(requestCode, resultCode, data);
        presenter.loadMessages();
    }

    @Override
    public final void hideRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MsgCenterPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            lazyLoad();
        }
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }
}
