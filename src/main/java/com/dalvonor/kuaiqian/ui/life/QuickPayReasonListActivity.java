/*
 * Lists the payee's note options as selectable payment reasons and returns the chosen one to the
 * calling screen. refreshData splits the comma-separated payeeNotes extra into PayReason entries
 * and marks the one whose text equals the incoming selectReason. Tapping an item or the back
 * button puts selectReason into the original extras and finishes with RESULT_OK, so the caller
 * always gets the full bundle back.
 */
package com.dalvonor.kuaiqian.ui.life;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.PayReason;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.life.adapter.ReasonAdapter;

import java.util.ArrayList;

public class QuickPayReasonListActivity extends BaseActivity
{
    private ListView reasonList;

    private ArrayList<PayReason> reasons;

    private ReasonAdapter adapter;

    private ImageView leftButton;

    private PayReason selectedReason;

    /**
     * The launch extras, reused as the result bundle so the values the caller passed come back
     * along with the selection.
     */
    private Bundle arguments;

    @Override
    public void initViews()
    {
        reasonList = (ListView) findViewById(R.id.listview_pay_reason);
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.centerTitleId)).setText(getString(R.string.pay_reason));
        leftButton = (ImageView) findViewById(R.id.leftButtonId);
    }

    @Override
    public void initListeners()
    {
        leftButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Back also returns RESULT_OK; since tapping an item finishes at once, this
                // carries the reason passed in at launch.
                arguments.putSerializable("selectReason", selectedReason);
                Intent data = new Intent(QuickPayReasonListActivity.this, QuickPaySecondActivity.class);
                data.putExtras(arguments);
                QuickPayReasonListActivity.this.setResult(RESULT_OK, data);
                QuickPayReasonListActivity.this.finish();
            }
        });
        reasonList.setOnItemClickListener(itemClickListener);
    }

    @Override
    public void refreshData()
    {
        arguments = getIntent().getExtras();
        // 没有参数时直接关闭页面
        if (arguments == null)
        {
            finish();
            return;
        }
        // payeeNotes and selectReason must be present, because both are dereferenced without
        // checks.
        selectedReason = (PayReason) arguments.getSerializable("selectReason");
        String payeeNotes = arguments.getString("payeeNotes");
        String[] notes = payeeNotes.split(",");
        // String.split returns at least one element for a non-null string, so this branch always
        // runs; an empty payeeNotes yields a single empty reason.
        if (notes.length > 0)
        {
            reasons = new ArrayList<PayReason>();
            for (String note : notes)
            {
                PayReason reason = new PayReason();
                reason.selected = "false";
                reason.reason = note;
                // For example, payeeNotes "rent,loan" with "loan" selected gives two entries, and
                // only the second is marked "true".
                if (note.equals(selectedReason.reason))
                    reason.selected = "true";
                reasons.add(reason);
            }
            adapter = new ReasonAdapter(QuickPayReasonListActivity.this, reasons);
            reasonList.setAdapter(adapter);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_pay_reason_list);
        initViews();
        refreshData();
        initListeners();
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            selectedReason = reasons.get(position);// 我们选定的类型
            // Selection is exclusive: every entry is reset before the tapped one is marked.
            for (int i = 0; i < reasons.size(); i++)
            {
                reasons.get(i).selected = "false";
            }
            if (position < reasons.size())
                reasons.get(position).selected = "true";
            adapter.notifyDataSetChanged();
            arguments.putSerializable("selectReason", selectedReason);
            Intent data = new Intent(QuickPayReasonListActivity.this, QuickPaySecondActivity.class);
            data.putExtras(arguments);
            QuickPayReasonListActivity.this.setResult(RESULT_OK, data);
            QuickPayReasonListActivity.this.finish();
        }
    };
}
