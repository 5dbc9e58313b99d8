package com.dalvonor.kuaiqian.cards;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue 8, job 3: the security card page (M170) from the my tab. */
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

    /** The device's gallery that the app's album screen lists: the pictures a test put there. */
    public static class Gallery extends ContentProvider {
        static final List<String> PICTURES = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            for (String path : PICTURES) {
                cursor.addRow(new Object[] {path});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Taps a photo slot, its guide and 相册; the picture picked in the system gallery comes back as its result. */
    private static void takePhoto(AppDriver app, View slot, String name) throws IOException {
        slot.performClick();
        app.run("click tv_finish");
        app.run("click \"相册\"");
        app.run("pick " + picture(name));
    }

    private static void takeIdPhotos(AppDriver app) throws IOException {
        for (int i = 0; i < 3; i++) {
            takePhoto(app, ((ViewGroup) app.view("ll_upload_information")).getChildAt(i), "id" + i + ".jpg");
        }
    }

    /** The change: ID, hand-held ID and old-card photos uploaded, M351 files them, the new card is the security card. */
    @Test
    public void changesTheSecurityCardWithTheUploadedMaterial() throws IOException {
        AppDriver app = openSubmit();
        assertEquals("中国建设银行 621700******5678", ((TextView) app.view("tv_bank_card_name")).getText().toString());
        takeIdPhotos(app);
        RecyclerView grid = (RecyclerView) app.view("rv_add_photo");
        // the old card's photo is picked on the app's own album screen, from the gallery
        Gallery.PICTURES.add(picture("old_card.jpg").getPath());
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.run("click tv_finish");
        app.run("click \"相册\"");
        assertTrue(app.current() instanceof PhotoSelectActivity);
        RecyclerView photos = (RecyclerView) app.view("rv_photo_list");
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(com.dalvonor.kuaiqian.R.id.iv_photo_checked).performClick();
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
