/*
 * Orders ContactSortItems by sortLetter with the "#" section last. Two "#" items compare equal,
 * and "#" against a letter gives 1 or -1. Any other pair uses plain string order, so "B" sorts
 * before "Z".
 */
package com.dalvonor.kuaiqian.appmodule.contact;

import java.util.Comparator;

final class ContactAdapter$1 implements Comparator {
    final ContactAdapter adapter;

    ContactAdapter$1(ContactAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        ContactAdapter.ContactSortItem sort1 = (ContactAdapter.ContactSortItem) o1;
        ContactAdapter.ContactSortItem sort2 = (ContactAdapter.ContactSortItem) o2;
        if (ContactAdapter.headerTag.equals(sort1.sortLetter)) {
            return ContactAdapter.headerTag.equals(sort2.sortLetter) ? 0 : 1;
        }
        if (ContactAdapter.headerTag.equals(sort2.sortLetter)) {
            return -1;
        }
        return sort1.sortLetter.compareTo(sort2.sortLetter);
    }
}
