package com.dalvonor.kuaiqian.data.model;

/**
 * 结果回调
 *
 */
public interface ResultCallback {

    /**
     * 回调
     *
     * @param result 结果
     */
    void onResult(int result);

}
