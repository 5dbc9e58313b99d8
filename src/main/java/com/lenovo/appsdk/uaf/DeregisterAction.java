/*
 * Packs a deregistration request into an Intent of type UAF_OPERATION and hands it to FidoClient,
 * returning its FidoOutput. The channelBindings extra is built from four keys set to null, and the
 * message extra wraps the caller's uafRequest as a UAFMessage protocol message serialized by
 * toJson. For example, data {"uafRequest":"abc"} gives protocolMessage "abc".
 */
package com.lenovo.appsdk.uaf;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lenovo.appsdk.FidoOutput;
import com.lenovo.fido.framework.FidoClient;
import com.lenovo.fido.framework.UAFIntentType;
import com.lenovo.fido.framework.UAFMessage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeregisterAction
{
    /**
     * 添加注销用户状态所需要的数据，在bundle中存
     */

    public static FidoOutput execute(Context context, String data)
    {
        String message;
        //把业务过来的参数进行拼装成理想数据
        Intent intent = new Intent();
        intent.putExtra("UAFIntentType", UAFIntentType.UAF_OPERATION.toString());
        UAFMessage uafMessage = new UAFMessage();
        String uafMessageStr = "";

        Map map = new HashMap();
        //添加的参数,fido不用就始终是空
        map.put("serverEndPoint", null);
        map.put("tlsServerCertificate", null);
        map.put("cid_pubkey", null);
        map.put("tlsUnique", null);
        JSONObject jsonObj = new JSONObject(map);
        intent.putExtra("channelBindings", jsonObj.toString());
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
                // The failure is only printed; uafMessageStr stays empty, so the array read below
                // is attempted.
                e.printStackTrace();
            }
            // uafRequest given as an array is kept as its JSON text.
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
            // The message falls back to the unwrapped text, which is empty if data was not valid
            // JSON or uafRequest could not be read.
            message = uafMessageStr;
        }
        intent.putExtra("message", message);
        return new FidoClient().process(context, intent);
    }
}
