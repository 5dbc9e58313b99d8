/*
 * Links the cb_show_password checkbox, attached in RegisterActivity.onCreate, to the password
 * field. Checking it makes the typed content visible, and unchecking hides it again.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import android.widget.CompoundButton;

import com.edog.ELibrary;

final class RegisterActivity$3 implements CompoundButton.OnCheckedChangeListener
{
    final RegisterActivity activity;

    static {
        ELibrary.getLibrary().i1("MTE5MQ==");
    }

    RegisterActivity$3(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        RegisterActivity.passwordInputOf(activity).setContentVisible(isChecked);
    }
}
