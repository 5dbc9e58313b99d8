/*
 * Bridges TChatSdk events posted on the EventBus to the video view. start registers this object
 * and stop unregisters it, so handlers fire only between those calls. Every handler runs on the
 * main thread and turns each event into a view call: a room leave or link loss becomes linkClose,
 * a text event becomes a ChatBean, and a buffer becomes a string.
 */
package com.jalvirex.mobile.video.witness;

import com.jalvirex.android.utils.MyLogger;
import com.jalvirex.mobile.data.ChatBean;
import com.jalvirex.tchat.TChatSdk;
import com.jalvirex.tchat.event.NotifyEvent;
import com.jalvirex.tchat.event.TextEvent;
import com.jalvirex.tchat.event.TransBufferEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoPresenter implements VideoContract.Presenter {

    private VideoContract.View videoView;

    public VideoPresenter(VideoContract.View view) {
        this.videoView = view;
        // Hands itself to the view, although JalvirexVideoActivity ignores this call.
        this.videoView.setPresenter(this);
    }



    @Override
    public void start() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * 消息通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(final NotifyEvent event) {
        MyLogger.e("Video " + event.toString());
        switch (event.getNotifyMsg()) {
            case TChatSdk.BASE_USERENTERROOM:
                // For BASE_USERENTERROOM, only lparam 0 closes the link. Any other value is ignored.
                if (event.getLparam() == 0)//用户离开房间
                {
                    MyLogger.e("用户id为" + event.getWparam() + " 离开房间");
                    videoView.linkClose();
                }
                break;
            case TChatSdk.BASE_LINKCLOSE://网络异常,连接断开
                MyLogger.e("BASE_LINKCLOSE");
                videoView.linkClose();
                break;
            default:
                break;
        }
    }

    /**
     * 消息返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onTextEvent(TextEvent event) {
        // Because this handler is sticky, registering in start() immediately delivers the most
        // recent TextEvent, including one posted before the screen opened.
        ChatBean item = new ChatBean(event.getFrom_userid(), event.getTo_userid(), event.isSecret(), event.getMessage());
        videoView.updateTextlist(item);
    }

    /**
     * 消息透传
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTransBufferEvent(TransBufferEvent event) {
        MyLogger.e("asos", "onTransBufferEvent " + event.toString());
        // Decodes the bytes with the platform default charset before the view checks the message
        // for the protocol marker.
        String msg = new String(event.getBuf());
        MyLogger.e("asos", "msg == " + msg);
        videoView.receiverTransbuff(msg);
    }


}
