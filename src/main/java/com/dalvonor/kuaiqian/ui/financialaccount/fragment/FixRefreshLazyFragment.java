/*
 * LazyFragment that inflates simple_refresh_recycle_view, keeps its RecyclerView in a public field
 * and reads the scaled touch slop in initViews. Its load and data hooks are empty.
 */
package com.dalvonor.kuaiqian.ui.financialaccount.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewConfiguration;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.LazyFragment;

public class FixRefreshLazyFragment extends LazyFragment {

    public RecyclerView recyclerView;
    private int touchSlop;

    @Override
    protected final void loadData() {

    }

    @Override
    protected final void initData(Bundle savedInstanceState) {

    }

    @Override
    protected final void initViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.simple_refresh_recycle_view;
    }
}
