package com.dalvonor.kuaiqian.data.upload;

/**
 * Holds no state; UploadService$1 to $5 each forward one upload reply to a caller.
 */
public final class UploadService {
}
