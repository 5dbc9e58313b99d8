/*
 * A LazyFragment subclass with a public RecyclerView and a private index. Its layout id and its
 * three init methods are final, so subclasses cannot override them.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.context.LazyFragment;
import com.edog.ELibrary;

public class FixRefreshLazyFragment extends LazyFragment {

    public RecyclerView recyclerView;

    static {
        ELibrary.getLibrary().i1("ODA2");
    }

    @Override
    protected final int getLayoutId2() {
        return 0;
    }

    @Override
    protected final void initViews() {
    }

    @Override
    protected final void initData(Bundle savedInstanceState) {
    }

    @Override
    protected final void initView(View view) {
    }

    private int index;
}
