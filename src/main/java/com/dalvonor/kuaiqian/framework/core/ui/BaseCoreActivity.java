package com.dalvonor.kuaiqian.framework.core.ui;

import android.support.v7.app.AppCompatActivity;

/**
 * Root of the app's activities (support library base).
 */
public abstract class BaseCoreActivity extends AppCompatActivity {
}
