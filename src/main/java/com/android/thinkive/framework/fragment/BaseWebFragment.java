package com.android.thinkive.framework.fragment;

import android.support.v4.app.Fragment;

/**
 * Base of the framework's H5 fragments; each names the web view it shows its page in.
 */
public abstract class BaseWebFragment extends Fragment {

    public abstract String returnWebViewName();
}
