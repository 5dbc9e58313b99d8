/*
 * Keeps registration page state in its fields agreed, mobileNo, smsCode and branchResponse, along
 * with a SecurityRepositoryImpl and a RegisterView given at construction. RegisterPageController$1
 * writes branchResponse and then calls the package-private load(). RegisterView extends PageView
 * with calls for loading, messages, errors, success, a title and a task list.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import com.dalvonor.kuaiqian.data.security.SecurityRepositoryImpl;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.Task;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM320;
import com.edog.ELibrary;

import java.util.List;

public final class RegisterPageController {
    boolean agreed;
    ResponseM320 branchResponse;
    SecurityRepositoryImpl model;
    String mobileNo;
    String smsCode;
    RegisterView view;

    public interface RegisterView extends PageView {
        void close();

        void hideLoading();

        void showError(String msg);

        void showItems(List<Task> tasks, String name);

        void showLoading();

        void showMessage(String msg);

        void showSuccess();

        void showTitle(String name);
    }

    static {
        ELibrary.getLibrary().i1("MTIxNw==");
    }

    public RegisterPageController(SecurityRepositoryImpl securityRepositoryImpl, RegisterView registerView) {
        this.model = securityRepositoryImpl;
        this.view = registerView;
    }

    public final void refresh() {
    }

    final void load() {
    }
}
