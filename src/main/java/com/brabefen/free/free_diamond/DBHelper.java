/*
 * Opens one shared SQLite database, creates the history table from Const.tb_data when the database
 * is first created, appends rows with insert_coin and reads them all back in write order with
 * get_detail.
 */
package com.brabefen.free.free_diamond;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Single database holding the history table of Const.tb_data.
 */
public class DBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "free_diamond.db";
    private static DBHelper sInstance;

    private DBHelper(Context context) {
        // Schema version 1; onCreate runs only when the database file does not exist yet.
        super(context, DB_NAME, null, 1);
    }

    /**
     * Synchronized lazy singleton built on the application context, so the helper never keeps the
     * activity that first asked for it.
     */
    public static synchronized DBHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DBHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(Const.tb_data);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert_coin(Model model) {
        ContentValues values = new ContentValues();
        // These column names must match the ones Const.tb_data creates.
        values.put("date", model.getDate());
        values.put("title", model.getTitle());
        values.put("coin", model.getCoin());
        getWritableDatabase().insert(Const.TB_DATA, null, values);
    }

    /**
     * All rows in the order they were written.
     */
    public ArrayList<Model> get_detail() {
        ArrayList<Model> list = new ArrayList<>();
        // Ordering by rowid gives write order; the cursor closes with the try block, and an empty
        // table yields an empty list.
        try (Cursor cursor = getReadableDatabase().query(Const.TB_DATA, new String[]{"date", "title", "coin"}, null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                Model model = new Model();
                // Columns are read by position, matching the projection: 0 is date, 1 title, 2
                // coin.
                model.setDate(cursor.getString(0));
                model.setTitle(cursor.getString(1));
                model.setCoin(cursor.getString(2));
                list.add(model);
            }
        }
        return list;
    }
}
