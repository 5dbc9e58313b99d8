/*
 * Defines the two sides of the queue screen. The presenter drives login, polling and the chat SDK,
 * and reports each outcome back through the view's callbacks. QueuePresenter implements Presenter
 * and calls setPresenter on the view in its constructor, so the view holds its presenter before
 * start() runs.
 */
package com.jalvirex.mobile.video.queue;

import com.jalvirex.mobile.BasePresenter;
import com.jalvirex.mobile.BaseView;
import com.jalvirex.mobile.data.IntentTransformer;
import com.jalvirex.mobile.data.UserBean;

import org.json.JSONObject;

/**
 * 排队界面契约类，定义其中的数据
 */

public interface QueueContract {
    /**
     * Each callback that takes an IntentTransformer receives the presenter's single shared
     * instance, already filled with url, org id, user name and id once login has succeeded.
     */
    public interface View extends BaseView<Presenter> {
        /**
         * MVP中的V层 连接成功的回调
         */
        void connectSuccess(IntentTransformer transformer);

        /**
         * MVP中的V层 登录成功的回调
         */
        void loginSuccess(IntentTransformer transformer);

        /**
         * MVP中的V层 登录失败的回调
         */
        void loginFailure();

        /**
         * MVP中的V层 登入房间成功的回调
         */
        void enterRoomSuccess(UserBean userBean, IntentTransformer transformer);

        /**
         * MVP中的V层 进入房间失败的回调
         */
        void enterRoomFailure();


        /**
         * MVP中的V层 更新界面的回调
         */
        void refreshQueueView(JSONObject results, IntentTransformer transformer);

        /**
         * MVP中的V层 弹出登出对话框的回调
         */
        void showLogoutDialog();


        /**
         * Every call in QueuePresenter passes isFinish as true, both on network errors and on
         * replies whose error_no is neither 0 nor -999.
         */
        void toastErrorMsg(String errorInfo, boolean isFinish);
    }

    /**
     * start(), from BasePresenter, logs in and begins polling. connect, login and enterRoom only
     * forward to the chat SDK, whose results come back later as events rather than return values.
     */
    public interface Presenter extends BasePresenter {
        /**
         * MVP中的P层 连接服务器
         */
        void connect(String host, int port);

        /**
         * MVP中的P层 登录
         */
        void login(String loginName, String loginPsw);

        /**
         * MVP中的P层 登入房间
         */
        void enterRoom(int roomID, String roomPsw);

        /**
         * MVP中的P层 开始排队
         */
        void startQueue();

        /**
         * MVP中的P层 停止排队
         */
        void stopQueue();

        /**
         * MVP中的P层 取消请求
         */
        void cancelRequest();
    }
}
