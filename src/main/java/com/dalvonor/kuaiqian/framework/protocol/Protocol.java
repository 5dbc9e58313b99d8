/*
 * Protocol marker type that only inherits CoreHolder.CoreConfig and adds no members.
 */
package com.dalvonor.kuaiqian.framework.protocol;

import com.dalvonor.kuaiqian.framework.core.CoreHolder;

public interface Protocol extends CoreHolder.CoreConfig {

}
