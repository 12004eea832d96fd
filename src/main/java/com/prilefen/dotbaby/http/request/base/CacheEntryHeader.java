/*
 * Writes and reads the metadata of a Volley cache entry, without its body, in a little-endian
 * binary format. The stream holds: the magic int, then key, then etag ("" for null), then
 * serverDate, lastModified, ttl and softTtl as longs, then the header map. Strings take an 8-byte
 * byte count followed by UTF-8 bytes. The map takes a 4-byte count followed by key/value string
 * pairs. size is not written, so a header read back keeps size 0; toEntry joins the metadata to
 * separately stored body bytes.
 */
package com.prilefen.dotbaby.http.request.base;

import com.android.volley.Cache;
import com.android.volley.VolleyLog;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A cached response header with no data.
 */
public class CacheEntryHeader {
	/**
	 * Read first, so a stream not in this format fails with IOException before any field is
	 * parsed.
	 */
	private static final int CACHE_MAGIC = 0x20150306;
    public String key;
    /** The size of the data identified by this response */
    public long size;

    /** ETag for cache coherence. */
    public String etag;

    /** Date of this response as reported by the server. */
    public long serverDate;

    /** The last modified date for the requested object. */
    public long lastModified;

    /** TTL for this record. */
    public long ttl;

    /** Soft TTL for this record. */
    public long softTtl;

    /** Response headers as received from server. */
    public Map<String, String> responseHeaders;

    /**
     * Used only by readHeader, which fills the fields itself.
     */
    private CacheEntryHeader() { }

    /**
     * Instantiates a new CacheEntry without any data.
     * @param entry The entry from which the header data will be drawn.
     */
    public CacheEntryHeader(String key, Cache.Entry entry) {
        // The header map is shared with the entry, not copied.
        this.key = key;
        this.size = entry.data.length;
        this.etag = entry.etag;
        this.serverDate = entry.serverDate;
        this.lastModified = entry.lastModified;
        this.ttl = entry.ttl;
        this.softTtl = entry.softTtl;
        this.responseHeaders = entry.responseHeaders;
    }

    /**
     * Reads the header off of an InputStream and returns a CacheEntry. 
     * @param is The InputStream to read from.
     */
    public static CacheEntryHeader readHeader(InputStream is) throws IOException {

    	CacheEntryHeader e = new CacheEntryHeader();
    	int magic = readInt(is);
        if (magic != CACHE_MAGIC) {
            throw new IOException();
        }
    	e.key = readString(is);
        e.etag = readString(is);
        // Undoes the "" that writeHeader stores for a null etag.
        if (e.etag.equals("")) {
            e.etag = null;
        }
        e.serverDate = readLong(is);
        e.lastModified = readLong(is);
        e.ttl = readLong(is);
        e.softTtl = readLong(is);
        e.responseHeaders = readStringMap(is);

        return e;
    }

     /**
     * Creates a cache entry for the specified data.
     */
    public Cache.Entry toEntry(byte[] data) {
        // The header map is shared with this object, not copied.
        Cache.Entry e = new Cache.Entry();
        e.data = data;
        e.etag = etag;
        e.serverDate = serverDate;
        e.lastModified = lastModified;
        e.ttl = ttl;
        e.softTtl = softTtl;
        e.responseHeaders = responseHeaders;
        return e;
    }


    /**
     * Writes the contents of this CacheEntry to the specified OutputStream.
     */
    public boolean writeHeader(OutputStream os) {
        // Field order must match readHeader exactly. An IOException is logged and reported as
        // false instead of thrown.
        try {
        	writeInt(os, CACHE_MAGIC);
            writeString(os, key);
            writeString(os, etag == null ? "" : etag);
            writeLong(os, serverDate);
            writeLong(os, lastModified);
            writeLong(os, ttl);
            writeLong(os, softTtl);
            writeStringMap(responseHeaders, os);
            os.flush();
            return true;
        } catch (IOException e) {
        	IOException got = e;
            VolleyLog.d("%s", got.toString());
            return false;
        }
    }

    private static int readUnsignedByte(InputStream is) throws IOException {
        // Throws EOFException at end of stream, so truncated data fails instead of reading as -1
        // bytes.
        int b = is.read();
        if (b == -1) {
            throw new EOFException();
        }
        return b;
    }
    
