/*
 * Supplies the shared steps for ClientAPI tests that record callbacks through a generated proxy
 * instead of a listener class. call() builds a proxy for any listener interface, lets the
 * ClientAPI call invoke it and waits until some callback has arrived. ok and done first queue a
 * DATA reply and require onSuccess, while fails and failsUnsent require onFailed. sent, encoded
 * and like then check the fields the test server received, with expected texts written in ' quotes
 * and passed through q.
 */
package com.selvovik.co.http.api;

import com.selvovik.co.ServerTest;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;

import java.lang.reflect.Proxy;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Calls ClientAPI as its callers do, with listeners that record what they got, and reads what the
 * stand-in received. Texts use ' for " (see q).
 */
abstract class ClientAPICalls extends ServerTest {
    /** What images() sends: the new image only, as it is or as uploaded under a generated key; the old one uploaded */
    static final String NEW_LIB = "{'image_url':'a.jpg','image_source':'camera','is_lib':0}";
    /**
     * In NEW_KEY and OLD_KEY, # marks the time stamp digits that like() matches, so the keys
     * compare without knowing the clock.
     */
    static final String NEW_KEY = "{'image_url':'a.jpg','image_source':'camera','is_lib':0,'image_key':'image_item_#'}";
    static final String OLD_KEY = "{'image_url':'old.jpg','image_source':'lib','is_lib':1,'image_key':'image_item_#'}";

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own ClientAPI.
     */
    protected final ClientAPI api = new ClientAPI();

    interface Call<L> {
        /**
         * Unlike Consumer, run may throw checked exceptions, so such calls can be written as
         * lambdas.
         */
        void run(L listener) throws Exception;
    }

    /**
     * The callback a listener got (onSuccess or onFailed) and its arguments
     */
    static class Got {
        String name;
        Object[] args;

        /**
         * args is never null after a callback, because call() swaps null for an empty array.
         */
        Object arg(int i) {
            return args[i];
        }

        List<?> list(int i) {
            return (List<?>) args[i];
        }
    }

    /**
     * A new image (uid -1, a.jpg) and one the server already has (uid 9, old.jpg)
     */
    static List<ImageListBean> images() {
        // Only the second image carries image_url; the first has just its imageUrlPathValue.
        return Arrays.asList(image("{'uid':'-1','imageUrlPathValue':'a.jpg','uploadSource':'camera','is_lib':0}"),
                image("{'uid':'9','imageUrlPathValue':'old.jpg','image_url':'old.jpg','uploadSource':'lib','is_lib':1}"));
    }

    /**
     * Runs the call with a listener of the given type and waits until it was called
     */
    @SuppressWarnings("unchecked")
    <L> Got call(Class<L> type, Call<L> call) throws Exception {
        Got got = new Got();
        // The proxy implements the listener type on the fly, so one recorder fits every listener;
        // each callback overwrites name and args, so the latest one wins.
        call.run((L) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Proxy passes null args for a method without parameters; an empty array keeps arg()
            // and list() indexing the same way.
            got.args = args == null ? new Object[0] : args;
            got.name = method.getName();
            return null;
        }));
        // Waits until a callback has set name; the result is whatever that callback recorded.
        await(() -> got.name != null);
        return got;
    }

    /**
     * Answers the endpoint with the DATA, runs the call and checks that the listener got onSuccess
     */
    <L> Got ok(String endpoint, String data, Class<L> type, Call<L> call) throws Exception {
        // q turns ' into " so DATA can be written without escapes.
        server.data(endpoint, q(data));
        Got got = call(type, call);
        // On a wrong callback the assertion message shows its arguments, such as the failure code
        // and text.
        assertEquals(Arrays.toString(got.args), "onSuccess", got.name);
        return got;
    }

    void done(String endpoint, Call<OnHttpEmptyListener> call) throws Exception {
        // A DATA of null is the success reply for calls whose listener gets no value.
        ok(endpoint, "null", OnHttpEmptyListener.class, call);
    }

    /**
     * Checks that the listener got onFailed with the code (and the message, when given)
     */
    <L> void fails(String endpoint, Class<L> type, Call<L> call, int code, String... msg) throws Exception {
        Got got = call(type, call);
        assertEquals(endpoint, "onFailed", got.name);
        // code is boxed to an Integer, so it only equals an Integer first argument.
        assertEquals(endpoint, code, got.arg(0));
        if (msg.length > 0) {
            assertEquals(endpoint, msg[0], got.arg(1));
        }
    }

    /**
     * Checks that the call fails with onFailed(0, "parse error") and posts nothing: a request made after it
     * is the only one the stand-in gets
     */
    void failsUnsent(String endpoint, Call<OnHttpEmptyListener> call) throws Exception {
        // Counts requests first: a failing call that did post would leave before + 2 after the
        // follow-up, e.g. 5 instead of 4 when starting from 3.
        int before = server.requests().size();
        fails(endpoint, OnHttpEmptyListener.class, call, 0, "parse error");
        // A call known to post, whose request must be the only new one.
        done("loan.follow.up.log.submit.audit.php", l -> api.submitFollowUp("U1", l));
        assertEquals(endpoint, before + 1, server.requests().size());
    }

    static void isA(Class<?> type, List<?> list, int size) {
        // Size is checked first, so an empty list passes only when size is 0.
        assertEquals(size, list.size());
        for (Object item : list) {
            assertTrue(type.isInstance(item));
        }
    }

    /**
     * The fields of the latest request to the endpoint, checked to hold the officer, the token and
     * the given "key:value" pairs (space-separated)
     */
    Map<String, String> sent(String endpoint, String pairs) throws Exception {
        Map<String, String> fields = StandInServer.fields(server.last(endpoint));
        // The officer and token pairs lead every check; trim drops the trailing space when pairs
        // is empty, and splitting on spaces means no expected value can hold a space.
        for (String pair : ("officer_id:officer-7 token:token-7 " + pairs).trim().split(" ")) {
            // The first colon splits key from value, e.g. "member_id:m1" checks that member_id
            // equals m1; a value may contain further colons.
            int colon = pair.indexOf(':');
            assertEquals(pair, pair.substring(colon + 1), fields.get(pair.substring(0, colon)));
        }
        return fields;
    }

    /**
     * Checks a field the app sent URL-encoded (a JSON array) against the expected text, where #
     * stands for the 14 digits of a time stamp
     */
    static void encoded(String expected, Map<String, String> fields, String key) throws Exception {
        like(expected, URLDecoder.decode(fields.get(key), "UTF-8"));
    }

    static void like(String expected, String actual) {
        // Pattern.quote wraps the text in \Q...\E; each # closes the quote, inserts \d{14} and
        // reopens it, e.g. "k_#" becomes \Qk_\E\d{14}\Q\E.
        String regex = Pattern.quote(q(expected)).replace("#", "\\E\\d{14}\\Q");
        // matches needs the whole text to fit, so extra fields or a wrong digit count fail.
        assertTrue(actual, actual.matches(regex));
    }
}
