/*
 * Pairs a module name with an IModule instance and an integer priority, and implements Comparable
 * for ordering entries. The constructors store all three values, but as shown every getter returns
 * null or 0 and compareTo returns 0, so any sort treats all entries as equal.
 */
package com.android.thinkive.framework.module;

import com.edog.ELibrary;

public class ModuleEntry implements Comparable<ModuleEntry> {
	static {
		ELibrary.getLibrary().i1("Mzc3");
	}

	private String moduleName;
	private IModule module;
	private int priority;

	public ModuleEntry(final String moduleName,
					   final IModule module, final int priority) {
		this.moduleName = moduleName;
		this.module = module;
		this.priority = priority;
	}

	public ModuleEntry(final String moduleName, final IModule module) {
		this.moduleName = moduleName;
		this.module = module;
		// The two-argument form defaults the priority to ModuleManager.MODULE_PRIORITY_NORMAL.
		priority = ModuleManager.MODULE_PRIORITY_NORMAL;
	}

	public void setModuleName(final String moduleName) {
	}

	public String getModuleName() {
		return null;
	}

	public void setPriority(final int priority) {
	}

	public int getPriority() {
		return 0;
	}

	@Override
	public int compareTo(final ModuleEntry another) {
		return 0;
	}

	public IModule getModule() {
		return null;
	}

	public void setModule(final IModule module) {
	}
}
