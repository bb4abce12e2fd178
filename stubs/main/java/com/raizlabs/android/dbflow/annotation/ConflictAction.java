package com.raizlabs.android.dbflow.annotation;

/**
 * Replacement for DBFlow's ConflictAction (DBFlow is not served): what SQLite does when an insert or
 * update breaks a constraint.
 */
public enum ConflictAction {
    NONE, ROLLBACK, ABORT, FAIL, IGNORE, REPLACE;

    /**
     * The SQLiteDatabase.CONFLICT_* value: those run 0 (NONE) to 5 (REPLACE) in this order
     */
    public static int getSQLiteDatabaseAlgorithmInt(ConflictAction conflictAction) {
        return conflictAction.ordinal();
    }
}
