/*
 * Shows the messages of one message type. The caller passes the type's ID in the launching
 * intent's extras, and onCreate looks the type up in the local store. On a match it titles the
 * screen with the type's name and places one MsgListFragment in the pager. When the extras are
 * absent, the ID is empty or no stored type matches, the activity finishes instead.
 */
package com.dalvonor.kuaiqian.ui.msgCenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.db.dao.MessageTypeDao;
import com.dalvonor.kuaiqian.db.model.MessageType;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.adapter.ViewPagerAdapter;
import com.dalvonor.kuaiqian.ui.msgCenter.fragment.MsgListFragment;
import com.dalvonor.kuaiqian.widget.ViewPagerWithCallba;

public class MessageListActivity extends BaseToolBarActivity {

    private ViewPagerAdapter pagerAdapter;
    private ViewPagerWithCallba viewPager;
    public String msgTypeId; //消息类型 的 ID

    /**
     * 组装数据
     */
    public static Bundle buildArguments(MessageType msgType) {
        Bundle args = new Bundle();
        // This key must match the one onCreate reads, and a null msgType throws
        // NullPointerException here.
        args.putString("msgTypeId", msgType.getTypeId());
        return args;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.msg_center_main;
    }

    @Override
    public final void initViews() {
        super.initViews();

        setFeatures(1);

        viewPager = (ViewPagerWithCallba) findViewById(R.id.viewPager);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pagerAdapter and viewPager are only assigned in initViews, so they must already exist
        // once super.onCreate returns.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("msgTypeId"))) {
            msgTypeId = bundle.getString("msgTypeId");
            MessageType msg = MessageTypeDao.findById(msgTypeId);
            if (msg != null) {
                setTitle(msg.getName());
                MsgListFragment msgListFragment = new MsgListFragment();
                pagerAdapter.addFragment(msgListFragment);
                viewPager.setAdapter(pagerAdapter);
            } else {
                finish();
            }

        } else {
            finish();
        }

    }


}
