/*
 * Holds bytes in a public array; each write replaces it with a copy grown by exactly the new
 * bytes, so a write costs the whole current length. Here position is only read by canRead; callers
 * advance it themselves.
 */
package com.dalvonor.kuaiqian.framework.util;

/**
 * A byte buffer read through {@link #position} and written at its end; ints are little-endian.
 */
public final class ByteStream {
    public byte[] data;
    public int position;

    public ByteStream() {
        this.data = new byte[0];
    }

    public ByteStream(byte[] data) {
        this.data = data == null ? new byte[0] : data;
    }

    public boolean canRead(int count) {
        // True when count bytes remain after position: with 10 bytes and position 8, canRead(2) is
        // true and canRead(3) false.
        return count >= 0 && position + count <= data.length;
    }

    public void writeByte(byte b) {
        writeBytes(new byte[]{b});
    }

    public void writeInt(int value) {
        // Low byte first: 0x01020304 is written as 04 03 02 01.
        writeBytes(new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)});
    }

    public void writeBytes(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return;
        }
        byte[] grown = new byte[data.length + bytes.length];
        System.arraycopy(data, 0, grown, 0, data.length);
        System.arraycopy(bytes, 0, grown, data.length, bytes.length);
        data = grown;
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    public static byte[] subBytes(int from, int length, byte[] src) {
        byte[] result = new byte[length];
        System.arraycopy(src, from, result, 0, length);
        return result;
    }
}
