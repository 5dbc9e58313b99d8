/*
 * A unit of work whose run may fail with DownloadFailedException, which callers must handle.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.callback;

import com.dalvonor.kuaiqian.framework.business.foundation.upgrade.DownloadFailedException;

public interface Task {
    void run() throws DownloadFailedException;
}
