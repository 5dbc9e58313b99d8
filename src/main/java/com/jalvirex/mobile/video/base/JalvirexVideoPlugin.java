/*
 * Single shared entry point: call stores the login parameters and the callback, then starts the
 * queue activity, and QueuePresenter later reads the parameters back through
 * getInstance().getLoginParams().
 */
package com.jalvirex.mobile.video.base;

import android.content.Context;
import android.content.Intent;

import com.jalvirex.mobile.video.queue.JalvirexQueueWitnessVideoActivity;

import java.util.HashMap;

/**
 * 视频见证插件入口
 */

public class JalvirexVideoPlugin {
    private static final JalvirexVideoPlugin plugin = new JalvirexVideoPlugin();

    private JalvirexVideoPlugin() {
    }

    public static JalvirexVideoPlugin getInstance(){
        return plugin;
    }

    private HashMap<String, String> loginParams;
    private IVideoCallback videoCallback;

    /**
     * Both fields are set before startActivity, so the screen it opens can read them. A second
     * call overwrites both, and the map is kept by reference, so keys the presenter adds (funcNo)
     * end up in the caller's own map.
     */
    public void call(Context context, HashMap<String, String> loginParams, IVideoCallback videoCallback) {
        this.videoCallback = videoCallback;
        this.loginParams = loginParams;
        Intent intent = new Intent(context, JalvirexQueueWitnessVideoActivity.class);
        context.startActivity(intent);
    }

    public HashMap<String, String> getLoginParams() {
        return loginParams;
    }

    public IVideoCallback getVideoCallback() {
        return videoCallback;
    }
}
