/*
 * Runs a login screen where the user signs in with a phone number and an SMS code. onCreateView
 * builds the views, creates a LoginPresenter with this fragment as its view, registers an SMS
 * broadcast receiver and wires the listeners. onSendClicked asks the presenter for a code, and the
 * login click sends number, code and token to it. The presenter answers through the LoginView
 * methods here, such as onValidateCodeSent, showRealNameErrorDialog and finishLogin. The smsToken
 * field links the two steps, so a login is refused until a code request has stored a token.
 */
package com.dalvonor.kuaiqian.ui.login.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.message.MessageCatalog;
import com.dalvonor.kuaiqian.data.preference.PreferenceManager;
import com.dalvonor.kuaiqian.ui.base.BaseFragment;
import com.dalvonor.kuaiqian.ui.base.WebViewActivity;
import com.dalvonor.kuaiqian.ui.coupon.helper.AmountInputFormatter;
import com.dalvonor.kuaiqian.ui.login.LoginActivity;
import com.dalvonor.kuaiqian.ui.login.LoginModel;
import com.dalvonor.kuaiqian.ui.login.LoginPresenter;
import com.dalvonor.kuaiqian.ui.login.LoginRepository;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.password.RetrievePasswordFirstActivity;
import com.dalvonor.kuaiqian.utils.DialogFactory;
import com.dalvonor.kuaiqian.utils.KeyboardUtils;
import com.dalvonor.kuaiqian.utils.SMSReceiver;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ChoiceDialogs;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.TextLinkUtils;
import com.dalvonor.kuaiqian.widget.ValidateCodeView;
import com.dalvonor.kuaiqian.widget.ValidateCodeViewWithIcon;
import com.dalvonor.kuaiqian.widget.dialog.CommonDialog;
import com.dalvonor.kuaiqian.widget.formatter.InputFormatter;

import lib.stats.EventTracker;

