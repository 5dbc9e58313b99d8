/*
 * Stand-in for the Lenovo FIDO framework's UAFMessage (com.lenovo.fido.framework), which can't be
 * had: the UAF message wrapper, {"uafProtocolMessage": ...}.
 */
package com.lenovo.fido.framework;

import org.json.JSONException;
import org.json.JSONObject;

public class UAFMessage {
    public String protocolMessage;

    public String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("uafProtocolMessage", protocolMessage == null ? "" : protocolMessage);
        return json.toString();
    }
}
