/*
 * Connection state that carries an account and a password alongside its ConnectManager, all fixed
 * at construction, plus an AuthPacketHandler field of its own.
 */
package com.android.jalvirex.framework.network.socket.state;

import com.android.thinkive.framework.network.packet.handler.AuthPacketHandler;
import com.android.thinkive.framework.network.packet.handler.IPacketHandler;
import com.android.thinkive.framework.network.socket.ConnectManager;
import com.edog.ELibrary;

/**
 * 鉴权状态， 密码
 */
public class BuildAuthState extends BaseConnectState {

    ConnectManager mConnectManager;
    //账号和密码
    String mAccount;
    String mPwd;
    /**
     * Hides the inherited packetHandler field, so code in this class reads this
     * AuthPacketHandler-typed one.
     */
    AuthPacketHandler packetHandler;


    static {
        ELibrary.getLibrary().i1("NDM2");
    }

    /**
     * Stores the three references exactly as given, with no check, so a null account or password
     * is kept as null.
     */
    public BuildAuthState(ConnectManager mConnectManager, String account, String pwd) {
        this.mConnectManager = mConnectManager;
        this.mAccount = account;
        this.mPwd = pwd;
    }

    @Override
    public IPacketHandler getPacketHandler() {
        return null;
    }

    @Override
    public void request(ConnectManager connectManager) {
    }

}
