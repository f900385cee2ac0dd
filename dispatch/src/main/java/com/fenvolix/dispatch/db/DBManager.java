/*
 * Opens the device's SQLite database at version 1, creates the user table the first time it is
 * opened, and hands out UserDao objects that share this helper.
 */
package com.fenvolix.dispatch.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fenvolix.dispatch.App;

/** The app's database on the device (dispatch.db). */
public class DBManager extends SQLiteOpenHelper {
    private static DBManager instance;
    private final Context context;

    private DBManager(Context context) {
        super(context, "dispatch.db", null, 1);
        this.context = context;
    }

    /** One per application. */
    public static synchronized DBManager getInstance() {
        // Rebuilds the helper when App.getAppInstance returns a different object from the cached
        // context. synchronized stops two threads from creating two helpers at once.
        if (instance == null || instance.context != App.getAppInstance()) {
            instance = new DBManager(App.getAppInstance());
        }
        return instance;
    }

    public UserDao getUserDao() {
        // Each call makes a new UserDao, but all of them share this one helper and its database.
        return new UserDao(this);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE user (userId TEXT PRIMARY KEY, userName TEXT, header TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
