/*
 * Holds one set of names to include and one to exclude; each setter replaces the whole contents of
 * its set with the given names, and repeated names collapse into a single entry.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.request;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class FieldFilter {
	Set<String> includeNames = new HashSet<String>();
	Set<String> excludeNames = new HashSet<String>();

	public final void setIncludes(String... names) {
		includeNames.clear();
		Collections.addAll(includeNames, names);
	}

	public final void setExcludes(String... names) {
		excludeNames.clear();
		Collections.addAll(excludeNames, names);
	}

}
