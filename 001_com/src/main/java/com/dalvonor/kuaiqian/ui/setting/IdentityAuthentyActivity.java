/*
 * Shows the user's verification items in a two-group expandable list and sends each tap to the
 * matching screen or request. refreshData adds the two group titles, then sends an account request
 * with a loading indicator and a quiet identity-status request. onTaskSuccess tells the responses
 * apart with matchesRequest. The account response builds the child lists and a new adapter. The
 * identity response stores status, signFlag and endTime. The adapter reads these fields live, so
 * either response may arrive first. onActivityResult reloads data when a launched screen returns
 * RESULT_OK.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.AccountInfo;
import com.dalvonor.kuaiqian.model.AuthItem;
import com.dalvonor.kuaiqian.model.AuthItem.AuthType;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.TaskRequest;
import com.dalvonor.kuaiqian.model.response.AccountInfoResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.FaceVerifyResponse;
import com.dalvonor.kuaiqian.model.response.IdentityStatusResponse;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.binding.BindBankCardFirstActivity;
import com.dalvonor.kuaiqian.ui.faceverify.FaceVerifyMainActivity;
import com.dalvonor.kuaiqian.ui.login.LoginUtils;
import com.dalvonor.kuaiqian.widget.FormInputView;
import com.dalvonor.kuaiqian.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IdentityAuthentyActivity extends BaseToolBarActivity implements ExpandableListView.OnChildClickListener {

  private ExpandableListView listView;

  /**
   * Group titles in display order; they are also the keys into childItemsByGroup, index 0 for the
   * basic items and index 1 for the others.
   */
  private List<String> groupTitles = new ArrayList<>();
  /**
   * Filled only when the account response arrives; until then the adapter is not set, so no rows
   * can be clicked.
   */
  private Map<String, List<AuthItem>> childItemsByGroup = new HashMap<>();

  private ApiRequest accountRequest;
  private TaskRequest faceVerifyRequest;
  private ApiRequest identityRequest;

  private AuthItemAdapter adapter;

  /**
   * Bank names from the account response or from the authenticated bank card screen; whether it is
   * non-empty decides both the card row's label and where a card tap goes.
   */
  private String[] authenticatedBankNames;
  /**
   * Raw status string from the identity response, compared against "-1", "0", "1" and "2" in
   * onChildClick and getChildView; null until that response arrives.
   */
  private String     identityStatus;
  private String     signFlag;
  private String     endTime;

  private void loadAccountInfo() {
    accountRequest = RequestFactory.createAccountRequest();
    sendRequestWithLoading(accountRequest, this, R.string.wait_message, true);
  }

  private void loadIdentityStatus() {
    // Sent without a loading indicator, which is why onTaskSuccess skips the base success handling
    // for this request.
    identityRequest = RequestFactory.createIdentityStatusRequest("", "");
    sendRequestQuietly(identityRequest, this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_setting_identity_authenticate;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Cancelled results change nothing; only RESULT_OK triggers a reload.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        // 8018 is the code both ID card screens are started with, so returning from either
        // refreshes only the identity status.
        case 8018:
          loadIdentityStatus();
          break;
        // 257 is used by the bind bank card and driving licence screens; reloading the account
        // rebuilds both lists and a new adapter.
        case 257:
          loadAccountInfo();
          break;
        case 8090:
          loadAccountInfo();
          break;
        // 0 is the code of the authenticated bank card screen, which returns names under the same
        // extra key it was given; the row count is redrawn only when that array is present.
        case 0:
          if (data != null) {
            String[] authenticatedBanks = data.getStringArrayExtra("intent_authenticated_banl_names");
            if (authenticatedBanks != null) {
              authenticatedBankNames = authenticatedBanks;
              if (adapter != null) adapter.notifyDataSetChanged();
            }
          }
          break;
      }
    }
  }

  @Override public void initViews() {
    setFeatures(1);
    setTitle(getString(R.string.account_update_title));
    listView = (ExpandableListView) findViewById(R.id.eListView);

    listView.setGroupIndicator(null); // remove the expand icon.
    listView.setDividerHeight(0);     // remove the divider line.

    // Footer tip shown below all groups, added once when the views are built.
    TextView textView = new TextView(this);
    int space = getResources().getDimensionPixelSize(R.dimen.dp_16);
    textView.setPadding(space, space, space, space);
    textView.setText(R.string.tip_account_level);
    textView.setTextColor(getResources().getColor(R.color.tip_color));
    textView.setTextSize(14);
    listView.addFooterView(textView);
  }

  @Override
  public void initListeners() {
    // Returning true consumes group taps, so the groups, expanded after loading, cannot be
    // collapsed.
    listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
      @Override public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
      }
    });
    listView.setOnChildClickListener(this);
  }

  @Override
  public void refreshData() {
    // Titles must exist before the account response, because onTaskSuccess reads indexes 0 and 1
    // from this list.
    groupTitles.add(getString(R.string.basic_authentication));
    groupTitles.add(getString(R.string.more_authentication));
    loadAccountInfo();
    loadIdentityStatus();
  }

  @Override public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
    Intent intent = null;
    AuthItem authItem = (AuthItem) adapter.getChild(groupPosition, childPosition);
    switch (authItem.type) {
      case REALNAME:
        break;
      case IDCARD:
        // Status "0", "1" or "2", or signFlag "1", opens the checking screen with status, signFlag
        // and endTime. Anything else goes to the upload screen. For example, status "-1" with
        // signFlag null goes to AuUploadImageActivity.
        if ((LoginUtils.InputValidator.isNotEmpty(identityStatus) && ("0".equals(identityStatus)||"2".equals(identityStatus)||"1".equals(identityStatus))) ||
            (LoginUtils.InputValidator.isNotEmpty(signFlag)&&signFlag.equals("1"))) {
          intent = new Intent(this, AuthentiedUpImgCheckingActivity.class);
          Bundle bundle = new Bundle();
          bundle.putString("status", identityStatus);
          bundle.putString("signFlag", signFlag);
          bundle.putString("endTime", endTime);
          intent.putExtras(bundle);
          startActivityForResult(intent, 8018);
        }else {
          startActivityForResult(new Intent(this, AuUploadImageActivity.class), 8018);
        }
        break;
      case PHONEVERIFY:
        // do nothing.
        break;
      case FACEVERITY:
        // Face verification starts with a server request; the next screen opens only from
        // onTaskSuccess, and only when the result is "true".
        faceVerifyRequest = RequestFactory.createFaceVerifyRequest();
        sendRequestWithLoading(faceVerifyRequest, this, R.string.wait_message, true);
        break;
      case CARD:
        // With two bank names, for example, the authenticated bank card screen opens with request
        // code 0. A null or empty array opens the bind screen with businessType 1 and code 257.
        if (authenticatedBankNames != null && authenticatedBankNames.length > 0) {
          intent = new Intent(this, AuthenticatedBankCardActivity.class);
          intent.putExtra("intent_authenticated_banl_names", authenticatedBankNames);
          startActivityForResult(intent, 0);
        } else {
          intent = new Intent(this, BindBankCardFirstActivity.class);
          Bundle bundle = new Bundle();
          bundle.putInt("businessType", 1);
          intent.putExtras(bundle);
          startActivityForResult(intent, 257);
        }
        break;
      case EDUCATION:
        // Started through its own helper without a request code here, so returning does not reload
        // this list.
        DiplomaAuthenticationActivity.start(this);
        break;
      case DRIVINGLICENSE:
        intent = new Intent(this, DriveLinceCertificatActivity.class);
        startActivityForResult(intent, 257);
        break;
    }
    // Returning false leaves the click unconsumed.
    return false;
  }

  @Override
  public void onTaskError(String code, BaseResponse response) {
    super.onTaskError(code, response);
  }

  @Override
  public void onTaskSuccess(BaseResponse response) {
    // The quiet identity request must not close the loading of the still-pending account request.
    if (!matchesRequest(identityRequest, response))
      super.onTaskSuccess(response);
    // Every account response replaces both child lists and the adapter, so a reload fully redraws
    // the list.
    if (matchesRequest(accountRequest, response) && response instanceof AccountInfoResponse) {
      AccountInfo info = ((AccountInfoResponse) response).accountInfo;

      List<AuthItem> baseAuthItems = new ArrayList<>();
      // REALNAME is always marked authenticated, so its row blocks touches. IDCARD and CARD pass
      // false and get their labels from other state instead.
      baseAuthItems.add(AuthItem.of(AuthType.REALNAME, true));
      baseAuthItems.add(AuthItem.of(AuthType.IDCARD, false));
      baseAuthItems.add(AuthItem.of(AuthType.FACEVERITY, info.faceVerified));

      List<AuthItem> moreAuthItems = new ArrayList<>();
      // The phone row is added only when verified, so it always appears authenticated and
      // untouchable.
      if (info.phoneVerified) moreAuthItems.add(AuthItem.of(AuthType.PHONEVERIFY, info.phoneVerified));

      authenticatedBankNames = info.bankNames;
      moreAuthItems.add(AuthItem.of(AuthType.CARD, false));
      moreAuthItems.add(AuthItem.of(AuthType.EDUCATION, info.educationVerified));
      moreAuthItems.add(AuthItem.of(AuthType.DRIVINGLICENSE, info.driveLicenseVerified));

      childItemsByGroup.put(groupTitles.get(0), baseAuthItems);
      childItemsByGroup.put(groupTitles.get(1), moreAuthItems);

      adapter = new AuthItemAdapter();
      listView.setAdapter(adapter);

      for (int i = 0; i < groupTitles.size(); ++i) {
        listView.expandGroup(i);
      }
      // A level of 3 or more sets the session flag; nothing here clears it, and a non-numeric
      // level makes parseInt throw.
      if (Integer.parseInt(info.getAuthLevel()) >= 3) {
        UserSession.current().highLevelVerified = true;
      }
    } else if(matchesRequest(faceVerifyRequest, response) && response instanceof FaceVerifyResponse){
      FaceVerifyResponse bankResponse = (FaceVerifyResponse)response;
      // Only the exact string "true" opens face verification, with argument "2"; any other result
      // shows the server message.
      if ("true".equals(bankResponse.result)) {
        FaceVerifyMainActivity.start(IdentityAuthentyActivity.this, "2");
      } else {
        new CommonDialog.Builder(IdentityAuthentyActivity.this).setMessage(bankResponse.message).setNegativeText(R.string.text_known);
        CommonDialog.Builder.create().show();
      }
    }else if(matchesRequest(identityRequest, response) && response instanceof IdentityStatusResponse){
      IdentityStatusResponse response1 = (IdentityStatusResponse)response;
      // If this arrives before the account response, the values are picked up when the adapter is
      // created later.
      identityStatus = response1.status;
      signFlag = response1.signFlag;
      endTime = response1.endTime;
      if (adapter != null) adapter.notifyDataSetChanged();
    }
  }

  /**
   * Reads the activity's lists and status fields on every call rather than keeping copies.
   */
  final class AuthItemAdapter extends BaseExpandableListAdapter {

    @Override public Object getChild(int groupPosition, int childPosition) {
      return childItemsByGroup.get(groupTitles.get(groupPosition)).get(childPosition);
    }

    @Override public long getChildId(int groupPosition, int childPosition) {
      return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChildInGroup, View convertView, ViewGroup parent) {
      AuthItem authItem = (AuthItem) getChild(groupPosition, childPosition);
      // A new row view is built on every call; convertView is not reused.
      FormInputView formInputView = new FormInputView(IdentityAuthentyActivity.this);
      formInputView.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_16), 0, 0, 0);
      formInputView.setBackgroundResource(R.drawable.white_selector);

      formInputView.setName(authItem.name);
      formInputView.setMode(FormInputView.InputMode.SELECT);
      // With names present, the card row shows the count, for example 3 names gives the
      // authenticated_x_bank text formatted with 3. With no names it falls to the last branch and
      // reads as not authenticated.
      if (AuthType.CARD == authItem.type && authenticatedBankNames != null && authenticatedBankNames.length > 0) {
        formInputView.setValue(getString(R.string.authenticated_x_bank, authenticatedBankNames.length));
        formInputView.setValueColor(getResources().getColor(R.color.tip_color));
      }else if (AuthType.IDCARD == authItem.type) {
        // The checks run in order, and a later match overwrites the value. Status "1" with empty
        // signFlag shows authenticated, and status "1" with signFlag "1" shows about-to-expire. An
        // empty status, or status "1" with another signFlag, sets no value.
        if (LoginUtils.InputValidator.isNotEmpty(identityStatus)  && "-1".equals(identityStatus)) {     //未认证
          formInputView.setValue(getString(R.string.settings_account_now_authentity));
          formInputView.setValueColor(getResources().getColor(R.color.red));
        }
        if (LoginUtils.InputValidator.isNotEmpty(identityStatus)  && "0".equals(identityStatus)) {     //等待认证
          formInputView.setValue(getString(R.string.settings_account_authentity_progress));
          formInputView.setValueColor(getResources().getColor(R.color.red));
        }
        if (LoginUtils.InputValidator.isNotEmpty(identityStatus)&& "2".equals(identityStatus)) {   //审核未通过
          formInputView.setValue(getString(R.string.settings_account_needed_authentity_second));
          formInputView.setValueColor(getResources().getColor(R.color.red));
        }
        if (LoginUtils.InputValidator.isNotEmpty(identityStatus)&&LoginUtils.InputValidator.isEmpty(signFlag)&& "1".equals(identityStatus)) {     //已认证
          formInputView.setValue(getString(R.string.settings_account_has_authentity));
          formInputView.setValueColor(getResources().getColor(R.color.tip_color));
        }
        if (LoginUtils.InputValidator.isNotEmpty(identityStatus) && LoginUtils.InputValidator.isNotEmpty(signFlag) && "1".equals(signFlag) && "1".equals(identityStatus)) {        //即将过期
          formInputView.setValueColor(getResources().getColor(R.color.red));
          formInputView.setValue(getString(R.string.settings_account_about_to_exprie));
        }
      } else {
        formInputView.setValue(authItem.isAuthenticated ? getString(R.string.authenticated) : getString(R.string.authenticate_immediately));
        formInputView.setValueColor(authItem.isAuthenticated ? getResources().getColor(R.color.tip_color) : getResources().getColor(R.color.important_color));
      }

      // Authenticated rows consume every touch, so onChildClick is never reached for them.
      if(authItem.isAuthenticated){
        formInputView.setOnTouchListener(new View.OnTouchListener() {
          @Override
          public boolean onTouch(View v, MotionEvent event) {
            return true;
          }
        });
      }

      // The first row of each group draws both lines and the others draw only a bottom line, so
      // rows share borders.
      if(childPosition == 0){
        formInputView.setHasBothLine(true);
      }else {
        formInputView.setHasBottomLine(true);
      }

      return formInputView;
    }

    @Override public int getChildrenCount(int groupPosition) {
      return childItemsByGroup.get(groupTitles.get(groupPosition)).size();
    }

    @Override public Object getGroup(int groupPosition) {
      return groupTitles.get(groupPosition);
    }

    @Override public int getGroupCount() {
      // Counts map entries, which is 2 once the account response has put both lists.
      return childItemsByGroup.size();
    }

    @Override public long getGroupId(int groupPosition) {
      return groupPosition;
    }

    @Override public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
      TextView groupView = new TextView(IdentityAuthentyActivity.this);
      groupView.setTextColor(getResources().getColor(R.color.tip_color));
      groupView.getPaint().setTextSize(getResources().getDimensionPixelSize(R.dimen.dp_14));
      int space = getResources().getDimensionPixelSize(R.dimen.dp_16);
      groupView.setPadding(space, space, space, space / 2);
      groupView.setText((String) getGroup(groupPosition));
      return groupView;
    }

    @Override public boolean hasStableIds() {
      return false;
    }

    @Override public boolean isChildSelectable(int groupPosition, int childPosition) {
      return true;
    }
  }
}
