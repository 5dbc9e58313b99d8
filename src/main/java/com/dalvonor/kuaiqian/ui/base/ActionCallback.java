package com.dalvonor.kuaiqian.ui.base;

import android.content.Intent;

/**
 * The result of a screen started for a result (BaseActivity.startActivityWithCallback).
 */
public interface ActionCallback {
    void onResult(int requestCode, int resultCode, Intent data);
}
