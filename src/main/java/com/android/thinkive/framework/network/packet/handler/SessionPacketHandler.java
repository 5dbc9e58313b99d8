/*
 * Handles the session reply. parseHeaderData reads an 8-byte header holding a message type and a
 * body length. parseBodyData must come after it, because it uses that length to read the session
 * key from the buffer. It then derives an encrypted password from the key and the stored user name
 * and password. Finally it moves the ConnectManager into a BuildAuthState and starts that state's
 * request.
 */
package com.android.thinkive.framework.network.packet.handler;

import com.android.thinkive.framework.network.socket.ConnectManager;
import com.android.thinkive.framework.network.socket.SocketRequestBean;
import com.android.jalvirex.framework.network.socket.state.BuildAuthState;
import com.android.jalvirex.framework.util.ArrayUtil;
import com.android.thinkive.framework.util.ByteUtil;
import com.android.jalvirex.framework.util.EncryptUtil;
import com.android.jalvirex.framework.util.Log;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class SessionPacketHandler implements IPacketHandler {

    /**
     * Set only by parseHeaderData; until then it is 0, so parseBodyData would read an empty key.
     */
    int dataLen;

    ConnectManager connectManager;

    /**
     * Static, so every session handler in the process uses the same user name and password.
     */
    private static String mAuthUserName = "auth_user";
    private static String mAuthPassword = "YOUR_AUTH_PASSWORD";

    public SessionPacketHandler(ConnectManager cm) {
        this.connectManager = cm;
    }

    @Override
    public void parseHeaderData(byte[] bytes) {
        // The first four bytes hold the message type. It is only logged and not kept past this
        // call.
        final int msgType =
                ByteUtil.bytesToInt(ArrayUtil.cutArray(bytes, 0, 4));
        // The second four bytes give the body length that parseBodyData and returnDataLength use.
        dataLen =
                ByteUtil.bytesToInt(ArrayUtil.cutArray(bytes, 4, 8));
        Log.d("socket session response packet msgType = " + msgType +
                " dataLen = " + dataLen);
    }

    @Override
    public void parseBodyData(ByteBuffer byteBuffer, SocketRequestBean socketRequestBean) {
        // Rejects a negative length and a length larger than what is left, before any array is
        // allocated. With dataLen 20 and 12 bytes remaining, it throws BufferUnderflowException
        // and the buffer position is unchanged.
        if (dataLen < 0 || dataLen > byteBuffer.remaining()) {
            throw new BufferUnderflowException();
        }
        byte[] bytes = new byte[dataLen];
        byteBuffer.get(bytes);
        // Decodes with the platform default charset, so a key with non-ASCII bytes depends on the
        // device setting.
        final String sessionKey = new String(bytes);
        Log.d("build session success");
        final String pwd = EncryptUtil.encryptPwd(sessionKey, mAuthUserName, mAuthPassword);
        BuildAuthState state = new BuildAuthState(connectManager, mAuthUserName, pwd);
        // Installs the new state on the manager before asking that state to send its request
        // through the same manager.
        connectManager.setState(state);
        state.request(connectManager);
    }

    @Override
    public int returnHeaderLength() {
        // Eight bytes, matching the two four-byte fields that parseHeaderData reads.
        return 8;
    }

    @Override
    public int returnDataLength() {
        // Gives the length from the most recent header, or 0 before any header has been parsed.
        return dataLen;
    }

}
