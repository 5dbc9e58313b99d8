/*
 * Compares ContactItems by their index letter, for sorting them into groups, and treats the
 * INDEX_SYMBOL bucket as a special case.
 */
package com.dalvonor.kuaiqian.appmodule.contact;

import java.util.Comparator;

final class ContactAdapter$1 implements Comparator {

    final ContactAdapter adapter;

    ContactAdapter$1(ContactAdapter contactAdapter) {
        this.adapter = contactAdapter;
    }

    // items under INDEX_SYMBOL are sorted after all letters
    @Override
    public final int compare(Object obj, Object obj1) {
        ContactAdapter.ContactItem first = (ContactAdapter.ContactItem) obj;
        ContactAdapter.ContactItem second = (ContactAdapter.ContactItem) obj1;
        // For example, ("#", "#") gives 0, ("#", "B") gives 1, and ("A", "B") gives the negative
        // result of compareTo; letter must be non-null, which the ContactItem constructor ensures.
        return ContactAdapter.INDEX_SYMBOL.equals(first.letter)
                ? ContactAdapter.INDEX_SYMBOL.equals(second.letter) ? 0 : 1
                : ContactAdapter.INDEX_SYMBOL.equals(second.letter) ? -1 : first.letter.compareTo(second.letter);
    }
}
