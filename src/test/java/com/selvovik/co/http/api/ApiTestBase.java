/*
 * Supplies the shared steps for tests that drive an API class through its listener callbacks. A
 * test queues a reply under the URL's last path segment, passes a Heard recorder into the call and
 * waits for it. It then checks the recorded request's full URL and keeps that request's form
 * fields in 'fields'. echoed, sent and decoded read 'fields', so they must follow a call() in the
 * same test. fails() and its wrappers cover the failure side: a refusal in the body, an HTTP
 * error, null DATA and DATA of the wrong shape must each reach onFailed with a set code and
 * message.
 */
package com.selvovik.co.http.api;

import com.google.gson.reflect.TypeToken;
import com.selvovik.co.Received;
import com.selvovik.co.ServerTest;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.http.listener.OnGetCodeListener;
import com.selvovik.co.http.listener.OnJudgeCodeListener;
import com.selvovik.co.http.listener.OnMemberAccountIsExistListener;
import com.selvovik.co.http.listener.OnPhoneIsRegisteredListener;
import com.selvovik.co.utils.JsonUtils;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.mockwebserver.RecordedRequest;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Calls a server class as its callers do, against the stand-in: checks the URL and fields of each request
 * and what the listener got. Tests pass each field's name as its value, so a field under the wrong key shows.
 */
public abstract class ApiTestBase extends ServerTest {
    /**
     * Base of the URLs that tests pass to call() and fails(); TLS holds the same text.
     */
    static final String API = "https://api.example/microbank/api/v3/";
    static final String TLS = "https://api.example/microbank/api/v3/";
    /**
     * A successful envelope whose DATA is null, which noData expects to end in onFailed with code
     * 2.
     */
    static final String NO_DATA = "{\"STS\":true,\"CODE\":200,\"MSG\":\"ok\",\"DATA\":null}";
    /**
     * A successful envelope whose DATA is a bare string, which badData expects to fail parsing
     * with code 1.
     */
    static final String BAD_DATA = "{\"STS\":true,\"CODE\":200,\"MSG\":\"ok\",\"DATA\":\"x\"}";
    /**
     * Each %s sits inside an image object after is_lib, so String.format can append extra fields
     * to that image; two empty strings give the list with no extras.
     */
    static final String IMAGES = "[{\"image_url\":\"oss-a.jpg\",\"image_source\":\"camera\",\"is_lib\":0%s},"
            + "{\"image_url\":\"oss-b.jpg\",\"image_source\":\"album\",\"is_lib\":1%s}]";

    /**
     * Records the sign-up listeners too: ids as the list, flags as the bean
     */
    @SuppressWarnings("rawtypes")
    static class Heard extends Received implements OnGetCodeListener, OnJudgeCodeListener,
            OnMemberAccountIsExistListener, OnPhoneIsRegisteredListener {
        @Override
        public void onSuccess(String verifyId, String phoneId) {
            // The two ids become a two-item list, verifyId first, which the test reads as the
            // received list.
            onSuccess(Arrays.asList(verifyId, phoneId));
        }

        @Override
        public void onSuccess(int isRegistered) {
            // The cast boxes the int and selects the inherited onSuccess(Object); without it the
            // call would resolve to this same method and recurse forever.
            onSuccess((Object) isRegistered);
        }

        @Override
        public void onMemberAccountIsExistSuccess(int isExist) {
            // Boxed so the flag goes to onSuccess(Object) rather than to the int overload above.
            onSuccess((Object) isExist);
        }

        @Override
        public void onMemberAccountIsExistFailed(int code, String msg) {
            // Routed to the shared onFailed so fails() reads code and msg the same way for this
            // listener.
            onFailed(code, msg);
        }
    }

    /**
     * Form fields of the request the latest call() checked; echoed, sent and decoded read it, so
     * they only work after a call() in the same test.
     */
    Map<String, String> fields;

