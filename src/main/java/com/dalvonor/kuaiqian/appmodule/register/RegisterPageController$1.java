/*
 * Callback for a request answered with ResponseM320 on behalf of RegisterPageController. On
 * success it casts the result and lets BusinessCallback handle it first. It then stores the result
 * in the controller's branchResponse and calls load(). The constructor passes the page view to
 * BusinessCallback with false and keeps the mobile number.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM320;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;

final class RegisterPageController$1 extends BusinessCallback {
    final RegisterPageController controller;
    final String mobile;

    static {
        ELibrary.getLibrary().i1("MTIxNg==");
    }

    RegisterPageController$1(RegisterPageController registerPageController, PageView pageView, String mobile) {
        super(pageView, false);
        this.controller = registerPageController;
        this.mobile = mobile;
    }

    public final void onError(String rsp_desc, BaseResponse response) {
    }

    public final void onResult(Object result) {
        ResponseM320 responseM320 = (ResponseM320) result;
        super.onResult(responseM320);
        // This is stored before load() runs, so load() sees this reply.
        this.controller.branchResponse = responseM320;
        this.controller.load();
    }
}
