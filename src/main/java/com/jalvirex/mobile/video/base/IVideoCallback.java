/*
 * Callbacks a host hands to JalvirexVideoPlugin.call, reporting the video session's end or an
 * error.
 */
package com.jalvirex.mobile.video.base;

/**
 * 视频见证回调接口
 */

public interface IVideoCallback {
    /**
     * message: 回调信息
     */
    void onVideoFinish(String message);

    void onError(String message);
}
