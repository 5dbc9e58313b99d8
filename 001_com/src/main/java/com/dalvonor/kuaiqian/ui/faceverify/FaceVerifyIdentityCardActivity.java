/*
 * Collects the real name and ID card number for face verification, checks them with an M208
 * request, and on success starts the liveness screen. If the session already holds account info
 * with both name and ID number, onCreate shows them as fixed labels and enables the next button.
 * Otherwise two edit fields with text watchers decide when that button is enabled. The
 * businessType extra read in refreshData is required before any request is sent. Results from the
 * started screen are passed on to this screen's caller unless they ask for another attempt.
 */
package com.dalvonor.kuaiqian.ui.faceverify;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.crypto.CryptoUtils;
import com.dalvonor.kuaiqian.model.AccountInfo;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.IdentityCheckResponse;
import com.dalvonor.kuaiqian.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.login.SimpleTextWatcher;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.dialog.CommonDialogs;

import lib.analytics.EventTracker;

/**
 * @description: 人脸识别 输入身份证界面
 */
public class FaceVerifyIdentityCardActivity extends BaseToolBarActivity implements View.OnClickListener
{

    private TextView nameLabel;
    private EditText nameEdit;
    private ImageView nameClearIcon;
    private ImageView nameHelpIcon;
    private TextView idLabel;
    private EditText idEdit;
    private ImageView idClearIcon;
    private Button nextButton;

    /**
     * Values handed to the liveness screen, filled on click just before submitVerify.
     */
    private String identityId;
    private String realName;
    /**
     * Kept so onTaskSuccess can recognise the reply to this M208 call.
     */
    private ApiRequest verifyRequest;
    /**
     * From the businessType extra; while empty, submitVerify sends nothing.
     */
    private String businessType;
    /**
     * Set once in onCreate; it decides between labels and edit fields, and on click whether name
     * and number come from the session or from the fields.
     */
    private boolean prefilled = false;    //是否预填充身份证姓名

    @Override
    protected final int getLayoutId()
    {
        return R.layout.activity_face_verify_identity_card;
    }

    @Override
    public final void initViews()
    {
        super.initViews();
        setFeatures(1);
        setTitleRes(R.string.title_identity_card_verify);
        nameEdit = (EditText) findViewById(R.id.edit_face_verity_identity_card_name);
        nameClearIcon = (ImageView) findViewById(R.id.img_face_verity_identity_card_name_clear);
        nameHelpIcon = (ImageView) findViewById(R.id.img_face_verity_identity_card_name_dialog);
        nameLabel = (TextView) findViewById(R.id.tv_face_verity_identity_card_name);
        idEdit = (EditText) findViewById(R.id.edit_face_verity_identity_card_id);
        idClearIcon = (ImageView) findViewById(R.id.img_face_verity_identity_card_id_clear);
        idLabel = (TextView) findViewById(R.id.tv_face_verity_identity_card_id);
        nextButton = (Button) findViewById(R.id.btn_next_face_verify_identity_card);
    }

