/*
 * Holds two process-wide static slots, a DownloadStatus and a Callback (a
 * ProtocolRegistry.ProtocolCallback that adds nothing), both null until some code assigns them.
 */
package com.dalvonor.kuaiqian.framework.business;

import com.dalvonor.kuaiqian.framework.plugin.downloadmanager.DownloadStatus;
import com.dalvonor.kuaiqian.framework.protocol.ProtocolRegistry;

public final class BusinessHolder {
	public interface Callback extends ProtocolRegistry.ProtocolCallback {}
	
	public static DownloadStatus downloadManager;
	public static Callback databaseHelper;
}
