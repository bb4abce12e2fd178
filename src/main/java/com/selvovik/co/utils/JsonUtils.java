/*
 * Wraps one shared Gson for parsing beans and uses org.json to test whether text parses as an
 * object or an array, and to write string or JSONObject lists as JSON array text.
 */
package com.selvovik.co.utils;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * Gson instances are thread-safe, so this one static instance serves all callers.
     */
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static <T> T getObj(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static boolean IsCanJsonObj(String json) {
        try {
            // Any failure to parse is caught and answers false.
            new JSONObject(json);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean IsCanJsonArr(String json) {
        try {
            new JSONArray(json);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The list as the text of a JSON array, as the server takes list parameters
     */
    public static String stringListToArray(List<String> list) {
        // A null list gives "[]" instead of failing, and ["a","b"] gives ["a","b"].
        return list == null ? new JSONArray().toString() : new JSONArray(list).toString();
    }

    public static String jsonObjectListToArray(List<JSONObject> list) {
        return list == null ? new JSONArray().toString() : new JSONArray(list).toString();
    }
}
