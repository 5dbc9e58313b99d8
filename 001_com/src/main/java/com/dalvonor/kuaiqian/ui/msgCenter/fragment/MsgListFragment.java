package com.dalvonor.kuaiqian.ui.msgCenter.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.db.dao.MessageDao;
import com.dalvonor.kuaiqian.db.dao.MessageTypeDao;
import com.dalvonor.kuaiqian.db.model.MessageRecord;
import com.dalvonor.kuaiqian.db.model.MessageType;
import com.dalvonor.kuaiqian.jsBridge.JsBridgeNavigator;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.ApiRequests;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.MsgPageResponse;
import com.dalvonor.kuaiqian.model.response.MsgTypeListResponse;
import com.dalvonor.kuaiqian.network.proto.OmsMessage;
import com.dalvonor.kuaiqian.ui.base.WebViewActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.fragment.RefreshLazyFragment;
import com.dalvonor.kuaiqian.ui.msgCenter.MessageListActivity;
import com.dalvonor.kuaiqian.ui.msgCenter.adapter.MsgListAdapter;
import com.dalvonor.kuaiqian.utils.AccountUtils;

import java.util.List;

/**
 * 消息中心 消息详细列表页
 */
public class MsgListFragment extends RefreshLazyFragment {
    /**
     * 接口相关
     */
    private ApiRequest readRequest;  // 消息类型列表 请求
    private ApiRequest listRequest;  // 消息列表 请求
    private ApiRequest detailRequest; // 点击消息时发出的请求

    /**
     * 数据
     */
    private MsgListAdapter adapter;
    private int pendingCount;
    private String msgTypeId;
    private String lastRecordId;

    private boolean refreshing = true;    //是否刷新
    private boolean hasMore = false;      //是否有数据



    /**
     * 拉取列表
     *
     * @param scollUp "false" 刷新，"true" 且已有数据时加载更多
     */
    private void requestList(String scollUp) {
        // A refresh, or a load when no more pages are expected, clears the cursor so the server
        // returns the first page. It also marks the reply to replace the list instead of appending
        // to it.
        if (scollUp.equals("false") || !hasMore) {
            lastRecordId = null;
            refreshing = true;
        } else {
            refreshing = false;
        }
        listRequest = ApiRequest.create("M207", MsgPageResponse.class, new OmsMessage.MsgContent.Builder()
                .msgTypeId(msgTypeId)
                .pageNo(null)
                .lastRecordId(lastRecordId)
                .scollUp("false")
                .jsonCallBack(null));
        sendRequest(listRequest, MsgListFragment.this, false);
    }

    /**
     * 根据position决定 滚动到哪个位置
     *
     * @param position
     */
    private void refreshAdapter(int position) {
        // position is the item index to scroll to. It is 0 after a refresh and the previous item
        // count after a load-more. For example, with 30 items shown and 30 more loaded, it scrolls
        // to index 30, the first new item.
        if (adapter != null) {
            if (adapter.getItemCount() == 0) {
                showNoData(getStringRes(R.string.has_no_msg), R.drawable.ic_notice_none);
            } else {
                hideEmptyView();
                adapter.refreshTime = System.currentTimeMillis();
                adapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(position);
            }
        }
    }

    /**
     * 更新 lastRecordId 为列表最后一条消息的 ID
     */
    private void updateLastRecordId() {
        // The ID of the last listed item becomes the cursor for the next page. An empty list
        // leaves the old cursor in place.
        if (adapter != null && adapter.getItemCount() > 0) {
            int size = adapter.items.size();
            lastRecordId = adapter.getItem(size - 1).getId() + "";
        }
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // msgTypeId is taken only when the host is MessageListActivity. Otherwise it stays null
        // and no cached cursor is read.
        if (getActivity() != null && getActivity() instanceof MessageListActivity) {
            msgTypeId = ((MessageListActivity) getActivity()).msgTypeId;
        }
        if (!TextUtils.isEmpty(msgTypeId)) {
            lastRecordId = MessageDao.getLastRecordId(msgTypeId);
        }
        createPop();
    }

    @Override
    protected final void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected final void initView(View rootView) {
        super.initView(rootView);
        if (headerView != null)
            recyclerView.addHeaderView(headerView);
        recyclerView.addItemDecoration(new ItemSpacingDecoration(getContext()));
        adapter = new MsgListAdapter(getContext(), this);
        recyclerView.setAdapter(adapter);
        refreshLayout.setPullLoadMoreEnable(true);
        lazyLoad();
    }

