package com.dalvonor.kuaiqian.appmodule.msgcenter.msglist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.financialaccount.fragment.RefreshLazyFragment;
import com.dalvonor.kuaiqian.appmodule.msgcenter.adapter.PreviewAdapter;
import com.dalvonor.kuaiqian.data.db.dao.CategoryRecord;
import com.dalvonor.kuaiqian.data.model.IndexCallback;
import com.dalvonor.kuaiqian.framework.business.oms2.PageLauncher;
import com.edog.ELibrary;

/**
 * View side of MsgListContract for one message category, driven by MsgListPresenter.
 */
public class MsgListFragment extends RefreshLazyFragment implements MsgListContract.MsgListView {
    private MsgListPresenter presenter;
    private String categoryId;
    private PreviewAdapter adapter;

    protected final void initViews(View view) {
        adapter = new PreviewAdapter(getContext(), new IndexCallback() {
            @Override
            public void onIndexSelected(int index) {
                MsgListFragment.this.onIndexSelected(index);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacingDecoration(getContext()));
        recyclerView.setOnTouchListener(new MsgListFragment$1(this));
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        initViews(contentView);
    }

    @Override
    public void onLazyLoad() {
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoryId = getArguments() != null ? getArguments().getString("categoryId") : null;
        presenter = new MsgListPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void initData(Bundle savedInstanceState) {

    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public final void showLoading() {
    }

    @Override
    public final void hideLoading() {
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoadingMore(false);
    }

    @Override
    public final void showEmptyView() {
        findView(R.id.ll_empty).setVisibility(View.VISIBLE);
        ((android.widget.TextView) findView(R.id.tv_empty)).setText(R.string.has_no_msg);
    }

    /**
     * The presenter passes true while more messages can follow, after a refresh or a page.
     */
    @Override
    public final void setLoadMoreEnabled(boolean enabled) {
        refreshLayout.setPullLoadMoreEnable(enabled);
        refreshLayout.setHasLoadOver(!enabled);
    }

    /**
     * Receives the item count from before the latest page was appended, or 0 after a refresh.
     */
    @Override
    public final void setFooterState(int state) {

    }

    @Override
    public final PreviewAdapter getDataModel() {
        return adapter;
    }

    /**
     * The result decides whether the presenter re-enables load-more or calls showNoMoreData.
     */
    @Override
    public final boolean showFooter() {
        return adapter.getItemCount() > 0;
    }

    @Override
    public final void hideFooter() {
    }

    @Override
    public final String getCategoryId() {
        return categoryId;
    }

    /**
     * A non-blank value replaces the presenter's cursor after each page; a blank one keeps the old
     * cursor.
     */
    @Override
    public final String getNextCursor() {
        return presenter.nextCursor;
    }

    @Override
    public final void setLastUpdateTime(long time) {
        refreshLayout.setRefreshTime(time);
    }

    /**
     * Passed as the filter to the record query that follows a non-empty refresh.
     */
    @Override
    public final String getQueryKey() {
        return null;
    }

    @Override
    public void onRefresh() {
        presenter.setFilter(categoryId, null);
    }

    @Override
    public void onLoadMore() {
        presenter.setFilter(categoryId, getNextCursor());
    }

    protected final void onRefreshStart() {

    }

    public final void loadData() {
        presenter.setFilter(categoryId, null);
    }

    public final String start() {
        return null;
    }


    @Override
    public final void showNoMoreData() {
        refreshLayout.setHasLoadOver(true);
    }

    /** Reading a message sends the read, marks it read and opens its address. */
    public final void onIndexSelected(int index) {
        CategoryRecord message = adapter.getItem(index);
        presenter.read(message);
        if (message != null) {
            PageLauncher.openPageWithSteps(getActivity(), message.status, "0", message.jumpMode, message.jumpPath,
                    message.pageType, message.extParamter);
        }
    }

    /**
     * Item decoration using two pixel spacings, read once from resources when it is constructed.
     */
    private final class SpacingDecoration extends RecyclerView.ItemDecoration {

        private int spacingSmall = 0;
        private int spacingLarge = 0;

        static {
            ELibrary.getLibrary().i1("ODk2");
        }

        public SpacingDecoration(Context context) {
            // getDimensionPixelOffset truncates to whole pixels, so the value varies with screen
            // density.
            spacingSmall = context.getResources().getDimensionPixelOffset(R.dimen.dp_10);
            spacingLarge = context.getResources().getDimensionPixelOffset(R.dimen.dp_15);
        }

        @Override
        public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        }

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        }
    }


    static {
        ELibrary.getLibrary().i1("ODk3");
    }
}
