/*
 * Lists the installment plans offered for the order's current pay type and records the one the
 * user taps. The order detail is read from the PayOrderManager singleton when the view is created.
 * A tap writes the chosen InstallmentRepayment into the current pay type's installment field, then
 * asks the host to go back through PayActivityListener.handleBack. The row matching the plan that
 * was selected when the view was built shows a check icon, matched by stage number and installment
 * type. The host listener is used only when the attaching activity implements PayActivityListener.
 * View references and the order detail are dropped in onDestroyView and read again from the
 * singleton on the next onCreateView.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.paytype;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.business.model.pay.InstallmentRepayment;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.module.pay.R;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderDetail;
import com.dalvonor.kuaiqian.module.pay.data.payorder.PayOrderManager;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayActivityListener;
import com.dalvonor.kuaiqian.module.pay.utils.PayDialogHelper;

import java.util.ArrayList;

public class InstallmentSelectFragment extends BaseFragment
{
    private View rootView;

    private ListView listView;

    private InstallmentAdapter adapter;

    private InstallmentRepayment selectedRepayment;

    /**
     * Holds the singleton's detail object, so a selection written through getCurrentPayType()
     * changes the shared order that other pay screens read.
     */
    PayOrderDetail payOrderDetail;

    /**
     * Stays null when the host activity does not implement PayActivityListener; every use checks
     * for null, so taps then record a choice but do not navigate.
     */
    PayActivityListener callback;

    @Override
    public void onAttach(final Activity activity)
    {
        super.onAttach(activity);
        if (activity instanceof PayActivityListener)
        {
            callback = (PayActivityListener) activity;
        }
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState)
    {
        rootView = inflater.inflate(
                R.layout.fragment_pay_installment_select, null);
        listView = (ListView) rootView.findViewById(R.id.list_view_pay_intallment);
        payOrderDetail = PayOrderManager.getInstance().detail;
        // With no order detail the adapter stays null and the list is given no adapter, so it
        // shows nothing.
        if (payOrderDetail != null)
        {
            adapter = new InstallmentAdapter();
            if (payOrderDetail.getCurrentPayType() != null)
            {
                // The current selection is captured once here; a tap does not update it, because
                // the fragment navigates back right after.
                selectedRepayment = payOrderDetail.getCurrentPayType().installment;
            }
        }

        if (adapter != null)
        {
            listView.setAdapter(adapter);
        }
        rootView.findViewById(R.id.img_back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v)
            {
                if (callback != null)
                {
                    callback.handleBack();
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(
                    final AdapterView<?> parent,
                    final View view, final int position, final long id)
            {
                // The item comes from the adapter's getItem. Only a non-null item is acted on.
                final InstallmentRepayment repayment = (InstallmentRepayment) parent.getItemAtPosition(position);
                if (repayment != null)
                {
                    // When there is no current pay type the choice is not stored, but handleBack
                    // below still runs.
                    if (payOrderDetail != null && payOrderDetail.getCurrentPayType() != null)
                    {
                        payOrderDetail.getCurrentPayType().installment = repayment;
                    }
                    if (callback != null)
                    {
                        callback.handleBack();
                    }
                }
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Clears view-bound state so a later onCreateView rebuilds everything from the singleton.
        rootView = null;
        listView = null;
        adapter = null;
        payOrderDetail = null;
        selectedRepayment = null;
    }

    /**
     * Caches a row's child views on the row through setTag, so recycled rows skip findViewById.
     */
    private static final class ViewHolder
    {
        TextView stageNumberView;

        TextView repayAmountView;

        TextView totalRepayView;

        ImageView selectIconView;
    }

    private final class InstallmentAdapter extends BaseAdapter
    {

        /**
         * Never null after the constructor; a missing list becomes an empty one, so getCount
         * returns 0 instead of throwing.
         */
        private ArrayList<InstallmentRepayment> repayments;

        public InstallmentAdapter()
        {
            // The constructor reads payOrderDetail directly; onCreateView builds the adapter only
            // after checking that it is not null.
            if (payOrderDetail.getCurrentPayType() != null)
            {

                // The plans are looked up by the current pay type's methodId, so switching pay
                // types shows a different list.
                repayments = payOrderDetail
                        .getInstallmentList(payOrderDetail.getCurrentPayType().methodId);
            }
            if (repayments == null)
            {
                repayments = new ArrayList<InstallmentRepayment>();
            }
        }

        @Override
        public int getCount()
        {
            return repayments.size();
        }

        @Override
        public Object getItem(final int position)
        {
            return repayments.get(position);
        }

        @Override
        public long getItemId(final int position)
        {
            return repayments.get(position).hashCode();
        }

        @Override
        public View getView(final int position,
                View convertView, final ViewGroup parent)
        {
            ViewHolder holder = null;
            // A new row is inflated only when there is no recycled view to reuse; recycled rows
            // carry their ViewHolder in the tag.
            if (convertView == null)
            {
                convertView = LayoutInflater.from(getActivity()).inflate(
                        R.layout.item_pay_installment_list, null);
                holder = new ViewHolder();
                holder.stageNumberView = (TextView) convertView
                        .findViewById(R.id.tv_installment_stage_number);
                holder.repayAmountView = (TextView) convertView
                        .findViewById(R.id.tv_installment_repay_amount);
                holder.totalRepayView = (TextView) convertView
                        .findViewById(R.id.tv_installment_total_repay_amount);
                holder.selectIconView = (ImageView) convertView
                        .findViewById(R.id.tv_installment_select);
                convertView.setTag(holder);
            }
            else
            {
                holder = (ViewHolder) convertView.getTag();
            }
            final InstallmentRepayment installmentRepayment = repayments.get(position);

            // The first line's text is built entirely by PayDialogHelper from stage number, rate,
            // type and repay amount.
            holder.stageNumberView.setText(PayDialogHelper.formatInstallmentText(
                    installmentRepayment.stageNumber, installmentRepayment.rate,
                    installmentRepayment.instalmentType, installmentRepayment.repay));

            final String repayAmount = installmentRepayment.repay;
            final String fee = installmentRepayment.cost;
            // Builds the per-period line: the repay amount, then the fee per period in
            // parentheses. Each amount is formatted to 2 decimal places, and an empty value is
            // shown as "--".
            final StringBuilder sb = new StringBuilder();
            sb.append("每期应还");
            if (TextUtils.isEmpty(repayAmount))
            {
                sb.append("--");
            }
            else
            {
                sb.append(AmountFormatter.formatWithDigits(repayAmount, 2));
            }

            sb.append("(含每期手续费");
            if (TextUtils.isEmpty(fee))
            {
                sb.append("--");
            }
            else
            {
                sb.append(AmountFormatter.formatWithDigits(fee, 2));
            }
            sb.append(")");
            holder.repayAmountView.setText(sb.toString());

            final String totalAmount = installmentRepayment.total;
            // Resets the same builder so it can be reused for the total-amount line.
            sb.setLength(0);

            sb.append("应还总额(元)：");

            // An empty total shows "--", the same as an empty amount in the line above.
            if (TextUtils.isEmpty(totalAmount))
            {
                sb.append("--");
            }
            else
            {
                sb.append(AmountFormatter.formatWithDigits(totalAmount, 2));
            }

            holder.totalRepayView.setText(sb.toString());

            // Rows are matched to the selection by stageNumber and instalmentType, not by object
            // identity. With no selection, the icon visibility is left as it is.
            if (selectedRepayment != null)
            {
                if (installmentRepayment.stageNumber.equals(selectedRepayment.stageNumber)
                        && TextUtils.equals(installmentRepayment.instalmentType, selectedRepayment.instalmentType))
                {
                    holder.selectIconView.setVisibility(View.VISIBLE);
                }
                else
                {
                    holder.selectIconView.setVisibility(View.GONE);
                }
            }
            return convertView;
        }
    }

    @Override
    public final String getPageName()
    {
        return null;
    }
}
