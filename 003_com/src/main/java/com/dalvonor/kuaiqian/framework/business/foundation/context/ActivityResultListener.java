package com.dalvonor.kuaiqian.framework.business.foundation.context;

import android.content.Intent;

public interface ActivityResultListener {
    void handleActivityResult(final int requestCode, final int resultCode, final Intent data);
}
