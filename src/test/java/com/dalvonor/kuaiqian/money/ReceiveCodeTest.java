/*
 * Logs the seeded user in, opens the receive-code page by its route, decodes the QR image with
 * ZXing and looks the decoded text up in the gateway state's receiveCodes map to check what the
 * code names. After an amount and a reason are set, a second scan must map to a new entry. A
 * payment made straight through MoneyHandlers must then show on the balance page. A separate test
 * saves the image under native graphics.
 */
package com.dalvonor.kuaiqian.money;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.pay.transferaccount.TransAccountQRActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gateway.GatewayServer;
import gateway.MoneyHandlers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Receive money by the personal QR code (M142), with an amount set. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveCodeTest {

    /** Opens the route BC039 as a link into the app does (the main screen's jump), once logged in. */
    private static void openReceiveCode(AppDriver app) {
        // settle runs what the launch queued; the extra wait lets the page's delayed work run
        // before iv_qr is read.
        com.dalvonor.kuaiqian.framework.business.oms2.PageLauncher.openPageWithOptions(app.current(), "1", "0", "1", "BC039");
        app.settle();
        app.run("wait 500");
    }

    /** The text the QR image on the page encodes. */
    private static String scan(AppDriver app) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) app.view("iv_qr")).getDrawable()).getBitmap();
        // Pixels are copied row by row, with the bitmap's width as the stride, into the packed
        // ARGB array that RGBLuminanceSource takes; decode throws if it finds no QR code, which
        // fails the test.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    @Test
    public void codeWithAnAmountIsPaidToTheUser() throws Exception {
        AppDriver app = MoneySteps.loggedIn();
        openReceiveCode(app);
        assertTrue(app.current() instanceof TransAccountQRActivity);
        String plain = scan(app);
        // Before an amount is set, the entry holds only the payee's phone, with the amount and the
        // reason empty.
        assertArrayEquals(new String[]{MoneySteps.PHONE, "", ""}, GatewayServer.state().receiveCodes.get(plain));

        app.run("click tv_set_amt");
        app.run("type et_amt 66.60");
        app.run("type et_reason 房租");
        app.run("click btn_confirm");
        app.run("wait 500");
        assertEquals("¥66.60", ((TextView) app.view("tv_amt")).getText().toString());
        String withAmount = scan(app);
        // 66.60 is stored as 6660 fen, next to the reason as typed.
        assertArrayEquals(new String[]{MoneySteps.PHONE, "6660", "房租"}, GatewayServer.state().receiveCodes.get(withAmount));

        // another user pays the code from the balance
        GatewayServer.state().account("13800138000").balanceFen = 10000;
        // The payer is given 10000 fen, enough for 6660; the payment goes straight to the gateway
        // handler, not through the app.
        assertTrue(MoneyHandlers.payReceiveCode(GatewayServer.state(), withAmount, "13800138000", 0));
        assertEquals(1288050 + 6660, MoneySteps.user().balanceFen);
        app.run("back");
        app.run("click rb_my");
        app.run("click fv_accountBalance");
        // 1288050 + 6660 = 1294710 fen, shown grouped as 12,947.10 once the page is opened afresh
        // from the my tab.
        assertEquals("12,947.10", ((TextView) app.view("tv_account_balance_value")).getText().toString());
    }

    /** Native graphics: the gallery decodes the saved picture. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void codeIsSavedToTheGallery() {
        AppDriver app = MoneySteps.loggedIn();
        openReceiveCode(app);
        // the user allows storage when asked
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.run("click tv_save");
        assertEquals("收款码已保存到相册", app.toast());
    }
}
