/*
 * Mutable holder with a public status int, a BillCache and a NamedCache, plus a getSession method
 * that returns a PrefsBase. Its nested Kind class defines two int constants, 1 and 2.
 */
package com.dalvonor.kuaiqian.framework.business.task.state;

import com.dalvonor.kuaiqian.framework.business.foundation.storage.BillCache;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.NamedCache;
import com.dalvonor.kuaiqian.framework.core.storage.prefs.PrefsBase;
import com.edog.ELibrary;

public final class TransactionState {
    public int status;
    public BillCache billCache;
    public NamedCache namedCache;

    static {
        ELibrary.getLibrary().i1("MTY4NQ==");
    }
    
    public final PrefsBase getSession() {
        return null;
    }

    public static final class Kind {
        public static final int FIRST;
        public static final int SECOND;
        private static final int[] VALUES;

        static {
            FIRST = 1;
            SECOND = 2;
            // Keeps the constants in declaration order, so index i holds the value i + 1: FIRST at
            // 0 and SECOND at 1.
            VALUES = new int[]{FIRST, SECOND};
        }

        /**
         * Protected on a final nested class, so only code in this package or Kind itself can
         * create an instance.
         */
        protected Kind() {
        }
    }
}
