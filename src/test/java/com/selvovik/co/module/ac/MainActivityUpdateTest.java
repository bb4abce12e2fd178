/*
 * Checks the version check MainActivity runs at launch: the server is scripted to offer a version,
 * the activity is set up, and the test reads which service the app asked to start. An offered
 * 1.10.0 against the installed 1.6.05 starts UpdateService with the parsed UpdateBean as the
 * newBean extra, so the comparison cannot be plain string order, under which 1.10.0 sorts before
 * 1.6.05. An equal version starts nothing.
 */
package com.selvovik.co.module.ac;

import android.content.Intent;
import android.os.Looper;

import com.selvovik.co.ServerTest;
import com.selvovik.co.bean.UpdateBean;
import com.selvovik.co.service.UpdateService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityUpdateTest extends ServerTest {
    private static final String VERSION = "app.version.php";

    private Intent startWithOfferedVersion(String version) throws Exception {
        server.data(VERSION, "{\"uid\":3,\"app_name\":\"Credit Officer\",\"version\":\"" + version + "\","
                + "\"download_url\":\"http://download.lender.example/co/credit_officer.apk\",\"is_required\":1}");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The app reports its own version, 1.6.05, which is what the offered versions are compared
        // with.
        assertEquals("1.6.05", StandInServer.fields(server.last(VERSION)).get("version"));
        // The service start can come after later main-looper work, so the loop idles the looper
        // for up to 2 s until a start is recorded; null after the deadline means nothing started,
        // which currentVersionStartsNoDownload relies on.
        long end = System.currentTimeMillis() + 2000;
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) == null
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return started;
    }

    @Test
    public void newerVersionAtStartStartsUpdateServiceWithTheBean() throws Exception {
        Intent started = startWithOfferedVersion("1.10.0");

        assertEquals("https://api.example/microbank/api/v3/app.version.php?app_name=credit_officer",
                StandInServer.url(server.last(VERSION)).toString());
        assertEquals(UpdateService.class.getName(), started.getComponent().getClassName());
        UpdateBean bean = (UpdateBean) started.getSerializableExtra("newBean");
        assertEquals("1.10.0", bean.getVersion());
        assertEquals("Credit Officer", bean.getAppName());
        assertEquals("http://download.lender.example/co/credit_officer.apk", bean.getDownloadUrl());
    }

    @Test
    public void currentVersionStartsNoDownload() throws Exception {
        assertNull(startWithOfferedVersion("1.6.05"));
    }
}
