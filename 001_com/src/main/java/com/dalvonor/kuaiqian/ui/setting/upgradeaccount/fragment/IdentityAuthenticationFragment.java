/*
 * Shows the account-upgrade list of identity checks and sends each tap to the matching flow. When
 * the fragment attaches, initData reads an AccountInfo from the arguments and builds authItems.
 * The list rows and onItemClick both index into that list by position. Tapping the bank-card,
 * education or driving-licence row opens another activity. Tapping the face row sends a
 * face-verify request, and onTaskSuccess either opens face verification or shows the server's tip.
 * The bank-name array is shared state that changes both the card row's hint and where a card tap
 * leads.
 */
package com.dalvonor.kuaiqian.ui.setting.upgradeaccount.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.AccountInfo;
import com.dalvonor.kuaiqian.model.AuthItem;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.TaskRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.FaceVerifyResponse;
import com.dalvonor.kuaiqian.ui.base.LazyFragment;
import com.dalvonor.kuaiqian.ui.binding.BindBankCardFirstActivity;
import com.dalvonor.kuaiqian.ui.faceverify.FaceVerifyMainActivity;
import com.dalvonor.kuaiqian.ui.setting.AuthenticatedBankCardActivity;
import com.dalvonor.kuaiqian.ui.setting.DiplomaAuthenticationActivity;
import com.dalvonor.kuaiqian.ui.setting.DriveLinceCertificatActivity;
import com.dalvonor.kuaiqian.widget.MultiListView;
import com.dalvonor.kuaiqian.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 升级账户 -（身份认证）
 */
