/*
 * Exercises the User table of the app's content provider only through a ContentResolver. The first
 * test inserts, queries, updates, deletes and bulk-inserts rows and checks counts and contents;
 * the second checks that a URI outside the provider's table is refused.
 */
package com.selvovik.co.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class MyDatabaseProviderTest {
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    private final Uri users = MyDatabase.UserProviderModel.CONTENT_URI;

    /**
     * Every row gets the same user-name pattern, position and trading-password flag 1, so rows
     * differ only by uid and token.
     */
    private static ContentValues user(String uid, String token) {
        ContentValues values = new ContentValues();
        values.put("uid", uid);
        values.put("token", token);
        values.put("userName", "Dara " + uid);
        values.put("user_position", "credit_officer");
        values.put("isSetTradingPassword", 1);
        return values;
    }

    /**
     * Each row as uid:token:userName:user_position:isSetTradingPassword, by uid
     */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        // Sorting by uid fixes the list order, and try-with-resources closes the cursor even when
        // a column lookup throws.
        try (Cursor cursor = resolver.query(users, null, null, null, "uid")) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(cursor.getColumnIndexOrThrow("uid")) + ":"
                        + cursor.getString(cursor.getColumnIndexOrThrow("token")) + ":"
                        + cursor.getString(cursor.getColumnIndexOrThrow("userName")) + ":"
                        + cursor.getString(cursor.getColumnIndexOrThrow("user_position")) + ":"
                        + cursor.getInt(cursor.getColumnIndexOrThrow("isSetTradingPassword")));
            }
        }
        return rows;
    }

    @Test
    public void userTableThroughTheContentResolver() {
        assertEquals("content://com.srs001.co.fileprovider/User", users.toString());
        // A dir MIME type means the URI names the whole table rather than one row.
        assertEquals("vnd.android.cursor.dir/User", resolver.getType(users));

        Uri first = resolver.insert(users, user("officer-7", "token-7"));
        resolver.insert(users, user("officer-8", "token-8"));
        // The table starts empty in each test, so the first inserted row gets id 1, appended to
        // the table URI.
        assertEquals("content://com.srs001.co.fileprovider/User/1", first.toString());
        assertEquals(Arrays.asList("officer-7:token-7:Dara officer-7:credit_officer:1",
                "officer-8:token-8:Dara officer-8:credit_officer:1"), rows());

        ContentValues token = new ContentValues();
        token.put("token", "token-9");
        // Only officer-8's token changes; the other columns keep what was inserted.
        assertEquals(1, resolver.update(users, token, "uid = ?", new String[]{"officer-8"}));
        assertEquals(1, resolver.delete(users, "uid = ?", new String[]{"officer-7"}));
        assertEquals(Arrays.asList("officer-8:token-9:Dara officer-8:credit_officer:1"), rows());

        // bulkInsert returns the number of rows inserted, 2 here, bringing the rows from 1 to 3.
        assertEquals(2, resolver.bulkInsert(users, new ContentValues[]{user("officer-1", "t1"), user("officer-2", "t2")}));
        assertEquals(3, rows().size());
    }

    @Test
    public void unknownUriIsRefused() {
        Uri branches = Uri.parse("content://com.srs001.co.fileprovider/Branch");
        // Insert, delete and getType throw for a URI the provider does not match, but query
        // answers null instead, so both behaviours are checked.
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(branches, user("officer-7", "t")));
        assertThrows(IllegalArgumentException.class, () -> resolver.delete(branches, null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.getType(branches));
        assertNull(resolver.query(branches, null, null, null, null));
    }
}