    @Override
    public final void lazyLoad() {
        // Returning true consumes touches while a refresh runs, so the list cannot be scrolled or
        // tapped until it ends.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                return refreshLayout.isRefreshing();
            }
        });
    }

    @Override
    protected final void onRetry() {
        startRefresh();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        loadFinished = false;
        requestList("false");
    }

    @Override
    public void onLoadMore() {
        // When no more pages are expected, a load-more falls back to a full refresh.
        if (hasMore) {
            requestList("true");
        } else {
            requestList("false");
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        refreshLayout.setRefreshing(false);
        refreshLayout.setRefreshTime(System.currentTimeMillis());
        if (isResponseOf(listRequest, response) && response instanceof MsgPageResponse) {
            // Any successful list reply sets hasMore. Only a failure before the first success
            // leaves it false.
            hasMore = true;
            MsgPageResponse msgPageList = (MsgPageResponse) response;
            int direction = 0;
            if (refreshing) {
                List<MessageRecord> list = msgPageList.messages;
                if (list == null || list.isEmpty()) adapter.items.clear();
                else {
                    // A non-empty first page replaces both the adapter items and this type's
                    // cached messages. Its size is kept so the unread count can be reduced once
                    // the type list comes back.
                    adapter.setItems(list);
                    MessageDao.clearByType(msgTypeId);
                    MessageDao.saveAll(list);
                    pendingCount = list.size();
                    hideEmptyView();
                    readRequest = ApiRequests.messageTypeList("0", AccountUtils.getUserId());
                    sendRequest(readRequest, MsgListFragment.this, false);
                }
                refreshLayout.setHasLoadOver(false);
            } else {
                direction = adapter.getItemCount();
                List<MessageRecord> list = msgPageList.messages;
                if (list != null && !list.isEmpty()) {
                    adapter.items.addAll(list);
                }
                // A page with fewer than 30 messages is taken as the last one. For example,
                // receiving 12 marks loading as finished.
                if (list == null || list.size() < 30) {
                    loadFinished = true;
                }
                if (loadFinished) {
                    refreshLayout.setHasLoadOver(true);
                } else {
                    refreshLayout.setLoadingMore(false);
                }
            }
            adapter.refreshTime = System.currentTimeMillis();
            adapter.notifyDataSetChanged();
            refreshAdapter(direction);
            updateLastRecordId();
            if (!destroyed) {
                dismissPop();
            }

        } else if (isResponseOf(readRequest, response) && response instanceof MsgTypeListResponse) {
            MessageTypeDao.saveAll(((MsgTypeListResponse) response).msgTypes);
            MessageType msgType = MessageTypeDao.findById(msgTypeId);
            if (msgType != null) {
                long unreadCount = msgType.getUnreadCount();
                // The unread count is reduced by the messages just fetched, and never goes below
                // 0. For example, 40 unread minus 30 fetched leaves 10, while 5 unread minus 30
                // fetched gives 0.
                if (pendingCount < unreadCount) {
                    MessageTypeDao.setUnreadCount(msgType, unreadCount - pendingCount);
                } else {
                    MessageTypeDao.setUnreadCount(msgType, 0L);
                }
            }
            // This is cleared so the same page is not subtracted twice.
            pendingCount = 0;
        }
    }

    @Override
    public void onTaskError(String errorResId, BaseResponse errorRes) {
        super.onTaskError(errorResId, errorRes);
        if (!destroyed) {
            dismissPop();
        }
        // Only the indicator matching the current mode (refresh or load-more) is stopped.
        if (refreshing) {
            refreshLayout.setRefreshing(false);
        } else {
            refreshLayout.setLoadingMore(false);
        }
        if (isResponseOf(readRequest, errorRes)) {
            pendingCount = 0;
        } else if (isResponseOf(listRequest, errorRes)) {
            if (!hasMore) {
                hasMore = false;
            }
            // If a refresh fails before any successful page, the cached messages of this type are
            // shown instead.
            if (refreshing && !hasMore) {
                hideEmptyView();
                adapter.setItems(MessageDao.findByType(msgTypeId));
                refreshAdapter(0);
                updateLastRecordId();
            }
        }
    }

    @Override
    public final void onItemClick(int position) {
        if (adapter != null) {
            MessageRecord msg = adapter.getItem(position);
            if (msg != null) {
                String msgId = msg.getId() + "";
                String msgContent = msg.getContent();
                if (!TextUtils.isEmpty(msgId) && !TextUtils.isEmpty(msgContent)) {
                    // The read request is sent, and the message is marked "1" locally whatever the
                    // reply. Action types "0" and "1" open the URL in a web view, and "2" hands it
                    // to JsBridgeNavigator. Any other type opens nothing.
                    detailRequest = ApiRequests.readMessage(msgContent, msgId);
                    sendRequest(detailRequest, MsgListFragment.this, false);
                    MessageDao.setReadStatus(msg.getId(), "1");
                    String actionType = msg.getActionType();
                    if ("1".equals(actionType) || "0".equals(actionType)) {
                        if (msg.getActionUrl() != null) {
                            WebViewActivity.a(getActivity(), msg.getActionUrl());
                        }
                    } else if ("2".equals(actionType) && msg.getActionUrl() != null) {
                        JsBridgeNavigator.navigate(getActivity(), msg.getActionUrl(), msg.getActionParams(), msg.getActionExtras());
                    }
                }
            }
        }
    }

    @Override
    public final String getPageName() {
        return "消息中心－消息列表";
    }

    /**
     * Each item gets dp_15 on the left and right and dp_10 above and below. Neighbouring items
     * therefore sit 2 × dp_10 apart.
     */
    private final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
        private int verticalSpacing = 0;
        private int horizontalSpacing = 0;

        public ItemSpacingDecoration(Context context) {
            verticalSpacing = context.getResources().getDimensionPixelOffset(R.dimen.dp_10);
            horizontalSpacing = context.getResources().getDimensionPixelOffset(R.dimen.dp_15);
        }

        @Override
        public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing);
        }
    }
}
