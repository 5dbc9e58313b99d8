/*
 * Callback with the same request code, result code and Intent parameters as
 * Activity.onActivityResult.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(final int requestCode, final int resultCode, final Intent data);
}
