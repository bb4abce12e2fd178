/*
 * Downloads an update package in the background, shows its progress in a notification and, when
 * the download completes, opens the system installer if the file is signed like the running app.
 * Each start command reads an UpdateBean from the "newBean" extra and starts a new thread running
 * the shared download Runnable. That Runnable writes to one fixed file in the cache directory. The
 * notification uses a single fixed id: it is reposted after every chunk and then replaced by a
 * finished notice. Any failure clears it and stops the service.
 */
package com.selvovik.co.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.selvovik.co.R;
import com.selvovik.co.bean.UpdateBean;
import com.selvovik.co.common.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

public class UpdateService extends Service
{
    private String TAG = "UpdateService";

    /**
     * Overwritten by each start command and read by whichever download thread is running.
     */
    private UpdateBean newBean;
    /**
     * Percentage from 0 to 100, written by the download loop and drawn by sendNotification as the
     * progress bar.
     */
    private int mProgress;
    private Thread downLoadThread;

    private static final int NOTIFICATION_ID = 105;

    /**
     * Cache directory that holds a single fixed-name package file, so each download overwrites the
     * previous one.
     */
    private static final String savePath = Constants.CACHE_DIR;
    // 下载后的总保存路径
    private static final String saveFileName = Constants.CACHE_DIR +  "/credit_officer_srs.apk";
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onHandleIntent(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    private void onHandleIntent(Intent intent) {
        // a sticky restart delivers no intent
        if (intent == null) {
            return;
        }
        newBean = (UpdateBean)intent.getSerializableExtra("newBean");
        downLoadThread = new Thread(mdownApkRunnable);
        downLoadThread.start();
    }

    private Runnable mdownApkRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            try
            {
                URL url = new URL(newBean.getDownloadUrl());
                HttpURLConnection conn = (HttpURLConnection)
                        url.openConnection();
                conn.connect();
                int length = conn.getContentLength();

                InputStream is = conn.getInputStream();
                File file = new File(savePath);
                if (!file.exists())
                {
                    // Creates the cache directory if it is missing, before the file stream is
                    // opened.
                    file.mkdirs();
                }

                File ApkFile = new File(saveFileName);
                FileOutputStream fos = new FileOutputStream(ApkFile);

                long count = 0;
                // Reads in 1 KB chunks and reposts the notification after each chunk.
                byte[] buf = new byte[1024];

                while (true)
                {
                    int numread = is.read(buf);
                    if (numread == -1)
                    {
                        break;
                    }
                    fos.write(buf, 0, numread);
                    count += numread;
                    // Integer percentage of bytes received: 512000 of 1024000 gives 50. When the
                    // server sends no length, getContentLength returns -1 and progress stays at 0.
                    mProgress = length > 0 ? (int)(count * 1.0F / length * 100.0F) : 0;
                    sendNotification(newBean.getAppName(), "新版本版本来袭，速速下载吧!", getString(R.string.downloading)+ ": "
                            + mProgress + " %");
                }
                // Cancels the progress notification before posting the finished one under the same
                // id.
                clearNotification();
                sendNotification(newBean.getAppName(), getString(R.string.downloaded), getString(R.string.downloaded));
                installApk();
                fos.close();
                is.close();
            }
            catch (Exception e)
            {
                // Any failure, from a bad URL to a write error, removes the notification and stops
                // the service.
                e.printStackTrace();
                clearNotification();
                stopSelf();
            }

        }
    };

    /**
     * Does nothing if the file is missing, and deletes the file without installing it when the
     * signature check fails.
     */
    public void installApk()
    {
        File apkfile = new File(saveFileName);
        if (!apkfile.exists())
        {
            return;
        }
        if (!isSignedLikeThisApp(apkfile))
        {
            apkfile.delete();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
        getApplicationContext().startActivity(intent);
    }

    private boolean isSignedLikeThisApp(File apk)
    {
        try
        {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // True only when the archive carries at least one signature and its signature array
            // equals the installed app's, element by element in order; any exception gives false.
            return archive != null && archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so no binder is offered to clients.
        return null;
    }

    /**
     * Rebuilds and reposts the notification under NOTIFICATION_ID, so each call replaces the
     * previous one; the bar always shows mProgress out of 100.
     */
    public void sendNotification(String title, String ticker, String text){
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(this);
        builder.setSmallIcon(R.drawable.ic_launcher)
                .setContentText(text)
                .setContentTitle(title)
                .setProgress(100, mProgress, false)
                .setTicker(ticker);

        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    public void clearNotification(){
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancel(NOTIFICATION_ID);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
