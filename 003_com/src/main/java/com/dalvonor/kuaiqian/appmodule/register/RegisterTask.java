/*
 * Holds the state for starting a registration: the view and SessionHelper given to the
 * constructor, and the username, phone, card, token and result code that its callback tasks read
 * and write.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import com.dalvonor.kuaiqian.data.remote.session.SessionHelper;
import com.edog.ELibrary;

/**
 * 该类主要负责注册处理的流程发起
 *
 */
public final class RegisterTask {
    RegisterContract.RegisterView view;
    SessionHelper model;
    /**
     * The token callback sets this back to "0" on success.
     */
    String resultCode = "0";
    /**
     * Starts empty rather than null.
     */
    String username = ""; // 登陆名
    String phoneNumber = "";
    String cardNumber = "";
    String token; // 获取的TOKEN

    static {
        ELibrary.getLibrary().i1("OTg5");
    }

    public RegisterTask(RegisterContract.RegisterView view, SessionHelper model) {
        this.view = view;
        this.model = model;
    }

    public final void release() {

    }

}
