/*
 * Adds selected, enabled and visible flags to ShareInfo, and makes clone and copy both return a
 * ShareOptions that carries those flags.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.share;

import com.dalvonor.kuaiqian.framework.core.share.ShareInfo;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;

/**
 * 微信分享覆写类
 */
public final class ShareOptions extends ShareInfo implements Cloneable {
    protected boolean selected;
    protected boolean enabled = false;
    protected boolean visible = false;

    /**
     * Starts from super.copy() and adds the three flags. If that copy or the cast fails, the
     * exception is logged and a new ShareOptions with default flags is returned instead.
     */
    private ShareOptions copyState() {
        ShareOptions cloned = new ShareOptions();
        try {
            cloned = (ShareOptions) super.copy();
            cloned.selected = this.selected;
            cloned.enabled = this.enabled;
            cloned.visible = this.visible;
        }
        catch (Exception ex) {
            Logger2.logException(ex);
        }
        return cloned;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean getVisible() {
        return this.visible;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    /**
     * This class has no setter for selected, so it stays false unless code in the package or a
     * subclass assigns it.
     */
    public boolean getSelected() {
        return selected;
    }

    @Override
    public Object clone() {
        return copyState();
    }

    @Override
    public ShareInfo copy() {
        return (ShareInfo) copyState();
    }
}
