/*
 * When run, removes a CustomToast's view from its WindowManager, then clears both fields so that a
 * second run does nothing.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

public final class DismissRunnable implements Runnable {
    final CustomToast toast;

    public DismissRunnable(CustomToast toast) {
        this.toast = toast;
    }

    @Override
    public final void run() {
        if (this.toast.view != null) {
            this.toast.windowManager.removeView(this.toast.view);
            this.toast.view = null;
            this.toast.windowManager = null;
        }
    }
}
