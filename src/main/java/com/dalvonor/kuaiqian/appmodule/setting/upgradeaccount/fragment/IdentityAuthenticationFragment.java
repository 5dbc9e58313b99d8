/*
 * Shows the account's verification items as a list and sends a tap on a row to the matching
 * verification screen. The list is built from an AccountFlags object passed in the fragment
 * arguments under "memberAuthDto". onAttach fills authItems through initData, and initView binds
 * an adapter that reads authItems and bankNames directly. The face item needs a server round trip:
 * onItemClick stores the request in pendingRequest, and onResponse checks the reply against it
 * before it opens face verification or shows the server's message.
 */
package com.dalvonor.kuaiqian.appmodule.setting.upgradeaccount.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.faceverify.FaceVerifyMainActivity;
import com.dalvonor.kuaiqian.appmodule.setting.AuthenticatedBankCardActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.diploma.DiplomaAuthenticationActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.drivelicense.DriveLinceCertificatActivity;
import com.dalvonor.kuaiqian.data.model.AccountFlags;
import com.dalvonor.kuaiqian.data.model.AuthenticationInfo;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM199;
import com.dalvonor.kuaiqian.framework.business.realname.RealNameLauncher;
import com.dalvonor.kuaiqian.framework.business.foundation.context.LazyFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.dalvonor.kuaiqian.framework.widget.view.MultiListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 身份认证
 */
public class IdentityAuthenticationFragment extends LazyFragment implements AdapterView.OnItemClickListener {

    /**
     * 已认证银行
     */
    private String[] bankNames;

    /**
     * 认证项
     */
    private List<AuthenticationInfo> authItems = new ArrayList<AuthenticationInfo>();

    private MultiListView listView;
    /**
     * Request sent for the face item, kept so onResponse can match the reply to it.
     */
    private SignedRequest pendingRequest;

    @Override
    public final int setLayoutResId() {
        return R.layout.fragment_identity_authentication;
    }

    @Override
    protected final void initData(final Bundle savedInstanceState) {
        // The arguments must not be null and must hold an AccountFlags under "memberAuthDto". A
        // null Bundle fails here, and a missing entry fails on the next line.
        AccountFlags flags = (AccountFlags) savedInstanceState.getSerializable("memberAuthDto");

        // 已认证信息
        bankNames = flags.getItems();

        // Rows are added in display order. The real-name row is always marked done and the card
        // row never is, since its hint comes from bankNames instead. Each call adds the rows again
        // without clearing the list.
        authItems.add(AuthenticationInfo.create(AuthenticationInfo.AuthType.REALNAME, true));
        authItems.add(AuthenticationInfo.create(AuthenticationInfo.AuthType.CARD, false));
        // The phone row appears only when flagFour is set, so it is always added as done. Without
        // it, every later row moves up one position.
        if( flags.flagFour){ authItems.add(AuthenticationInfo.create(AuthenticationInfo.AuthType.PHONEVERIFY, flags.flagFour)); }
        authItems.add(AuthenticationInfo.create(AuthenticationInfo.AuthType.FACEVERITY, flags.flagTwo));
        authItems.add(AuthenticationInfo.create(AuthenticationInfo.AuthType.EDUCATION, flags.flagThree));
        authItems.add(AuthenticationInfo.create(AuthenticationInfo.AuthType.DRIVINGLICENSE, flags.flagOne));
    }

    @Override
    protected final void initView(final View contentView) {
        listView = (MultiListView) contentView.findViewById(R.id.listview_authentication);

        listView.setAdapter(new AuthItemAdapter(getActivity()));
        listView.setOnItemClickListener(this);
        listView.setFocusable(false);
    }

    @Override
    protected final void onLazyLoad() {
    }

    /**
     * Caches the three TextViews of a row and is stored as the row view's tag, so recycled rows
     * skip findViewById.
     */
    private static final class AuthItemViewHolder {
        TextView nameText;
        TextView descText;
        TextView hintText;
    }

    private final class AuthItemAdapter extends BaseAdapter {

        private Context context;

        public AuthItemAdapter(final Context context) {
            this.context = context;
        }

        @Override
        public final int getCount() {
            return authItems.size();
        }

        @Override
        public final Object getItem(final int position) {
            return authItems.get(position);
        }

        @Override
        public final long getItemId(final int position) {
            // Ids come from each item's hashCode, not from its position.
            return authItems.get(position).hashCode();
        }

