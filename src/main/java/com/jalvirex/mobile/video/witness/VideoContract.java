/*
 * Pairs the video screen with its presenter. The view takes chat text, transparent buffers and
 * link-closed notices, and the presenter adds nothing to BasePresenter.
 */
package com.jalvirex.mobile.video.witness;

import com.jalvirex.mobile.BasePresenter;
import com.jalvirex.mobile.BaseView;
import com.jalvirex.mobile.data.ChatBean;

public interface VideoContract {
    interface View extends BaseView<Presenter> {

        void updateTextlist(ChatBean chatBean);

        void receiverTransbuff(String message);

        void linkClose();


    }

    interface Presenter extends BasePresenter {

    }

}
