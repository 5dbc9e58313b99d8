/*
 * Checks the app's signed request path end to end. A request built by AppRequestInit goes through
 * RequestFactory.send, and the send helper settles the app until the listener fills in a code. One
 * test expects code "00", a parsed ResponseM004 with a token, and an SMS code recorded by the
 * gateway. The other turns on signature tampering at the gateway and expects the client to refuse
 * the reply. The @After hook turns tampering back off so that setting does not carry into later
 * tests.
 */
package com.dalvonor.kuaiqian;

import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM004;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

import gateway.GatewayServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The app's signed requests go over loopback to the stand-in gateway, which verifies and answers them. */
@RunWith(RobolectricTestRunner.class)
public class GatewayProtocolTest {

    /**
     * The driver is used here only to settle the app, so that queued network callbacks are
     * delivered.
     */
    private final AppDriver app = new AppDriver();

    /**
     * The tamper setting is set through a static call on GatewayServer, so it is reset after every
     * test, including one that failed midway.
     */
    @After
    public void honestReplies() {
        GatewayServer.setTamperSignatures(false);
    }

    /** Sends a request the way the app does and waits for its callback: {code, response}. */
    private Object[] send(SignedRequest request) {
        // Slot 0 takes the code and slot 1 the response; an array lets the anonymous listener
        // write results that the method can then return.
        final Object[] result = new Object[2];
        RequestFactory.send(request, new ResponseListener2() {
            @Override
            public void onResponse(BaseResponse response) {
                result[1] = response;
                // The code is written last because the wait loop treats a non-null code as the
                // reply having arrived.
                result[0] = response.getResponseCode();
            }

            @Override
            public void onError(String msgCode, BaseResponse error) {
                result[1] = error;
                result[0] = msgCode;
            }
        });
        // At most 50 settles; if no callback comes, both slots stay null and the caller's
        // assertions fail instead of the test hanging.
        for (int i = 0; i < 50 && result[0] == null; i++) {
            app.settle();
        }
        return result;
    }

    @Test
    public void signedRequestIsVerifiedAnsweredAndParsed() {
        Object[] reply = send(AppRequestInit.initM004("13800138000", "", "35", "0", ""));
        assertEquals("00", reply[0]);
        assertTrue(reply[1] instanceof ResponseM004);
        // A recorded code shows the gateway actually handled the request, not just that some reply
        // came back.
        assertNotNull("the server sent a code", GatewayServer.state().lastSmsCode("13800138000"));
        assertNotNull("the client parsed the token", ((ResponseM004) reply[1]).gettoken());
    }

    @Test
    public void replyWithBadSignatureIsRefused() {
        GatewayServer.setTamperSignatures(true);
        // With tampered signatures the reply fails verification, so the code comes through onError
        // rather than onResponse.
        assertEquals("E10008", send(AppRequestInit.initM011())[0]);
    }
}
