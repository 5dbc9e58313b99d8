/*
 * ActivityResultListener that holds a HomePageFragment; its onActivityResult ignores the request
 * code, the result code and the intent.
 */
package com.dalvonor.kuaiqian.appmodule.base.homepage;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;

final class HomePageFragment$5 implements ActivityResultListener
{
    final HomePageFragment fragment;

    HomePageFragment$5(HomePageFragment owner)
    {
        fragment = owner;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    }
}
