package com.dalvonor.kuaiqian.account;

import android.widget.EditText;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.dalvonor.kuaiqian.module.idcard.auth.IdentityCardAuthActivity;
import com.dalvonor.kuaiqian.module.idcard.auth.finishresult.AuthentiedIdentityCardSuccessActivity;
import com.dalvonor.kuaiqian.module.idcard.auth.finishresult.AuthentiedUpImgCheckingActivity;
import com.dalvonor.kuaiqian.module.idcard.auth.identitycardinfo.IdentityInfoConfirmActivity;

import gateway.GatewayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The ID card's two sides through OCR, uploaded, confirmed (M325), then the result screen. */
@RunWith(RobolectricTestRunner.class)
public class IdCardAuthTest {

    /** A card picture as the camera would see it: a PNG whose text chunks carry what the OCR reads. */
    static File card(String... fields) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(856, 540, BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] b = png.toByteArray();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(b, 0, 33); // signature and IHDR
        DataOutputStream d = new DataOutputStream(out);
        for (int i = 0; i < fields.length; i += 2) {
            byte[] data = (fields[i] + "\0" + fields[i + 1]).getBytes(StandardCharsets.UTF_8);
            CRC32 crc = new CRC32();
            crc.update("tEXt".getBytes(StandardCharsets.ISO_8859_1));
            crc.update(data);
            d.writeInt(data.length);
            d.writeBytes("tEXt");
            d.write(data);
            d.writeInt((int) crc.getValue());
        }
        out.write(b, 33, b.length - 33);
        File f = File.createTempFile("idcard", ".png");
        Files.write(f.toPath(), out.toByteArray());
        return f;
    }

    @Test
    public void scannedCardIsConfirmedAndVerified() throws Exception {
        AppDriver app = AccountSteps.loggedInOnMyTab();
        app.run("click rl_accountInfo");
        app.run("click fiv_identity");
        app.run("click \"身份证认证\"");
        assertTrue(app.current() instanceof IdentityCardAuthActivity);

        // held up to the camera in turn: the back where the front is asked for (refused), the front, the back
        File back = card("side", "back", "issuedBy", "深圳市公安局", "validity", "20200101-20400101");
        File front = card("side", "front", "name", "张三", "sex", "男", "nation", "汉", "birth", "19900307",
                "address", "北京市东城区东华门街道1号", "code", "110101199003071234");
        System.setProperty("exocr.image", back + "," + front + "," + back);
        app.run("click front_layout");
        assertEquals("请扫描身份证人像面", app.toast());
        assertFalse(app.view("next").isEnabled());
        app.run("click front_layout");
        app.run("click back_layout");
        assertTrue(app.view("next").isEnabled());
        app.run("click next");
        assertTrue(app.current() instanceof IdentityInfoConfirmActivity);
        assertEquals("张三", ((EditText) app.view("name_edittext")).getText().toString());
        assertEquals("110101 1990 0307 1234", ((EditText) app.view("id_edittext")).getText().toString());
        assertEquals("2020.01.01 - 2040.01.01", ((EditText) app.view("validate_edittext")).getText().toString());

        // an empty address is refused by the page
        app.run("click address_edit");
        app.run("type address_edittext ");
        app.run("click btn_confirm_submit");
        assertEquals("请输入地址", app.toast());
        app.run("click address_edit");
        app.run("type address_edittext 北京市东城区东华门街道1号");
        app.run("click btn_confirm_submit");
        assertTrue(app.current() instanceof AuthentiedIdentityCardSuccessActivity);
        // the confirm page's wait dialog closed with the answer: the result page is what shows
        assertEquals("身份认证成功", ((TextView) app.view("text1")).getText().toString());
        assertEquals("1", GatewayServer.state().account(AccountSteps.PHONE).idCardStatus);
        assertEquals(3, GatewayServer.state().images.size());
        // back on the list of authentications, the ID card's row says so
        app.run("back");
        android.view.View row = app.view("\"身份证认证\"");
        while (!(row instanceof FormInputView)) {
            row = (android.view.View) row.getParent();
        }
        assertEquals("已认证", ((FormInputView) row).getValue());
    }

    /** A card that is not the member's (another name than the real name on file) goes to review (C09P04Z). */
    @Test
    public void cardOfAnotherPersonGoesToReview() throws Exception {
        AppDriver app = AccountSteps.loggedInOnMyTab();
        app.run("click rl_accountInfo");
        app.run("click fiv_identity");
        app.run("click \"身份证认证\"");
        System.setProperty("exocr.image", card("side", "front", "name", "李四", "sex", "男", "nation", "汉",
                "birth", "19900101", "address", "深圳市南山区科技园1号", "code", "440304199001010011") + ","
                + card("side", "back", "issuedBy", "深圳市公安局", "validity", "20200101-20400101"));
        app.run("click front_layout");
        app.run("click back_layout");
        app.run("click next");
        app.run("click btn_confirm_submit");
        assertTrue(app.current() instanceof AuthentiedIdentityCardSuccessActivity);
        assertEquals("身份信息审核中", ((TextView) app.current().findViewById(com.dalvonor.kuaiqian.R.id.text1)).getText().toString());
        assertEquals("0", GatewayServer.state().account(AccountSteps.PHONE).idCardStatus);
        assertEquals("张三", GatewayServer.state().account(AccountSteps.PHONE).name);
        // back on the list, the ID card's row opens the review's state, with a new upload
        app.run("back");
        app.run("click \"身份证认证\"");
        assertTrue(app.current() instanceof AuthentiedUpImgCheckingActivity);
        assertEquals("重新上传", ((TextView) app.view("btn_confirm_and_back")).getText().toString());
        app.run("click btn_confirm_and_back");
        assertTrue(app.current() instanceof IdentityCardAuthActivity);
    }
}
