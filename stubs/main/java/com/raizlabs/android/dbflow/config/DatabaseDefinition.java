package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Replacement for DBFlow's DatabaseDefinition (DBFlow is not served): one database over Android's
 * SQLite, its tables created when the file is first opened.
 */
public class DatabaseDefinition {
    private final String name;
    private final ModelAdapter[] tables;
    private final SQLiteOpenHelper helper;

    DatabaseDefinition(Context context, String name, int version, final ModelAdapter[] tables) {
        this.name = name;
        this.tables = tables;
        helper = new SQLiteOpenHelper(context, name + ".db", null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (ModelAdapter table : tables) {
                    db.execSQL(table.getCreationQuery());
                }
            }

            // A raised version runs nothing here, so a table added later is never created in an
            // existing file. DBFlow instead re-runs its table creations and declared migrations on
            // upgrade.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // no migrations are declared
            }
        };
    }

    public String getDatabaseName() {
        return name;
    }

    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    ModelAdapter[] getTables() {
        return tables;
    }
}
