package com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail;

/** Taps on an instalment row of the order detail: its arrow (expand) and its pay box. */
public interface DivideItemListener {
    void onExpandClick(int position, boolean expanded);

    void onPayClick(int position, boolean toPay);
}