    @Override
    public final void initListeners()
    {
        super.initListeners();
        nameHelpIcon.setOnClickListener(this);
        nameClearIcon.setOnClickListener(this);
        idClearIcon.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        nameEdit.addTextChangedListener(new SimpleTextWatcher()
        {
            @Override
            public void afterTextChanged(Editable s)
            {
                // An empty name shows the help icon in place of the clear icon, and the reverse.
                if (TextUtils.isEmpty(nameEdit.getText().toString().trim()))
                {
                    nameClearIcon.setVisibility(View.GONE);
                    nameHelpIcon.setVisibility(View.VISIBLE);
                }
                else
                {
                    nameClearIcon.setVisibility(View.VISIBLE);
                    nameHelpIcon.setVisibility(View.GONE);
                }
                //判断是否启用按钮
                if (TextUtils.isEmpty(nameEdit.getText().toString().trim()) ||
                        TextUtils.isEmpty(idEdit.getText().toString().trim()) ||
                        (idEdit.getText().toString().trim().length() != 15 && idEdit.getText().toString().trim().length() != 18))
                {
                    // The button is enabled only when the name is non-empty and the trimmed ID has
                    // 15 or 18 characters; 17 characters keeps it disabled and 18 enables it. Both
                    // watchers repeat this check because either field can change the outcome.
                    setStyleButton(nextButton, false);
                }
                else
                {
                    setStyleButton(nextButton, true);
                }
            }
        });
        idEdit.addTextChangedListener(new SimpleTextWatcher()
        {
            @Override
            public void afterTextChanged(Editable s)
            {
                String trim = idEdit.getText().toString().trim();
                if (TextUtils.isEmpty(trim))
                {
                    idClearIcon.setVisibility(View.GONE);
                }
                else
                {
                    idClearIcon.setVisibility(View.VISIBLE);
                }
                // 身份证X小写转大写
                if (InputValidator.matchesIdCard(trim) && trim.contains("x"))
                {
                    // An ID matching InputValidator's pattern has lowercase x replaced by X.
                    // setText fires this watcher again, but the new text has no lowercase x, so
                    // the loop stops after one round. setSelection puts the cursor back at the
                    // end.
                    trim = trim.replace("x", "X");
                    idEdit.setText(trim);
                    idEdit.setSelection(idEdit.length());
                }

                //判断是否启用按钮
                if (TextUtils.isEmpty(nameEdit.getText().toString().trim()) ||
                        TextUtils.isEmpty(idEdit.getText().toString().trim()) ||
                        (idEdit.getText().toString().trim().length() != 15 && idEdit.getText().toString().trim().length() != 18))
                {
                    // Same rule as in the name watcher, checked again after any case change.
                    setStyleButton(nextButton, false);
                }
                else
                {
                    setStyleButton(nextButton, true);
                }
            }
        });
    }

