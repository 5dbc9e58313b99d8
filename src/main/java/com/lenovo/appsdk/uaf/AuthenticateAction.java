/*
 * Turns a caller's authentication request JSON into an Intent for FidoClient and returns its
 * FidoOutput. The request's uafRequest value is taken as a string, or else as a JSON array. That
 * value is wrapped in a UAFMessage and sent as the "message" extra, beside fixed channel bindings
 * whose four keys are all null. A request whose text lacks keyIDs never reaches FidoClient.
 */
package com.lenovo.appsdk.uaf;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lenovo.appsdk.FidoOutput;
import com.lenovo.fido.framework.FidoClient;
import com.lenovo.fido.framework.UAFIntentType;
import com.lenovo.fido.framework.UAFMessage;
import com.lenovo.fido.framework.core.FrameworkStatus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AuthenticateAction
{
    /**
     * data must not be null, since its raw text is searched before any parsing.
     */
    public static  FidoOutput execute(Context context, String data)
    {
        // 把业务过来的参数进行拼装成理想数据
        Intent intent = new Intent();
        intent.putExtra("UAFIntentType", UAFIntentType.UAF_OPERATION.toString());
        UAFMessage uafMessage = new UAFMessage();
        FidoOutput fOutput;
        String message ;
        String uafMessageStr = "";
        // 添加的参数,fido不用就始终是空
        Map map = new HashMap();
        map.put("serverEndPoint", null);
        map.put("tlsServerCertificate", null);
        map.put("cid_pubkey", null);
        map.put("tlsUnique", null);
        JSONObject jsonObj = new JSONObject(map);
        intent.putExtra("channelBindings", jsonObj.toString());
        // 请求中没有keyIDs时直接返回协议错误
        if (data.contains("keyIDs"))
        {
            // The keyIDs test is a plain substring match on the raw text, so the word anywhere,
            // even inside a value, passes it.
            try
            {
                JSONObject object = new JSONObject(data);

                try
                {
                    String strOrArry = object.getString("uafRequest");
                    uafMessageStr = strOrArry;
                }
                catch (JSONException e)
                {
                    // A failure to read a string is only logged; the array read below decides.
                    e.printStackTrace();
                }
                // Also reached when uafRequest is an empty string: the array read then throws and
                // the outer catch sends an empty message, so {"uafRequest":"","keyIDs":[]} yields
                // "".
                if (TextUtils.isEmpty(uafMessageStr))
                {
                    JSONArray arry = object.getJSONArray("uafRequest");
                    uafMessageStr = arry.toString();
                }
                uafMessage.protocolMessage = uafMessageStr;
                message = uafMessage.toJson();
            }
            catch (JSONException e)
            {
                e.printStackTrace();
                // Here message is the raw request text, or empty if data was not valid JSON.
                message = uafMessageStr;
            }
            intent.putExtra("message", message);
            // Reached on every keyIDs path, even when message is empty after a parse failure.
            fOutput = new FidoClient().process(context, intent);
        }
        else
        {
            // Without keyIDs, FidoClient is never called; the caller gets a bare output holding
            // only PROTOCOL_ERROR.
            fOutput = new FidoOutput();
            fOutput.resultCode = FrameworkStatus.ResultCode.PROTOCOL_ERROR;
        }
        return fOutput;
    }
}
