/*
 * Activity for choosing the bank card used for a repayment. It keeps three separate CcpRequest
 * handles, for the bank list, the repayment and the cards, along with the responses behind them,
 * the selected bank and its name, and the activity it was opened from. BankAdapter feeds the list
 * view from a list of BankInfo, and each row uses a BankViewHolder with logo, name and check-mark
 * views. Row taps arrive through onItemClick and other clicks through onClick. The activity also
 * receives new intents, results from activities it launched, and key events.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.BankInfo;
import com.dalvonor.kuaiqian.data.model.ResultList;
import com.dalvonor.kuaiqian.data.model.response.PayTypeListResponse;
import com.dalvonor.kuaiqian.data.model.response.PaymentQuoteResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.CcpRequest;
import com.edog.ELibrary;

import java.util.List;

public class CreditOrderRepayBankChoice extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private TextView titleText;
    private ImageView logoView;
    private ListView bankListView;
    private RelativeLayout emptyContainer;
    private TextView emptyText;
    private BankAdapter bankAdapter;
    
    /**
     * firstLoad starts true and isRequesting starts false.
     */
    private boolean firstLoad = true;
    private boolean isRequesting;
    
    private BankInfo selectedBank;
    
    private CcpRequest bankListRequest;
    private CcpRequest repayRequest;
    private CcpRequest cardRequest;
    
    private PayTypeListResponse bankInfo;
    private ResultList payInfo;
    
    private String selectedBankName;
    
    private String sourceActivity;
    private Bundle extras;
    
    private PaymentQuoteResponse repayInfo;

    static {
        ELibrary.getLibrary().i1("NTI1");
    }

    @Override
    public final void onInit() {
    }

    private void refreshCards() {
    }

    @Override
    public final void onRequestFailed(RequestWrapper wrapper) {
    }

    @Override
    public final void onFailure(String message, RequestWrapper wrapper) {
    }

    @Override
    public final void onLoad() {
    }

    @Override
    public final void onRefresh2() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
    }

    private boolean hasSelectedBank() {
        return false;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }


    /**
     * Inner, non-static class, so each adapter instance holds a reference to the enclosing
     * activity.
     */
    private final class BankAdapter extends BaseAdapter{

        List<BankInfo> banks;

        static {
            ELibrary.getLibrary().i1("NTI0");
        }

        public BankAdapter(List<BankInfo> banks){
            // Keeps the list it is given rather than a copy, so later changes to that list are
            // seen by getItemId.
            this.banks = banks;
        }

        @Override
        public final View getView(int position, View convertView,
                                  ViewGroup parent) {
            return null;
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
            // The id is the BankInfo's hashCode, so two banks with the same hash share an id. A
            // position outside 0 to size-1 throws IndexOutOfBoundsException, and a null list
            // throws NullPointerException.
            return banks.get(position).hashCode();
        }
    }

    /**
     * Caches one row's logo, name and check-mark views.
     */
    private static final class BankViewHolder {
        NetworkImageView logoView;
        TextView nameText;
        ImageView checkView;
    }


    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return false;
    }
}
