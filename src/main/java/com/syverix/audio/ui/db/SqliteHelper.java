/*
 * Creates and upgrades the local SQLite database that DbDao subclasses open, holding one table,
 * locak.
 */
package com.syverix.audio.ui.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 利用SQLiteOpenHelper类来创建、升级数据库
 * 
 * 
 */
public class SqliteHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "huijial.db";
    public static final int DB_VERSION = 2;

    public SqliteHelper(Context context, SQLiteDatabase.CursorFactory factory) {
        super(context, DB_NAME, factory, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS locak(_id integer primary key,"
                + "mac varchar,mob varchar,name varchar,deviceId varchar,authorizeType integer, pass varchar)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops and recreates the table, so every stored row is lost on
        // upgrade; raising DB_VERSION has that cost.
        db.execSQL("DROP TABLE IF EXISTS locak");
        onCreate(db);
    }

}
