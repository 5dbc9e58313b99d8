/*
 * Stand-in for the Lenovo FIDO framework's FidoClient (com.lenovo.fido.framework), which can't be
 * had: the device's fingerprint authenticator. The stand-in device has a sensor with one enrolled
 * finger, and the user's touch is taken as matching. It answers the policy check (CHECK_POLICY)
 * and the UAF operations the app hands it: Reg makes an EC key pair for the app and user and signs
 * the server's challenge with it (the public key goes back to the server), Auth signs a challenge
 * with the registered key (NO_MATCH when there is none), Dereg forgets the key.
 */
package com.lenovo.fido.framework;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.lenovo.appsdk.FidoOutput;
import com.lenovo.fido.framework.core.FrameworkStatus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class FidoClient {

    /** The keys registered on this device, by app id and user name. */
    private static final Map<String, KeyPair> KEYS = new ConcurrentHashMap<>();
    private static final Map<String, String> KEY_IDS = new ConcurrentHashMap<>();

    public FidoOutput process(Context context, Intent intent) {
        FidoOutput output = new FidoOutput();
        if (UAFIntentType.CHECK_POLICY.toString().equals(intent.getStringExtra("UAFIntentType"))) {
            output.resultCode = FrameworkStatus.ResultCode.SUCCESS;
            output.message = "";
            return output;
        }
        try {
            JSONObject request = new JSONArray(new JSONObject(intent.getStringExtra("message"))
                    .getString("uafProtocolMessage")).getJSONObject(0);
            JSONObject header = request.getJSONObject("header");
            String op = header.getString("op");
            String key = header.optString("appID") + "/" + request.optString("username");
            JSONObject response = new JSONObject().put("header", header);
            if ("Reg".equals(op)) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
                generator.initialize(256);
                KeyPair pair = generator.generateKeyPair();
                String keyId = UUID.randomUUID().toString();
                KEYS.put(key, pair);
                KEY_IDS.put(keyId, key);
                response.put("fcParams", b64(request.getString("challenge").getBytes(StandardCharsets.UTF_8)))
                        .put("assertions", new JSONArray().put(new JSONObject().put("assertionScheme", "UAFV1TLV")
                                .put("keyID", keyId)
                                .put("publicKey", b64(pair.getPublic().getEncoded()))
                                .put("signature", sign(pair, request.getString("challenge")))));
            } else if ("Auth".equals(op)) {
                KeyPair pair = KEYS.get(key);
                if (pair == null) {
                    output.resultCode = FrameworkStatus.ResultCode.NO_MATCH;
                    return output;
                }
                response.put("fcParams", b64(request.getString("challenge").getBytes(StandardCharsets.UTF_8)))
                        .put("assertions", new JSONArray().put(new JSONObject().put("assertionScheme", "UAFV1TLV")
                                .put("signature", sign(pair, request.getString("challenge")))));
            } else if ("Dereg".equals(op)) {
                JSONArray authenticators = request.optJSONArray("authenticators");
                for (int i = 0; authenticators != null && i < authenticators.length(); i++) {
                    String registered = KEY_IDS.remove(authenticators.getJSONObject(i).optString("keyID"));
                    if (registered != null) {
                        KEYS.remove(registered);
                    }
                }
            } else {
                output.resultCode = FrameworkStatus.ResultCode.PROTOCOL_ERROR;
                return output;
            }
            UAFMessage message = new UAFMessage();
            message.protocolMessage = new JSONArray().put(response).toString();
            output.message = message.toJson();
            output.resultCode = FrameworkStatus.ResultCode.SUCCESS;
        } catch (JSONException | GeneralSecurityException | RuntimeException e) {
            output.resultCode = FrameworkStatus.ResultCode.PROTOCOL_ERROR;
            output.resultDetail = String.valueOf(e.getMessage());
        }
        return output;
    }

    private static String sign(KeyPair pair, String challenge) throws GeneralSecurityException {
        Signature s = Signature.getInstance("SHA256withECDSA");
        s.initSign(pair.getPrivate());
        s.update(challenge.getBytes(StandardCharsets.UTF_8));
        return b64(s.sign());
    }

    private static String b64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.URL_SAFE);
    }
}
