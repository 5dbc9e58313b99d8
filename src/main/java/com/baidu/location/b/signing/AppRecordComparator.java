/*
 * Orders SignatureVerifier.AppRecord objects for sorting and keeps a reference to the verifier it
 * was built with; the raw compare casts both arguments and delegates to compareRecords.
 */
package com.baidu.location.b.signing;

import com.edog.ELibrary;

import java.util.Comparator;

class AppRecordComparator implements Comparator {
    final SignatureVerifier verifier;

    AppRecordComparator(SignatureVerifier signatureVerifier) {
        verifier = signatureVerifier;
    }

    public int compareRecords(
            SignatureVerifier.AppRecord first,
            SignatureVerifier.AppRecord second) {
        // Returns 0 for every pair, so all records compare equal and a stable sort such as
        // Collections.sort leaves their order unchanged.
        return 0;
    }

    @Override
    public int compare(Object first, Object second) {
        // Any argument that is not an AppRecord throws ClassCastException here.
        return compareRecords(
                (SignatureVerifier.AppRecord) first,
                (SignatureVerifier.AppRecord) second);
    }

    static {
        ELibrary.getLibrary().i1("NzM3");
    }

}
