/*
 * TaskPresenter calls onShowing first, then either onSuccess or onFailed, then onHideing.
 */
package com.selvovik.co.presenter.imp.impcommon;

/**
 * A screen's side of a request for one bean: the spinner's start and end, and the outcome.
 */
public interface IHttpBeanCallback<T> {
    void onSuccess(T bean);

    void onShowing();

    void onFailed(int code, String msg);

    void onHideing();
}
