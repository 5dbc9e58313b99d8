/*
 * Stand-in for the exocr ID-card capture screen (a camera and an OCR engine that can't be had). Instead of the camera
 * it takes the pictures named in the run (system property exocr.image, PNG paths separated by commas), one per
 * capture in order, as a user holds up the card's front and then its back; the last one stays in front of the camera.
 * It reads the card's fields from the picture's tEXt chunks (side front|back, name, sex, nation, birth, address, code,
 * issuedBy, validity). The picture is kept under files/ocr/ as the engine keeps its crops; the result goes back as
 * "exocr.idcard.scanResult".
 */
package exocr.idcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import exocr.exocrengine.EXIDCardResult;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] shots = System.getProperty("exocr.image", "").split(",", 2);
        String path = shots[0].trim();
        if (shots.length > 1) {
            System.setProperty("exocr.image", shots[1]);
        }
        try {
            Map<String, String> f = textChunks(new File(path));
            boolean front = !"back".equals(f.get("side"));
            EXIDCardResult r = new EXIDCardResult();
            r.m = front ? 1 : 2;
            File dir = new File(getFilesDir(), "ocr");
            dir.mkdirs();
            String stamp = String.valueOf(System.currentTimeMillis());
            if (front) {
                r.o = f.get("name");
                r.p = f.get("sex");
                r.r = f.get("nation");
                r.s = f.get("birth");
                r.q = f.get("address");
                r.n = f.get("code");
                r.G = "face" + stamp;
                r.F = "front" + stamp;
                keep(path, dir, r.G);
                keep(path, dir, r.F);
            } else {
                r.t = f.get("issuedBy");
                r.u = f.get("validity");
                r.H = "back" + stamp;
                keep(path, dir, r.H);
            }
            setResult(RESULT_OK, new Intent().putExtra("exocr.idcard.scanResult", r));
        } catch (IOException | RuntimeException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private static void keep(String path, File dir, String name) throws IOException {
        Files.copy(new File(path).toPath(), new File(dir, name + ".jpg").toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /** The keyword/text pairs of a PNG's tEXt chunks. */
    static Map<String, String> textChunks(File png) throws IOException {
        Map<String, String> out = new HashMap<>();
        try (DataInputStream in = new DataInputStream(new FileInputStream(png))) {
            in.skipBytes(8);
            while (true) {
                int len = in.readInt();
                byte[] type = new byte[4];
                in.readFully(type);
                byte[] data = new byte[len];
                in.readFully(data);
                in.skipBytes(4);
                String t = new String(type, StandardCharsets.ISO_8859_1);
                if ("tEXt".equals(t)) {
                    int z = 0;
                    while (data[z] != 0) {
                        z++;
                    }
                    out.put(new String(data, 0, z, StandardCharsets.ISO_8859_1),
                            new String(data, z + 1, len - z - 1, StandardCharsets.UTF_8));
                } else if ("IEND".equals(t)) {
                    return out;
                }
            }
        }
    }
}
