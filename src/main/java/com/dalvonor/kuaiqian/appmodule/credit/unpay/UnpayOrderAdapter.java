/*
 * Binds unpaid credit orders to list rows: a check icon from the order's selected flag, the
 * amount, the days-left text coloured by repayment status, a stage label and the merchant name.
 * The activity fills items directly. orderType, fixed at construction, picks how due days are
 * coloured and how the stage label is built. A click on the check icon flips the order's selected
 * flag, redraws that row and reports the picked count through onPageCount; a click elsewhere on
 * the row reports the order through onRepayOrder.
 */
package com.dalvonor.kuaiqian.appmodule.credit.unpay;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.RepayOrder;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class UnpayOrderAdapter
  extends RecyclerView.Adapter
{
  List<RepayOrder> items;
  private Context context;
  private RepayListListener listener;
  String orderType;
  Resources resources;
  
  static
  {
    ELibrary.getLibrary().i1("OTcy");
  }
  
  public UnpayOrderAdapter(Context ctx, RepayListListener repayListener, String type)
  {
    this.items = new ArrayList();
    this.context = ctx;
    this.resources = ctx.getResources();
    this.listener = repayListener;
    this.orderType = type;
  }
  
  @Override
  public final int getItemCount()
  {
    return this.items.size();
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new UnpayOrderViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_credit_order_list_unpay, null), this.listener);
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
  {
    UnpayOrderViewHolder holder = (UnpayOrderViewHolder)viewHolder;
    RepayOrder order = this.items.get(position);
    if (order != null)
    {
      // Both icon states are set on every bind because holders are reused, so a row never keeps
      // the icon of the order it showed before.
      if (order.selected) {
        holder.checkBox.setImageDrawable(this.resources.getDrawable(R.drawable.ic_selected));
      } else {
        holder.checkBox.setImageDrawable(this.resources.getDrawable(R.drawable.ic_select));
      }
      holder.amount.setText(StringUtil.isEmpty(order.txnAmt) ? "" : order.txnAmt);
      String leftDaysText;
      if (StringUtil.isEmpty(order.leftDays)) {
        leftDaysText = "";
      } else {
        leftDaysText = order.leftDays;
      }
      String leftDayCount = StringUtil.isEmpty(order.leftDays) ? "" : order.leftDays;
      String repayStatus;
      if (StringUtil.isEmpty(order.txnStatus)) {
        repayStatus = "";
      } else {
        repayStatus = order.txnStatus;
      }
      // Every branch below sets a colour for the same reason. Status "11" is red. Status "10" is
      // orange for type "2" and otherwise depends on the day count. Any other status uses the
      // secondary text colour.
      if ("11".equals(repayStatus))
      {
        holder.leftDays.setTextColor(this.resources.getColor(R.color.red));
      }
      else if ("10".equals(repayStatus))
      {
        if ("2".equals(this.orderType))
        {
          holder.leftDays.setTextColor(this.resources.getColor(R.color.orange));
        }
        else
        {
          int days = 0;
          try
          {
            days = Integer.parseInt(leftDayCount);
          }
          catch (Exception e) {} // not a number: counted as 0 days
          // due within a week and not yet repaid
          if ((days >= 0) && (days <= 7) && (leftDaysText.indexOf("\u5df2\u8fd8") < 0)) {
            // With status "10" and a type other than "2", "3" days gives orange, while "12" or
            // "-1" gives the secondary colour. A non-number counts as 0, so it is orange unless
            // the text contains the fixed marker.
            holder.leftDays.setTextColor(this.resources.getColor(R.color.orange));
          } else {
            holder.leftDays.setTextColor(this.resources.getColor(R.color.subsidiary_text_color));
          }
        }
      }
      else
      {
        holder.leftDays.setTextColor(this.resources.getColor(R.color.subsidiary_text_color));
      }
      holder.leftDays.setText(leftDaysText);
      // Type "2" shows the order's own stage text in brackets; other types derive the label from
      // the stage count.
      if ("2".equals(this.orderType))
      {
        String stageText = StringUtil.isEmpty(order.stageInfo) ? "" : order.stageInfo;
        holder.currentStage.setText("[" + stageText + "]");
      }
      else
      {
        int totalStages;
        if (!StringUtil.isEmpty(order.stage))
        {
          totalStages = 0;
          try
          {
            totalStages = Integer.parseInt(order.stage);
          }
          catch (Exception e) {} // not a number: treated as a single period
        }
        else
        {
          totalStages = 0;
        }
        // More than one stage puts the current stage into the label; for example, stage "6" with
        // current stage "2" shows "2". One stage, an empty count or a non-numeric count gives the
        // fixed single-period label.
        if (totalStages > 1)
        {
          String currentStage = StringUtil.isEmpty(order.currentStage) ? "" : order.currentStage;
          holder.currentStage.setText("[\u7b2c" + currentStage + "\u671f]");
        }
        else
        {
          holder.currentStage.setText("[\u51681\u671f]");
        }
      }
      holder.merchantName.setText(StringUtil.isEmpty(order.merchantName) ? "" : order.merchantName);
      // The tag carries the bound order; onClick looks the order up by adapter position instead.
      holder.checkBox.setTag(order);
    }
  }
  
  @Override
  public final long getItemId(int position)
  {
    // Ids are positions, so they shift when rows are added to or cleared from items.
    return position;
  }
  
  public final class UnpayOrderViewHolder
    extends RecyclerView.ViewHolder
    implements View.OnClickListener
  {
    TextView amount;
    ImageView arrowIcon;
    ImageView checkBox;
    TextView currentStage;
    TextView leftDays;
    LinearLayout itemLayout;
    RepayListListener listener;
    TextView merchantName;
    TextView specialAmount;
    
    static
    {
      ELibrary.getLibrary().i1("OTcx");
    }
    
    public UnpayOrderViewHolder(View view, RepayListListener repayListener)
    {
      super(view);
      this.checkBox = ((ImageView)this.itemView.findViewById(R.id.iv_cb));
      this.amount = ((TextView)this.itemView.findViewById(R.id.txnAmt));
      this.specialAmount = ((TextView)this.itemView.findViewById(R.id.tv_unpay_special_amount_consumption));
      this.leftDays = ((TextView)this.itemView.findViewById(R.id.leftDays));
      this.currentStage = ((TextView)this.itemView.findViewById(R.id.currentStage));
      this.merchantName = ((TextView)this.itemView.findViewById(R.id.merchantName));
      this.arrowIcon = ((ImageView)this.itemView.findViewById(R.id.iv_rightArrow));
      this.itemLayout = ((LinearLayout)this.itemView.findViewById(R.id.ll_item));
      // The special amount field is hidden and takes no space.
      this.specialAmount.setVisibility(View.GONE);
      this.listener = repayListener;
      // The row and its check icon share this one onClick, which tells them apart by the clicked
      // view.
      this.itemLayout.setOnClickListener(this);
      this.checkBox.setOnClickListener(this);
    }
    
    @Override
    public final void onClick(View v) {
      // The check icon picks the order; the row itself reports it too, to open it.
      RepayOrder order = items.get(getAdapterPosition());
      if (v == checkBox) {
        order.selected = !order.selected;
        // Only this row is rebound, which swaps its check icon.
        notifyItemChanged(getAdapterPosition());
        // Counts picked orders over all loaded pages, not just the visible rows; three picked
        // orders report 3.
        int picked = 0;
        for (RepayOrder o : items) {
          picked += o.selected ? 1 : 0;
        }
        listener.onPageCount(picked);
      } else {
        listener.onRepayOrder(order);
      }
    }
  }
}
