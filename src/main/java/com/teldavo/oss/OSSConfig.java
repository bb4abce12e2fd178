/*
 * Keeps one process-wide instance, created by init, that holds the app context, a fixed API base
 * URL, and write-once OSS name, bucket and download URL. It also holds a freely updated last check
 * time.
 */
package com.teldavo.oss;

import android.content.Context;
import android.text.TextUtils;

public class OSSConfig {

    public final static String ENDPOINT = "oss-cn-hongkong.aliyuncs.com";// 默认值

    /**
     * 3650 days × 86,400,000 ms per day.
     */
    public static final long EXPIRATION = 315360000000L;//10 years

    public static final long HALF_HOUR_IN_MILLIS = 30 * 60 * 1000;//30 minutes.

    public static final int SOCKET_TIMEOUT = 15 * 1000;

    public static final int CONNECT_TIMEOUT = 15 * 1000;

    public static final int MAX_CONCURRENT_REQUEST = 5;

    public static final int MAX_ERROR_RETRY = 2;

    public final static int LEASE = 1;

    public final static int DEBUG = 0;

    private static OSSConfig mInstance;

    private String oss = "";
    private String bucket;

    private String baseUrl;

    private String ossDownlaodUrl;

    Context context;

    private long lastCheckTime;

    private OSSConfig(Context ctx) {
        context = ctx;
        baseUrl = "https://oss.example/microbank/api/v3/";
    }

    /**
     * Only the first call creates the instance; later calls ignore their context.
     */
    public static void init(Context ctx) {
        if (mInstance == null) {
            mInstance = new OSSConfig(ctx);
        }
    }

    /**
     * Returns null until init has run.
     */
    public static OSSConfig getInstance() {
        try {
            return mInstance;
        } catch (Exception e) {
            throw new NullPointerException("init ossconfig first" + e.getLocalizedMessage());
        }
    }



    /**
     * The result ends in "?", so query parameters can be appended directly.
     */
    public String getSTSUrl() {
        return baseUrl + "oss/get.upload.sts.php?";
    }

    public String getBucket() {
        return bucket;
    }


    public String getOss() {
        return oss;
    }

    /**
     * Write-once: setOss("a") then setOss("b") leaves "a". Passing null or "" keeps the value
     * empty, so a later call can still set it.
     */
    public void setOss(String oss) {
        if (TextUtils.isEmpty(this.oss)) {
            this.oss = oss;
        }
    }

    public void setBucket(String bucket) {
        if (TextUtils.isEmpty(this.bucket)) {
            this.bucket = bucket;
        }
    }

    public String getOssDownlaodUrl() {
        return this.ossDownlaodUrl;
    }

    public void setOssDownlaodUrl(String ossDownlaodUrl) {
        if (TextUtils.isEmpty(this.ossDownlaodUrl))
            this.ossDownlaodUrl = ossDownlaodUrl;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Unlike the other setters, this one overwrites on every call.
     */
    public void setLastCheckTime(long lastCheckTime) {
        this.lastCheckTime = lastCheckTime;
    }

    public long getLastCheckTime() {
        return this.lastCheckTime;
    }
}
