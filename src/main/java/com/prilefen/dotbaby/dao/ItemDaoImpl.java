/*
 * Runs insert, delete, update and query directly against the "testitems" table through the
 * DatabaseHelper obtained at construction. Each write turns the SQLite result into a boolean, so a
 * thrown exception and a write that touched no rows both give false to the caller. Exceptions are
 * logged through AppLog rather than rethrown.
 */
package com.prilefen.dotbaby.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.db.DatabaseHelper;

public class ItemDaoImpl implements ItemDao {

    private DatabaseHelper dbHelper;

    public ItemDaoImpl(Context context) {
        // The helper comes from getInstance rather than a new object, and no method here closes
        // the database it opens.
        dbHelper = DatabaseHelper.getInstance(context);
    }

    @Override
    public boolean insert(ContentValues contentValues) {

        long insertedUri = -1;
        boolean resultValue = false;

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            insertedUri = db.insert("testitems", null, contentValues);
            // SQLiteDatabase.insert returns the new row id, or -1 on error, so only a positive id
            // counts as success.
            if (insertedUri > 0) {
                resultValue = true;
            }
        } catch (Exception e) {
            AppLog.logError(e.getMessage());
        }
        return resultValue;
    }

    @Override
    public boolean delete(String selection, String[] selectionArgs) {

        int insertedUri = -1;
        boolean resultValue = false;

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            insertedUri = db.delete("testitems", selection, selectionArgs);
            // delete returns the number of rows removed; zero matching rows yields false, the same
            // as an exception.
            if (insertedUri > 0) {
                resultValue = true;
            }
        } catch (Exception e) {
            AppLog.logError(e.getMessage());
        }
        return resultValue;
    }

    @Override
    public boolean update(ContentValues values, String selection, String[] selectionArgs) {

        int insertedUri = -1;
        boolean resultValue = false;

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            insertedUri = db.update("testitems", values, selection, selectionArgs);
            if (insertedUri > 0) {
                resultValue = true;
            }
        } catch (Exception e) {
            AppLog.logError(e.getMessage());
        }
        return resultValue;
    }

    @Override
    public Cursor query(String selection, String[] selectionArgs) {

        Cursor resultCursor = null;
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        try {
            // Null columns selects every column, and a null selection returns all rows; the caller
            // owns the cursor and must close it.
            resultCursor = db.query("testitems", null, selection, selectionArgs, null, null, null);
        } catch (Exception e) {
            AppLog.logError(e.getMessage());
        }
        // Null when the query threw, so callers must check before reading.
        return resultCursor;
    }

}
