/*
 * Receives activity results for one HomePageFragment through the framework's
 * ActivityResultListener. It gets the request code, the result code and the returned Intent.
 */
package com.dalvonor.kuaiqian.appmodule.base.homepage;

import android.content.Intent;

/**
 * HomePage Activity Result Listener
 */
final class HomePageActivityResultListener implements com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener {

    final HomePageFragment fragment;

    HomePageActivityResultListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
