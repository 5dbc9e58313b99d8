package com.dalvonor.kuaiqian.security;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.framework.business.login2.LoginPrefs;
import com.dalvonor.kuaiqian.framework.business.account.MemberCache;
import com.dalvonor.kuaiqian.framework.business.request.item.CertRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TmpDebugTest {
    @Test
    public void debug() throws Exception {
        AppDriver app = SecuritySteps.loggedIn("13800138000");
        java.lang.reflect.Method m = LoginPrefs.class.getDeclaredMethod("getLatestUsername");
        m.setAccessible(true);
        String u = (String) m.invoke(null);
        System.out.println("DBG latest=" + u);
        app.run("click toolbar_right_image");
        app.run("click fi_account_safe");
        app.run("click fi_pattern_setting");
        app.run("click pattern_switch_btn");
        SecuritySteps.draw(app, 0, 3, 6, 7);
        SecuritySteps.draw(app, 0, 3, 6, 7);
        u = (String) m.invoke(null);
        CertRecord r = new MemberCache().findByAccount(u);
        System.out.println("DBG latest=" + u + " rec=" + (r == null ? null : r.status + "/" + r.cachedName + "/" + r.account) + " auto=" + LoginPrefs.isAutoLoginOn());
    }
}
