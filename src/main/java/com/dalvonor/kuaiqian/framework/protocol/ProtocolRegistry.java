/*
 * Holds a static, settable callback through which the protocol layer reaches a core provider.
 */
package com.dalvonor.kuaiqian.framework.protocol;

import com.dalvonor.kuaiqian.framework.core.CoreConfig;

public final class ProtocolRegistry {

	public interface ProtocolCallback extends CoreConfig.CoreProvider {
	}

	public static ProtocolCallback callback;

}
