package com.dalvonor.kuaiqian.framework.core.ui;

import android.support.v4.app.Fragment;

/**
 * Root of the app's fragments (support library base).
 */
public abstract class BaseCoreFragment extends Fragment {
}
