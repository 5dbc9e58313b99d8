package com.android.jalvirex.framework.util;

import com.edog.ELibrary;

/**
 * Holds the mount point, label and mounted flag of one card.
 */
public class SDCardInfo {
	private String mountPoint;
	private String label;
	private boolean mounted;

	static {
		// Runs once per class, not per instance, and always before the first SDCardInfo is
		// constructed.
		ELibrary.getLibrary().i1("NDg5");
	}

	public boolean isMounted() {
		return false;
	}

	public void setMounted(boolean mounted){}

	public void setMountPoint(String mountPoint){}

	public void setLabel(String label){}

	public String getMountPoint() {
		return null;
	}


	public String getLabel() {
		return null;
	}


	@Override
	public String toString(){
		return null;
	}

}
