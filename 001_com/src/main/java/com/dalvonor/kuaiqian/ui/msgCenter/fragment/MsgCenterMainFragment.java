/*
 * Lists message types for the message center and draws the rows from a local store. Resuming or
 * pulling to refresh requests the type list from the server. On success the types are saved,
 * MessageDao.clearByType is called for each returned type ID, and the list is reloaded from the
 * store; on error the stored types are reloaded as they are. Each reload posts loadRunnable, which
 * reads all stored types and signals the handler to rebuild the adapter rows. Tapping a type
 * zeroes its unread count and opens MessageListActivity for it.
 */
package com.dalvonor.kuaiqian.ui.msgCenter.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.db.dao.MessageDao;
import com.dalvonor.kuaiqian.db.dao.MessageTypeDao;
import com.dalvonor.kuaiqian.db.model.MessageType;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.ApiRequests;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.MsgTypeListResponse;
import com.dalvonor.kuaiqian.ui.financialaccount.fragment.RefreshLazyFragment;
import com.dalvonor.kuaiqian.ui.msgCenter.MessageListActivity;
import com.dalvonor.kuaiqian.ui.msgCenter.adapter.MsgTypeAdapter;
import com.dalvonor.kuaiqian.utils.AccountUtils;

import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;

import lib.analytics.EventTracker;

/**
 * 消息中心 消息类型列表页
 */
public class MsgCenterMainFragment extends RefreshLazyFragment {

    /**
     * 接口相关
     */
    private ApiRequest listRequest;
    private Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only arg1 == 1, sent by loadRunnable, rebuilds the list. The rows are cleared first,
            // so an empty store leaves the adapter empty behind the no-data view.
            if (1 == msg.arg1) {
                adapter.items.clear();
                if (msgList != null && msgList.size() > 0) {
                    hideEmptyView();
                    adapter.items.addAll(msgList);
                    adapter.refreshTime = System.currentTimeMillis();
                    adapter.notifyDataSetChanged();
                } else {
                    MsgCenterMainFragment.this.showNoDataRes(R.string.has_no_msg, R.drawable.ic_notice_none);
                }
            }
        }
    };

    // 从本地数据库读取消息类型后交给 handler 刷新列表
    private Runnable loadRunnable = new Runnable() {

        @Override
        public final void run() {
            // This runs on the handler's looper thread because it is posted to the same handler.
            // Sending a message rather than updating the rows directly defers the rebuild to a
            // later pass of that loop.
            msgList = MessageTypeDao.findAll();
            Message msg = MsgCenterMainFragment.this.handler.obtainMessage();
            msg.arg1 = 1;
            MsgCenterMainFragment.this.handler.sendMessage(msg);
        }
    };

    private void loadMessages() {
        hideEmptyView();
        // pageIndex is sent as a decimal string together with the current user ID; for example, 0
        // becomes "0".
        listRequest = ApiRequests.messageTypeList(
                "" + pageIndex, AccountUtils.getUserId());
        // onTaskSuccess compares each response against listRequest, which each call here replaces,
        // so only the newest request's result is applied.
        sendRequest(listRequest, MsgCenterMainFragment.this, false);
    }

    /**
     * 数据
     */
    private MsgTypeAdapter adapter;
    private RealmResults<MessageType> msgList;


    /**
     * 页面刷新字段判断
     */
    private boolean loaded = false;


    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createPop();
        handler.post(loadRunnable);
        loaded = false;
    }


    @Override
    public final void lazyLoad() {

    }

    @Override
    protected final void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }


    @Override
    protected final void initView(View rootView) {
        super.initView(rootView);
        recyclerView.addHeaderView(headerView);
        adapter = new MsgTypeAdapter(getContext(), this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreate and onStop both clear loaded, so returning after a stop requests the type list
        // again.
        if (!loaded) {
            loadMessages();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        loaded = false;
    }

    @Override
    protected final void onRetry() {
        startRefresh();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        beforeRefresh();
        loadMessages();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from the store for any request or result code, including the 1000 request sent
        // by onItemClick.
        handler.post(loadRunnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending load so it cannot run after the fragment is destroyed, but a message
        // that loadRunnable has already sent stays queued.
        handler.removeCallbacks(loadRunnable);
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        refreshLayout.setRefreshing(false);
        if (isResponseOf(listRequest, response)) {
            if (response instanceof MsgTypeListResponse) {
                ArrayList<MessageType> list = ((MsgTypeListResponse) response).msgTypes;
                if (list == null || list.size() == 0) {
                    // An empty server reply keeps any rows already loaded from the store and shows
                    // the no-data view only when there are none.
                    if (adapter.items.isEmpty()) {
                        showNoDataRes(R.string.has_no_msg, R.drawable.ic_notice_none);
                    }
                } else {
                    MessageTypeDao.saveAll(list);
                    // Posting queues the reload until this method, including the clearByType loop
                    // below, has finished.
                    handler.post(loadRunnable);
                    if (list != null && !list.isEmpty()) {
                        for (MessageType msgType : list) {
                            MessageDao.clearByType(msgType.getTypeId());
                        }
                    }
                }
            }
        }
        if (!destroyed) {
            dismissPop();
        }
    }

    @Override
    public void onTaskError(String errorResId, BaseResponse errorRes) {
        super.onTaskError(errorResId, errorRes);
        refreshLayout.setRefreshing(false);
        // On failure the list falls back to the types already in the store.
        handler.post(loadRunnable);
        if (!destroyed) {
            dismissPop();
        }
    }

    @Override
    public final void onItemClick(int position) {
        Intent intent = new Intent(getContext(), MessageListActivity.class);
        MessageType msg = null;
        // An out-of-range position leaves msg null, so the click does nothing.
        if (position >= 0 && position < adapter.getItemCount()) {
            msg = adapter.items.get(position);
        }
        // isValid rejects a Realm object whose row was deleted or whose Realm was closed.
        if (msg != null && RealmObject.isValid(msg) && !TextUtils.isEmpty(msg.getTypeId())) {
            HashMap<String, String> param = new HashMap<>();
            // The tracked position is 1-based, so a tap at position 0 is sent as "1".
            param.put("position", (position + 1) + "");
            param.put("name", msg.getName());
            EventTracker.onEvent(getContext(), "xiaoxizhongxin_liebiao", param);
            // The unread count is set to 0 before the reload below is posted, and that reload
            // rebuilds the rows from the store.
            MessageTypeDao.setUnreadCount(msg, 0L);
            Bundle bundle = MessageListActivity.buildArguments(msg);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1000);
            handler.post(loadRunnable);
        }
    }

    @Override
    public final String getPageName() {
        return "消息中心－消息类型列表";
    }
}
