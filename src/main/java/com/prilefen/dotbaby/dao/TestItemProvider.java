/*
 * Exposes the "testitems" SQLite table through Android's ContentProvider contract, using a
 * DatabaseHelper obtained once in onCreate. URI_MATCHER, filled once in the static block, sorts
 * each incoming Uri into the whole table or one row whose id is the last path segment. Exceptions
 * from SQLite are logged, not rethrown; in that case insert and query return null, and delete and
 * update return -1.
 */
package com.prilefen.dotbaby.dao;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.db.DatabaseHelper;
import com.prilefen.dotbaby.db.TestItemTable;

/**
 * delete, update and query filter by selection, and a single-item Uri narrows them to its row.
 */
public class TestItemProvider extends ContentProvider {

	//依据Uri匹配到所对应的操作单表中的一条或者多条记录的匹配码
	private static final int MATCH_ITEM_ID = 0;
	private static final int MATCH_ITEMS = 1;

	/**
	 * Authority and path must match the ones registered with URI_MATCHER below, or Uris built from
	 * this constant get no MIME type and no row narrowing.
	 */
	public static final Uri CONTENT_URI = Uri.parse("content://com.gyz.myandroidframe.dao/testitems");

	private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

	static {
		//	对需要验证的Uri静态注册在UriMatcher的实例中所对应的Uri和匹配码
		URI_MATCHER.addURI("com.gyz.myandroidframe.dao", "testitems", MATCH_ITEMS);
		//	匹配单条记录的Uri
		URI_MATCHER.addURI("com.gyz.myandroidframe.dao", "testitems/#", MATCH_ITEM_ID);
	}

	private DatabaseHelper dbHelper = null;

	@Override
	public boolean onCreate() {

		// Android calls onCreate before any other provider method, so the others can rely on
		// dbHelper being set; returning true reports a successful load.
		dbHelper = DatabaseHelper.getInstance(getContext());
		return true;
	}

	/**
	 * 	@param uri 		路径 类似于 Url
	 * 	@param values	该内容值对等于 键值对集合
	 * 	@return 附加了新记录行号的uri
	 */
	@Override
	public Uri insert(Uri uri, ContentValues values) {

		Uri insertedUri = null;

		AppLog.logError("insert--->多条记录匹配");
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// db.insert returns the new row id, so with id 7 the Uri .../testitems becomes
		// .../testitems/7; on a non-throwing error it returns -1, which is appended as is.
		try {
			//	把插入后返回的行号附加到uri上
			insertedUri = ContentUris.withAppendedId(uri, db.insert("testitems", null, values));
		} catch (Exception e) {
			AppLog.logError(e.getMessage());
		}
		// The shared database stays open for other callers.
		return insertedUri;
	}


	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {

		int delCount = -1;

		// Only single-row Uris are narrowed; a Uri matching neither pattern still runs against the
		// whole table with the caller's selection.
		if (URI_MATCHER.match(uri) == MATCH_ITEM_ID) {
			// concatenateWhere wraps both parts in parentheses and joins them with AND, so a
			// selection "a=?" becomes "(a=?) AND (TestItemTable._ID=?)"; with a null or empty
			// selection only the id clause remains.
			selection = DatabaseUtils.concatenateWhere(selection, TestItemTable._ID + "=?");
			// The id goes after the caller's arguments so it lines up with the placeholder added
			// last; for .../testitems/5 and args {"x"} the result is {"x","5"}.
			selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[] {uri.getLastPathSegment()});
		}
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		try {
			delCount = db.delete("testitems", selection, selectionArgs);

		} catch (Exception e) {
			AppLog.logError(e.getMessage());
		}
		// The shared database stays open for other callers.
		return delCount;
	}

	/**
	 * 	@param uri
	 * 	@param values
	 * 	@param selection
	 * 	@param selectionArgs
	 * 	@return 更新的行数，出错时返回 -1
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {

		int updCount = -1;
		// Same single-row narrowing as in delete.
		if (URI_MATCHER.match(uri) == MATCH_ITEM_ID) {
			selection = DatabaseUtils.concatenateWhere(selection, TestItemTable._ID + "=?");
			selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[] {uri.getLastPathSegment()});
		}
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		try {
			updCount = db.update("testitems", values, selection, selectionArgs);
		} catch (Exception e) {
			AppLog.logError(e.getMessage());
		}
		// The shared database stays open for other callers.
		return updCount;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

		Cursor resultCursor = null;
		if (URI_MATCHER.match(uri) == MATCH_ITEM_ID) {
			selection = DatabaseUtils.concatenateWhere(selection, TestItemTable._ID + "=?");
			selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[] {uri.getLastPathSegment()});
		}
		SQLiteDatabase db = dbHelper.getReadableDatabase();

		try {
			// Projection and sortOrder pass through unchanged, and a null projection returns all
			// columns; the caller must close the cursor.
			resultCursor = db.query("testitems", projection, selection, selectionArgs, null, null, sortOrder);
		} catch (Exception e) {
			AppLog.logError(e.getMessage());
		}
		return resultCursor;
	}

	@Override
	public String getType(Uri uri) {

		String mime_type = null;

		// A Uri that matches neither pattern falls to default and yields null, meaning the type is
		// unknown.
		switch (URI_MATCHER.match(uri)) {

			case MATCH_ITEMS:
				mime_type = "vnd.android.cursor.dir/testitems";
				break;
			case MATCH_ITEM_ID:
				mime_type = "vnd.android.cursor.item/testitems";
				break;

			default:
				break;
		}
		return mime_type;
	}

}
