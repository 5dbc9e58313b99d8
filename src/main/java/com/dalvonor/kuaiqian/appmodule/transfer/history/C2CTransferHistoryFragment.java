/*
 * Shows the people the user has transferred to before, as one step of a multi-step flow. The
 * constructor creates a presenter bound to this fragment. loadContent asks the presenter for the
 * list, and the presenter passes it back through showHistory into the adapter. onStepHide wires up
 * two actions: a tap on a row, which hands that user's id onward, and a tap on the user text view.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.history;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.data.model.response.ResponseM334;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.widget.DividerItemDecoration;

import java.util.List;

public class C2CTransferHistoryFragment extends BaseStepFragment implements HistoryContract.View {

    private TransferHistoryAdapter adapter;
    private HistoryContract.Presenter presenter;
    private TextView userView;


    public C2CTransferHistoryFragment() {
        // The presenter is built in the constructor, so it already exists when loadContent runs.
        // It keeps a reference to this fragment as its view.
        presenter = new TransferHistoryPresenter(this);
    }

    public static BaseStepFragment newInstance() {
        return new C2CTransferHistoryFragment();
    }


    @Override
    protected final int getContentLayoutId() {
        return R.layout.fragment_c2c_transfer_history;
    }

    @Override
    protected final void initView(View view) {
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv_transfer_history);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.addItemDecoration(new DividerItemDecoration(getContext()));
        adapter = new TransferHistoryAdapter(getContext());
        rv.setAdapter(adapter);
        userView = (TextView) view.findViewById(R.id.tv_transfer_2_user);
    }

    @Override
    public final void showHistory(List<ResponseM334.MemberInfo> items) {
        // If the result arrives before initView has built the adapter, the list is ignored.
        if (adapter != null) {
            // The list reference is stored as is. notifyDataSetChanged then rebinds every row, so
            // a null list simply shows no rows.
            adapter.items = items;
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected final void loadContent() {
        presenter.loadHistory();
    }

    @Override
    public final int getStepIndex() {
        return R.string.title_transfer;
    }

    @Override
    protected final void onStepHide() {
        // Each view holder copies the adapter's listener when it is created, so only holders built
        // after this assignment pass their taps here.
        adapter.listener = new TransferHistoryAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(ResponseM334.MemberInfo item) {
                if (item != null) {
                    String userId = item.userName;
                    // The user id is passed on under key_user_id only when the username is
                    // non-empty. onStepReset runs for every non-null item either way.
                    if (StringUtil.isNotEmpty(userId)) {
                        //存入下一步骤参数
                        Bundle data = new Bundle();
                        data.putString("key_user_id", userId);
                        onStepRestore(data);
                    }
                    onStepReset();
                }
            }
        };
        userView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the step without passing any user id forward.
                onStepReset();
            }
        });
    }

}
