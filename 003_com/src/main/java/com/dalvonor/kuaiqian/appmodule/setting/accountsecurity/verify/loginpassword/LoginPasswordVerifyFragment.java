/*
 * Step fragment where the user enters the login password, acting as the View of
 * LoginPasswordContract. Its presenter is built from this instance as soon as the fragment is
 * constructed.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.loginpassword;

import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.widget.keyboard.SafeInputView;
import com.edog.ELibrary;

/**
 * app设置界面-密码验证.
 */
public class LoginPasswordVerifyFragment extends BaseStepFragment implements LoginPasswordContract.View {
    /**
     * Created in a field initializer, so the presenter holds this fragment before any views are
     * bound. It must not touch them until bindViews has run.
     */
    private LoginPasswordContract.Presenter presenter = new LoginPasswordPresenter(this);

    private ImportantButton nextButton;

    private TextView titleView;

     /**
      * Package-private, so classes in this package, such as the listeners and watcher, can read it
      * directly.
      */
     SafeInputView passwordInput;

    /**
     * Not final, so code outside the class may reassign this tag on an instance.
     */
    public String nextStepTag = "Denglumima_jiudenglumima_xiayibu";

    static {
        ELibrary.getLibrary().i1("MTIwMQ==");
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

    @Override
    public final void onPasswordVerified(String password) {

    }

    @Override
    public final int getTitleResId() {
        return 0;
    }
}
