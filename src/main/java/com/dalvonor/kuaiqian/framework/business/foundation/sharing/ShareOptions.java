/*
 * Share settings built on ShareContent that add enabled, visible and cancelable flags. clone and
 * copy both return the result of emptyCopy, and loading the class calls ELibrary.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.sharing;

import com.dalvonor.kuaiqian.framework.core.share.ShareContent;
import com.edog.ELibrary;

public final class ShareOptions extends ShareContent implements Cloneable {

    static {
        ELibrary.getLibrary().i1("MTc0Mg==");
    }

    /**
     * All three flags start out false, enabled through Java's default for a boolean field.
     */
    protected boolean enabled;
    protected boolean visible = false;
    protected boolean cancelable = false;

    private ShareOptions emptyCopy() {

        return null;
    }

    public final void setEnabled(final boolean enabled) {
    }

    public final boolean isEnabled() {
        return false;
    }

    public final void setVisible(final boolean visible) {
    }

    public final boolean isVisible() {
        return false;
    }

    public final boolean isCancelable() {
        return false;
    }

    @Override
    public final Object clone() {
        return emptyCopy();
    }

    public final void reset() {
    }

    @Override
    public final ShareContent copy() {
        return emptyCopy();
    }

}
