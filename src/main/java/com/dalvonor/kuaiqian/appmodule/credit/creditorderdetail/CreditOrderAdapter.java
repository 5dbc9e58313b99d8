/*
 * List adapter for an order's installment rows. It keeps a DivideItem list, the Resources and
 * LayoutInflater taken from the constructor's Context, and a DetailItemListener for selection
 * changes. DivideStatus maps two-digit status codes to named states, and ViewHolder groups the
 * widgets of one row. Static getters let other package classes read the list and the listener.
 */
package com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class CreditOrderAdapter extends BaseAdapter {
    private DetailItemListener listener;
    private Resources resources;
    private LayoutInflater inflater = null;
    /**
     * The list is package-visible and getItems returns this same object, so any changes made
     * through that reference show up in the adapter.
     */
    List<DivideItem> items = new ArrayList<>();

    static {
        ELibrary.getLibrary().i1("NTg0");
    }

    public enum DivideStatus {
        DivideStatusUnPay("10"),
        DivideStatusOutofDate("11"),
        DivideStatusPayUp("20"),
        DivideStatusCancel("21"),
        DivideStatusReturn("22");

        private String code;

        private DivideStatus(String code) {
            this.code = code;
        }

        /**
         * Compares the code against each constant in turn, and an unknown or null code yields
         * null; for example, "20" gives DivideStatusPayUp and "12" gives null, so callers must
         * handle null.
         */
        public static DivideStatus fromCode(String code) {
            return DivideStatusUnPay.code.equals(code) ? DivideStatusUnPay
                    : DivideStatusOutofDate.code.equals(code) ? DivideStatusOutofDate
                    : DivideStatusPayUp.code.equals(code) ? DivideStatusPayUp
                    : DivideStatusCancel.code.equals(code) ? DivideStatusCancel
                    : DivideStatusReturn.code.equals(code) ? DivideStatusReturn : null;
        }
    }

    public CreditOrderAdapter(Context context, DetailItemListener listener) {
        // Resources and the inflater are resolved once here from the given Context, rather than
        // once per row.
        resources = context.getResources();
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        // Row ids are simply positions, so an id follows the slot, not the item, if the list is
        // reordered.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    static List<DivideItem> getItems(CreditOrderAdapter adapter) {
        return adapter.items;
    }

    static DetailItemListener getListener(CreditOrderAdapter adapter) {
        return adapter.listener;
    }

    public static final class ViewHolder {
        LinearLayout itemLayout;
        ImageView checkImage;
        TextView termText;
        ImageView arrowImage;
        LinearLayout detailLayout;
        TextView dueDateText;
        TextView amountText;
        TextView principalText;
        TextView interestText;
        TextView feeText;
        TextView statusText;
        TextView repayDateText;
    }
}
