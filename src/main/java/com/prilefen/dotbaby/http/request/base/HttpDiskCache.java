/*
 * Keeps an in-memory index of one header per key, in access order, beside the files. initialize
 * rebuilds the index by reading each file's header. get answers only keys in the index and reads
 * the file again for the body. put prunes, writes, then records the new header. totalSize is the
 * sum of the indexed file lengths, changed by putHeader, removeHeader, pruning and clear. Every
 * public method is synchronized on the cache, and an entry is found only after initialize or put
 * has indexed it.
 */
package com.prilefen.dotbaby.http.request.base;

import com.android.volley.Cache;
import com.android.volley.VolleyLog;
import com.prilefen.dotbaby.util.CryptoUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The Volley cache on disk: one file per key under rootDirectory, named by the md5 of the key and
 * holding a CacheEntryHeader followed by the body. Entries are returned whatever their TTL: the
 * request decides (setShouldCache) when a stored answer is read. When the total size would pass
 * maxCacheSizeInBytes, the least recently used files are deleted first.
 */
public class HttpDiskCache implements Cache {

	private final File rootDirectory;
	private final int maxCacheSizeInBytes;
	/** key -> header (size = file length), in access order */
	private final Map<String, CacheEntryHeader> entries = new LinkedHashMap<String, CacheEntryHeader>(16, .75f, true);
	private long totalSize = 0;

	public HttpDiskCache(File rootDirectory, int maxCacheSizeInBytes) {
		this.rootDirectory = rootDirectory;
		this.maxCacheSizeInBytes = maxCacheSizeInBytes;
	}

	@Override
	public synchronized void initialize() {
		// A directory just created holds nothing to index, so the scan is skipped.
		if (!rootDirectory.exists()) {
			rootDirectory.mkdirs();
			return;
		}
		File[] files = rootDirectory.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			InputStream is = null;
			try {
				is = new BufferedInputStream(new FileInputStream(file));
				CacheEntryHeader header = CacheEntryHeader.readHeader(is);
				// The whole file length, header included, so totalSize matches what is used on
				// disk.
				header.size = file.length();
				putHeader(header.key, header);
			} catch (IOException e) {
				// A file whose header can't be read is deleted rather than left on disk outside
				// the index.
				file.delete();
			} finally {
				close(is);
			}
		}
	}

	@Override
	public synchronized Entry get(String key) {
		CacheEntryHeader header = entries.get(key);
		if (header == null) {
			return null;
		}
		File file = getFileForKey(key);
		InputStream is = null;
		try {
			is = new BufferedInputStream(new FileInputStream(file));
			CacheEntryHeader stored = CacheEntryHeader.readHeader(is);
			// The header keeps the full key, so if two keys get the same md5 file name, a mismatch
			// is treated as a miss.
			if (!key.equals(stored.key)) {
				return null;
			}
			ByteArrayOutputStream data = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = is.read(buffer)) != -1) {
				data.write(buffer, 0, n);
			}
			return stored.toEntry(data.toByteArray());
		} catch (IOException e) {
			VolleyLog.d("%s: %s", file.getAbsolutePath(), e.toString());
			// A missing or unreadable file is dropped from disk and index, so the next get for it
			// is a quick miss.
			remove(key);
			return null;
		} finally {
			close(is);
		}
	}

	@Override
	public synchronized void put(String key, Entry entry) {
		// Room is made for the body's length; the real file length, header included, is recorded
		// after the write.
		pruneIfNeeded(entry.data.length);
		File file = getFileForKey(key);
		OutputStream os = null;
		try {
			rootDirectory.mkdirs();
			os = new BufferedOutputStream(new FileOutputStream(file));
			CacheEntryHeader header = new CacheEntryHeader(key, entry);
			// A false result becomes an IOException, so the catch below deletes the partial file.
			if (!header.writeHeader(os)) {
				throw new IOException("header not written");
			}
			os.write(entry.data);
			// Closed before measuring, so the buffered bytes are on disk when file.length() is
			// read.
			os.close();
			os = null;
			header.size = file.length();
			putHeader(key, header);
		} catch (IOException e) {
			close(os);
			file.delete();
			// The key also leaves the index, because opening the stream already emptied any old
			// file for it and the file has now been deleted.
			removeHeader(key);
		}
	}

	@Override
	public synchronized void invalidate(String key, boolean fullExpire) {
		// Rewrites the entry with zeroed TTLs through get and put, which also makes it the most
		// recently used; a key not in the index is left alone.
		Entry entry = get(key);
		if (entry != null) {
			entry.softTtl = 0;
			if (fullExpire) {
				entry.ttl = 0;
			}
			put(key, entry);
		}
	}

	@Override
	public synchronized void remove(String key) {
		getFileForKey(key).delete();
		removeHeader(key);
	}

	@Override
	public synchronized void clear() {
		File[] files = rootDirectory.listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
		entries.clear();
		totalSize = 0;
	}

	private File getFileForKey(String key) {
		return new File(rootDirectory, CryptoUtil.md5(key));
	}

	private void pruneIfNeeded(int neededSpace) {
		Iterator<Map.Entry<String, CacheEntryHeader>> iterator = entries.entrySet().iterator();
		// The map was built with accessOrder true, so iteration runs from least to most recently
		// accessed. Example: with a 1000-byte limit, 900 bytes stored and a 300-byte body coming,
		// the oldest files go until the total is at most 700 or the index is empty.
		while (totalSize + neededSpace > maxCacheSizeInBytes && iterator.hasNext()) {
			Map.Entry<String, CacheEntryHeader> eldest = iterator.next();
			getFileForKey(eldest.getKey()).delete();
			totalSize -= eldest.getValue().size;
			iterator.remove();
		}
	}

	/**
	 * Removing first keeps totalSize right when a key is stored again: the old size comes off
	 * before the new one is added.
	 */
	private void putHeader(String key, CacheEntryHeader header) {
		removeHeader(key);
		entries.put(key, header);
		totalSize += header.size;
	}

	private void removeHeader(String key) {
		CacheEntryHeader old = entries.remove(key);
		if (old != null) {
			totalSize -= old.size;
		}
	}

	private static void close(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
			}
		}
	}
}
