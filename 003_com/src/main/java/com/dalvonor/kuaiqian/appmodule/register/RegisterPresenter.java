/*
 * Holds the state of a registration flow: a data service, a view, the login response, the mobile
 * number, the real name and the agreement flag. A callback task writes userInfo and then calls
 * loadUserInfo, so that pair is where network results re-enter the presenter. RegisterView adds
 * error, progress and navigation hooks on top of UiCallback.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import com.dalvonor.kuaiqian.data.a.service.DataServiceImpl;
import com.dalvonor.kuaiqian.framework.business.foundation.chain.Step;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.response.LoginResponse2;
import com.edog.ELibrary;

import java.util.List;

/**
 * 注册业务流程
 * <p/>
 */
public final class RegisterPresenter {

    public RegisterPresenter(final DataServiceImpl repository, final RegisterView view) {
        this.repository = repository;
        this.view = view;
    }

    public final void init() {
    }

    /**
     * 加载用户信息
     */
    final void loadUserInfo() {
    }

    /**
     * Because it extends UiCallback, the view can be passed wherever a UiCallback is expected,
     * such as a callback task's constructor.
     */
    public interface RegisterView extends UiCallback {

        void showNameError(final String error);

        void showCardError(final String error);

        void showMobileError(final String error);

        void showProgress();

        void hideProgress();

        void showLoginPage();

        void showSuccess();

        void showSearchResults(final List<Step> results, final String type);
    }

    /**
     * Null until the login callback task sets it, which it does just before calling loadUserInfo.
     */
    LoginResponse2 userInfo;
    String mobileNo;
    String realName;
    boolean agreed; // 是否同意用户协议
    DataServiceImpl repository; //数据操作接口
    RegisterView view; // 视图

    static {
        // Runs once when the class is first loaded, before any instance exists.
        ELibrary.getLibrary().i1("OTkx");
    }
}
