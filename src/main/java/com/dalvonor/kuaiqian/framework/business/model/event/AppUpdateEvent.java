package com.dalvonor.kuaiqian.framework.business.model.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.model.AppVersionInfo;
import com.dalvonor.kuaiqian.framework.business.model.AppVersionTracker;

import java.util.List;
import java.util.Map;

/**
 * A newer app version reported by the gateway. Mode "2" forces the upgrade, "1" recommends it.
 * Passed to the upgrade dialog as the extra "extra_upgrade_info".
 */
public final class AppUpdateEvent implements Parcelable {

    public interface ForceUpdateListener {
        void onForceUpdate();
    }

    public String updateMode;
    /** The mode again, as the upgrade dialog's result reads it: "1", a recommended upgrade, tells the listener. */
    public String forceUpdate;
    public String appType;
    public String version;
    public String downloadUrl;
    public String title;
    public String message;

    /** The request handler that met the upgrade notice; not parcelled. */
    public transient Object source;
    /** Told when a recommended upgrade's dialog closed: the request that met the notice goes on with its reply. */
    public transient ForceUpdateListener listener = new ForceUpdateListener() {
        @Override
        public void onForceUpdate() {
            if (source instanceof com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.ResponseHandler) {
                ((com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.ResponseHandler) source).sendRequest();
            }
        }
    };

    public transient List<String> uploadFiles = AppSettings.getUploadFiles();
    public transient List<Map.Entry<String, String>> formFields = AppSettings.getFormFields();
    public transient List<String> selectedFiles = AppSettings.getSelectedFiles();
    public transient List<String> imageFiles = AppSettings.getImageFiles();

    private AppUpdateEvent(String updateMode, String appType, String version, String downloadUrl, String title, String message) {
        this.updateMode = updateMode;
        this.forceUpdate = updateMode;
        this.appType = appType;
        this.version = version;
        this.downloadUrl = downloadUrl;
        this.title = title;
        this.message = message;
    }

    public static AppUpdateEvent create(AppVersionTracker tracker) {
        return new AppUpdateEvent(tracker.value, tracker.name, tracker.code, tracker.title, tracker.type, tracker.remark);
    }

    public static AppUpdateEvent create(AppVersionInfo info) {
        return new AppUpdateEvent(info.appFlag, info.appType, info.latestVersion, info.latestVersionUrl, info.launchMessageTitle, info.launchMessageContent);
    }

    private AppUpdateEvent(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(updateMode);
        dest.writeString(appType);
        dest.writeString(version);
        dest.writeString(downloadUrl);
        dest.writeString(title);
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppUpdateEvent> CREATOR = new Creator<AppUpdateEvent>() {
        @Override
        public AppUpdateEvent createFromParcel(Parcel in) {
            return new AppUpdateEvent(in);
        }

        @Override
        public AppUpdateEvent[] newArray(int size) {
            return new AppUpdateEvent[size];
        }
    };
}
