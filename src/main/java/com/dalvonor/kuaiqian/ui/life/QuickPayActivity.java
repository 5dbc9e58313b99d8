/*
 * Lets the user enter a payee's mobile number or email address, looks the payee up with an M218
 * request, and opens QuickPaySecondActivity when the payee can receive money. The text watcher
 * cleans each edit with stripInvalidChars. When the text is an 11-digit mobile number or an email,
 * it stores it in mobileNumber and styles the confirm button as active. The confirm click encrypts
 * mobileNumber into the request and keeps that request in a field, so onTaskSuccess and
 * onTaskError act only on responses that match it. A payee without real-name verification gets a
 * reminder dialog, and a blocked account or receive status gets a toast.
 */
package com.dalvonor.kuaiqian.ui.life;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.security.CryptoUtils;
import com.dalvonor.kuaiqian.model.MemberInfo;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.QueryMemberResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.login.SimpleTextWatcher;
import com.dalvonor.kuaiqian.utils.DeviceInfoUtil;
import com.dalvonor.kuaiqian.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

// 快速付款
public class QuickPayActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Last lookup request sent; responses are compared with it so results of other requests are
     * ignored in the callbacks below.
     */
    private ApiRequest request;

    private ImageView leftButton;

    private EditText mobileInput;

    private Button confirmButton;

    /**
     * Set only by the text watcher when the input passes the phone or email check; later edits
     * that fail the check leave the previous value in place.
     */
    private String mobileNumber;

    /**
     * Kept as a field so the cancel button's listener, created before the dialog itself, can reach
     * and dismiss it.
     */
    AlertDialog dialog;

    /**
     * Keeps only ASCII letters, digits, '@', '.', '_', '-' and '+', so both phone numbers and email
     * addresses survive. For example, "138 0013 8000" becomes "13800138000"; a '-' in a phone
     * number stays, and the text watcher checks and sends the number without it.
     */
    public static String stripInvalidChars(String text)
    {
        Pattern p = Pattern.compile("[^a-zA-Z0-9@._+\\-]");
        Matcher m = p.matcher(text);
        return m.replaceAll("").trim();
    }

    @Override
    public void initViews()
    {
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.centerTitleId)).setText(getString(R.string.title_quick_pay));
        leftButton = (ImageView) findViewById(R.id.leftButtonId);
        mobileInput = (EditText) findViewById(R.id.at_mobile_number);
        mobileInput.clearFocus();
        confirmButton = (Button) findViewById(R.id.btn_mobile_confirm);
        // The confirm button starts in the inactive style until the watcher accepts a phone number
        // or email.
        styleButton(confirmButton, false);
    }

    @Override
    public void initListeners()
    {
        leftButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        mobileInput.setOnClickListener(this);
        // Turning off long-click, together with onCreateActionMode returning false below, keeps
        // the copy and paste selection menu from opening on this field.
        mobileInput.setLongClickable(false);
        mobileInput.setCustomSelectionActionModeCallback(new ActionMode.Callback()
        {

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu)
            {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode)
            {

            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu)
            {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item)
            {
                return false;
            }
        });
        mobileInput.addTextChangedListener(textWatcher);
        mobileInput.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // Returning false leaves IME actions such as Done to the default handling.
                return false;
            }
        });
    }

    @Override
    public void refreshData()
    {
    }

    @Override
    public void onClick(View v)
    {
        ApiRequest request;
        switch (v.getId())
        {
            case R.id.leftButtonId:
                finish();
                break;
            case R.id.btn_mobile_confirm:
                // Relies on mobileNumber set by the watcher; if nothing has been accepted yet, the
                // click does nothing.
                if (!InputValidator.isEmpty(mobileNumber))
                {
                    Content.Builder builder = new Content.Builder();
                    // Only the encrypted phone number or email goes into the M218 query, as the
                    // user name.
                    builder.userName(CryptoUtils.encrypt(mobileNumber));
                    request = ApiRequest.create("M218", QueryMemberResponse.class, builder);
                    // The local variable shadows the field; it is copied there so the task
                    // callbacks can match the response to this request.
                    this.request = request;
                    sendRequest(request, QuickPayActivity.this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_pay);
        // initListeners uses the views found in initViews, so this order must stay.
        initViews();
        initListeners();
    }

    private TextWatcher textWatcher = new SimpleTextWatcher()
    {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // Each edit first resets the button to the inactive style; only a valid number or
            // email below restores the active style.
            styleButton(confirmButton, false);
            String numberPhone = mobileInput.getText().toString();
            String newNumberPhone = stripInvalidChars(numberPhone);
            if (!numberPhone.equals(newNumberPhone)) // 过滤输入中的非法字符
            {
                // setText fires this watcher again with the cleaned text; that pass finds nothing
                // to strip, so the nesting ends after one extra call, and the cursor is moved to
                // the end.
                mobileInput.setText(newNumberPhone);
                mobileInput.setSelection(newNumberPhone.length());
            }
            // Dashes are removed before the phone check, so "138-0013-8000" is checked and stored
            // as "13800138000".
            String phone = s.toString().replace("-", "");
            if (DeviceInfoUtil.isMobileNumber(phone))
            {
                // A number that passes isMobileNumber but is not exactly 11 characters long is not
                // accepted.
                if (phone.length() == 11)
                {
                    mobileNumber = phone;
                    styleButton(confirmButton, true);
                }
            }
            else if (DeviceInfoUtil.isEmail(s.toString()))
            {
                // Emails are checked and stored exactly as typed, dashes included, because only
                // the phone branch strips them.
                mobileNumber = s.toString();
                styleButton(confirmButton, true);
            }
        }
    };

    @Override
    public void onTaskError(String taskName, BaseResponse response)
    {
        super.onTaskError(taskName, response);
        if (matchesRequest(request, response))
        {
            // Only a failure of this screen's own lookup resets the button style.
            styleButton(confirmButton, false);
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response)
    {
        super.onTaskSuccess(response);
        if (matchesRequest(request, response) && response instanceof QueryMemberResponse)
        {
            MemberInfo memberInfo = ((QueryMemberResponse) response).memberInfo;
            if (memberInfo != null)
            {
                String realNameVerified = memberInfo.realNameVerified;// 对方是否实名认证 true 实名认证
                String receiveStatus = memberInfo.receiveStatus;// 对方收款权限的状态
                String accountStatus = memberInfo.accountStatus;// 对方账号状态
                // Only the exact strings "true" and "false" are acted on; a null or any other
                // verification value leaves the screen unchanged.
                if ("true".equals(realNameVerified))
                {
                    // A null status counts as usable; only an explicit "false" for either the
                    // account or the receive status blocks the payment.
                    if (!"false".equals(accountStatus) && !"false".equals(receiveStatus))
                    {
                        Bundle dataBundle = new Bundle();
                        dataBundle.putSerializable("memberInfo", memberInfo);
                        // The next screen receives the payee record and the number or email that
                        // was queried.
                        dataBundle.putString("numberPhone", mobileNumber);
                        Intent intent;
                        intent = new Intent(QuickPayActivity.this, QuickPaySecondActivity.class);
                        intent.putExtras(dataBundle);
                        startActivity(intent);
                        return;
                    }
                    else
                    {
                        // 提示收款账户状态异常
                        ToastUtils.show("收款账户状态异常，请确认账户状态");
                        return;
                    }
                }
                else if ("false".equals(realNameVerified))// 对方未实名认证，弹框提示用户
                {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(QuickPayActivity.this, AlertDialog.THEME_HOLO_LIGHT);
                    View view = LayoutInflater.from(QuickPayActivity.this).inflate(R.layout.dialog_base_layout, null);
                    ImageView finishView = (ImageView) view.findViewById(R.id.img_base_dialog_finish);
                    // The reminder dialog hides the close icon and the confirm button, leaving one
                    // "known" button.
                    finishView.setVisibility(View.GONE);
                    TextView headerTitle = (TextView) view.findViewById(R.id.tv_base_dialog_header_title);
                    headerTitle.setText("提醒");

                    TextView messageTxt = (TextView) view.findViewById(R.id.tv_base_dialog_message);
                    Button cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
                    Button okBtn = (Button) view.findViewById(R.id.btn_confirm);

                    // 设置文本
                    messageTxt.setText("对方账号未实名认证，请通知对方尽快去完成~");
                    cancelBtn.setText(R.string.text_known);
                    // 点击监听器
                    cancelBtn.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            if (dialog != null)
                            {
                                dialog.dismiss();
                            }
                        }
                    });
                    okBtn.setVisibility(View.GONE);
                    dialog = alertDialogBuilder.setView(view).create();
                    // Neither the back key nor an outside touch closes the dialog, so the "known"
                    // button is the only way to dismiss it.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                }
            }
        }
    }
}
