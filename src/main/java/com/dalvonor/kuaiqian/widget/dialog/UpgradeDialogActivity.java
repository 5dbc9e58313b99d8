/*
 * Before the parent screen's onCreate runs, turns the update that setUpdateEvent kept in the
 * static field into the framework's update event and puts it in the launching intent, unless the
 * intent already carries one.
 */
package com.dalvonor.kuaiqian.widget.dialog;

import android.os.Bundle;

import com.dalvonor.kuaiqian.framework.business.model.AppVersionTracker;
import com.dalvonor.kuaiqian.model.event.AppUpdateEvent;

/**
 * Part 001's upgrade dialog screen: the app's upgrade dialog, fed with the update that
 * setUpdateEvent kept.
 */
public class UpgradeDialogActivity extends com.dalvonor.kuaiqian.appmodule.upgrade.UpgradeDialogActivity {

    private static AppUpdateEvent updateEvent;

    public static void setUpdateEvent(AppUpdateEvent event) {
        updateEvent = event;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // An extra supplied by the caller is kept as it is, and a recreated screen finds the extra
        // already in its intent; when no update has been kept, nothing is added.
        if (updateEvent != null && !getIntent().hasExtra("extra_upgrade_info")) {
            AppVersionTracker tracker = new AppVersionTracker();
            tracker.value = updateEvent.updateType;
            tracker.code = updateEvent.version;
            tracker.title = updateEvent.url;
            tracker.remark = updateEvent.notes;
            tracker.type = updateEvent.title;
            getIntent().putExtra("extra_upgrade_info",
                    com.dalvonor.kuaiqian.framework.business.model.event.AppUpdateEvent.create(tracker));
        }
        super.onCreate(savedInstanceState);
    }
}
