/*
 * Checks that LogAPI.saveLog posts the log text with the officer id and token to the co log
 * endpoint, and how a refusal reaches the listener. saveLog waits for the listener, so each test
 * reads a finished result.
 */
package com.selvovik.co.http.api;

import com.selvovik.co.Received;
import com.selvovik.co.ServerTest;

import org.junit.Test;

import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LogAPITest extends ServerTest {
    private static final String LOG = "add.co.app.log.php";

    private Received<Object> saveLog(String content) {
        Received<Object> received = new Received<>();
        LogAPI.saveLog(content, received);
        return received.await();
    }

    @Test
    public void savesTheLogWithOfficerAndToken() throws Exception {
        server.data(LOG, "null");
        // DATA null is enough here, since the test only needs the log call to succeed.
        assertTrue(saveLog("E/App: upload failed").success);

        RecordedRequest request = server.last(LOG);
        assertEquals("https://api.example/microbank/api/v3/co/add.co.app.log.php", StandInServer.url(request).toString());
        Map<String, String> fields = StandInServer.fields(request);
        assertEquals("officer-7", fields.get("officer_id"));
        assertEquals("token-7", fields.get("token"));
        assertEquals("E/App: upload failed", fields.get("content"));
    }

    @Test
    public void refusedLogFailsWithTheMessage() {
        server.failure(LOG, 401, "token expired");
        Received<Object> received = saveLog("log");
        assertFalse(received.success);
        // The test expects code 500 carrying the server's message, not the refusal's code 401.
        assertEquals(500, received.code);
        assertEquals("token expired", received.msg);
    }
}
