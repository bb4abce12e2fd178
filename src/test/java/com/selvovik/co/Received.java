/*
 * A test listener that implements every HTTP listener shape of the app and records whatever
 * arrives in public fields for assertions. Each callback sets done, but only the success callbacks
 * set success, and onFailed keeps the code and message. await pumps the main looper through
 * ServerTest.await until done holds.
 */
package com.selvovik.co;

import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListPageListener;

import java.util.List;

/**
 * Records what a listener of the app was given; await() waits for it.
 */
public class Received<T> implements OnHttpBeanListener<T>, OnHttpEmptyListener, OnHttpListListener<T>,
        OnHttpListPageListener<T> {
    /**
     * done is never reset, so one instance serves one request.
     */
    public boolean done;
    public boolean success;
    public T bean;
    public List<? extends T> list;
    public int total;
    public int page;
    public int code;
    public String msg;

    @Override
    public void onSuccess(T bean) {
        this.bean = bean;
        success = done = true;
    }

    @Override
    public void onSuccess() {
        success = done = true;
    }

    @Override
    public void onSuccess(List<? extends T> list) {
        this.list = list;
        success = done = true;
    }

    @Override
    public void onSuccess(int total, int page, List<? extends T> list) {
        this.total = total;
        this.page = page;
        this.list = list;
        success = done = true;
    }

    @Override
    public void onFailed(int code, String msg) {
        this.code = code;
        this.msg = msg;
        done = true;
    }

    public Received<T> await() {
        // Returns this so a test can chain the wait and then read the fields.
        ServerTest.await(() -> done);
        return this;
    }
}
