/*
 * Holds two public static service slots, a business protocol implementation and a download
 * manager, which stay null until some caller assigns them.
 */
package com.dalvonor.kuaiqian.framework.business;

import com.dalvonor.kuaiqian.framework.plugin.downloadmanager.DownloadManager2;
import com.dalvonor.kuaiqian.framework.protocol.Protocol;

public final class ServiceRegistry {
    public static BusinessService businessService;
    public static DownloadManager2 downloadManager;

    /**
     * Adds no members to Protocol; it only types the businessService slot.
     */
    public interface BusinessService extends Protocol {
    }
}
