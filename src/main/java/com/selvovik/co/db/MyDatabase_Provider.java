/*
 * Exposes the User table of the DBFlow database MyDatabase through a ContentProvider. onCreate
 * registers the single User endpoint in MATCHER, and every operation first matches the URI against
 * it, touching the User table only on a match. Writes go through the writable database using the
 * conflict action that DBFlow's model adapter declares for the User table, and changes notify
 * observers of the URI. getType, insert, a, delete and update throw IllegalArgumentException on an
 * unmatched URI, while query returns null instead.
 */
package com.selvovik.co.db;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class MyDatabase_Provider extends BaseContentProvider {
    /**
     * Match code for the User endpoint; any other URI matches as UriMatcher.NO_MATCH, which is -1.
     */
    private static final int UserProviderModel_CONTENT_URI = 0;

    private final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * Must run before any URI is matched, since MATCHER starts empty and would report NO_MATCH for
     * everything.
     */
    public final boolean onCreate() {
        this.MATCHER.addURI(MyDatabase.AUTHORITY, MyDatabase.UserProviderModel.ENDPOINT, UserProviderModel_CONTENT_URI);
        return super.onCreate();
    }

    public final String getDatabaseName() {
        return FlowManager.getDatabaseName(MyDatabase.class);
    }

    public final String getType(Uri uri) {
        switch (this.MATCHER.match(uri)) {
            case UserProviderModel_CONTENT_URI:
                return "vnd.android.cursor.dir/User";
            default:
                throw new IllegalArgumentException("Unknown URI" + uri);
        }
    }

    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = null;
        // The match case has no break and falls into default, which sets the notification URI on a
        // non-null cursor and returns it; an unmatched URI leaves cursor null, so null is
        // returned.
        switch (this.MATCHER.match(uri)) {
            case UserProviderModel_CONTENT_URI:
                cursor = FlowManager.getDatabase(MyDatabase.class).getWritableDatabase()
                        .query("User", projection, selection, selectionArgs, null, null, sortOrder);
            default:
                if (cursor != null) {
                    // Registering the URI lets the cursor hear the notifyChange calls made by
                    // insert, delete and update.
                    cursor.setNotificationUri(this.getContext().getContentResolver(), uri);
                }

                return cursor;
        }
    }

    public final Uri insert(Uri uri, ContentValues values) {
        switch (this.MATCHER.match(uri)) {
            case UserProviderModel_CONTENT_URI:
                ModelAdapter modelAdapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(MyDatabase.class, "User"));
                long id = FlowManager.getDatabase(MyDatabase.class).getWritableDatabase().insertWithOnConflict("User", null, values, ConflictAction.getSQLiteDatabaseAlgorithmInt(modelAdapter.getInsertOnConflictAction()));
                this.getContext().getContentResolver().notifyChange(uri, null);
                return ContentUris.withAppendedId(uri, id);
            default:
                throw new IllegalArgumentException("Unknown URI" + uri);
        }
    }

    /**
     * Inserts one row the same way insert does but reports a count: 1 when the returned row id is
     * above zero, otherwise 0, so a failed insert returning -1 gives 0.
     */
    protected final int a(Uri uri, ContentValues values) {
        switch (this.MATCHER.match(uri)) {
            case UserProviderModel_CONTENT_URI:
                ModelAdapter modelAdapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(MyDatabase.class, "User"));
                long id = FlowManager.getDatabase(MyDatabase.class).getWritableDatabase().insertWithOnConflict("User", null, values, ConflictAction.getSQLiteDatabaseAlgorithmInt(modelAdapter.getInsertOnConflictAction()));
                this.getContext().getContentResolver().notifyChange(uri, null);
                return id > 0L ? 1 : 0;
            default:
                throw new IllegalArgumentException("Unknown URI" + uri);
        }
    }

    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        switch (this.MATCHER.match(uri)) {
            case UserProviderModel_CONTENT_URI:
                long count = FlowManager.getDatabase(MyDatabase.class).getWritableDatabase().delete("User", selection, selectionArgs);
                // Observers are notified only when at least one row was removed, so a delete that
                // matches nothing stays silent.
                if (count > 0L) {
                    this.getContext().getContentResolver().notifyChange(uri, null);
                }

                return (int) count;
            default:
                throw new IllegalArgumentException("Unknown URI" + uri);
        }
    }

    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        switch (this.MATCHER.match(uri)) {
            case UserProviderModel_CONTENT_URI:
                ModelAdapter modelAdapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(MyDatabase.class, "User"));
                // Uses the update conflict action from the model adapter, not the insert one, so
                // constraint clashes on update follow the table's update rule.
                long count = FlowManager.getDatabase(MyDatabase.class).getWritableDatabase().updateWithOnConflict("User", values, selection, selectionArgs, ConflictAction.getSQLiteDatabaseAlgorithmInt(modelAdapter.getUpdateOnConflictAction()));
                if (count > 0L) {
                    this.getContext().getContentResolver().notifyChange(uri, null);
                }

                return (int) count;
            default:
                throw new IllegalArgumentException("Unknown URI" + uri);
        }
    }
}
