/*
 * Describes one table per subclass and turns its column map into a CREATE TABLE statement.
 * DatabaseHelper loads the subclasses by name from TABLE_CLASS_NAMES and instantiates each
 * reflectively, so every listed class needs an accessible no-argument constructor. Implementing
 * BaseColumns gives subclasses the _ID column name.
 */
package com.prilefen.dotbaby.db;

import android.provider.BaseColumns;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class TableSchema implements BaseColumns{

	//DAO所在包
	public static final String DAO_PACKAGE = "com.gyz.myandroidframe.dao";
	//表的描述类
	public static final String  []  TABLE_CLASS_NAMES = new String[]{
		"com.prilefen.dotbaby.db.TestItemTable"
	};
	
	public String getCreateSql(){
		return TableSchema.buildCreateSql(getTableName(), getColumns());
	}
	
	public abstract String getTableName();
	
	protected abstract Map<String,String> getColumns();

	
	/**
	 * Names that fail to load are printed and left out, so the array can be shorter than
	 * TABLE_CLASS_NAMES.
	 */
	public static final Class<TableSchema> [] getTableClasses(){
		List<Class<TableSchema>> classList = new ArrayList<Class<TableSchema>>();
		for(int i=0;i<TABLE_CLASS_NAMES.length;i++){
			try {
				classList.add((Class<TableSchema>) Class.forName(TABLE_CLASS_NAMES[i]));
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		return classList.toArray(new Class[0]);
	}
	
	private static final String buildCreateSql(String tableName, Map<String,String> columns){
		Set<String> keys = columns.keySet();
		String [] keyArray = keys.toArray(new String[0]);
		StringBuilder builder = new StringBuilder();
		builder.append("CREATE TABLE ").append(tableName).append("( ");
		// Columns come in the map's iteration order, with commas only between them: a map yielding
		// title then link, both "text", on table t gives "CREATE TABLE t( title text,link text)".
		for(int i=0,len=keyArray.length;i<len;i++){
			String key = keyArray[i];
			String type = columns.get(key);
			builder.append(key).append(" ");
			builder.append(type);
			if(i<len-1){
				builder.append(",");
			}
		}
		builder.append(")");
		return builder.toString();
	}
}
