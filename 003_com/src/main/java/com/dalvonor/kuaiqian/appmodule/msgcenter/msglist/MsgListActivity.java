package com.dalvonor.kuaiqian.appmodule.msgcenter.msglist;

import android.os.Bundle;

import com.dalvonor.kuaiqian.appmodule.financialaccount.adapter.ViewPagerAdapter;
import com.dalvonor.kuaiqian.data.db.dao.MessageRecord;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.widget.ViewPagerWithCallba;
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

    }


    public static Bundle newIntent(MessageRecord record) {

        return null;
    }


    @Override
    public final void initView() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }


    static {
        // Runs once when the class is first loaded, before any instance exists.
        ELibrary.getLibrary().i1("ODk0");
    }
}
