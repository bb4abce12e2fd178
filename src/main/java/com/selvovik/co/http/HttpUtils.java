/*
 * Every request goes through send, which enqueues it on a fresh OkHttpClient. Any outcome, whether
 * an answer, a network failure or an unreadable body, becomes exactly one onResult posted to the
 * main thread via deliver and onMain. onResult gets the HTTP status, or -1 when no answer came,
 * beside a ResponseData with the server's own STS, CODE, MSG and DATA. uploadFile wraps loopj's
 * entity in an OkHttp body that counts written bytes and posts onProgress to the main thread as
 * well.
 */
package com.selvovik.co.http;

import android.os.Handler;
import android.os.Looper;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.IOException;
import java.util.Map;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpEntity;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

import org.json.JSONObject;

/**
 * Sends the app's requests with OkHttp and hands each answer, as ResponseData, to its callback on the
 * main thread.
 */
public class HttpUtils {

    public interface OnJsonCallBack {
        void onResult(int code, ResponseData response);
    }

    public static abstract class OnFileUpLoadCallBack implements OnJsonCallBack {
        public void onProgress(long bytesWritten, long totalSize) {
        }
    }

    /**
     * Null values are left out of the form instead of being sent empty.
     */
    public static void post(String url, Map<String, String> params, OnJsonCallBack callBack) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                body.add(entry.getKey(), entry.getValue());
            }
        }
        send(new Request.Builder().url(url).post(body.build()).build(), callBack);
    }

    public static void get(String url, OnJsonCallBack callBack) {
        send(new Request.Builder().url(url).get().build(), callBack);
    }

    /**
     * Posts the params as loopj builds them (a multipart entity when they hold files or streams, else a
     * form), reporting the bytes written to the callback's onProgress.
     */
    public static void uploadFile(String url, RequestParams params, final OnFileUpLoadCallBack callBack) {
        final HttpEntity entity;
        try {
            // loopj wants a handler for its multipart entity; the progress is counted while writing below
            entity = params.getEntity(new AsyncHttpResponseHandler(Looper.getMainLooper()) {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                }
            });
        } catch (IOException e) {
            // No request is sent when the entity cannot be built; the callback gets -1 and the
            // exception message.
            deliver(callBack, -1, new ResponseData(false, -1, e.getMessage(), ""));
            return;
        }
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse(entity.getContentType().getValue());
            }

            @Override
            public long contentLength() {
                return entity.getContentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // Read once, so every progress call shares one total. For example, a 1000-byte
                // body written as 600 and then 400 bytes reports 600/1000, then 1000/1000.
                final long total = contentLength();
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    long written;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        // Copied to a final local because the posted lambda runs later, when
                        // written may have grown.
                        final long done = written += byteCount;
                        onMain(() -> callBack.onProgress(done, total));
                    }
                });
                entity.writeTo(counting.outputStream());
                counting.flush();
            }
        };
        send(new Request.Builder().url(url).post(body).build(), callBack);
    }

    private static void send(Request request, final OnJsonCallBack callBack) {
        // a client per call, as LogAPI does: it takes the JVM's proxy and trust settings as they are now
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Both code and CODE are -1 here, and MSG is the exception message, which may be
                // null.
                deliver(callBack, -1, new ResponseData(false, -1, e.getMessage(), ""));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                int code = response.code();
                ResponseData data;
                try {
                    JSONObject json = new JSONObject(body);
                    // The opt getters do not throw: a missing key gives false, 0 or an empty
                    // string, so a partial JSON answer still yields a ResponseData.
                    data = new ResponseData(json.optBoolean("STS"), json.optInt("CODE"),
                            json.optString("MSG"), json.optString("DATA"));
                } catch (Exception e) {
                    // A body that is not a JSON object keeps its raw text as MSG, with STS false
                    // and the HTTP status as CODE.
                    data = new ResponseData(false, code, body, "");
                }
                // On this path the outer code is the HTTP status, whatever CODE the server put in
                // its JSON.
                deliver(callBack, code, data);
            }
        });
    }

    private static void deliver(final OnJsonCallBack callBack, final int code, final ResponseData data) {
        onMain(() -> callBack.onResult(code, data));
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
