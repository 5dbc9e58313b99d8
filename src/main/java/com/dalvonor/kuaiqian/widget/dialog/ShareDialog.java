package com.dalvonor.kuaiqian.widget.dialog;

/**
 * Part 001's share channel choice: the page told the channel picked reports the share.
 */
public final class ShareDialog {

    private ShareDialog() {
    }

    /** Told the channel the user picked to share on. */
    public interface DialogCallback {
        void requestShare(String channel);
    }
}
