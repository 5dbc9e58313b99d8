/*
 * Collects free-text feedback of up to 500 characters and submits it as an "M102" request. The
 * text is kept as a draft in PreferenceManager under pref_submit_suggest_content. Back and failed
 * submits store the current text, a successful submit clears it, and refreshData loads it into the
 * field. A nested text watcher keeps the character counter current and trims input that goes past
 * the limit. The keyboard is requested 500 ms after creation.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.request.FinaChangeRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.SuggestResponse;
import com.dalvonor.kuaiqian.network.proto.OmsMessage;
import com.dalvonor.kuaiqian.storage.prefs.PreferenceManager;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.utils.ToastUtils;

/**
 * 意见反馈Activity
 */
public class SuggestActivity extends BaseActivity implements View.OnClickListener {

    private PreferenceManager prefs;
    /**
     * Shared by the counter text and the watcher's length check.
     */
    private final int maxLength = 500;
    private EditText contentEdit;
    private TextView countView;
    private Button submitButton;
    /**
     * Kept so that onTaskSuccess reacts only to the response of this submit.
     */
    private FinaChangeRequest submitRequest = null;

    /**
     * On success an empty string is stored rather than removing the key, so the next visit loads
     * an empty field.
     */
    private void saveDraft(boolean isSuccess) {
        if (isSuccess) {
            prefs.putString("pref_submit_suggest_content", "");
        } else {
            prefs.putString("pref_submit_suggest_content", contentEdit.getText().toString());
        }
    }

    @Override
    public final void initViews() {
        View rightButton = findViewById(R.id.rightButtonId);
        rightButton.setVisibility(View.GONE);

        contentEdit = (EditText) pageTracker.findView(R.id.et_suggest);
        countView = (TextView) pageTracker.findView(R.id.tv_count_edittext);
        submitButton = (Button) pageTracker.findView(R.id.btn_submit);
    }

    @Override
    public final void initListeners() {
        View backView = pageTracker.findView(R.id.leftButtonId);
        backView.setOnClickListener(this);

        submitButton.setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        TextView titleView = (TextView) pageTracker.findView(R.id.centerTitleId);
        titleView.setText(getString(R.string.pn_yijianfankui));

        // The draft is restored before the watcher is attached, so restoring it skips the length
        // check. For the same reason the counter is set here by hand.
        final String suggest = prefs.getString(
                "pref_submit_suggest_content", "");
        contentEdit.setText(suggest);
        contentEdit.addTextChangedListener(new CountTextWatcher());
        countView.setText(contentEdit.getText().length()
                + "/" + maxLength);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back from either the hardware key or the toolbar icon, which onClick routes here, stores
        // the current text as a draft.
        saveDraft(false);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
                onBackPressed();
                break;
            case R.id.btn_submit:
                String suggestContent = contentEdit.getText().toString();
                // Fewer than 5 characters, for example "ok", only shows a hint, and no request is
                // built.
                if (TextUtils.isEmpty(suggestContent) || suggestContent.length() < 5) {
                    ToastUtils.show(getString(R.string.suggets_input_more));
                    return;
                }
                String contentText = contentEdit.getText().toString();
                OmsMessage.MsgContent.Builder builder = new OmsMessage.MsgContent.Builder();
                builder.suggestContent(contentText);
                submitRequest = FinaChangeRequest.create("M102",
                        SuggestResponse.class, builder);
                sendRequestWithMessage(submitRequest, this, getString(R.string.wait_message));

                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_suggest);

        prefs = PreferenceManager.getInstance();
        initViews();
        initListeners();
        refreshData();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs once, 500 ms after creation. The null check covers a field that pageTracker
                // did not return.
                if (contentEdit != null) {
                    InputMethodManager inputManager =
                            (InputMethodManager) contentEdit.getContext().
                                    getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(contentEdit, 0);
                }
            }

        }, 500);
    }

    @Override
    public void onTaskError(String tag, BaseResponse response) {
        super.onTaskError(tag, response);
        // Response code "R55" shows the server's own message, and any other error shows the
        // generic failure text. Either way the text is saved as a draft.
        if ("R55".equals(response.getCode())) {
            ToastUtils.show(response.message);
        } else {
            ToastUtils.showRes(R.string.submit_suggest_failure);
        }
        saveDraft(false);
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        if (matchesRequest(submitRequest, response)) {
            // The field is cleared before saveDraft(true), so the stored draft and the visible
            // text both end up empty.
            contentEdit.setText("");
            ToastUtils.showRes(R.string.submit_suggest_success);
            saveDraft(true);
        }
    }

    /**
     * beforeTextChanged keeps the text as it stands, onTextChanged refreshes the counter, and
     * afterTextChanged removes input beyond maxLength.
     */
    final class CountTextWatcher implements TextWatcher {
        private CharSequence temp;
        private int selectionStart;
        private int selectionEnd;

        @Override
        public final void afterTextChanged(Editable s) {
            selectionStart = contentEdit.getSelectionStart();
            selectionEnd = contentEdit.getSelectionEnd();
            // When temp is longer than maxLength, the character just before the cursor is deleted.
            // For example, with 501 characters and the cursor after the last one, the range 499 to
            // 500 is removed, leaving 500, and the cursor is then moved to the end.
            if (temp.length() > maxLength) {
                s.delete(selectionStart - 1, selectionEnd);
                contentEdit.setText(s);
                contentEdit.setSelection(s.length());
            }
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            // 检查剩余还能输入多少字
            countView.setText(s.length() + "/" + maxLength);
        }
    }

}
