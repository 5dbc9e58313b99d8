/*
 * Base fragment for credit screens that combines LazyFragment with XRefreshLayout's refresh and
 * load-more callbacks, each given an empty body here. start returns null and getLayoutId2 returns
 * 0, so a subclass has to override both to supply a name and a layout, as CreditsKuailijieFragment
 * does.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.LazyFragment;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;
import com.peldavel.xrefreshlayout.XRefreshLayout;

public class CreditsRefreshLazyFragment extends LazyFragment implements XRefreshLayout.RefreshListener {
    public ScrollView scrollView;
    public XRefreshLayout refreshLayout;
    public TextView tipView;

    @Override
    public String start() {
        return null;
    }

    @Override
    protected int getLayoutId2() {
        return 0;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(View mRootView) {
    }

    @Override
    protected void initViews() {
    }

    /**
     * CreditsKuailijieFragment calls this first in its own onResponse; the base adds no handling
     * of its own.
     */
    @Override
    public void onResponse(RequestWrapper rw) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }

    static {
        ELibrary.getLibrary().i1("NTUw");
    }
}