    static void writeInt(OutputStream os, int n) throws IOException {
        // Least significant byte first: CACHE_MAGIC 0x20150306 is written as 06 03 15 20.
        os.write((n >> 0) & 0xff);
        os.write((n >> 8) & 0xff);
        os.write((n >> 16) & 0xff);
        os.write((n >> 24) & 0xff);
    }

    static int readInt(InputStream is) throws IOException {
        int n = 0;
        // Rebuilds the int in the same order writeInt used; each byte is already 0..255, so no
        // sign bits leak in.
        n |= (readUnsignedByte(is) << 0);
        n |= (readUnsignedByte(is) << 8);
        n |= (readUnsignedByte(is) << 16);
        n |= (readUnsignedByte(is) << 24);
        return n;
    }
    
    static void writeLong(OutputStream os, long n) throws IOException {
        // OutputStream.write keeps only the low 8 bits, so each byte cast writes one byte, lowest
        // first.
        os.write((byte)(n >>> 0));
        os.write((byte)(n >>> 8));
        os.write((byte)(n >>> 16));
        os.write((byte)(n >>> 24));
        os.write((byte)(n >>> 32));
        os.write((byte)(n >>> 40));
        os.write((byte)(n >>> 48));
        os.write((byte)(n >>> 56));
    }

    static long readLong(InputStream is) throws IOException {
        long n = 0;
        // Masking with 0xFFL widens to long before shifting, so the shifts by 32 and up are not
        // wrapped as int shifts.
        n |= ((readUnsignedByte(is) & 0xFFL) << 0);
        n |= ((readUnsignedByte(is) & 0xFFL) << 8);
        n |= ((readUnsignedByte(is) & 0xFFL) << 16);
        n |= ((readUnsignedByte(is) & 0xFFL) << 24);
        n |= ((readUnsignedByte(is) & 0xFFL) << 32);
        n |= ((readUnsignedByte(is) & 0xFFL) << 40);
        n |= ((readUnsignedByte(is) & 0xFFL) << 48);
        n |= ((readUnsignedByte(is) & 0xFFL) << 56);
        return n;
    }

    static void writeString(OutputStream os, String s) throws IOException {
        // The length counts UTF-8 bytes, not chars: "é" gives length 2.
        byte[] b = s.getBytes("UTF-8");
        writeLong(os, b.length);
        os.write(b, 0, b.length);
    }

    static String readString(InputStream is) throws IOException {
        // The 8-byte length is narrowed to int for the buffer size.
        int n = (int) readLong(is);
        byte[] b = readFully(is, n);
        return new String(b, "UTF-8");
    }

    static void writeStringMap(Map<String, String> map, OutputStream os) throws IOException {
        // A null map is written as count 0 and reads back as an empty map, not null.
        if (map != null) {
            writeInt(os, map.size());
            for (Map.Entry<String, String> entry : map.entrySet()) {
                writeString(os, entry.getKey());
                writeString(os, entry.getValue());
            }
        } else {
            writeInt(os, 0);
        }
    }

    static Map<String, String> readStringMap(InputStream is) throws IOException {
        int size = readInt(is);
        // A count of 0 gives the immutable empty map; other counts give a HashMap sized to the
        // count.
        Map<String, String> result = (size == 0)
                ? Collections.<String, String>emptyMap()
                : new HashMap<String, String>(size);
        for (int i = 0; i < size; i++) {
            // Keys and values are interned, so repeated header strings share one instance.
            String key = readString(is).intern();
            String value = readString(is).intern();
            result.put(key, value);
        }
        return result;
    }
    
    private static byte[] readFully(InputStream is, int numByte) throws IOException {
    	byte[] b = new byte[numByte];
        int offset = 0;
        int lenRead;
        // read may return fewer bytes than asked, so the loop keeps reading until numByte bytes
        // arrive or the stream ends.
        while (offset < numByte && (lenRead = is.read(b, offset, numByte-offset)) != -1) {
            offset += lenRead;
        }
        if (offset != numByte) {
            throw new IOException("Expected " + numByte + " bytes, read " + offset + " bytes");
        }
        return b;
    }
}
