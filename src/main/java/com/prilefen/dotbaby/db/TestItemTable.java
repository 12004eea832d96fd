/*
 * Declares the testitems table: its column names and the SQL type text for each column, which
 * TableSchema turns into the CREATE statement.
 */
package com.prilefen.dotbaby.db;

import java.util.HashMap;
import java.util.Map;

public class TestItemTable extends TableSchema{
	
	public static final String TABLE_NAME = "testitems";
	
	public static final String COLUMN_TITLE = "title";
	
	public static final String COLUMN_LINK = "link"; 
	
	public static final String COLUMN_DESCRIPTION = "description"; 
	
	public static final String COLUMN_PUDATE = "pudate";
    
	/**
	 * Filled once by the static block and returned by getColumns; as a HashMap it orders the
	 * columns of the generated SQL by hash, not by the order of the put calls.
	 */
	private static final Map<String,String> COLUMNS = new HashMap<String,String>();
	
	static {
		COLUMNS.put( _ID , "integer primary key autoincrement");
		COLUMNS.put( COLUMN_TITLE , "varchar(100) not null");
		COLUMNS.put( COLUMN_LINK , "text not null");
		COLUMNS.put( COLUMN_DESCRIPTION , "text not null");
		COLUMNS.put( COLUMN_PUDATE , "localtime");
	}

	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

	@Override
	protected Map<String, String> getColumns() {
		return COLUMNS;
	}
	
}
