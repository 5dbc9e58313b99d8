package com.dalvonor.kuaiqian.appmodule.msgcenter.msglist;

import android.os.Bundle;

import com.dalvonor.kuaiqian.appmodule.financialaccount.adapter.ViewPagerAdapter;
import com.dalvonor.kuaiqian.data.db.dao.MessageRecord;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.widget.ViewPagerWithCallba;
import com.dalvonor.kuaiqian.R;
import com.edog.ELibrary;

/**
 * Screen hosting the message list through a ViewPagerWithCallba pager and its ViewPagerAdapter.
 */
public class MsgListActivity extends BaseToolBarActivity {


    private ViewPagerAdapter pagerAdapter;

    private ViewPagerWithCallba pager;

    String pageTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public static Bundle newIntent(MessageRecord record) {
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", record.msgTypeId);
        bundle.putString("title", record.msgTypeName);
        return bundle;
    }


    @Override
    public final void initView() {
        pageTitle = getIntent().getStringExtra("title");
        setToolbarTitle(pageTitle);
        pager = (ViewPagerWithCallba) findViewById(R.id.vp_msg_list);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        MsgListFragment fragment = new MsgListFragment();
        fragment.setArguments(getIntent().getExtras());
        pagerAdapter.addFragment(fragment);
        pager.setAdapter(pagerAdapter);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_msg_list;
    }


    static {
        // Runs once when the class is first loaded, before any instance exists.
        ELibrary.getLibrary().i1("ODk0");
    }
}
