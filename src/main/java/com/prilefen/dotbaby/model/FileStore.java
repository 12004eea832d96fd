/*
 * Records metadata for a stored file: name, path, checksum, create and update times, and cached
 * and enabled flags. Two static helpers write any Serializable object to a path with Java object
 * serialization and read it back. The helpers never touch the instance fields, so they can be
 * called without a FileStore. Both catch every exception, print its stack trace, report failure
 * through the return value instead of throwing, and close their streams in finally.
 */
package com.prilefen.dotbaby.model;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class FileStore implements Serializable {

    public static final String CONFIG_SUFFIX = ".jd.cfg";
    public static final String FILE_SUFFIX = ".jd";
    public static final int BUFFER_SIZE = 4096;

    /**
     * loadObject sees FileStore objects written under another serialVersionUID as an
     * InvalidClassException, catches it and returns null.
     */
    private static final long serialVersionUID = 2L;

    private String name;
    private String path;
    private String checksum;
    private long createTime;
    private long updateTime;
    private boolean cached;
    private boolean enabled = true;

    public FileStore() {
    }

    /**
     * The id argument becomes name. checksum stays null, both times stay 0, cached stays false and
     * enabled stays true.
     */
    public FileStore(String id, String path) {
        this.name = id;
        this.path = path;
    }

    /**
     * FileOutputStream creates or truncates the file but does not create missing parent folders. A
     * missing folder throws FileNotFoundException, which is caught, and the method returns false.
     */
    public static boolean saveObject(Serializable object, String path) {
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            File file = new File(path);
            fos = new FileOutputStream(file);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(object);
            oos.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Any failure while closing is swallowed and does not change the value already chosen
            // for return.
            try {
                if (oos != null)
                    oos.close();
                if (fos != null)
                    fos.close();
            } catch (Exception e2) {
            }
        }
        return false;
    }

    /**
     * A null result means the file is absent, reading or deserializing failed, or the stored
     * object was itself null. Callers cannot tell these cases apart.
     */
    public static Serializable loadObject(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }

        ObjectInputStream ois = null;
        FileInputStream fis = null;

        try {
            fis = new FileInputStream(path);
            ois = new ObjectInputStream(fis);
            return (Serializable) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            if (e instanceof InvalidClassException) {
            }
        } finally {
            try {
                if (ois != null) {
                    ois.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (Exception e) {
                System.out.println("readFile2Object error : " + e.getStackTrace());
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public void setName(String id) {
        this.name = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long modifyTime) {
        this.updateTime = modifyTime;
    }


    @Override
    public String toString() {
        // Joins five fields with commas, printing null for unset Strings, and leaves out cached
        // and enabled.
        return name + "," + path + "," + checksum + "," + createTime + "," + updateTime;
    }

    public boolean getCached() {
        return this.cached;
    }

    public void setCached(boolean value) {
        this.cached = value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
