/*
 * Binds repayment records to rows of the history list, and the fragment fills items directly. Each
 * row shows a fixed icon and title, the record's first field as a negative formatted amount, its
 * fourth field as the status and its second field as the date. Each holder receives the callback
 * that was given to the adapter.
 */
package com.dalvonor.kuaiqian.appmodule.credit.repayhistory;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.financialaccount.adapter.ItemViewHolder;
import com.dalvonor.kuaiqian.data.model.AccountInfo;
import com.dalvonor.kuaiqian.data.model.ResultCallback;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class RepayHistoryAdapter
  extends RecyclerView.Adapter
{
  List<AccountInfo> items = new ArrayList();
  private Context context;
  private ResultCallback model;
  
  static
  {
    ELibrary.getLibrary().i1("OTYy");
  }
  
  public RepayHistoryAdapter(Context ctx, ResultCallback callback)
  {
    this.context = ctx;
    this.model = callback;
  }
  
  @Override
  public final int getItemCount()
  {
    return items.size();
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new RepayHistoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_credit_repay_history, null), this.model);
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
  {
    RepayHistoryViewHolder holder = (RepayHistoryViewHolder)viewHolder;
    AccountInfo record = this.items.get(position);
    // A null record binds nothing, so a recycled holder keeps the texts of the row it showed
    // before.
    if (record != null)
    {
      // The amount goes through AmountFormatter.formatScaled with 2 and 100 and is always shown
      // with a leading minus sign.
      String amount = AmountFormatter.formatScaled(record.first, 2, 100);
      holder.icon.setBackgroundResource(R.drawable.repayment);
      holder.title.setText(StringRes.getString(R.string.credits_repayhistory_item_title));
      holder.money.setText("-" + amount);
      holder.status.setText(record.fourth);
      holder.date.setText(StringUtil.isEmpty(record.second) ? "" : record.second);
    }
  }
  
  @Override
  public final long getItemId(int position)
  {
    // Ids are positions, so they change whenever rows are inserted or removed above a row.
    return position;
  }
  
  /**
   * Looks up the five row views once per holder, so binding only sets their content.
   */
  final class RepayHistoryViewHolder
    extends ItemViewHolder
  {
    public TextView date;
    public ImageView icon;
    public TextView money;
    public TextView status;
    public TextView title;
    
    public RepayHistoryViewHolder(View view, ResultCallback callback)
    {
      super(view, callback);
      this.title = ((TextView)view.findViewById(R.id.title));
      this.date = ((TextView)view.findViewById(R.id.date));
      this.money = ((TextView)view.findViewById(R.id.money));
      this.status = ((TextView)view.findViewById(R.id.status));
      this.icon = ((ImageView)view.findViewById(R.id.icon));
    }
  }
}
