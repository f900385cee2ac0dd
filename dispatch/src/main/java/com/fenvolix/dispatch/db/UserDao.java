/*
 * Reads and writes rows of the user table through the helper it is given: a lookup by userId, an
 * insert and an update. The two writes share one ContentValues builder.
 */
package com.fenvolix.dispatch.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

/** The chat partners' names and avatars (table user). */
public class UserDao {
    private final SQLiteOpenHelper helper;

    UserDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public UserInfo getUserInfoById(String userId) {
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT userName, header FROM user WHERE userId = ?", new String[]{String.valueOf(userId)})) {
            // When no row matches, the method returns null rather than an empty UserInfo. The
            // try-with-resources closes the cursor on both paths.
            if (!cursor.moveToFirst()) {
                return null;
            }
            UserInfo info = new UserInfo();
            info.userId = userId;
            // Column indexes follow the SELECT order: 0 is userName and 1 is header.
            info.userName = cursor.getString(0);
            info.header = cursor.getString(1);
            return info;
        }
    }

    public void insertInfo(UserInfo info) {
        // insert signals failure by returning -1, for example on a duplicate userId. That result
        // is not checked, so a second insert for the same id leaves the stored row unchanged.
        helper.getWritableDatabase().insert("user", null, values(info));
    }

    public void updateInfo(UserInfo info) {
        // The update matches on info.userId, so an id with no stored row changes nothing.
        helper.getWritableDatabase().update("user", values(info), "userId = ?", new String[]{info.userId});
    }

    private static ContentValues values(UserInfo info) {
        ContentValues values = new ContentValues();
        values.put("userId", info.userId);
        values.put("userName", info.userName);
        values.put("header", info.header);
        return values;
    }
}