        @Override
        public final View getView(final int position, View convertView, final ViewGroup parent) {
            AuthItemViewHolder holder;
            if (convertView == null) {
                holder = new AuthItemViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_listview_identity_authentication, null);
                holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
                holder.descText = (TextView) convertView.findViewById(R.id.tv_desc);
                holder.hintText = (TextView) convertView.findViewById(R.id.tv_certification_hint);
                convertView.setTag(holder);
            } else {
                holder = (AuthItemViewHolder) convertView.getTag();
            }

            AuthenticationInfo item = authItems.get(position);

            // The card row shows the bank count when any bank is known; for example, two names
            // give the authenticated_x_bank text formatted with 2. Every other case uses the
            // mandatory flag: the done text in tip colour, or the prompt in title colour.
            if (AuthenticationInfo.AuthType.CARD == item.type && bankNames != null && bankNames.length > 0) {
                holder.hintText.setText(getString(R.string.authenticated_x_bank, bankNames.length));
                holder.hintText.setTextColor(getResources().getColor(R.color.tip_color));
            } else {
                holder.hintText.setText(item.mandatory ? getString(R.string.authenticated) : getString(R.string.authenticate_immediately));
                holder.hintText.setTextColor(item.mandatory ? getResources().getColor(R.color.tip_color)
                    : getResources().getColor(R.color.title_color));
            }

            holder.nameText.setText(item.title);
            holder.descText.setText(item.hint);

            // A listener that returns true takes every touch on a done row, so the list never
            // reports a click for it. Recycled rows must reset it to null, or a reused view would
            // stay blocked.
            if (item.mandatory) {
                convertView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public final boolean onTouch(final View v, final MotionEvent event) {
                        return true;
                    }
                });
            } else {
                convertView.setOnTouchListener(null);
            }

            return convertView;
        }
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        AuthenticationInfo item = authItems.get(position);
        switch (item.type) {
        // With known banks, this opens the list of authenticated cards with request code 1000;
        // with none, it starts the real-name flow with 257. The card list is started on the host
        // activity, so its result goes to the activity, not to this fragment.
        case CARD: // 银行卡认证
            if (bankNames != null && bankNames.length > 0) {
                Intent intent = new Intent(getActivity(), AuthenticatedBankCardActivity.class);
                intent.putExtra("intent_authenticated_banl_names", bankNames);
                getActivity().startActivityForResult(intent, 1000);
            } else {
                RealNameLauncher.startRealName(getActivity(), 257);
            }
            break;
        case FACEVERITY:
            // No screen opens yet. The request goes to the base class's onComplete, and onResponse
            // makes the decision.
            pendingRequest = AppRequestInit.initM199();
            onComplete(pendingRequest, this, true);
            break;
        case EDUCATION:
            DiplomaAuthenticationActivity.start(getActivity());
            break;

        case DRIVINGLICENSE: {
            // 驾照认证
            Intent intent =new Intent(getActivity(), DriveLinceCertificatActivity.class);
            // Also started on the activity, with 257, the same number passed to the real-name
            // launch above.
            getActivity().startActivityForResult(intent,257);
            break;
        }
        default:
            break;
        }
    }

    @Override
    public final void onResponse(final BaseResponse response) {
        super.onResponse(response);
        // Nothing happens unless handleResponse accepts the reply for pendingRequest and the reply
        // is a ResponseM199.
        if (handleResponse(pendingRequest, response)) {
            if (response instanceof ResponseM199) {
                ResponseM199 res = (ResponseM199) response;

                // 状态为 true 时进入人脸核验页面，否则弹出提示信息
                if ("true".equals(res.getStatus())) {
                    // The fragment may have been detached while the request ran, so the activity
                    // is checked before face verification starts.
                    if (getActivity() !=null){
                        FaceVerifyMainActivity.startVerify(getActivity(), "2");
                    }
                } else {
                    // A dialog can't be shown on a missing or finishing activity, so the message
                    // is dropped in that case.
                    if (null == getActivity() || getActivity().isFinishing()) {
                        return;
                    }

                    SharpDialog.DialogBuilder dialogBuilder = new SharpDialog.DialogBuilder(getActivity());
                    dialogBuilder.setMessage(res.getMsg()).setCancelTextRes(R.string.text_known);
                    dialogBuilder.create().show();
                }
            }
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Data is loaded here, when the fragment attaches, from the arguments it was given.
        initData(getArguments());
    }
}
