package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.annotation.ConflictAction;

/**
 * Replacement for DBFlow's ModelAdapter (DBFlow is not served): one table, the model class it stores
 * and the SQL that creates it. Inserts and updates abort on a conflict, DBFlow's default.
 */
public class ModelAdapter {
    private final Class<?> modelClass;
    private final String tableName;
    private final String creationQuery;

    public ModelAdapter(Class<?> modelClass, String tableName, String creationQuery) {
        this.modelClass = modelClass;
        this.tableName = tableName;
        this.creationQuery = creationQuery;
    }

    public Class<?> getModelClass() {
        return modelClass;
    }

    public String getTableName() {
        return tableName;
    }

    public String getCreationQuery() {
        return creationQuery;
    }

    public ConflictAction getInsertOnConflictAction() {
        return ConflictAction.ABORT;
    }

    public ConflictAction getUpdateOnConflictAction() {
        return ConflictAction.ABORT;
    }
}
