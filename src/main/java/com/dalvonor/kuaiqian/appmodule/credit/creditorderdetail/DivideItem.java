/*
 * Holds one instalment row's display strings, all fixed when the row is built, plus two mutable
 * flags for whether the row is expanded and whether it is picked. isPayable turns the status code
 * into a DivideListAdapter.DivideStatus to tell whether the instalment can still be repaid.
 */
package com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail;

/** One instalment row of the order detail, as OrderDetailPresenter$1 builds it from M189. */
public final class DivideItem {
    public final String orderId;
    public final String dueDate;
    public final String periodLabel;
    public final String repayDate;
    public final String overdueDays;
    public final String statusText;
    public final String totalAmount;
    public final String principalAmount;
    public final String feeAmount;
    /** DivideListAdapter.DivideStatus codes: "10" unpaid, "11" overdue, "20" paid... */
    public final String statusCode;
    /**
     * Mutable view state, unlike the final fields above; starts false.
     */
    public boolean expanded;
    /** Picked to be repaid. */
    public boolean selected;

    /**
     * Stores every argument as given, in field order, with no checks, so any of them may be null.
     */
    public DivideItem(String orderId, String dueDate, String periodLabel, String repayDate, String overdueDays,
            String statusText, String totalAmount, String principalAmount, String feeAmount, String statusCode) {
        this.orderId = orderId;
        this.dueDate = dueDate;
        this.periodLabel = periodLabel;
        this.repayDate = repayDate;
        this.overdueDays = overdueDays;
        this.statusText = statusText;
        this.totalAmount = totalAmount;
        this.principalAmount = principalAmount;
        this.feeAmount = feeAmount;
        this.statusCode = statusCode;
    }

    /** Not yet repaid: unpaid or overdue. */
    public boolean isPayable() {
        // Only the unpaid and overdue statuses count. A paid code, or any code that fromCode maps
        // to another status, returns false.
        DivideListAdapter.DivideStatus s = DivideListAdapter.DivideStatus.fromCode(statusCode);
        return s == DivideListAdapter.DivideStatus.DivideStatusUnPay || s == DivideListAdapter.DivideStatus.DivideStatusOutofDate;
    }
}