    @Override
    public final void refreshData()
    {
        super.refreshData();

        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            // Only source of businessType; without extras it stays null and no request is sent.
            businessType = extras.getString("businessType");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK with no data, or without a true restartVerify flag, is passed to this
        // screen's caller and closes it. With the flag set the user stays here to try again. Other
        // result codes leave the screen open.
        if (RESULT_OK == resultCode && (data == null || !data.getExtras().getBoolean("restartVerify")))
        {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            // 输入框清空按钮
            case R.id.img_face_verity_identity_card_name_clear:
                // Clearing the text fires the watcher, which also disables the button again.
                nameEdit.setText("");
                nameClearIcon.setVisibility(View.GONE);
                break;
            case R.id.img_face_verity_identity_card_name_dialog:
            {
                CommonDialogs.CommonDialogBuilder builder = new CommonDialogs.CommonDialogBuilder(this);
                final Dialog dialog = builder.create();
                builder.setMessage(R.string.face_verify_dialog_message);
                builder.setPositiveButton(R.string.confirm, new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            }
            case R.id.img_face_verity_identity_card_id_clear:
                idEdit.setText("");
                idClearIcon.setVisibility(View.GONE);
                break;
            // 下一步，发起实名及活体检测
            case R.id.btn_next_face_verify_identity_card:
                EventTracker.track(FaceVerifyIdentityCardActivity.this, "Renlian_jibenxinxi_xiayibu");
                EventTracker.trackEvent(FaceVerifyIdentityCardActivity.this, "kyh_basicinfo_nextstep");
                // Prefilled values are read from the session at click time; if accountBrief is
                // gone by then, nothing is sent.
                if (prefilled)
                {
                    if(UserSession.getInstance().accountBrief!=null){
                        identityId = UserSession.getInstance().accountBrief.idNo;
                        realName = UserSession.getInstance().accountBrief.realName;
                        submitVerify();
                    }
                }
                else
                {
                    // A 15-character ID enables the button but is refused here with a toast asking
                    // for 18 digits, so only 18-character numbers are submitted.
                    if (idEdit.getText().toString().trim().length() == 15)
                    {
                        ToastUtils.show("请输入18位身份证号码");
                        break;
                    }
                    // Trimmed values are stored for the liveness screen before the request goes
                    // out.
                    identityId = idEdit.getText().toString().trim();
                    realName = nameEdit.getText().toString().trim();
                    submitVerify();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        //身份证认证信息预填充功能
        super.onCreate(savedInstanceState);
        AccountInfo.AccountBrief brief=null;
        // prefilled becomes true only when the session has account info and both realName and idNo
        // are non-empty; a missing session or accountBrief leaves it false.
        if ((UserSession.getInstance() != null) && UserSession.getInstance().accountBrief!=null)
        {
            brief = UserSession.getInstance().accountBrief;
            prefilled=UserSession.getInstance().hasAccountInfo() &&
                    !InputValidator.isEmpty(brief.realName) &&
                    !InputValidator.isEmpty(brief.idNo) ;
        }
        if (prefilled)
        {
            nameEdit.setVisibility(View.GONE);
            nameClearIcon.setVisibility(View.GONE);
            nameHelpIcon.setVisibility(View.GONE);
            nameLabel.setVisibility(View.VISIBLE);

            idEdit.setVisibility(View.GONE);
            idClearIcon.setVisibility(View.GONE);
            idLabel.setVisibility(View.VISIBLE);
            // Nothing can be typed in this mode, so the button is enabled at once.
            setStyleButton(nextButton, true);
            if ((UserSession.getInstance() != null) && UserSession.getInstance().accountBrief!=null){
                if(UserSession.getInstance().accountBrief.realName!=null){
                    nameLabel.setText(UserSession.getInstance().accountBrief.realName);
                }
                if(UserSession.getInstance().accountBrief.idNo!=null){
                    idLabel.setText(UserSession.getInstance().accountBrief.idNo);
                }
            }
        }
        else
        {
            nameEdit.setVisibility(View.VISIBLE);
            nameClearIcon.setVisibility(View.GONE);
            nameHelpIcon.setVisibility(View.VISIBLE);
            nameLabel.setVisibility(View.GONE);

            idEdit.setVisibility(View.VISIBLE);
            idClearIcon.setVisibility(View.GONE);
            idLabel.setVisibility(View.GONE);
            // Manual mode starts disabled until the watchers see a valid name and ID.
            setStyleButton(nextButton, false);
        }
        hijackCheckEnabled = true;
    }

    /**
     * 提交实名认证/身份认证请求
     */
    private void submitVerify()
    {
        if (!TextUtils.isEmpty(businessType))
        {
            String name = "", idNo = "";
            // When prefilled, name and idCardNo go out as empty strings, with the ID still passed
            // through CryptoUtils.encrypt; only manual entry sends the typed values.
            if (!prefilled)
            {
                name = nameEdit.getText().toString().trim();
                idNo = idEdit.getText().toString().trim();
            }

            MbpMessage.MsgContent.Builder builder = new MbpMessage.MsgContent.Builder();
            builder.name(name);
            builder.idCardNo(CryptoUtils.encrypt(idNo));
            builder.businessType(businessType);
            verifyRequest = ApiRequest.create("M208", IdentityCheckResponse.class, builder);
            super.sendRequest(verifyRequest, this);
        }
    }

    @Override
    public void onTaskError(String taskId, BaseResponse errorResponse)
    {
        super.onTaskError(taskId, errorResponse);
    }

    @Override
    public void onTaskSuccess(BaseResponse response)
    {
        super.onTaskSuccess(response);
        // Replies to other requests are ignored.
        if (matchesRequest(verifyRequest, response))
        {

            if (response instanceof IdentityCheckResponse)
            {
                IdentityCheckResponse nameAndIdVerifyResponse = (IdentityCheckResponse) response;
                String verifyResult = nameAndIdVerifyResponse.verifyResult;
                // verifyResult is a string: "true" starts the liveness screen with request code
                // 1001 and the stored name and ID, "false" shows the server message, and any other
                // value, null included, does nothing.
                if ("true".equals(verifyResult))
                {
                    Intent intent = new Intent(this, FaceVerifyLivenessVerifyMainActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("identityId", identityId);
                    bundle.putString("realName", realName);
                    if (!TextUtils.isEmpty(businessType))
                    {
                        bundle.putString("businessType", businessType);
                    }
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1001);
                    // After the values are copied into the bundle, identityId is overwritten with
                    // AppConfig's default value; realName keeps its value.
                    identityId = AppConfig.getDefaultValue();
                }
                else if ("false".equals(verifyResult))
                {
                    ToastUtils.show(nameAndIdVerifyResponse.message);
                }
            }
        }
    }
}
