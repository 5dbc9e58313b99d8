package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Baidu push's client API and push service (neither can be had here). Tag calls are
 * answered at once through the app's receiver; a message reaches the app only when something
 * (a test, standing for the push server) calls {@link #pushMessage}, which broadcasts it to the
 * app's package as the push service does.
 */
public final class PushManager {

    static final String ACTION_MESSAGE = "com.baidu.android.pushservice.action.MESSAGE";
    static final String ACTION_RECEIVE = "com.baidu.android.pushservice.action.RECEIVE";
    static final String EXTRA_MESSAGE = "message_string";
    static final String EXTRA_CUSTOM_CONTENT = "custom_content";
    static final String EXTRA_METHOD = "method";
    static final String EXTRA_ERROR_CODE = "error_msg";
    static final String EXTRA_TAGS = "tags";
    static final String EXTRA_APP_ID = "app_id";
    static final String EXTRA_USER_ID = "user_id";
    static final String EXTRA_CHANNEL_ID = "channel_id";
    static final String METHOD_BIND = "method_bind";
    static final String METHOD_UNBIND = "method_unbind";
    static final String METHOD_SET_TAGS = "method_set_tags";
    static final String METHOD_DEL_TAGS = "method_del_tags";

    private PushManager() {
    }

    public static void setTags(Context context, List<String> tags) {
        answer(context, METHOD_SET_TAGS, tags);
    }

    public static void delTags(Context context, List<String> tags) {
        answer(context, METHOD_DEL_TAGS, tags);
    }

    private static void answer(Context context, String method, List<String> tags) {
        context.sendBroadcast(new Intent(ACTION_RECEIVE).setPackage(context.getPackageName())
                .putExtra(EXTRA_METHOD, method).putExtra(EXTRA_ERROR_CODE, 0)
                .putStringArrayListExtra(EXTRA_TAGS, new ArrayList<String>(tags)));
    }

    /** The push server's side: hands the app a pass-through message (Baidu's JSON message body). */
    public static void pushMessage(Context context, String message) {
        context.sendBroadcast(new Intent(ACTION_MESSAGE).setPackage(context.getPackageName())
                .putExtra(EXTRA_MESSAGE, message));
    }
}
