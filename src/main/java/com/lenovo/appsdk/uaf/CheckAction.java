/*
 * Builds a check-policy Intent and passes it to FidoClient, returning the FidoOutput that comes
 * back. The intent carries three extras: the CHECK_POLICY intent type name, a channelBindings JSON
 * object built from four keys whose values are all null, and a message. The message is the
 * caller's uafRequest, read as a string or an array, set as a UAFMessage's protocol message and
 * serialized with toJson.
 */
package com.lenovo.appsdk.uaf;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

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
 * 查询用户状态
 */

public class CheckAction
  {
    private static final String logTag = CheckAction.class.getSimpleName()+ "_fido";

    /**
     * 添加查询用户状态所需要的数据，在bundle中存
     */

    public static FidoOutput checkPolicy(Context context, String data)
    {
        String message ;
        //把业务过来的参数进行拼装成理想数据
        Intent intent = new Intent();
        intent.putExtra("UAFIntentType", UAFIntentType.CHECK_POLICY.toString());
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
            try{
                // The string form is tried first; on failure the exception is only logged, and
                // uafMessageStr stays empty so the array branch runs.
                String strOrArry = object.getString("uafRequest");
                uafMessageStr = strOrArry;
            } catch (JSONException e){
                Log.w(logTag, "get uafRequest String error,try get Array");
            }
            // An empty uafRequest string also lands here; getJSONArray then fails and control
            // moves to the outer catch.
            if (TextUtils.isEmpty(uafMessageStr)) {
                JSONArray arry = object.getJSONArray("uafRequest");
                uafMessageStr = arry.toString();
            }
            uafMessage.protocolMessage = uafMessageStr;
            message = uafMessage.toJson();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            Log.w(logTag, "get uafRequest Array error");
            // The message falls back to the request text without the UAFMessage wrapper, which is
            // the empty string when data or its uafRequest could not be read.
            message = uafMessageStr;
        }
        intent.putExtra("message", message);
        return new FidoClient().process(context, intent);
    }

  }