    static String endpoint(String url) {
        // Keeps the text after the last slash, e.g. "a/v3/x.php" gives "x.php"; replies and
        // recorded requests on the test server are keyed by this name.
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /**
     * Answers the URL's endpoint with the DATA, makes the call, waits for its success and its request to
     * the URL, whose fields it keeps in 'fields'
     */
    Heard call(String url, String data, Consumer<Heard> call) throws Exception {
        // The reply is queued before the call so the request the call fires finds it.
        server.data(endpoint(url), data);
        Heard heard = new Heard();
        call.accept(heard);
        // A failed wait reports the listener's message, so a refused call shows why.
        assertTrue(heard.msg, heard.await().success);
        RecordedRequest request = server.last(endpoint(url));
        // Checks the whole URL, not only the endpoint, so a call that reaches the right endpoint
        // under another base still fails; the expected text is the URL with a bare '?' appended.
        assertEquals(url + "?", StandInServer.url(request).toString());
        fields = StandInServer.fields(request);
        return heard;
    }

    /**
     * Each key's field carries its name
     */
    void echoed(String... keys) {
        for (String key : keys) {
            // A missing key reads as null and fails, as does a value filed under another key.
            assertEquals(key, fields.get(key));
        }
    }

    /**
     * The request carried the officer's id and token, and each key's field its name
     */
    void sent(String... keys) {
        assertEquals("officer-7", fields.get("officer_id"));
        assertEquals("token-7", fields.get("token"));
        echoed(keys);
    }

    /**
     * A field the app URL-encoded before posting, decoded
     */
    String decoded(String key) throws Exception {
        // Throws if the field is absent, since URLDecoder cannot decode null.
        return URLDecoder.decode(fields.get(key), "UTF-8");
    }

    static <T> List<T> beans(Class<T> type, String json) {
        // TypeToken.getParameterized builds List<type> at run time, so Gson creates beans rather
        // than maps; e.g. beans(ImageListBean.class, "[{}]") gives one empty ImageListBean.
        return JsonUtils.getGson().fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }

    /**
     * Two images the officer added, as IMAGES lists them
     */
    static List<ImageListBean> images() {
        // Each image gains uid -1, plus an imageUrlPathValue and an uploadSource equal to its own
        // image_url and image_source.
        return beans(ImageListBean.class, String.format(IMAGES, ",\"uid\":\"-1\",\"imageUrlPathValue\":\"oss-a.jpg\","
                + "\"uploadSource\":\"camera\"", ",\"uid\":\"-1\",\"imageUrlPathValue\":\"oss-b.jpg\",\"uploadSource\":\"album\""));
    }

    /**
     * Answers the URL with the HTTP code and body, makes the call and checks the listener got onFailed(code, msg)
     */
    void fails(String url, int http, String body, Consumer<Heard> call, int code, String msg) {
        server.answer(endpoint(url), http, body);
        Heard heard = new Heard();
        call.accept(heard);
        // The call here only waits; success, code and msg are read after it.
        heard.await();
        assertFalse(heard.success);
        assertEquals(code, heard.code);
        assertEquals(msg, heard.msg);
    }

    /**
     * STS false passes on the server's CODE and MSG; a non-200 answer its HTTP code
     */
    void refusedAndDown(String url, Consumer<Heard> call) {
        // A 200 reply with STS false must pass the body's CODE and MSG through unchanged.
        fails(url, 200, "{\"STS\":false,\"CODE\":401,\"MSG\":\"denied\",\"DATA\":null}", call, 401, "denied");
        // A 500 with an empty body must report the HTTP status as the code, with a fixed message.
        fails(url, 500, "", call, 500, "Network request error");
    }

    void noData(String url, Consumer<Heard> call) {
        fails(url, 200, NO_DATA, call, 2, "Return to null data");
    }

    void badData(String url, Consumer<Heard> call) {
        fails(url, 200, BAD_DATA, call, 1, "Failed to data analysis");
    }
}
