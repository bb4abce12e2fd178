package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Replacement for DBFlow's FlowManager (DBFlow is not served): the databases the Application sets up
 * with init, each named by its class, and the tables in them.
 */
public final class FlowManager {
    private static final Map<Class<?>, DatabaseDefinition> databases = new HashMap<>();

    private FlowManager() {
    }

    /**
     * Sets up the database the class stands for, with its tables; a second call for the class replaces it
     */
    public static synchronized void init(Context context, Class<?> database, String name, int version,
                                         ModelAdapter... tables) {
        databases.put(database, new DatabaseDefinition(context, name, version, tables));
    }

    /**
     * An unregistered database gives null here, and getModelAdapter likewise gives null for an
     * unknown model class, where DBFlow throws InvalidDBConfiguration.
     */
    public static synchronized DatabaseDefinition getDatabase(Class<?> database) {
        return databases.get(database);
    }

    public static String getDatabaseName(Class<?> database) {
        return getDatabase(database).getDatabaseName();
    }

    public static Class<?> getTableClassForName(Class<?> database, String tableName) {
        for (ModelAdapter table : getDatabase(database).getTables()) {
            if (table.getTableName().equals(tableName)) {
                return table.getModelClass();
            }
        }
        return null;
    }

    public static synchronized ModelAdapter getModelAdapter(Class<?> modelClass) {
        for (DatabaseDefinition database : databases.values()) {
            for (ModelAdapter table : database.getTables()) {
                if (table.getModelClass() == modelClass) {
                    return table;
                }
            }
        }
        return null;
    }
}
