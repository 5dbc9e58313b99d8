/*
 * Base lazy-loading fragment that also listens to an XRefreshLayout and exposes its status text,
 * refresh layout and scroll view to subclasses. Its hooks are empty or return defaults, and
 * getResString is its one helper.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.LazyFragment;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;
import com.peldavel.xrefreshlayout.XRefreshLayout;

public class CreditsRefreshLazyFragment extends LazyFragment implements XRefreshLayout.RefreshListener {


    public TextView statusText;
    public XRefreshLayout refreshLayout;
    public ScrollView scrollView;

    static {
        ELibrary.getLibrary().i1("OTMy");
    }


    @Override
    protected void initView(View contentView) {
    }

    /** A string resource of the app, by id. */
    protected final String getResString(int resId) {
        // Fragment.getResources needs the fragment to be attached, so call this only between
        // attach and detach.
        return getResources().getString(resId);
    }

    @Override
    public String getPageName() {
        // Subclasses override these defaults; CreditsKuailijieFragment supplies its own page name
        // and layout.
        return null;
    }

    @Override
    public int setLayoutResId() {
        return 0;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onResponse(BaseResponse response) {
        super.onResponse(response);
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }
}
