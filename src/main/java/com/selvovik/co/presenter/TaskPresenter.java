/*
 * Asks TaskAPI for the application task number and relays the answer to a screen's
 * IHttpBeanCallback, opening with onShowing and closing with onHideing.
 */
package com.selvovik.co.presenter;

import com.selvovik.co.bean.Task;
import com.selvovik.co.http.api.TaskAPI;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;

public class TaskPresenter {

    public void getCheckApplicationTaskNum(final IHttpBeanCallback<Task> callback) {
        callback.onShowing();
        new TaskAPI().checkApplicationTaskNumber(new OnHttpBeanListener<Task>() {
            @Override
            public void onSuccess(Task bean) {
                callback.onSuccess(bean);
                // The outcome is delivered before onHideing in both branches, so the screen hides
                // its spinner only after it has handled the result.
                callback.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideing();
            }
        });
    }
}
