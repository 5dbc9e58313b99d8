package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import android.database.Cursor;
import android.provider.CallLog;

import org.json.JSONArray;

import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handler.ActionHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.dalvonor.kuaiqian.framework.util.LogUtil;

/**
 * Handler for the "getPhoneLog" js call: the phone's call log, newest first: number, name, type (1 in, 2 out,
 * 3 missed), date (ms) and duration (s) of each call.
 */
public class CallLogHandler extends ActionHandler
{
    @Override
    public final void handle(JsonArgs request, CallbackDispatcher dispatcher)
    {
        JSONArray calls = new JSONArray();
        Cursor cursor = null;
        try
        {
            cursor = activity.getContentResolver().query(CallLog.Calls.CONTENT_URI, new String[] {CallLog.Calls.NUMBER,
                    CallLog.Calls.CACHED_NAME, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION},
                    null, null, CallLog.Calls.DEFAULT_SORT_ORDER);
            while (cursor != null && cursor.moveToNext())
            {
                JsonResponse call = new JsonResponse();
                call.put("number", cursor.getString(0));
                call.put("name", cursor.getString(1));
                call.put("type", cursor.getString(2));
                call.put("date", cursor.getString(3));
                call.put("duration", cursor.getString(4));
                calls.put(call.json);
            }
        }
        catch (Exception e)
        {
            LogUtil.logException(e);
            dispatcher.error(JsonResponse.create("1003", "读取通话记录失败"));
            return;
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
        JsonResponse response = new JsonResponse();
        response.put("phoneLog", calls);
        dispatcher.dispatch(response);
    }
}
