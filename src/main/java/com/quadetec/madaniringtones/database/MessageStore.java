/*
 * Stores text messages in a local SQLite table and reads them back as TextMessage objects. init
 * must run before any other call, because every query goes through the static helper it creates;
 * isInitialized lets callers check this. A schema version bump drops each table in TABLE_NAMES and
 * recreates it, so stored messages do not survive an upgrade. Text read back has doubled single
 * quotes collapsed to one.
 */
package com.quadetec.madaniringtones.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quadetec.madaniringtones.model.TextMessage;

import java.util.ArrayList;

public class MessageStore {

    // Database parameters
    private static MessageOpenHelper mDatabaseHelper;

    // Tables dropped on upgrade
    private static final String[] TABLE_NAMES = {"table_message"};

    private static class MessageOpenHelper extends SQLiteOpenHelper {


        public MessageOpenHelper(Context context) {
            // Raising this version number makes onUpgrade run on devices that hold an older
            // database.
            super(context, "DB_message", null, 2);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {

            // Exceptions from the create statement are swallowed, so a failed create shows up only
            // later, at the first query on the table.
            try {
                db.execSQL("create table table_message(msg_id integer primary key autoincrement, msg_sender text not null, msg_text text not null, msg_summary text not null, msg_type text not null);");

            } catch (Exception ignored) {
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

            for (String table : TABLE_NAMES) {
                db.execSQL("DROP TABLE IF EXISTS " + table);
            }
            onCreate(db);
        }
    }

    private static String reverseEscapingQuotes(String data) {
        // A null column becomes an empty string. For example, it''s becomes it's.
        return data != null ? data.replace("''", "'") : "";
    }

    /**
     * Keeps the helper built from the first Context; later calls do nothing.
     */
    public static void init(Context context) {
        if (mDatabaseHelper == null) {
            mDatabaseHelper = new MessageOpenHelper(context);
        }
    }

    public static boolean isInitialized() {
        return mDatabaseHelper != null;
    }

    public static ArrayList<TextMessage> getAllMessages() {

        ArrayList<TextMessage> messageList = new ArrayList<>();
        String query = "SELECT * FROM table_message ORDER BY msg_id ASC";

        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // moveToFirst returns false on an empty table, so the loop is skipped and an empty list is
        // returned.
        if (cursor != null && cursor.moveToFirst()) {

            do {
                // Columns are read by position, in the order of the create statement: id, sender,
                // text, summary, type.
                TextMessage item = new TextMessage(
                        cursor.getInt(0),
                        reverseEscapingQuotes(cursor.getString(1)),
                        reverseEscapingQuotes(cursor.getString(2)),
                        reverseEscapingQuotes(cursor.getString(3)),
                        reverseEscapingQuotes(cursor.getString(4)));

                messageList.add(item);

            } while (cursor.moveToNext());
        }

        if (cursor != null) {
            cursor.close();
        }

        return messageList;
    }

    public static int getMessageCount() {

        // Counts rows by fetching them all and reading the cursor's row count.
        String query = "SELECT * FROM table_message";

        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        int count = 0;
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }

    public static int deleteMessage(int messageId) {

        SQLiteDatabase db = getWritableDatabase();
        int rowsAffected = db.delete("table_message", "msg_id = ?", new String[]{String.valueOf(messageId)});
        db.close();
        return rowsAffected;
    }

    private static synchronized SQLiteDatabase getWritableDatabase() {

        return mDatabaseHelper.getWritableDatabase();
    }
}
