/*
 * Serves as the base for the list tabs. It finds the XRefreshLayout and RecyclerView in
 * fragment_finance_main_detail, gives the list a linear layout and a divider, and registers itself
 * as the refresh listener. pageIndex, lastPage and hasLoadOver are public paging state. Subclasses
 * change them in onRefresh, onLoadMore and their reply handlers, then call finishRefresh to settle
 * the refresh layout. bindTouchListener hooks the CustomViewPager from initContentViews, and when
 * a vertical swipe ends at the top or bottom of the list it flings the CoordinatorLayout from
 * getCoordinatorLayout. The default hooks return null or false, so a subclass must override
 * initContentViews, getCoordinatorLayout and shouldHandleTouch before any touch handling acts.
 */
package com.dalvonor.kuaiqian.ui.financialaccount.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.PageCallback;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.ui.base.LazyFragment;
import com.dalvonor.kuaiqian.widget.CustomViewPager;
import com.dalvonor.kuaiqian.widget.RecyclerDivider;
import com.peldavel.xrefreshlayout.XRefreshLayout;

public class RefreshLazyFragment extends LazyFragment implements AppBarLayout.OnOffsetChangedListener, XRefreshLayout.RefreshListener, PageCallback {

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public XRefreshLayout refreshLayout;
    public RecyclerDivider divider;
    /**
     * This is the page to restore after a failed request. prepareRefresh and the subclasses'
     * onLoadMore set it.
     */
    public int lastPage = 1;
    /**
     * The page being requested, starting at 1.
     */
    public int pageIndex = 1;
    /**
     * Set once a reply returns the last page. finishRefresh then shows the load-over state.
     */
    public boolean hasLoadOver;
    /**
     * Read in initViews. bindTouchListener reacts only to vertical swipes of at least half this
     * distance.
     */
    private int touchSlop;
    private float downX;
    private float downY;


    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Pull-to-refresh is enabled only while the app bar offset is 0; any other offset disables
        // it.
        refreshLayout.setEnabled(0 == verticalOffset ? true : false);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews(View view) {
        refreshLayout = (XRefreshLayout) view.findViewById(R.id.xrefreshlayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        divider = new RecyclerDivider(getContext());
        recyclerView.addItemDecoration(divider);
        refreshLayout.setRefreshListener(this);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_finance_main_detail;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Offset changes may have left the refresh layout disabled, so resuming turns it back on.
        // The list's views come with the lazy load, after the first resume.
        if (refreshLayout != null)
        refreshLayout.setEnabled(true);
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
    }


    /**
     * parent flings themselves
     *
     * @param dir : dir < 0 --- upwards, dir > 0 --- downwards
     */
    public final void flingParent(int dir) {
        // A downward swipe (dir > 0) gives -3500 and an upward one gives 3500. A dir of 0 also
        // yields 3500, but the check below then sends nothing.
        int velocityY = dir > 0 ? -3500 : 3500;
        if (dir != 0 && initContentViews() != null && getCoordinatorLayout() != null) {
            // Replays the nested-scroll start, accept and fling calls as if recyclerView had
            // flung, with the pager as the coordinator's child. Both hooks must return non-null.
            getCoordinatorLayout().onStartNestedScroll(initContentViews(), recyclerView,
                    ViewCompat.SCROLL_AXIS_VERTICAL);
            getCoordinatorLayout().onNestedScrollAccepted(initContentViews(), recyclerView,
                    ViewCompat.SCROLL_AXIS_VERTICAL);
            getCoordinatorLayout().onNestedFling(recyclerView, 0, velocityY, false);
        }

    }

    public void lazyLoad() {
    }

    /**
     * pullListView & viewPager 滑动冲突 解决
     */
    public View initContentViews() {
        return null;
    }

    public CoordinatorLayout getCoordinatorLayout() {
        return null;
    }

    public boolean shouldHandleTouch() {
        return false;
    }

    public final void finishRefresh() {
        // Replies for page 1 stop the spinner, stamp the refresh time and reset the load-over
        // footer before the check below may set it again.
        if (pageIndex == 1) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setHasLoadOver(false);
            refreshLayout.setRefreshTime(System.currentTimeMillis());
        }
        // For example, a first page of 12 rows has hasLoadOver set, so the footer is reset and
        // then marked over. A full second page only stops the load-more footer.
        if (hasLoadOver) {
            refreshLayout.setHasLoadOver(true);
        } else if (pageIndex > 1) {
            refreshLayout.setLoadingMore(false);
        }
    }

    public final void prepareRefresh() {
        // Saves the current page so that a subclass's onTaskError can return to it if the refresh
        // fails.
        lastPage = pageIndex;
        pageIndex = 1;
        hasLoadOver = false;
    }


    public final void bindTouchListener() {
        // initContentViews must return a CustomViewPager. A null return leaves the pager without a
        // listener.
        if (initContentViews() != null) {
            ((CustomViewPager) initContentViews()).setTouchListener(new CustomViewPager.TouchListener() {
                @Override
                public void onTouch(MotionEvent ev) {
                    if (!shouldHandleTouch()) {
                        return;
                    }
                    switch (ev.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Start of the gesture; the up or cancel event measures the swipe from
                            // here.
                            downX = ev.getX();
                            downY = ev.getY();
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            float upX = ev.getX();
                            float upY = ev.getY();
                            float deltaX = upX - downX;
                            float deltaY = upY - downY;
                            // The end point becomes the new start, so a later up event without a
                            // down measures from this one.
                            downX = upX;
                            downY = upY;
                            // Only mostly vertical swipes of at least half the touch slop count,
                            // and the halving uses integer division: a slop of 15 gives 7 pixels.
                            if (Math.abs(deltaY) > Math.abs(deltaX) && Math.abs(deltaY) >= touchSlop / 2) {
                                // At the top of the list with the finger moving down, the parent
                                // is flung with dir 1. At the bottom with the finger moving up, it
                                // is flung with dir -1. Swipes in mid-list are left to the list.
                                if (!recyclerView.canScrollVertically(-1) && deltaY > 0) {
                                    flingParent(1);
                                } else if (!recyclerView.canScrollVertically(1) && deltaY < 0) {
                                    flingParent(-1);
                                }
                            }
                            break;
                    }
                }
            });
        }
    }


}
