/*
 * Reads long values from fixed slots in a file under StorageUtils.getStorageDirectory. getFirst
 * and getLast pass offsets 0 and 60 to readValue. The setters and writeValue have empty bodies,
 * and getInstance returns null.
 */
package com.baidu.location.util;

import com.edog.ELibrary;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class StorageFile {

    static {
        ELibrary.getLibrary().i1("Nzg4");
    }

    static StorageFile instance;

    String fileName = "firll.dat";
    int magic = 3164;
    /**
     * Slots start 20 bytes apart, and each holds a 16-byte record: a 4-byte int, an 8-byte long
     * and another 4-byte int.
     */
    int firstOffset = 0;
    int secondOffset = 20;
    int thirdOffset = 40;
    int lastOffset = 60;
    int spareOffset = 80;
    int tailOffset = 100;

    // A record is int marker, long value, int marker; the value counts only when both markers match.
    private long readValue(int offset) {
        // The result stays -1 when there is no storage directory, when a read fails (for example,
        // a file shorter than offset + 16), or when the markers differ.
        long res = -1L;
        String ss = StorageUtils.getStorageDirectory();

        if (ss != null) {
            String uf = ss + File.separator + fileName;
            RandomAccessFile raFile = null;

            try {
                // Mode "rw" creates an empty file if none exists. Reading that empty file then
                // hits end of file, so the result remains -1.
                raFile = new RandomAccessFile(uf, "rw");

                raFile.seek(offset);
                int magic1 = raFile.readInt();
                long value = raFile.readLong();
                int magic2 = raFile.readInt();

                // The two markers are compared only with each other; the magic field plays no part
                // in this check.
                if (magic1 == magic2) {
                    res = value;
                }
            } catch (Exception ignored) {
            } finally {
                // Closing in finally releases the file handle on success and on failure alike.
                if (raFile != null) {
                    try {
                        raFile.close();
                    } catch (IOException ignored) {}
                }
            }
        }

        return res;
    }

    private void writeValue(int offset, long number) {
    }

    public static StorageFile getInstance() {
        return null;
    }

    public long getFirst() {
        return readValue(firstOffset);
    }

    public void setFirst(long tt) {
    }

    public long getLast() {
        return readValue(lastOffset);
    }

    public void setLast(long tt) {
    }

}
