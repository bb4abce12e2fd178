package com.selvovik.co.http.api;

import com.selvovik.co.Received;
import com.selvovik.co.ServerTest;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.UploadFileBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.mockwebserver.RecordedRequest;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Runs TaskAPI's calls against the stand-in server and keeps what each request carried.
 */
abstract class TaskAPICalls extends ServerTest {
    /**
     * Base of every URL that call() compares; paths are given relative to it.
     */
    static final String V3 = "https://api.lender.example/microbank/api/v3/";
    /** An image the officer took (uid -1), one picked from the library (no uid), one the server gave */
    static final ImageListBean NEW = gson("{\"uid\":\"-1\",\"imageUrlPathValue\":\"a.jpg\",\"uploadSource\":\"camera\"}", ImageListBean.class);
    static final ImageListBean LIB = gson("{\"imageUrlPathValue\":\"b.jpg\",\"uploadSource\":\"album\",\"is_lib\":1}", ImageListBean.class);
    static final ImageListBean OLD = gson("{\"uid\":\"5\",\"image_url\":\"c.jpg\",\"image_key\":\"k5\",\"imageUrlPathValue\":\"c.jpg\"}", ImageListBean.class);
    /**
     * One file already online, one only local.
     */
    static final List<UploadFileBean> FILES = Arrays.asList(gson("{\"fileOnlinePath\":\"f.pdf\"}", UploadFileBean.class),
            gson("{\"fileLocalPath\":\"g.pdf\"}", UploadFileBean.class));

    final TaskAPI api = new TaskAPI();
    /** The fields of the latest call's request */
    Map<String, String> f;

    /** The endpoint key of a path: its last segment */
    static String ep(String path) {
        // Everything up to the last slash goes, and one trailing question mark: e.g. "a/b.php?"
        // gives "b.php".
        return path.replaceAll(".*/|\\?$", "");
    }

    /** Runs the call, waits for the listener, checks the URL (V3 + path) and the token the request carried */
    <T> Received<T> call(String path, Consumer<Received<T>> call) throws Exception {
        Received<T> received = new Received<>();
        call.accept(received);
        received.await();
        RecordedRequest request = server.last(ep(path));
        // The URL is compared with the full path, so the folder and any question mark that ep
        // drops must still be right.
        assertEquals(V3 + path, StandInServer.url(request).toString());
        f = StandInServer.fields(request);
        // Every TaskAPI request must carry the token.
        assertEquals("token-7", f.get("token"));
        return received;
    }

    /** Answers the path with the DATA, runs the call and checks it succeeded */
    <T> Received<T> ok(String path, String data, Consumer<Received<T>> call) throws Exception {
        server.data(ep(path), data);
        Received<T> received = call(path, call);
        // The listener's message goes into the failure text to show why a call failed.
        assertTrue(path + " " + received.msg, received.success);
        return received;
    }

    /** A call with an empty listener: checks it succeeded and what its request carried */
    void sent(String path, Consumer<Received<Object>> call, String... pairs) throws Exception {
        ok(path, "{}", call);
        has(pairs);
    }

    /** A call answered with {}: checks the listener got a bean of the type and what the request carried */
    <T> void bean(Class<T> type, String path, Consumer<Received<T>> call, String... pairs) throws Exception {
        assertTrue(path, type.isInstance(ok(path, "{}", call).bean));
        has(pairs);
    }

    /** A call answered with two items: checks the listener got both, of the type, and what the request carried */
    <T> void list(Class<T> type, String path, Consumer<Received<T>> call, String... pairs) throws Exception {
        // DATA is a bare array of two empty objects.
        List<? extends T> list = ok(path, "[{},{}]", call).list;
        assertEquals(2, list.size());
        assertTrue(type.isInstance(list.get(1)));
        has(pairs);
    }

    /** Checks the latest request's fields, each given as key=value */
    void has(String... pairs) {
        for (String pair : pairs) {
            // Only the part before the first '=' is the key. A pair with no '=' throws, and a
            // missing field reads "key=null" and fails.
            String key = pair.substring(0, pair.indexOf('='));
            assertEquals(pair, key + "=" + f.get(key));
        }
    }

    /** A field the code URL-encoded itself, decoded */
    String dec(String key) throws Exception {
        return URLDecoder.decode(f.get(key), "UTF-8");
    }

    /** The image entries of an encoded field as "url source is_lib key", a generated key as "gen" */
    String images(String key) throws Exception {
        JSONArray array = new JSONArray(dec(key));
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < array.length(); i++) {
            JSONObject image = array.getJSONObject(i);
            // A missing image_source gives an empty word and a missing is_lib gives 0. A key made
            // of image_item_ and exactly 14 digits prints as "gen", so a generated key compares as
            // one fixed word. A missing image_url throws.
            text.append(i > 0 ? ", " : "").append(image.getString("image_url")).append(' ')
                    .append(image.optString("image_source")).append(' ').append(image.optInt("is_lib")).append(' ')
                    .append(image.optString("image_key").replaceAll("^image_item_\\d{14}$", "gen"));
        }
        // trim drops the space left when the last entry has no key, e.g. "x.jpg album 1 " becomes
        // "x.jpg album 1".
        return text.toString().trim();
    }
}
