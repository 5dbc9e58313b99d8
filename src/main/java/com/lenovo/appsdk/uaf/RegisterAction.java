/*
 * Packs a registration request into an Intent of type UAF_OPERATION, the same type the deregister
 * path uses, and returns what FidoClient.process gives back. The caller's data must be a JSON
 * object with a uafRequest field. Its string or array text becomes the protocol message of a
 * UAFMessage, which is serialized by toJson into the message extra.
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

/**
 * 添加注册用户状态所需要的数据，在bundle中存
 */

public final class RegisterAction
{
    public static  FidoOutput execute(Context context, String data)
    {
        //把业务过来的参数进行拼装成理想数据
        Intent intent = new Intent();
        intent.putExtra("UAFIntentType", UAFIntentType.UAF_OPERATION.toString());
        UAFMessage uafMessage = new UAFMessage();
        String uafMessageStr = "";
        // message is assigned on both the success path and the catch path, so it is always set
        // before it is added to the intent.
        String message;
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
                // The exception is only printed; uafMessageStr stays empty so the array branch
                // runs.
                e.printStackTrace();
            }
            // This branch also runs when uafRequest is an empty string; that value is not an
            // array, so the outer catch is reached.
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
            // The message falls back to the unwrapped text, and is the empty string when data
            // could not be parsed.
            message = uafMessageStr;
        }
        intent.putExtra("message", message);

        return new FidoClient().process(context, intent);
    }
}
