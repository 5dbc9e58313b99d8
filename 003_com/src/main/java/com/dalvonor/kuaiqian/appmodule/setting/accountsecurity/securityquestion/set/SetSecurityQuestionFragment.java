/*
 * Step screen where the user sets a security question. It extends BaseStepFragment and implements
 * SetSecurityQuestionContract's view. Its presenter is built in a field initializer with this
 * fragment as the view. The presenter's callback tasks then call showQuestion, showMobileNo and
 * hideLoading on it. Besides the widgets, it keeps a dialog and layout for choosing a question,
 * plus the question and answer strings.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.securityquestion.set;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.LabelEditText;
import com.dalvonor.kuaiqian.framework.widget.view.ValidateCodeView;
import com.edog.ELibrary;

/**
 * This Fragment sets the security question.
 */
public class SetSecurityQuestionFragment extends BaseStepFragment
        implements SetSecurityQuestionContract.SetSecurityQuestionView {
    /**
     * Created before the constructor body runs, so this is handed to the presenter's view field
     * early. The presenter's callback tasks reach the fragment through that field.
     */
    private SetSecurityQuestionContract.SetSecurityQuestionPresenter presenter = new SetSecurityQuestionPresenterImpl(this);
    private LabelEditText questionText;
    private TextView answerText;
    private TextView questionChooseText;
    private ImportantButton submitButton;
    private ValidateCodeView validateCodeView;

    /**
     * Public and false on construction, so other classes in the package can set it directly.
     */
    public boolean agreed = false;
    /**
     * Dialog and layout for choosing a question. Both are null until created.
     */
    private CustomDialog questionSelectDialog;
    private RelativeLayout questionSelectLayout;
    /**
     * The chosen question and its answer. Both stay null until assigned.
     */
    private String question;
    private String answer;

    static {
        ELibrary.getLibrary().i1("MTE1OQ==");
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final void bindViews(View view) {
    }

    @Override
    protected final void setupListeners() {
    }

    @Override
    protected final void loadData() {
    }

    /**
     * Called by the presenter's first callback task, and only when the returned question is
     * non-empty.
     */
    @Override
    public final void showQuestion(String question) {
    }

    /**
     * Called by the presenter's second callback task after any Boolean result.
     */
    @Override
    public final void hideLoading() {
    }

    /**
     * The presenter's third callback task passes the current user's mobileNo here.
     */
    @Override
    public final void showMobileNo(String mobileNo) {
    }

    @Override
    public final void onQuestionSet() {
    }

    /**
     * Standard fragment hook that receives results from activities started by this fragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final int getTitleId() {
        return 0;
    }
}
