/*
 * Drives UpdataAPI.checkAppVersion against the scripted server and checks what reaches the
 * callback for each answer that carries no version. A failure reported by the server passes its
 * code and message through unchanged. An HTTP 502 becomes the fixed "Network request error". A
 * body that is not an object gives code 1. A null body still counts as success, with no bean.
 */
package com.selvovik.co.http.api;

import com.selvovik.co.Received;
import com.selvovik.co.ServerTest;
import com.selvovik.co.bean.UpdateBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The answers the version check hands on besides a version (MainActivityUpdateTest covers that one).
 */
public class UpdataAPITest extends ServerTest {
    private static final String VERSION = "app.version.php";

    /**
     * Every call sends the installed version 1.6.05 and waits on the Received holder, so the
     * assertions read settled callback values.
     */
    private Received<UpdateBean> check() {
        Received<UpdateBean> received = new Received<>();
        new UpdataAPI().checkAppVersion("1.6.05", received);
        return received.await();
    }

    private void assertFailed(int code, String msg) {
        Received<UpdateBean> received = check();
        assertEquals(code, received.code);
        assertEquals(msg, received.msg);
    }

    @Test
    public void failuresEmptyAndUnparseableData() {
        server.failure(VERSION, 402, "no version");
        assertFailed(402, "no version");
        server.answer(VERSION, 502, "bad gateway");
        assertFailed(502, "Network request error");
        server.data(VERSION, "[1]");
        assertFailed(1, "Failed to data analysis");

        server.data(VERSION, "null");
        Received<UpdateBean> empty = check();
        assertTrue(empty.success);
        assertNull(empty.bean);
    }
}