public class IdentityAuthenticationFragment extends LazyFragment
        implements AdapterView.OnItemClickListener {

    private MultiListView listView;
    /**
     * Taken from AccountInfo; when non-null and non-empty, the card row shows a bank count and
     * opens the authenticated-card list instead of the bind-card flow.
     */
    private String[] authenticatedBankNames;
    /**
     * Kept so onTaskSuccess can tell the face-verify response apart from other responses reaching
     * this fragment.
     */
    private TaskRequest faceVerifyRequest;
    /**
     * The order of entries is the list order: the adapter and onItemClick both use a row position
     * as an index here, so they must stay in step.
     */
    private List<AuthItem> authItems = new ArrayList<>();

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_identity_authentication;
    }

    @Override
    protected final void initViews(View rootView) {
        listView = (MultiListView) rootView.findViewById(R.id.listview_authentication);

        listView.setAdapter(new ItemAdapter(getActivity()));
        listView.setOnItemClickListener(this);
        listView.setFocusable(false);
    }

    @Override
    protected final void initData(Bundle savedInstanceState) {
        // Requires an arguments Bundle holding an AccountInfo under "memberAuthDto"; with a null
        // Bundle this call throws NullPointerException, and a missing key makes the next line
        // throw.
        AccountInfo accountInfo = (AccountInfo) savedInstanceState.getSerializable("memberAuthDto");

        authenticatedBankNames = accountInfo.authenticatedBankNames;

        // The real-name row is always marked authenticated and the card row never is, because the
        // card row's hint is worked out from the bank names instead.
        authItems.add(AuthItem.create(AuthItem.AuthType.REALNAME, true));
        authItems.add(AuthItem.create(AuthItem.AuthType.CARD, false));
        // The phone row is added only when already verified, so it only ever appears as
        // authenticated, and when it is present every later row moves down one position.
        if (accountInfo.phoneVerified) {
            authItems.add(AuthItem.create(AuthItem.AuthType.PHONEVERIFY, accountInfo.phoneVerified));
        }
        authItems.add(AuthItem.create(AuthItem.AuthType.FACEVERITY, accountInfo.faceVerified));
        authItems.add(AuthItem.create(AuthItem.AuthType.EDUCATION, accountInfo.educationVerified));
        authItems.add(AuthItem.create(AuthItem.AuthType.DRIVINGLICENSE, accountInfo.drivingLicenseVerified));
    }

    @Override
    protected final void loadData() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds authItems from the fragment arguments each time the fragment attaches.
        initData(getArguments());
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);

        // Both checks are needed: the response must belong to the stored request and must carry
        // the face-verify fields.
        if (isResponseMatch(faceVerifyRequest, response) && response instanceof FaceVerifyResponse) {
            FaceVerifyResponse faceVerifyResponse = (FaceVerifyResponse) response;

            // canVerify is compared as text, so any value other than "true", including null, leads
            // to the tip dialog.
            if ("true".equals(faceVerifyResponse.canVerify)) {
                FaceVerifyMainActivity.start(getActivity(), "2");
            } else if (!getActivity().isFinishing()) {
                new CommonDialog.Builder(getActivity())
                        .setMessage(faceVerifyResponse.tipMessage)
                        .setNegativeText(R.string.text_known);

                CommonDialog.Builder.create().show();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AuthItem authItem = authItems.get(position);
        switch (authItem.type) {
            case REALNAME:
                break;
            case CARD://实名绑卡
                if (authenticatedBankNames != null && authenticatedBankNames.length > 0) {
                    Intent intent = new Intent(getActivity(), AuthenticatedBankCardActivity.class);
                    intent.putExtra("intent_authenticated_banl_names", authenticatedBankNames);
                    // Started from the host activity, so the result for request code 1000 goes to
                    // the activity, not to this fragment.
                    getActivity().startActivityForResult(intent, 1000);
                } else {
                    Intent intent = new Intent(getActivity(), BindBankCardFirstActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("businessType", 1);
                    intent.putExtras(bundle);
                    getActivity().startActivityForResult(intent, 257);
                }
                break;
            case PHONEVERIFY:
                break;
            case FACEVERITY://人脸识别
                // A fresh request is made and stored on every tap, so only the latest one is
                // matched in onTaskSuccess.
                faceVerifyRequest = RequestFactory.createFaceVerifyRequest();
                requestData(faceVerifyRequest, this, true);
                break;
            case EDUCATION:
                DiplomaAuthenticationActivity.start(getActivity());
                break;
            case DRIVINGLICENSE:
                Intent intent = new Intent(getActivity(), DriveLinceCertificatActivity.class);
                getActivity().startActivityForResult(intent, 257);
                break;
            default:
                break;
        }
    }

    private final class ViewHolder {
        TextView nameView;
        TextView descView;
        TextView hintView;
        ImageView arrowView;
    }

    private final class ItemAdapter extends BaseAdapter {

        private Context context;

        public ItemAdapter(Context context) {
            this.context = context;
        }

        @Override
        public final int getCount() {
            return authItems.size();
        }

        @Override
        public final Object getItem(int position) {
            return authItems.get(position);
        }

        @Override
        public final long getItemId(int position) {
            // Uses the item's hashCode as its row id.
            return authItems.get(position).hashCode();
        }

        @Override
        public final View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder viewHolder;

            // Inflates and caches the child views only for a new row; a recycled row reuses the
            // holder stored in its tag.
            if (convertView == null) {

                viewHolder = new ViewHolder();

                convertView = LayoutInflater.from(context)
                        .inflate(R.layout.item_listview_identity_authentication,
                                null);

                viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder.descView = (TextView) convertView.findViewById(R.id.tv_desc);
                viewHolder.hintView = (TextView) convertView.findViewById(R.id.tv_certification_hint);
                viewHolder.arrowView = (ImageView) convertView.findViewById(R.id.iv_formArrow);

                convertView.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            AuthItem authItem = authItems.get(position);

            // For example, with two authenticated bank names the card row shows
            // authenticated_x_bank formatted with 2, in tip_color, whatever its authenticated flag
            // says.
            if (AuthItem.AuthType.CARD == authItem.type
                    && authenticatedBankNames != null && authenticatedBankNames.length > 0) {
                viewHolder.hintView.setText(getString(R.string.authenticated_x_bank, authenticatedBankNames.length));
                viewHolder.hintView.setTextColor(getResources().getColor(R.color.tip_color));
            } else {
                viewHolder.hintView.setText(authItem.authenticated ? getString(R.string.authenticated)
                        : getString(R.string.authenticate_immediately));
                viewHolder.hintView.setTextColor(authItem.authenticated ? getResources().getColor(R.color.tip_color) : getResources().getColor(R.color.title_color));
            }

            viewHolder.nameView.setText(authItem.name);
            viewHolder.descView.setText(authItem.desc);

            if (authItem.authenticated) {
                // Returning true consumes every touch on an authenticated row, so the list never
                // sees the tap and onItemClick is not reached for that row.
                convertView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public final boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
            } else {
                // Clears the listener because a recycled view may come from an authenticated row
                // and would otherwise still block taps.
                convertView.setOnTouchListener(null);
            }

            return convertView;
        }
    }
}
