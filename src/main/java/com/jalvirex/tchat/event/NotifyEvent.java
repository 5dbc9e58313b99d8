package com.jalvirex.tchat.event;

/**
 * A TChatSdk notification (TChatSdk.BASE_* code) with its two integer arguments, as posted on the
 * event bus.
 */
public class NotifyEvent {
    private final int notifyMsg;
    private final int wparam;
    private final int lparam;

    public NotifyEvent(int notifyMsg, int wparam, int lparam) {
        this.notifyMsg = notifyMsg;
        this.wparam = wparam;
        this.lparam = lparam;
    }

    public int getNotifyMsg() {
        return notifyMsg;
    }

    public int getWparam() {
        return wparam;
    }

    public int getLparam() {
        return lparam;
    }

    @Override
    public String toString() {
        return "NotifyEvent{notifyMsg=" + notifyMsg + ", wparam=" + wparam + ", lparam=" + lparam + "}";
    }
}
