/*
 * Lists the installment plans held in the shared GeneralPayManager and lets the user pick one. The
 * adapter takes manager.installmentRepayments when the view is created, and marks with a check
 * icon the row that matches orderDetail.selectedInstallment as captured at that moment. Tapping a
 * row stores that plan in orderDetail.selectedInstallment and then goes back through the host
 * activity's handleBackNavigation.
 */
package com.dalvonor.kuaiqian.ui.generalpay;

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

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.BaseFragment;
import com.dalvonor.kuaiqian.ui.generalpay.manager.GeneralPayManager;
import com.dalvonor.kuaiqian.ui.generalpay.model.InstallmentRepayment;
import com.dalvonor.kuaiqian.ui.generalpay.util.InstallmentFormatter;
import com.dalvonor.kuaiqian.ui.login.LoginUtils;

import java.util.ArrayList;

public class GeneralPayInstallmentSelectFragment extends BaseFragment {
    /** 所在的Activity */
    GeneralPayFirstMainActivity mainActivity;

    /** 支付状态 */
    GeneralPayManager payState;

    /** 根布局 */
    private View rootView;

    /** 分期付款列表 */
    private ListView listView;

    /** 适配器 */
    private InstallmentAdapter adapter;

    /** 默认选择的 */
    private InstallmentRepayment selectedRepayment;

    @Override
    public final String getPageName() {
        return null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // When the fragment is hosted by another activity, mainActivity stays null and both click
        // handlers skip navigation.
        if (activity instanceof GeneralPayFirstMainActivity) {
            mainActivity = (GeneralPayFirstMainActivity) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_general_pay_installment_select, null);
        // 绑定到相应View对象
        listView = (ListView) rootView.findViewById(R.id.list_view_pay_intallment);
        // 获取支付状态
        payState = GeneralPayManager.getInstance();
        // The adapter is created only when the manager is non-null. selectedRepayment is a
        // snapshot taken here, so rows are checked against the selection as it was when the view
        // was built, not against later changes.
        if (payState != null) {
            adapter = new InstallmentAdapter();
            if (payState.orderDetail != null) {
                // 选中的
                selectedRepayment = payState.orderDetail.selectedInstallment;
            }
        }


        if (adapter != null) {
            listView.setAdapter(adapter);
        }


        // 返回
        rootView.findViewById(R.id.img_back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mainActivity != null) {
                    mainActivity.handleBackNavigation();
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {
                // The item comes from InstallmentAdapter.getItem, so it is the plan at that
                // position in the manager's list.
                InstallmentRepayment repayment = (InstallmentRepayment) parent.getItemAtPosition(position);
                if (repayment != null) {
                    // The choice is recorded only when orderDetail is set. It goes into the shared
                    // manager and not a fragment result, so back navigation alone delivers it.
                    if (payState.orderDetail != null) {
                        payState.orderDetail.selectedInstallment = repayment;
                    }
                    if (mainActivity != null) {
                        mainActivity.handleBackNavigation();
                    }
                }
            }
        });

        return rootView;
    }

    @Override
    public void onDestroy() {
        // The fields are cleared after the view's lifetime ends; a new view creation reads the
        // manager again.
        super.onDestroy();
        rootView = null;
        listView = null;
        adapter = null;
        payState = null;
        selectedRepayment = null;
    }

    /**
     * 分期选择的适配器
     *
     */
    private final class InstallmentAdapter extends BaseAdapter {
        /** 分期选择表项 */
        private ArrayList<InstallmentRepayment> repayments;

        /**
         * Keeps a reference to the manager's list, not a copy, and so must run after payState is
         * set, as onCreateView does. A null list becomes an empty one, so getCount returns 0 and
         * no rows are shown.
         */
        public InstallmentAdapter() {
            repayments = payState.installmentRepayments;
            if (repayments == null) { // 如果没有,加个空数组
                repayments = new ArrayList<InstallmentRepayment>();
            }
        }

        @Override
        public final int getCount() {
            return repayments.size();
        }

        @Override
        public final Object getItem(int position) {
            return repayments.get(position);
        }

        @Override
        public final long getItemId(int position) {
            // The id is derived from the plan's hashCode, so plans with equal hashes get the same
            // id.
            return repayments.get(position).hashCode();
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup arg2) {
            ItemHolder holder;
            // Recycled rows reuse the holder stored in the tag. Each text field is set again on
            // every call, so stale text from an earlier position is overwritten.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(
                        R.layout.fragment_general_pay_installment_listview_item, null);
                // 创建ViewHolder
                holder = new ItemHolder();
                holder.stageText = (TextView) convertView.findViewById(R.id.tv_installment_stage_number);
                holder.repayText = (TextView) convertView.findViewById(R.id.tv_installment_repay_amount);
                holder.totalText = (TextView) convertView.findViewById(R.id.tv_installment_total_repay_amount);
                holder.selectIcon = (ImageView) convertView.findViewById(R.id.tv_installment_select);
                // 加入Tag
                convertView.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }

            // 填充数据
            InstallmentRepayment repayment = repayments.get(position);
            // 设置期数
            holder.stageText.setText(InstallmentFormatter.formatStage(repayment.stageCount, repayment.stageType));
            // 设置每期应还
            String stageRepayAmount = repayment.stageRepayAmount;
            String stageFee = repayment.stageFee;
            // Empty amounts are shown as "--"; non-empty amounts go through
            // LoginUtils.formatAmount with 2 decimal places.
            holder.repayText.setText("\u6bcf\u671f\u5e94\u8fd8"
                    + (TextUtils.isEmpty(stageRepayAmount) ? "--" : LoginUtils.formatAmount(stageRepayAmount, 2))
                    + "(\u542b\u6bcf\u671f\u624b\u7eed\u8d39"
                    + (TextUtils.isEmpty(stageFee) ? "--" : LoginUtils.formatAmount(stageFee, 2)) + ")");
            // 设置应还总额
            String totalRepayAmount = repayment.totalRepayAmount;
            holder.totalText.setText("\u5e94\u8fd8\u603b\u989d(\u5143)\uff1a"
                    + (TextUtils.isEmpty(totalRepayAmount) ? "--" : LoginUtils.formatAmount(totalRepayAmount, 2)));

            // 如果是已选择的,显示对号
            if (selectedRepayment != null) {
                // Matching is by stageCount and stageType, so only the plan with the selected stage
                // count and type is checked. stageCount must be non-null here.
                if (repayment.stageCount.equals(selectedRepayment.stageCount)
                        && String.valueOf(repayment.stageType).equals(String.valueOf(selectedRepayment.stageType))) {
                    // String.valueOf turns a null stageType into "null", so a plan and a selection
                    // that both lack a type still match when their stageCount values are equal.
                    holder.selectIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.selectIcon.setVisibility(View.GONE);
                }
            }


            return convertView;
        }

    }

    /**
     * 使用ViewHolder模式显示分期列表
     *
     */
    private static final class ItemHolder {
        /** 期数 */
        TextView stageText;
        /** 每期应还 */
        TextView repayText;
        /** 应还总额 */
        TextView totalText;
        /** 选择项 */
        ImageView selectIcon;
    }
}
