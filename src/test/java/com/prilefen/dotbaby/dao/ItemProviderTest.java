/*
 * Robolectric tests of TestItemProvider through the application's ContentResolver. The first runs
 * insert, query, update and delete on the collection URI with selection arguments, then on
 * single-item URIs; the second checks that an open cursor keeps its projection and rows after a
 * later insert.
 */
package com.prilefen.dotbaby.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.prilefen.dotbaby.db.TestItemTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** N8: the manifest's provider over the device database (DatabaseHelper builds the table from TestItemTable). */
@RunWith(RobolectricTestRunner.class)
public class ItemProviderTest {

	/**
	 * Titles of all rows ordered by _ID, each followed by ';', so two inserts give "one;two;" and
	 * an empty table gives an empty string.
	 */
	private static String titles(ContentResolver resolver) {
		StringBuilder out = new StringBuilder();
		try (Cursor c = resolver.query(TestItemProvider.CONTENT_URI, null, null, null, TestItemTable._ID)) {
			while (c.moveToNext()) {
				out.append(c.getString(c.getColumnIndexOrThrow(TestItemTable.COLUMN_TITLE))).append(';');
			}
		}
		return out.toString();
	}

	private static ContentValues item(String title) {
		ContentValues values = new ContentValues();
		values.put(TestItemTable.COLUMN_TITLE, title);
		// Link and description are built from the title so each row's values differ.
		values.put(TestItemTable.COLUMN_LINK, "http://x/" + title);
		values.put(TestItemTable.COLUMN_DESCRIPTION, "about " + title);
		return values;
	}

	@Test
	public void insertQueryUpdateDeleteThroughTheProviderUri() {
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		Uri first = resolver.insert(TestItemProvider.CONTENT_URI, item("one"));
		Uri second = resolver.insert(TestItemProvider.CONTENT_URI, item("two"));
		assertTrue(ContentUris.parseId(first) > 0);
		// Row ids are positive and assigned in insert order, one apart.
		assertEquals(ContentUris.parseId(first) + 1, ContentUris.parseId(second));
		assertEquals("one;two;", titles(resolver));

		ContentValues renamed = new ContentValues();
		renamed.put(TestItemTable.COLUMN_TITLE, "uno");
		assertEquals(1, resolver.update(TestItemProvider.CONTENT_URI, renamed, TestItemTable.COLUMN_TITLE + "=?", new String[] {"one"}));
		assertEquals("uno;two;", titles(resolver));

		assertEquals(1, resolver.delete(TestItemProvider.CONTENT_URI, TestItemTable.COLUMN_TITLE + "=?", new String[] {"two"}));
		assertEquals("uno;", titles(resolver));
		// A URI ending in a row id reports the single-item MIME type.
		assertEquals("vnd.android.cursor.item/testitems", resolver.getType(first));

		// A single-item Uri reads, changes and removes its own row only.
		Uri third = resolver.insert(TestItemProvider.CONTENT_URI, item("tres"));
		try (Cursor c = resolver.query(third, null, null, null, null)) {
			assertEquals(1, c.getCount());
		}
		renamed.put(TestItemTable.COLUMN_TITLE, "three");
		assertEquals(1, resolver.update(third, renamed, null, null));
		// With null selections the URI's id picks the row: tres becomes three and uno is deleted,
		// leaving "three;".
		assertEquals(1, resolver.delete(first, null, null));
		assertEquals("three;", titles(resolver));
	}

	@Test
	public void aCursorStillReadsAfterAWriteAndKeepsItsProjection() {
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		resolver.insert(TestItemProvider.CONTENT_URI, item("kept"));
		try (Cursor c = resolver.query(TestItemProvider.CONTENT_URI, new String[] {TestItemTable.COLUMN_TITLE},
				TestItemTable.COLUMN_TITLE + "=?", new String[] {"kept"}, null)) {
			// The insert comes after the query, so the open cursor must still show only the
			// matching row and the one projected column.
			resolver.insert(TestItemProvider.CONTENT_URI, item("added"));
			assertEquals(1, c.getColumnCount());
			assertTrue(c.moveToFirst());
			assertEquals("kept", c.getString(0));
		}
	}
}
