/*
 * Posts a text entry to the server's app-log endpoint with the current officer's uid and token,
 * going straight through OkHttp rather than HttpUtils, and reports the outcome to an
 * OnHttpEmptyListener. Every failure is reported with code 500, whether it is a network error, an
 * unparsable body or a false STS.
 */
package com.selvovik.co.http.api;

import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class LogAPI {
    public static void saveLog(String content, OnHttpEmptyListener listener) {
        // A new OkHttpClient is built on every call, so no connection pool or settings are shared
        // with other requests.
        OkHttpClient okHttpClient = new OkHttpClient();
        okhttp3.Request request = new Request.Builder()
                .url("https://api.example/microbank/api/v3/co/add.co.app.log.php")
                .post(new FormBody.Builder()
                        .add("officer_id", GlobalModel.getInstance().getCurUser().getUid())
                        .add("token", GlobalModel.getInstance().getCurUser().getToken())
                        .add("content", content)
                        .build())
                .build();
        // enqueue returns at once. Both callbacks run on an OkHttp worker thread, so listener code
        // that touches views must switch to the main thread itself.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                listener.onFailed(500, e.getMessage());
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                String res = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    // optBoolean gives false when STS is missing, so a reply without that flag
                    // counts as a failure and reports MSG, or an empty string if MSG is also
                    // missing.
                    if (jsonObject.optBoolean("STS")) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(500, jsonObject.optString("MSG"));
                    }
                } catch (Exception e) {
                    listener.onFailed(500, e.getMessage());
                }
            }
        });
    }
}
