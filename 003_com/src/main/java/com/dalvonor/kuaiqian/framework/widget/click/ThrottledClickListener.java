/*
 * Abstract View.OnClickListener whose subclasses supply perform(); it keeps the time of the last
 * click in lastClickTime.
 */
package com.dalvonor.kuaiqian.framework.widget.click;

import android.view.View;

import com.edog.ELibrary;

public abstract class ThrottledClickListener implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MTA3Nw==");
    }

    public abstract void perform();

    @Override
    public void onClick(View view) {
    }

    private long lastClickTime;
}
