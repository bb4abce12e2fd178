/*
 * Pairs the User bean with its table name and CREATE statement and wraps them in a new
 * ModelAdapter on each adapter call. The column names must stay equal to User's field names.
 */
package com.selvovik.co.db;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.selvovik.co.bean.User;

/**
 * The User table of MyDatabase (served by MyDatabase_Provider): bean.User's fields as columns.
 */
public class UserTable {
    public static final String NAME = "User";

    /**
     * IF NOT EXISTS makes a second run do nothing, so editing columns here leaves an existing
     * table unchanged.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS User (uid TEXT PRIMARY KEY, token TEXT,"
            + " userCode TEXT, userName TEXT, user_position TEXT, gesturePwdCode TEXT, fingerprintPwdCode TEXT,"
            + " isSetTradingPassword INTEGER)";

    public static ModelAdapter adapter() {
        return new ModelAdapter(User.class, NAME, CREATE);
    }
}