public class SmsLoginFragment
  extends BaseFragment
  implements View.OnClickListener, LoginPresenter.LoginView, SMSReceiver.VerificationCodeListener, ValidateCodeView.ValidateCodeListener, ValidateCodeViewWithIcon.CodeInputListener, ChoiceDialogs.LinkClickListener
{
  /**
   * Stays empty until onValidateCodeSent stores the token from the code request. The login click
   * refuses to submit while it is empty.
   */
  private String smsToken = "";
  /**
   * Kept so onCreateView can unregister an earlier receiver before registering a new one, and so
   * onDestroy can unregister it.
   */
  private SMSReceiver smsReceiver = null;
  private LoginPresenter presenter;
  ImageView clearButton;
  public EditText usernameEdit;
  ImportantButton loginButton;
  ValidateCodeViewWithIcon validateView;
  private View rootView;

  /**
   * Strips every space the phone formatter inserts, e.g. "138 0013 8000" becomes "13800138000".
   * All validation and requests use this stripped form.
   */
  final String getPhoneNumber()
  {
    return this.usernameEdit.getText().toString().replaceAll(" ", "");
  }

  @Override
  public final void onCodeReceived(String paramString)
  {
    // A code that arrives after teardown, or before the views exist, is dropped rather than
    // written into a missing field.
    if ((this.destroyed) || (this.validateView == null)) {
      return;
    }
    // Puts the code the receiver delivered straight into the input, so the user need not type it.
    this.validateView.codeEdit.setText(paramString);
  }

  @Override
  public final void onVisibilityChanged(boolean paramBoolean1, boolean paramBoolean2)
  {
    super.onVisibilityChanged(paramBoolean1, paramBoolean2);
    // On becoming visible, focus goes to the phone field if it is empty and to the code field
    // otherwise, each with the cursor at the end and the keyboard shown. On hiding, the keyboard
    // is closed.
    if (paramBoolean1)
    {
      EventTracker.trackWithLabel(getContext(), "denglu_yemian", "sms");
      if (TextUtils.isEmpty(getPhoneNumber()))
      {
        AmountInputFormatter.moveCursorToEnd(this.usernameEdit);
        KeyboardUtils.showKeyboard(this.usernameEdit, getContext());
      }
      else
      {
        AmountInputFormatter.moveCursorToEnd(this.validateView.codeEdit);
        KeyboardUtils.showKeyboard(this.validateView.codeEdit, getContext());
      }
    }
    else
    {
      KeyboardUtils.hideKeyboard(this.usernameEdit, getContext());
    }
  }

  @Override
  public final void openUserAgreement(String paramString)
  {
    // Every link in the protocol text opens this same page, whatever string is passed in.
    WebViewActivity.start(getContext(), "https://www.payments.example/contracts/feifantongyonghuxieyi.html");
  }

  @Override
  public final void onCodeValidChanged(boolean paramBoolean)
  {
    // The login button gets its active style only when the code view reports a valid code and the
    // stripped number passes isValidPhone.
    getBaseActivity().styleButton(this.loginButton, (paramBoolean) && (InputValidator.isValidPhone(getPhoneNumber())));
  }

  @Override
  public final void showMessage(String paramString)
  {
    ToastUtils.showToast(paramString);
  }

  @Override
  public final void showLoading()
  {
    showWaitDialog(getString(R.string.loginning));
  }

  @Override
  public final void showWarning(String paramString)
  {
    ToastUtils.showToast(paramString);
  }

  @Override
  public final void onValidateCodeSent(String paramString)
  {
    // This token is later passed with the code when the login click submits.
    this.smsToken = paramString;
    if (this.validateView != null)
    {
      ValidateCodeViewWithIcon localValidateView = this.validateView;
      localValidateView.listener = this;
      // Each successful send sets the countdown to 60000 ms and restarts it on the validate view.
      localValidateView.countDownMillis = 60000;
      localValidateView.withDefaultInterval().start();
    }
  }

  @Override
  public final void openRegisterPage()
  {
    DialogFactory.openRegisterDialog(getContext());
  }

  @Override
  public final void showRealNameErrorDialog(String paramString)
  {
    // Skips the dialog once the fragment is destroyed or detached, since it needs a context.
    if ((this.destroyed) || (getContext() == null)) {
      return;
    }
    // The keyboard is closed first so it does not stay over the dialog.
    KeyboardUtils.hideKeyboard(this.validateView.codeEdit, getContext());
    View dialogView = View.inflate(getContext(), R.layout.dialog_sms_login_real_name_error, null);
    new CommonDialog.Builder(getContext()).setStyle(CommonDialog.Style.CUSTOM_VIEW).setContentView(dialogView);
    // The handlers below capture this dialog and check it for null before dismissing it.
    final CommonDialog localCommonDialog = CommonDialog.Builder.current();
    ((TextView)dialogView.findViewById(R.id.tv_message)).setText(paramString);
    dialogView.findViewById(R.id.btn_forget_password).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View paramView)
      {
        Intent intent = new Intent(SmsLoginFragment.this.getContext(), RetrievePasswordFirstActivity.class);
        // The recovery screen gets the username only when a number has been typed.
        if (InputValidator.isNotEmpty(SmsLoginFragment.this.getPhoneNumber())) {
          intent.putExtra("KEY_USERNAME", SmsLoginFragment.this.getPhoneNumber());
        }
        SmsLoginFragment.this.startActivity(intent);
        if (localCommonDialog != null) {
          localCommonDialog.dismiss();
        }
      }
    });
    dialogView.findViewById(R.id.btn_login_with_password).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View paramView)
      {
        Intent intent = new Intent(SmsLoginFragment.this.getContext(), LoginActivity.class);
        // Reopens LoginActivity with the SMS-login extra set to false, and with the flag value
        // given here.
        intent.putExtra("intent_SMS_LOGIN", false);
        intent.setFlags(67108864);
        SmsLoginFragment.this.startActivity(intent);
        if (localCommonDialog != null) {
          localCommonDialog.dismiss();
        }
      }
    });
    dialogView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View paramView)
      {
        if (localCommonDialog != null) {
          localCommonDialog.dismiss();
        }
      }
    });
    localCommonDialog.show();
  }

  @Override
  public final String getValidateCode()
  {
    // The presenter reads the code through this when it builds the login request.
    return this.validateView.getCode();
  }

  @Override
  public final String getPageName()
  {
    return getString(R.string.pn_duanxindenglu);
  }

  @Override
  public final void clearValidateCode()
  {
    this.validateView.codeEdit.setText("");
  }

  @Override
  public final void onSendClicked()
  {
    String str = getPhoneNumber();
    EventTracker.track(getContext(), "denglu_yanzhengma");
    // A request is sent only for a non-empty number that passes isValidPhone; otherwise only the
    // format toast is shown.
    if ((!TextUtils.isEmpty(str)) && (InputValidator.isValidPhone(str)))
    {
      LoginPresenter localLoginPresenter = this.presenter;
      localLoginPresenter.loginView.showProgressDialog();
      // The callback is bound to this presenter, which handles the reply.
      localLoginPresenter.loginRepository.getSMS(str, new LoginPresenter.SendCodeCallback(localLoginPresenter));
      return;
    }
    ToastUtils.showToast(getString(R.string.format_of_phone_num_is_wrong));
  }

  @Override
  public void onClick(View paramView)
  {
    switch (paramView.getId())
    {
    case R.id.user_name_clear:
      // Clearing the text fires the formatter's afterTextChanged, which hides the clear button and
      // restyles the login button.
      this.usernameEdit.getText().clear();
      break;
    case R.id.login:
    {
      EventTracker.trackWithLabel(getContext(), "denglu_mima_queren", "sms");
      String str = getPhoneNumber();
      boolean bool;
      // The checks run in this order, and the first that fails shows its own toast. For example, a
      // valid number and a typed code with no token yet gives the get-code-first message.
      if (InputValidator.isEmpty(str))
      {
        ToastUtils.showToast(getString(R.string.please_input_phone_num));
        bool = false;
      }
      else if (!InputValidator.isValidPhone(str))
      {
        ToastUtils.showToast(getString(R.string.format_of_phone_num_is_wrong));
        bool = false;
      }
      else if (InputValidator.isEmpty(this.validateView.getCode()))
      {
        ToastUtils.showToast(getString(R.string.duanxin_empty));
        bool = false;
      }
      else if (InputValidator.isEmpty(this.smsToken))
      {
        ToastUtils.showToast(getString(R.string.get_validate_code_first));
        bool = false;
      }
      else
      {
        bool = true;
      }
      if (bool)
      {
        this.activity.getIntent().getBooleanExtra("login_active", false);
        LoginPresenter localLoginPresenter = this.presenter;
        String phone = getPhoneNumber();
        this.validateView.getCode();
        String str1 = this.smsToken;
        // Before the call, the presenter stores the base activity and the number, and it shows
        // loading. The code is then read again through getValidateCode.
        localLoginPresenter.baseActivity = localLoginPresenter.loginView.getBaseActivity();
        localLoginPresenter.phoneNumber = phone;
        localLoginPresenter.loginView.showLoading();
        localLoginPresenter.loginModel.login(localLoginPresenter.phoneNumber, localLoginPresenter.loginView.getValidateCode(), str1, new LoginPresenter.LoginCallback(localLoginPresenter));
      }
      break;
    }
    default:
      break;
    }
  }

  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // Each view creation makes a new presenter that reports back to this fragment.
    this.presenter = new LoginPresenter(new LoginModel(), new LoginRepository(), this);
    this.rootView = paramLayoutInflater.inflate(R.layout.fragment_sms_login, null);
    this.usernameEdit = ((EditText)this.rootView.findViewById(R.id.username_edit));
    this.clearButton = ((ImageView)this.rootView.findViewById(R.id.user_name_clear));
    this.validateView = ((ValidateCodeViewWithIcon)this.rootView.findViewById(R.id.validateView));
    this.validateView.clearInput();
    ValidateCodeViewWithIcon localValidateView = this.validateView;
    localValidateView.listener = this;
    // This first setup uses a 59000 ms countdown, which onValidateCodeSent replaces with 60000 ms.
    localValidateView.countDownMillis = 59000;
    localValidateView.withDefaultInterval();
    this.loginButton = ((ImportantButton)this.rootView.findViewById(R.id.login));
    // The lazy regex wraps each 《…》 title in the catalog message in an underlined anchor, so
    // TextLinkUtils can make it clickable. For example, "agree 《A》 and 《B》" gives two separate
    // links, not one covering the text between them.
    String agreement = getString(R.string.sms_login_agreement, MessageCatalog.getMessage("BC000T000039").replaceAll("(《.*?》)", "<a href=0><u>$0</u></a>"));
    TextView protocolView = (TextView)this.rootView.findViewById(R.id.tv_protocol);
    protocolView.setText(Html.fromHtml(agreement));
    TextLinkUtils.setLinkStyle(this, protocolView, false);
    // The host activity's intent can prefill the username.
    String userName = getHostActivity().getIntent().getStringExtra("intent_user_name");
    if (InputValidator.isNotEmpty(userName)) {
      this.usernameEdit.setText(userName);
    }
    // If the view is created again, the old receiver is removed first so two receivers are never
    // registered together.
    if (this.smsReceiver != null) {
      getContext().unregisterReceiver(this.smsReceiver);
    }
    this.smsReceiver = new SMSReceiver(this);
    getContext().registerReceiver(this.smsReceiver, this.smsReceiver.filter);
    this.loginButton.setOnClickListener(this);
    this.clearButton.setOnClickListener(this);
    this.usernameEdit.setOnTouchListener(new View.OnTouchListener()
    {
      // A masked phone number is cleared as soon as the user touches the field
      @Override
      public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
      {
        // Returning false lets the field still handle the touch normally, taking focus and placing
        // the cursor.
        if ((paramMotionEvent.getAction() == 0) && (SmsLoginFragment.this.usernameEdit.getText().toString().contains("****"))) {
          SmsLoginFragment.this.usernameEdit.getText().clear();
        }
        return false;
      }
    });
    this.usernameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener()
    {
      @Override
      public final void onFocusChange(View paramView, boolean paramBoolean)
      {
        // Losing focus hides the clear button. Gaining focus shows it only when the field holds
        // text.
        if (!paramBoolean) {
          SmsLoginFragment.this.clearButton.setVisibility(4);
        } else if (InputValidator.isNotEmpty(SmsLoginFragment.this.usernameEdit.getText().toString())) {
          SmsLoginFragment.this.clearButton.setVisibility(0);
        }
      }
    });
    // Formats the phone field with a limit of 13 characters. The subclass keeps the clear button
    // and the login style in step with every edit.
    new InputFormatter(this.usernameEdit, 13)
    {
      @Override
      public final void afterTextChanged(Editable paramAnonymousEditable)
      {
        super.afterTextChanged(paramAnonymousEditable);
        String str = SmsLoginFragment.this.getPhoneNumber();
        if (TextUtils.isEmpty(str)) {
          SmsLoginFragment.this.clearButton.setVisibility(4);
        } else {
          SmsLoginFragment.this.clearButton.setVisibility(0);
        }
        String code = SmsLoginFragment.this.validateView.getCode();
        // On text edits, the login button needs a valid number and exactly six code characters.
        // onCodeValidChanged relies on the validate view's own verdict instead.
        SmsLoginFragment.this.getBaseActivity().styleButton(SmsLoginFragment.this.loginButton, (InputValidator.isValidPhone(str)) && (InputValidator.isNotEmpty(code)) && (code.length() == 6));
      }
    }.mode = InputFormatter.FormatMode.PHONE_NUMBER;
    return this.rootView;
  }

  @Override
  public void onDestroy()
  {
    // Matches the registration in onCreateView.
    if (this.smsReceiver != null) {
      getContext().unregisterReceiver(this.smsReceiver);
    }
    super.onDestroy();
  }

  @Override
  public final void finishLogin()
  {
    // When the host was opened from registration, this preference flag is set before the activity
    // closes.
    if (this.activity.getIntent().getBooleanExtra("fromRegister", false))
    {
      PreferenceManager localPreferenceManager = PreferenceManager.getInstance();
      localPreferenceManager.putBoolean("is_show_html5", true);
    }
    this.activity.finish();
  }
}
