/*
 * Declares the title, subtitle and description text a protocol exposes.
 */
package com.dalvonor.kuaiqian.framework.protocol.api;

public interface ProtocolDetails {
	public String getTitle();

	public String getSubtitle();

	public String getDescription();
}
