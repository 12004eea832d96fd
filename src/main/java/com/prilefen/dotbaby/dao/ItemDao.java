/*
 * Declares insert, delete and update on one item store, each reporting success as a boolean, plus
 * a query that returns a cursor.
 */
package com.prilefen.dotbaby.dao;

import android.content.ContentValues;
import android.database.Cursor;

public interface ItemDao {

    public boolean insert(ContentValues contentValues);
    public boolean delete(String selection, String[] selectionArgs);
    public boolean update(ContentValues values, String selection, String[] selectionArgs);
    public Cursor query(String selection, String[] selectionArgs);

}
