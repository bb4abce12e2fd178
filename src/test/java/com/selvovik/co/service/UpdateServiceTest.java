/*
 * Drives UpdateService end to end under Robolectric. The setup serves the app's resource APK bytes
 * under the endpoint credit_officer.apk, and startService passes the service an UpdateBean in the
 * newBean extra. downloadedNotice then waits for notification 105 to read Downloaded. The two
 * tests differ only in the signatures the package manager reports: matching signatures should lead
 * to an install intent for the cached file, and none should lead to the file being deleted.
 */
package com.selvovik.co.service;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Environment;

import com.selvovik.co.ServerTest;
import com.selvovik.co.bean.UpdateBean;
import com.selvovik.co.common.Constants;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNotification;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class UpdateServiceTest extends ServerTest {
    private Application app;
    /**
     * The file the service is expected to download into: Constants.CACHE_DIR plus
     * credit_officer_srs.apk.
     */
    private File apk;
    /**
     * The served bytes, compared byte for byte with the downloaded file afterwards.
     */
    private byte[] apkBytes;

    @Before
    public void serveApk() throws Exception {
        // Constants.CACHE_DIR takes the external storage when it is mounted as the class loads
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        app = RuntimeEnvironment.getApplication();
        apk = new File(Constants.CACHE_DIR + "/credit_officer_srs.apk");
        // Deleted first so that the byte comparison and the wait for deletion only see this test's
        // download.
        apk.delete();
        // the app's own resource APK (unsigned), as aapt built it
        Properties config = new Properties();
        config.load(getClass().getResourceAsStream("/com/android/tools/test_config.properties"));
        apkBytes = Files.readAllBytes(Paths.get(config.getProperty("android_resource_apk")));
        // The download URL set in startService ends in this segment, so this body is what the
        // service receives.
        server.answerBytes("credit_officer.apk", apkBytes);
    }

    private void startService() {
        UpdateBean bean = new UpdateBean();
        bean.setAppName("Credit Officer");
        bean.setDownloadUrl("http://download.lender.example/co/credit_officer.apk");
        Intent intent = new Intent(app, UpdateService.class).putExtra("newBean", bean);
        // The service is created and then sent one start command (flags 0, start id 1), as the
        // system would do, so onStartCommand reads the bean from the intent.
        Robolectric.buildService(UpdateService.class, intent).create().startCommand(0, 1);
    }

    private ShadowNotification downloadedNotice() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Polled because the download finishes after startService returns. Notification 105 only
        // counts once its text reads Downloaded.
        await(() -> {
            Notification notice = shadowOf(manager).getNotification(105);
            return notice != null && "Downloaded".equals(shadowOf(notice).getContentText().toString());
        });
        ShadowNotification notice = shadowOf(shadowOf(manager).getNotification(105));
        assertEquals("Credit Officer", notice.getContentTitle());
        // A finished download is expected to leave the progress bar at 100.
        assertEquals(100, notice.getProgress());
        return notice;
    }

    @Test
    public void downloadsTheApkAndInstallsItWhenSignedLikeTheApp() throws Exception {
        // The installed package and the archive at the cache path get the same signature, so the
        // service's comparison finds a match.
        Signature signature = new Signature(new byte[]{1, 2, 3});
        PackageManager pm = app.getPackageManager();
        shadowOf(pm).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{signature};
        PackageInfo archive = new PackageInfo();
        archive.signatures = new Signature[]{signature};
        shadowOf(pm).setPackageArchiveInfo(apk.getAbsolutePath(), archive);

        startService();
        downloadedNotice();
        // The install activity starts after the Downloaded notice, so it needs its own wait.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("file://" + apk.getAbsolutePath(), install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The whole served body must reach the file, not just a prefix of it.
        assertArrayEquals(apkBytes, Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void unsignedApkIsDeletedNotInstalled() throws Exception {
        // No archive signatures are registered here, so the download counts as unsigned.
        startService();
        downloadedNotice();
        await(() -> !apk.exists());
        // Checked only after the file is gone, so an install started before the deletion would
        // still be caught.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
