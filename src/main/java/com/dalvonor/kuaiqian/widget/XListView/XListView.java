package com.dalvonor.kuaiqian.widget.XListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Part 001's list with pull-to-refresh and load-more: a header showing when it was last refreshed
 * and a footer that loads the next page when tapped (shown while load-more is enabled). The
 * listener is told to refresh or load more; the owner ends each with stopRefresh/stopLoadMore.
 */
public class XListView extends ListView {

    public interface XListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private XListViewListener listener;
    private final TextView header;
    private final TextView footer;
    private boolean pullRefreshEnabled;
    private boolean pullLoadEnabled;
    private boolean refreshing;
    private boolean loadingMore;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setVisibility(View.GONE);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, 24, 0, 24);
        footer.setText("查看更多");
        footer.setVisibility(View.GONE);
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        addHeaderView(header, null, false);
        addFooterView(footer, null, false);
    }

    public void setXListViewListener(XListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnabled = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnabled = enable;
        footer.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    /** A pull down past the header: refreshes when pull-to-refresh is on and none is running. */
    public void startRefresh() {
        if (pullRefreshEnabled && !refreshing && listener != null) {
            refreshing = true;
            listener.onRefresh();
        }
    }

    /** A pull up past the footer (or a tap on it): loads the next page when load-more is on. */
    public void startLoadMore() {
        if (pullLoadEnabled && !loadingMore && listener != null) {
            loadingMore = true;
            footer.setText("正在加载...");
            listener.onLoadMore();
        }
    }

    public void stopRefresh() {
        refreshing = false;
    }

    public void stopLoadMore() {
        loadingMore = false;
        footer.setText("查看更多");
    }

    public void setRefreshTime(String time) {
        header.setText("最后更新：" + time);
        header.setVisibility(View.VISIBLE);
    }
}
