/*
 * Lets a view receive its presenter, of type T, through a single setter.
 */
package com.jalvirex.mobile;

public interface BaseView<T> {

    void setPresenter(T presenter);

}
