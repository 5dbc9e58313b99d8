/*
 * EmptyCallback subclass tied to one PersonalCenterFragment. The fragment is kept in a final
 * field, so the onStart override can reach it when the callback starts.
 */
package com.dalvonor.kuaiqian.appmodule.setting.personalcenter;

import com.dalvonor.kuaiqian.framework.business.foundation.chain.EmptyCallback;
import com.edog.ELibrary;

final class PersonalCenterFragment$3 extends EmptyCallback {
    final PersonalCenterFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTI5OQ==");
    }

    PersonalCenterFragment$3(PersonalCenterFragment personalCenterFragment) {
        fragment = personalCenterFragment;
    }

    @Override
    public final void onStart() {
    }
}
