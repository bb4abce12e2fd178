package com.raizlabs.android.dbflow.runtime;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.net.Uri;

/**
 * Replacement for DBFlow's BaseContentProvider (DBFlow is not served): a bulk insert runs the
 * provider's one-row insert a(uri, values) for each row and counts the rows it inserted.
 */
public abstract class BaseContentProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    protected abstract String getDatabaseName();

    protected abstract int a(Uri uri, ContentValues values);

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        int count = 0;
        for (ContentValues row : values) {
            count += a(uri, row);
        }
        return count;
    }
}
