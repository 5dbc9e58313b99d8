package com.dalvonor.kuaiqian.cards;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.securitycard.ui.photopreview.select.PhotoSelectActivity;
import com.dalvonor.kuaiqian.appmodule.securitycard.ui.result.SecurityCardResultActivity;
import com.dalvonor.kuaiqian.appmodule.securitycard.ui.selectbank.activity.SecurityCardSelectBankActivity;
import com.dalvonor.kuaiqian.appmodule.securitycard.ui.submit.SecurityCardSubmitActivity;
import com.dalvonor.kuaiqian.appmodule.securitycard.ui.setting.SecurityCardActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;

import gateway.GatewayServer;
import gateway.GatewayState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The security card page (M170) from the my tab. */
@RunWith(RobolectricTestRunner.class)
public class SecurityCardTest {

    private static AppDriver openSecurityCard(boolean withSecurityCard) {
        UserSession.clearInstance();
        AppDriver.resetGateway();
        GatewayState.Account a = GatewayServer.state().account(CardSteps.PHONE);
        a.cards.get(0).safeCard = withSecurityCard;
        AppDriver app = new AppDriver();
        app.logIn(CardSteps.PHONE, CardSteps.PASSWORD);
        // the my tab's OMS bar 安全卡设置 (BC033)
        app.run("click \"安全卡设置\"");
        assertTrue(app.current() instanceof SecurityCardActivity);
        return app;
    }

    @Test
    public void showsTheCurrentSecurityCard() {
        AppDriver app = openSecurityCard(true);
        assertEquals("中国工商银行", ((TextView) app.view("tv_bank_name")).getText().toString());
        assertEquals("1234", ((TextView) app.view("tv_bank_pan_end")).getText().toString());
        assertEquals(View.GONE, app.current().findViewById(com.dalvonor.kuaiqian.R.id.tv_not_security_card).getVisibility());
    }

    @Test
    public void withoutASecurityCardOffersToSetOne() {
        AppDriver app = openSecurityCard(false);
        assertEquals("您还没有设置安全卡", ((TextView) app.view("tv_not_security_card")).getText().toString());
        assertEquals(View.GONE, app.current().findViewById(com.dalvonor.kuaiqian.R.id.rl_security_card).getVisibility());
    }

    /** Changing the card starts at the bank selection, which takes only another debit card. */
    @Test
    public void theNewSecurityCardMustBeAnotherDebitCard() {
        AppDriver app = openSecurityCard(true);
        app.run("click fiv_security_card");
        assertTrue(app.current() instanceof SecurityCardSelectBankActivity);
        android.widget.ListView list = (android.widget.ListView) app.view("lvBankCardList");
        assertEquals(2, list.getCount());
        // row 0 is the CMB credit card, row 1 the ICBC debit card that is the security card now
        app.run("click \"招商银行\"");
        assertEquals("安全卡只能选择储蓄卡", app.toast());
        assertEquals(false, app.view("btnConfirm").isEnabled());
        app.run("click \"中国工商银行\"");
        app.run("click btnConfirm");
        assertEquals("该卡已是安全卡，请选择其他储蓄卡", app.toast());
        assertTrue(app.current() instanceof SecurityCardSelectBankActivity);
    }

    private static final String PAY_PASSWORD = "135790";

    /** Opens the material screen for a new CCB debit card: bank list, row, confirm, pay password. */
    private static AppDriver openSubmit() {
        AppDriver app = openSecurityCard(true);
        GatewayState.Account a = GatewayServer.state().account(CardSteps.PHONE);
        a.payPassword = PAY_PASSWORD;
        a.cards.add(new GatewayState.Card("6217000010012345678", "CCB", "中国建设银行", "2", a.phone, "C0003"));
        app.run("click fiv_security_card");
        app.run("click \"中国建设银行\"");
        app.run("click btnConfirm");
        com.dalvonor.kuaiqian.pay.CashierSteps.verifyPayPassword(app, PAY_PASSWORD);
        assertTrue(app.current() instanceof SecurityCardSubmitActivity);
        return app;
    }

    /** A picture as the device's camera or gallery would hold it. */
    private static File picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Taps a photo slot, its guide and 相册; the picture picked in the system gallery comes back as its result. */
    private static void takePhoto(AppDriver app, String slot, String name) throws IOException {
        app.run("click \"" + slot + "\"");
        app.run("click tv_finish");
        app.run("click \"相册\"");
        app.run("pick " + picture(name));
    }

    private static void takeIdPhotos(AppDriver app) throws IOException {
        for (String slot : new String[] {"手持身份证照片", "身份证正面照片", "身份证反面照片"}) {
            takePhoto(app, slot, slot + ".jpg");
        }
    }

    /** The change: ID, hand-held ID and lost-card proof photos uploaded, M351 files them, the new card is the security card. */
    @Test
    public void changesTheSecurityCardWithTheUploadedMaterial() throws IOException {
        AppDriver app = openSubmit();
        assertEquals("中国建设银行 621700******5678", ((TextView) app.view("tv_bank_card_name")).getText().toString());
        takeIdPhotos(app);
        RecyclerView grid = (RecyclerView) app.view("rv_add_photo");
        // the old card is lost: its proof, a photo on the phone, is picked on the app's own album screen
        app.run("pick " + picture("lost_card_proof.jpg"));
        app.run("click tv_old_card_lost");
        assertEquals("旧卡已丢失：请上传挂失证明或销户证明", ((TextView) app.view("tv_tips")).getText().toString());
        app.run("click siv_add_photo");
        app.run("click tv_finish");
        app.run("click \"相册\"");
        assertTrue(app.current() instanceof PhotoSelectActivity);
        app.run("click iv_photo_checked");
        app.run("click btn_select_complete");
        assertTrue(app.current() instanceof SecurityCardSubmitActivity);
        assertEquals(2, grid.getAdapter().getItemCount());
        app.run("click ib_confirm_submit");
        assertTrue(app.current() instanceof SecurityCardResultActivity);
        GatewayState.Account a = GatewayServer.state().account(CardSteps.PHONE);
        assertTrue(((TextView) app.view("tv_result")).getText().toString().endsWith(a.securityCardChangedAt));
        assertTrue(a.cards.get(2).safeCard);
        assertEquals(false, a.cards.get(0).safeCard);
        app.run("click ib_confirm");
        assertTrue(app.current() instanceof SecurityCardActivity);
        assertEquals("中国建设银行", ((TextView) app.view("tv_bank_name")).getText().toString());
        assertEquals("5678", ((TextView) app.view("tv_bank_pan_end")).getText().toString());
    }

    /** Without a photo of the old card the material is not sent. */
    @Test
    public void theOldCardPhotoIsRequired() throws IOException {
        AppDriver app = openSubmit();
        takeIdPhotos(app);
        app.run("click ib_confirm_submit");
        assertEquals("请上传旧卡照", app.toast());
        assertTrue(app.current() instanceof SecurityCardSubmitActivity);
        assertTrue(GatewayServer.state().account(CardSteps.PHONE).cards.get(0).safeCard);
    }
}
