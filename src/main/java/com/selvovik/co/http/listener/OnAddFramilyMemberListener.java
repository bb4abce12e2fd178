/*
 * Reports an add request's success, a failure code and message, or upload progress.
 */
package com.selvovik.co.http.listener;

public interface OnAddFramilyMemberListener {
    void onSuccess();

    void onFailed(int code, String msg);

    void onProgress(long bytesWritten, long totalSize);
}
