/*
 * Declares the start and stop lifecycle calls that a presenter implements.
 */
package com.jalvirex.mobile;

public interface BasePresenter {

    void start();

    void stop();

}
