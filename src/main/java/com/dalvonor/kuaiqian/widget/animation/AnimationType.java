package com.dalvonor.kuaiqian.widget.animation;

/**
 * How part 001's dialogs enter the screen.
 */
public enum AnimationType {
    None, Shake, Fade, Slide
}
