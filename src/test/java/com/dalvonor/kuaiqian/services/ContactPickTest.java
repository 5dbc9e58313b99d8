package com.dalvonor.kuaiqian.services;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.contact.ContactActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The contact picker (ModuleAPI.getContact) reads the phone book and returns the chosen mobile. */
@RunWith(RobolectricTestRunner.class)
public class ContactPickTest {

    /** Contacts in the phone book, then the transfer page's contact icon opens the picker. */
    private static AppDriver pickerWith(String[]... contacts) {
        AppDriver.resetGateway();
        AppDriver app = new AppDriver();
        // a real-name member (transfers need one); the contacts' 13900139000 is another member
        app.logIn("18600186000", "abc12345");
        for (String[] c : contacts) {
            app.run("contact " + c[0] + " " + c[1]);
        }
        app.run("click rb_wallet");
        app.run("click \"转账\"");
        app.run("click tv_transfer_2_user");
        app.run("click iv_contact");
        return app;
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(com.dalvonor.kuaiqian.R.id.tv_name)).getText())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void keepsValidMobilesMarksMembersAndReturnsTheChosenOne() {
        AppDriver app = pickerWith(new String[] {"李四", "+86 139-0013-9000"}, new String[] {"王五", "010-62345678"},
                new String[] {"赵六", "13712345678"});
        // the member marks come with the M334 answer; the list redraws on the next frame
        app.run("wait 500");
        Activity picker = app.current();
        assertTrue(picker instanceof ContactActivity);
        RecyclerView list = (RecyclerView) app.view("rv_contact");
        assertEquals("the landline is left out", 2, list.getAdapter().getItemCount());
        View member = row(list, "李四");
        assertNotNull(member);
        assertEquals("+86 stripped", "13900139000",
                ((TextView) member.findViewById(com.dalvonor.kuaiqian.R.id.tv_phone)).getText().toString());
        assertEquals("a member (M334)", View.VISIBLE, member.findViewById(com.dalvonor.kuaiqian.R.id.iv_kuaiqian).getVisibility());
        assertEquals(View.INVISIBLE, row(list, "赵六").findViewById(com.dalvonor.kuaiqian.R.id.iv_kuaiqian).getVisibility());

        app.run("click \"李四\"");
        assertTrue(picker.isFinishing());
        // the transfer page takes the chosen mobile and finds the payee
        assertEquals("139****9000", ((TextView) app.view("tv_phone")).getText().toString());
    }

    @Test
    public void aPhoneBookWithoutMobilesShowsTheEmptyPage() {
        AppDriver app = pickerWith(new String[] {"王五", "010-62345678"}, new String[] {"短号", "12345"});
        assertTrue(app.current() instanceof ContactActivity);
        assertNotNull(app.view("\"没有可选的联系人\""));
    }
}
