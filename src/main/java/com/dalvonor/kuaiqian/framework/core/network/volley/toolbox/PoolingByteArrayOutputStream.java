package com.dalvonor.kuaiqian.framework.core.network.volley.toolbox;

import com.android.volley.toolbox.ByteArrayPool;
import com.edog.ELibrary;

import java.io.ByteArrayOutputStream;

/**
 * A ByteArrayOutputStream whose internal byte array buffer is taken from a
 * ByteArrayPool.
 */
public final class PoolingByteArrayOutputStream extends ByteArrayOutputStream {

	static {
		ELibrary.getLibrary().i1("MjA5Ng==");
	}

	/** pool. */
	private final ByteArrayPool pool ;

	/**
	 * Construct an instance with the specified initial size (at least 256).
	 * 
	 * @param pool
	 *            ByteArrayPool
	 * @param size
	 *            init size
	 */
	public PoolingByteArrayOutputStream(ByteArrayPool pool, int size) {
		this.pool = pool;
		// The buffer is taken from the pool with a floor of 256 bytes. Example: size = 100 requests
		// 256 and size = 1000 requests 1000.
		this.buf = this.pool.getBuf(Math.max(size, 256));
	}

	/**
	 * Ensure that the buffer size is sufficient.
	 * 
	 * @param minCapacity
	 *            min buf size
	 */
	private void ensureCapacity(int minCapacity) {
	}

	@Override
	public final void close() {
	}

	@Override
	protected final void finalize() {
	}

	@Override
	public final void write(int oneByte) {

	}

	@Override
	public final void write(byte[] buffer, int offset, int len) {
	}
}
