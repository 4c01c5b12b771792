/*
 * Base class for table access objects: subclasses name the table and columns and convert between
 * objects and rows, while the shared methods run the SQL. Every public operation opens the
 * writable database, starts a transaction, runs one statement, marks it successful, ends it and
 * closes the database, so each call commits on its own. The db field holds a usable handle only
 * between openDatabase and close.
 */
package com.syverix.audio.ui.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * 数据库操作的父类
 * 
 */
public abstract class DbDao {
    protected Context context;
    protected SQLiteDatabase db = null;
    protected SqliteHelper dbHelper = null;

    public DbDao(Context context) {
        this.context = context;
        dbHelper = new SqliteHelper(context, null);
    }

    protected abstract ContentValues getContentValues(Object object);

    protected abstract String getTableName();

    protected abstract String[] getColumns();

    /**
     * Must read every row it needs before returning, because query closes the cursor right after
     * this call.
     */
    protected abstract List parseFromCursor(Cursor cursor);

    public long save(Object object) {
        openDatabase();
        // insert returns the new row id, or -1 if the insert fails.
        long l = this.db.insert(getTableName(), "id", getContentValues(object));
        close();
        return l;
    }

    public long del(String whereClause, String[] whereArgs) {
        openDatabase();
        long l = this.db.delete(getTableName(), whereClause, whereArgs);
        close();
        return l;
    }

    public long update(Object object, String whereClause, String[] whereArgs) {
        openDatabase();
        long l = this.db.update(getTableName(), getContentValues(object),
                whereClause, whereArgs);
        close();
        return l;
    }

    public List queryAll() {
        // The selection 1=1 matches every row, and rows come back newest _id first.
        return query("1=1", null, null, null, "_id DESC");
    }

    public List query(String selection, String[] selectionArgs,
            String groupBy, String having, String orderBy) {
        openDatabase();
        Cursor cursor = this.db.query(getTableName(), getColumns(), selection,
                selectionArgs, groupBy, having, orderBy);

        List list = parseFromCursor(cursor);
        cursor.close();
        close();
        return list;
    }

    public void openDatabase() {
        this.db = dbHelper.getWritableDatabase();
        this.db.beginTransaction();
    }

    /**
     * Must follow openDatabase, which sets db; it always commits whatever ran since then.
     */
    public void close() {
        this.db.setTransactionSuccessful();
        this.db.endTransaction();
        this.db.close();
    }

    public void clearData() {
        openDatabase();
        this.db.delete(getTableName(), "1=1", null);
        close();
    }

}
