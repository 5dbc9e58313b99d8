/*
 * Shows the screen for paying without a voucher: a hint whose last four characters act as a link,
 * and a back icon. Both taps are passed to the host activity through PayActivityListener. The link
 * is shown only when the order detail held by the PayOrderManager singleton has vouchers, and that
 * check is made once, when the view is created.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.paytype;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.module.pay.R;
import com.dalvonor.kuaiqian.module.pay.data.model.VoucherInfo;
import com.dalvonor.kuaiqian.module.pay.data.payorder.PayOrderManager;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayActivityListener;

import java.util.ArrayList;

public class VoucherUnusedFragment extends BaseFragment {

    private TextView voucherListView;
    /**
     * Set only when the attaching activity implements PayActivityListener. Otherwise it stays null
     * and both click handlers do nothing.
     */
    PayActivityListener host;

    @Override
    public final String getPageName() {
        return null;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);

        if (context instanceof PayActivityListener) {
            host = (PayActivityListener)context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pay_without_voucher_list,null);

        voucherListView = (TextView) rootView.findViewById(R.id.check_other_voucher_list);

        String hintText = getString(R.string.pay_without_voucher_load_other);
        SpannableStringBuilder ssText = new SpannableStringBuilder(hintText);
        // the last four characters of the hint act as a link to the voucher list
        ssText.setSpan(new ClickableSpan() {
            @Override
            public final void onClick(View widget) {
                if (host != null) {
                    host.showVoucherList();
                }
            }

            @Override
            public final void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.link_color));
                ds.setUnderlineText(false);
            }
        }, hintText.length() - 4, hintText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        voucherListView.setText(ssText);

        // Without LinkMovementMethod the TextView does not pass touches on to the ClickableSpan,
        // so the link would not respond.
        voucherListView.setMovementMethod(LinkMovementMethod.getInstance());



        // A null detail, a null list and an empty list all hide the link. For example, a detail
        // with three vouchers makes it visible.
        ArrayList<VoucherInfo> voucherList = PayOrderManager.getInstance().detail != null ? PayOrderManager.getInstance().detail.getVoucherInfoList() : null;
        if (voucherList != null && voucherList.size() > 0) {
            voucherListView.setVisibility(View.VISIBLE);
        } else {
            voucherListView.setVisibility(View.GONE);
        }

        rootView.findViewById(R.id.img_back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (host != null) {
                    host.handleBack();
                }
            }
        });

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view reference once the fragment is destroyed.
        voucherListView = null;
    }
}
