/*
 * Reports upload success, a failure with code and message, or the bytes written so far.
 */
package com.selvovik.co.http.listener.commonlistener;

public interface OnUpLoadFileListener {
    void onLoadSuccess();

    void onLoadFailed(int code, String msg);

    void onLoadProgress(long bytesWritten, long totalSize);
}
