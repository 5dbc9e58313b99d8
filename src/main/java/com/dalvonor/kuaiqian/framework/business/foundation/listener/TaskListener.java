/*
 * Callback pair with one method for the start of a task and one for its end.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.listener;

public interface TaskListener {
    void onStart();
    /*** 结束  */
    void onFinish();
}
