package com.dalvonor.kuaiqian.model.event;

/** A new app version was announced: "1" recommended, "2" forced. */
public class AppUpdateEvent {

    /** Told when the upgrade dialog closed. */
    public interface UpdateHandler {
        void onDialogClosed();
    }

    public String updateType;
    public String notes;
    public String version;
    public String url;
    public String title;
    public UpdateHandler handler;
}
