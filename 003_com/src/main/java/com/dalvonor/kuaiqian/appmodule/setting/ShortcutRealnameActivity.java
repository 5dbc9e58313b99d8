/*
 * Backs a quick-payment real-name screen built around a ListView of BankCardInfo items and a
 * BankListAdapter, with title, hint, icon and empty views. onItemSelected is a package-private
 * static entry that lets other classes in the package hand a chosen card to the private selectItem
 * method. An adapter item listener is kept as a field.
 */
package com.dalvonor.kuaiqian.appmodule.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.setting.adapter.BankListAdapter;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷支付实名设置界面
 */
public class ShortcutRealnameActivity extends BaseActivity implements View.OnClickListener {
    private ListView listView;
    private TextView titleView;   
    private TextView hintView;   
    private ImageView iconView;
    private View emptyView;
	/**
	 * Created non-null and empty, so code can add to it before any data arrives.
	 */
	private List<BankCardInfo> items = new ArrayList<BankCardInfo>();
    /**
     * Stays null until an adapter is assigned, so any use before then must check for null.
     */
    private BankListAdapter adapter = null;

    static {
        // Runs once, when the class is initialized, passing a fixed key to
        // ELibrary.getLibrary().i1.
        ELibrary.getLibrary().i1("MTA0Nw==");
    }

    static void onItemSelected(ShortcutRealnameActivity activity, BankCardInfo item) {
        activity.selectItem(item);
    }

    @Override
    public final void findView() {
    }

    @Override
    public final void getResponseFailed(RequestWrapper requestWraper) {
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void onRefresh2() {
    }

    /**
     * The listener is created together with each activity instance, and its own class initializer
     * runs once when that anonymous class is first loaded.
     */
    private BankListAdapter.OnItemClickListener itemListener = new BankListAdapter.OnItemClickListener() {
        static {
            ELibrary.getLibrary().i1("MTA0NQ==");
        }
		
		@Override
		public final void onItemClick(BankCardInfo item) {
		}
	};
	
	private void selectItem(BankCardInfo item){
	}
    
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
	
    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Override
    protected void onDestroy() {
    }

}
