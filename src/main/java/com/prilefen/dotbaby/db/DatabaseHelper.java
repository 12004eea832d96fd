/*
 * Builds the SQLite database from the table classes that TableSchema lists by name. On first open
 * each table's CREATE statement runs; when the stored version is below DATABASE_VERSION, onUpgrade
 * runs the same createTables loop twice, first to drop and then to create.
 */
package com.prilefen.dotbaby.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper{
	
	public final String TAG = getClass().getName();
	
	public static String DATABASE_NAME = "myandroidframe.db";
	
	public static int DATABASE_VERSION = 2;
	
	public static DatabaseHelper instance;
	
	/**
	 * Creates the shared helper on the first call only; later calls return it and ignore their
	 * context.
	 */
	public static DatabaseHelper getInstance(Context context)
	{
		if(instance == null)
		{
			instance = new DatabaseHelper(context);
		}
		return instance;
	}

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		Log.e(TAG,"onCreate");
		createTables(db,"");
	}

	public void createTables(SQLiteDatabase db,String createType){
		Class<TableSchema> []  classes = TableSchema.getTableClasses();
		for(int i=0;i<classes.length;i++){
			try {
				TableSchema schema = classes[i].newInstance();
				// Empty or null selects the schema's CREATE SQL; otherwise createType prefixes the
				// table name, e.g. "DROP TABLE IF EXISTS testitems".
				if("".equals(createType)||createType==null){
					db.execSQL(schema.getCreateSql());
				}else{
					db.execSQL(createType+schema.getTableName());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	
	// 删除所有表后重新创建
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.e(TAG,"onUpgrade");
		createTables(db,"DROP TABLE IF EXISTS ");
		// The tables are rebuilt empty, so stored rows do not survive an upgrade.
		onCreate(db);
	}
	
}
