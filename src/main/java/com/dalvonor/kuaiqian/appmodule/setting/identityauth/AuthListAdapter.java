/*
 * Adapts two fixed sections of authentication items for an expandable list, building a new row
 * view on every call instead of reusing convertView. The owning activity fills groups, bankNames,
 * cardStatus and expiryFlag directly and then calls notifyDataSetChanged. Each child row shows a
 * status text and colour chosen by the item's type: bank-card count, video status, ID-card status
 * combined with expiry, or the mandatory flag for every other type. Rows whose mandatory flag is
 * set swallow all touches, so their clicks never reach the list.
 */
package com.dalvonor.kuaiqian.appmodule.setting.identityauth;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.AuthenticationInfo;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;

import java.util.List;

final class AuthListAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Outer index matches groupTitleIds. When the list is non-empty it needs an entry for each
     * title, because getChildrenCount indexes it without a bounds check.
     */
    List<List<AuthenticationInfo>> groups;
    String[] bankNames;
    String cardStatus;
    String expiryFlag;

    public AuthListAdapter(Context context) {
        this.context = context;
    }

    /**
     * The group count comes from this array alone, so it is 2 even before any data arrives.
     */
    private int[] groupTitleIds = {
            R.string.basic_authentication,
            R.string.more_authentication};

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        // Returns null for any position outside the data instead of throwing. onChildClick in the
        // activity relies on this null check.
        Object child = null;
        if (!EmptyUtils.isEmpty2(groups) && groupPosition < groups.size()) {
            List<AuthenticationInfo> group = groups.get(groupPosition);
            if (!EmptyUtils.isEmpty2(group)
                    && childPosition < group.size()) {
                child = groups.get(groupPosition).get(childPosition);
            }
        }
        return child;
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {


        Object authInfo = getChild(groupPosition, childPosition);

        // A fresh view per call means no listener or colour carries over from an earlier row.
        FormInputView formInputView = new FormInputView(context);
        formInputView.setPadding(context.getResources().getDimensionPixelSize(R.dimen.dp_16), 0, 0, 0);
        formInputView.setBackgroundResource(R.drawable.white_selector);
        formInputView.setMode(FormInputView.InputMode.SELECT);

        if (authInfo instanceof AuthenticationInfo) {
            AuthenticationInfo info = (AuthenticationInfo) authInfo;

            formInputView.setName(info.title);

            int color;

            if (AuthenticationInfo.AuthType.CARD == info.type
                    && bankNames != null
                    && bankNames.length > 0) {

                // The value is the number of banks. For example, three bank names format the
                // string with 3.
                formInputView.setValue(context.getString(R.string.authenticated_x_bank, bankNames.length));
                color = context.getResources().getColor(R.color.tip_color);

            }

            //视频认证逻辑
            else if (AuthenticationInfo.AuthType.VIDEO_AUTHENTIED == info.type) {
                // Starts with the tip colour. Only "-1" and unknown details switch it to red, and
                // an unknown detail also leaves the value text unset.
                int colorRes = R.color.tip_color;

                // 已认证
                if ("1".equals(info.detail)) {
                    formInputView.setValue(R.string.authenticated);
                }
                else if ("-1".equals(info.detail)) {
                    formInputView.setValue(R.string.settings_account_now_authentity);
                    colorRes = R.color.red;
                }
                else if ("0".equals(info.detail)) {
                    formInputView.setValue(R.string.settings_account_needed_authentity_second);
                }
                else {
                    colorRes = R.color.red;
                }
                color = context.getResources().getColor(colorRes);
            }
            // 身份证认证逻辑
            else if (AuthenticationInfo.AuthType.IDCARD == info.type) {
                // Red unless the card is verified and not about to expire. For example, status "1"
                // with expiryFlag "1" shows the about-to-expire text in red.
                int colorRes = R.color.red;

                // Switching on a String throws NullPointerException when it is null, so cardStatus
                // must be set before an ID-card row is drawn. Unknown values leave the text unset
                // and the colour red.
                switch (this.cardStatus) {
                    case "-1":
                        formInputView.setValue(R.string.settings_account_now_authentity);
                        break;
                    case "0":
                        // 审核中
                        formInputView.setValue(R.string.settings_account_authentity_progress);
                        break;
                    case "1":
                        if ("1".equals(expiryFlag)) {
                            formInputView.setValue(R.string.settings_account_about_to_exprie);
                        } else {
                            formInputView.setValue(R.string.settings_account_has_authentity);
                            colorRes = R.color.tip_color;
                        }
                        break;
                    case "2":
                        formInputView.setValue(R.string.settings_account_needed_authentity_second);
                        break;
                    default:
                        break;
                }
                color = context.getResources().getColor(colorRes);
            }
            else {
                // For these types the mandatory flag alone picks both the text and the colour.
                formInputView.setValue(
                        info.mandatory ? context.getString(R.string.authenticated) : context.getString(R.string.authenticate_immediately));

                if (info.mandatory) {
                    color = context.getResources().getColor(R.color.tip_color);
                } else {
                    color = context.getResources().getColor(R.color.important_color);
                }
            }
            formInputView.setValueColor(color);

            if (info.mandatory) { // 已认证时拦截点击
                // Returning true consumes every touch event, so the row can never be clicked.
                formInputView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public final boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
            }
        }

        // The first row of each group draws both its top and bottom divider; later rows draw only
        // the bottom one.
        if (childPosition == 0) { // 第一条同时显示上下分割线
            formInputView.setHasBothLine(true);
        } else {
            formInputView.setHasBottomLine(true);
        }

        return formInputView;
    }





    @Override
    public final int getChildrenCount(int groupPosition) {
        // An empty or null groups list gives 0 for every section.
        return groupTitleIds == null || EmptyUtils.isEmpty2(groups)
                ? 0
                : (groups.get(groupPosition) == null
                ? 0
                : groups.get(groupPosition).size());
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return context.getString(groupTitleIds[groupPosition]);
    }

    @Override
    public final int getGroupCount() {
        return groupTitleIds == null ? 0 : groupTitleIds.length;
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView textView = new TextView(context);
        textView.setTextColor(context.getResources().getColor(R.color.tip_color));
        textView.getPaint().setTextSize(context.getResources().getDimensionPixelSize(R.dimen.dp_14));

        int horizontal = context.getResources().getDimensionPixelSize(R.dimen.dp_16);
        // Bottom padding is half the side padding. For example, 48 px sides give 24 px below the
        // title.
        textView.setPadding(horizontal, context.getResources().getDimensionPixelSize(R.dimen.dp_16), horizontal, horizontal / 2);
        textView.setText(groupTitleIds[groupPosition]);

        return textView;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
