package com.dalvonor.kuaiqian.framework.widget.view.progressbar;

/** Told when a CheckMarkProgressBar has finished showing a result. */
public interface OnAnimationFinishListener {
    void onAnimationFinish(boolean success);
}
