package com.dalvonor.kuaiqian.utils;

import android.app.Activity;
import android.content.Intent;

import com.dalvonor.kuaiqian.model.ShareInfo;

/**
 * Part 001's share: hands the title and link to the system's share sheet.
 */
public final class ShareHelper {

    /** Told once the share sheet has been handed the content. */
    public interface ShareCallback {
        void showShareSuccess();
    }

    private ShareHelper() {
    }

    public static void share(Activity activity, ShareInfo info, ShareCallback callback) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, info.title);
        send.putExtra(Intent.EXTRA_TEXT, (info.content == null ? "" : info.content + " ") + info.url);
        activity.startActivity(Intent.createChooser(send, info.title));
        if (callback != null) {
            callback.showShareSuccess();
        }
    }
}
