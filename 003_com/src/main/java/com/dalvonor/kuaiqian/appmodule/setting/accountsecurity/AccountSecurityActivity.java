/*
 * The account security screen: a toolbar activity with six FormInputView fields and a header
 * layout, serving as its own click listener and as the contract view. Its presenter is built
 * during field initialization with the activity itself as the view, so it exists before onCreate
 * runs. The contract callbacks report each setting changing. A separate subscriber object takes
 * MessageEvent posts from EventBus on the main thread.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.model.event.MessageEvent;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.edog.ELibrary;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账户安全界面
 *
 */
public class AccountSecurityActivity extends BaseToolBarActivity
        implements View.OnClickListener, AccountSecurityContract.View {
    static {
        // Runs once at class initialization, handing ELibrary a fixed string through i1.
        ELibrary.getLibrary().i1("MTA5NA==");
    }

    private FormInputView passwordItem;

    private FormInputView phoneItem;

    private FormInputView emailItem;

    private FormInputView gestureItem;

    private FormInputView faceItem;

    private FormInputView fingerprintItem;

    private RelativeLayout headerLayout;
    /**
     * 账户安全Presenter
     */
    private AccountSecurityContract.Presenter presenter = new AccountSecurityPresenter(this);

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void refreshView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires this super call; if an activity's onCreate skips it, the framework
        // throws once the method returns.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        // The super call is required here as well; without it Android throws when the activity is
        // destroyed.
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Called for any view that has this activity set as its click listener; v is the tapped view,
     * so this one method has to tell the views apart.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPasswordChanged() {
    }

    @Override
    public void onPhoneChanged() {
    }

    @Override
    public void onEmailChanged() {
    }

    @Override
    public void onGestureChanged() {
    }

    @Override
    public void onFaceChanged() {
    }

    @Override
    public void onFingerprintChanged() {
    }

    @Override
    public void onSettingsUpdated() {
    }

    /* ---------------------------------------### EventBus监听 Start ###----------------------------------------- */
    private Object eventSubscriber = new Object() {
        static {
            // Runs once, when this anonymous subscriber class is first loaded as the activity runs
            // its field initializers.
            ELibrary.getLibrary().i1("MTA5Mw==");
        }

        // MAIN delivers each event on the UI thread, whatever thread posted it. sticky=true also
        // hands over the last sticky MessageEvent posted before this object is registered.
        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void onEvent(MessageEvent event) {
        }
    };
    /* ---------------------------------------### EventBus监听 End ###------------------------------------------- */
}
