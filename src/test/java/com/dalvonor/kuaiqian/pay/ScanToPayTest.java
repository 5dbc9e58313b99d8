/*
 * Pays an order code that the scanner reads from a picture file. showToTheScanner encodes the text
 * as a 300 by 300 QR image with ZXing, writes it to a temporary PNG and puts its path in the
 * scan.image system property. noPicture clears that property after each test. A code of an open
 * order leads to the cashier, over the order's detail page, and paying takes the amount from the
 * balance. Text that is no pay code gets a toast and no cashier.
 */
package com.dalvonor.kuaiqian.pay;

import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.pay.scancodepay.CScanBPayFinishedActivity;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayActivity;
import com.dalvonor.kuaiqian.ui.pay.scancodepay.ScanCodeOrderDetailActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import gateway.PayHandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Scan a merchant's order code (a picture stands in for the camera): its detail page opens the cashier, which pays it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanToPayTest {

    /** The picture the scanner reads: a QR code of the text, as a till would show it. */
    public static void showToTheScanner(String text) throws Exception {
        // 300 by 300 is the requested size; the loops read the matrix's own width and height.
        BitMatrix m = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                // Set bits become black pixels and clear bits white.
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File f = File.createTempFile("scan", ".png");
        // The temporary file is deleted when the JVM exits, not after the test.
        f.deleteOnExit();
        ImageIO.write(img, "png", f);
        // The path stays in the system property until noPicture clears it.
        System.setProperty("scan.image", f.getPath());
    }

    @After
    public void noPicture() {
        System.clearProperty("scan.image");
    }

    @Test
    public void scannedOrderIsPaidAtTheCashier() throws Exception {
        AppDriver app = CashierSteps.loggedIn();
        long before = CashierSteps.payer().balanceFen;
        // 3300 fen is the ￥33.00 the detail page shows, and the amount taken from the balance.
        PayHandlers.PayOrder order = CashierSteps.order("C20261215001", 3300, false);
        showToTheScanner(PayHandlers.orderCode(order));

        app.run("click rb_wallet");
        app.run("click iv_scan");
        assertTrue("the cashier opens on the scanned order", app.current() instanceof PayActivity);
        // The cashier opens over the order's detail, so going back shows the detail page.
        app.run("back");
        assertTrue("over the order's detail", app.current() instanceof ScanCodeOrderDetailActivity);
        assertEquals("￥33.00", ((TextView) app.view("tv_money")).getText().toString());
        // The detail page's confirm opens the cashier again for the same order.
        app.run("click btn_confirm");
        assertTrue("whose button pays it", app.current() instanceof PayActivity);
        CashierSteps.payWith(app, CashierSteps.BALANCE);
        CashierSteps.typePayPassword(app, CashierSteps.PAY_PASSWORD);
        app.run("wait 4000");

        assertTrue(order.isPaid());
        assertEquals(before - 3300, CashierSteps.payer().balanceFen);
        assertTrue("the result page shows", app.current() instanceof CScanBPayFinishedActivity);
        assertEquals("支付成功", ((TextView) app.view("tv_status")).getText().toString());
    }

    @Test
    public void codeOfNoOrderPaysNothing() throws Exception {
        AppDriver app = CashierSteps.loggedIn();
        // Text that is not an order code, so the scan must refuse it.
        showToTheScanner("https://example.com/not-a-pay-code");
        app.run("click rb_wallet");
        app.run("click iv_scan");

        assertFalse(app.current() instanceof PayActivity);
        assertEquals("无法识别的二维码", app.toast());
    }
}
