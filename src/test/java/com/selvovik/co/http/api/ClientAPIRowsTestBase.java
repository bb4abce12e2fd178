package com.selvovik.co.http.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.selvovik.co.Received;
import com.selvovik.co.ServerTest;
import com.selvovik.co.utils.JsonUtils;

import org.junit.Test;

import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Helpers of the test classes that list their ClientAPI calls as rows, and the rules every call of a class's rows() rests on:
 * STS false and non-200 answers reach onFailed; a "null" and an unparseable DATA give what each call gives.
 */
public abstract class ClientAPIRowsTestBase extends ServerTest {
    protected final ClientAPI api = new ClientAPI();
    /**
     * Endpoint of the latest call(); sent() reads the request recorded for it, so sent() only has
     * meaning after call() and finds nothing to read before one.
     */
    private String endpoint;

    /** A call of ClientAPI made with a listener that records what it got */
    protected static class Row {
        final String endpoint;
        final Consumer<Received> call;
        /**
         * Expected outcome text for DATA null; null here skips that check entirely (see
         * assertOutcome).
         */
        final String whenNull;
        final String whenUnparseable;

        Row(String endpoint, Consumer<Received> call, String whenNull, String whenUnparseable) {
            this.endpoint = endpoint;
            this.call = call;
            this.whenNull = whenNull;
            this.whenUnparseable = whenUnparseable;
        }
    }

    /**
     * The calls of the class, each with the outcome (see outcome()) of DATA null and of DATA "x{";
     * null where the call does not read DATA, or never answers
     */
    protected abstract List<Row> rows();

    protected static Row row(String endpoint, Consumer<Received> call, String whenNull, String whenUnparseable) {
        return new Row(endpoint, call, whenNull, whenUnparseable);
    }

    @Test
    public void failuresReachTheListener() {
        for (Row row : rows()) {
            // A refusal with code 7 and message "denied" must reach the listener unchanged as "7
            // denied". An HTTP 500 answer must instead give code 500 with the client's own
            // "Network request error" message.
            server.failure(row.endpoint, 7, "denied");
            assertOutcome(row, "7 denied");
            server.answer(row.endpoint, 500, "down");
            assertOutcome(row, "500 Network request error");
        }
    }

    @Test
    public void nullAndUnparseableData() {
        for (Row row : rows()) {
            // Both checks run for every row; "\"x{\"" makes DATA a JSON string, which cannot be
            // read as the object or list a call expects.
            server.data(row.endpoint, "null");
            assertOutcome(row, row.whenNull);
            server.data(row.endpoint, "\"x{\"");
            assertOutcome(row, row.whenUnparseable);
        }
    }

    /**
     * Makes the row's call; "code msg" when it failed ("*" ends a message left unchecked), else what the
     * listener got as JSON (written with ')
     */
    protected static void assertOutcome(Row row, String expected) {
        // A null expectation means the row does not read DATA or never answers, so the call is not
        // even made.
        if (expected == null) {
            return;
        }
        Received<?> received = new Received<>();
        row.call.accept(received);
        received.await();
        // A list wins over a bean, so a call that fills both is compared by its list; a failure
        // gives code and message, e.g. "7 denied".
        String outcome = received.success ? json(received.list != null ? received.list : received.bean)
                : received.code + " " + received.msg;
        // E.g. expected "500 Network*" passes for "500 Network request error"; the prefix is
        // compared as written, while the exact check passes the expected text through q first.
        if (expected.endsWith("*")) {
            assertTrue(row.endpoint + ": " + outcome, outcome.startsWith(expected.substring(0, expected.length() - 1)));
        } else {
            assertEquals(row.endpoint, q(expected), outcome);
        }
    }

    /** Answers the endpoint with the DATA (written with '), makes the call and waits for its answer */
    protected <T> Received<T> call(String endpoint, String data, Consumer<Received<T>> call) {
        // Saved before answering so that sent() and succeeds() look up this endpoint's request.
        this.endpoint = endpoint;
        server.data(endpoint, q(data));
        Received<T> received = new Received<>();
        call.accept(received);
        // Returns the Received the listener filled, so callers can read success, bean or list
        // directly.
        return received.await();
    }

    /** Makes a call answered without DATA, asserts it succeeded and gives the fields it sent */
    protected Map<String, String> succeeds(String endpoint, Consumer<Received<Object>> call) throws Exception {
        // DATA "null" suits calls whose answer body is ignored; the assertion message names the
        // endpoint that failed.
        assertTrue(endpoint, call(endpoint, "null", call).success);
        return sent();
    }

    /** The fields of the latest request of the latest call */
    protected Map<String, String> sent() throws Exception {
        return StandInServer.fields(server.last(endpoint));
    }

    /** The fields (name, value, ...) */
    protected static Map<String, String> fields(String... pairs) {
        Map<String, String> fields = new LinkedHashMap<>();
        // Pairs are read two at a time, so an odd count throws on the last name. A repeated name
        // keeps its last value, and insertion order is kept.
        for (int i = 0; i < pairs.length; i += 2) {
            fields.put(pairs[i], pairs[i + 1]);
        }
        return fields;
    }

    /** The fields with the officer's id and token */
    protected static Map<String, String> officer(String... pairs) {
        Map<String, String> fields = fields(pairs);
        // Put after the pairs, so these fixed values override any officer_id or token given in
        // them.
        fields.put("officer_id", "officer-7");
        fields.put("token", "token-7");
        return fields;
    }

    /** A field the code URL-encodes itself, decoded */
    protected static String decoded(String value) throws Exception {
        return URLDecoder.decode(value, "UTF-8");
    }

    protected static String json(Object bean) {
        return JsonUtils.getGson().toJson(bean);
    }

    /** Asserts the JSON texts hold the same values; expected written with ' */
    protected static void assertJson(String expected, String actual) {
        // Both sides are parsed first, so key order and spacing do not matter, only the values.
        assertEquals(JsonParser.parseString(q(expected)), JsonParser.parseString(actual));
    }

    /** The value at the dotted path (names, list indexes) of the bean's fields; objects as JSON */
    protected static String at(Object bean, String path) {
        JsonElement element = JsonUtils.getGson().toJsonTree(bean);
        // E.g. path "list.1.uid" takes the "list" member, then its second element, then "uid", and
        // a number comes back as text such as "1". A name missing before the last step leaves
        // element null and the next step throws; one missing at the end gives null.
        for (String key : path.split("\\.")) {
            element = element.isJsonArray() ? element.getAsJsonArray().get(Integer.parseInt(key))
                    : element.getAsJsonObject().get(key);
        }
        return element == null || element.isJsonNull() ? null
                : element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }
}
