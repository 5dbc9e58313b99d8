/*
 * Stand-in for the cytalin detector SDK's face finder (the SDK can't be had): it finds faces with Android's own
 * android.media.FaceDetector and reports each as the box around the eyes' midpoint.
 */
package com.cytalin.face.livenessdetectorsdk.utilities.algorithms;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.FaceDetector;

import java.util.ArrayList;
import java.util.List;

public final class FaceDetectionUtil {
    private static final int MAX_FACES = 5;

    private FaceDetectionUtil() {
    }

    /** The faces on the image, largest first; an empty list when there is none. */
    public static List<DetectedRect> DetectAndroid(Bitmap image) {
        List<DetectedRect> result = new ArrayList<DetectedRect>();
        if (image == null || image.getWidth() < 2 || image.getHeight() < 1) {
            return result;
        }
        // FaceDetector needs an RGB_565 bitmap of even width.
        int width = image.getWidth() & ~1;
        Bitmap rgb = Bitmap.createBitmap(width, image.getHeight(), Bitmap.Config.RGB_565);
        new android.graphics.Canvas(rgb).drawBitmap(image, 0, 0, null);
        FaceDetector.Face[] faces = new FaceDetector.Face[MAX_FACES];
        int found = new FaceDetector(width, image.getHeight(), MAX_FACES).findFaces(rgb, faces);
        PointF mid = new PointF();
        for (int i = 0; i < found; i++) {
            FaceDetector.Face face = faces[i];
            if (face == null) {
                continue;
            }
            face.getMidPoint(mid);
            float eyes = face.eyesDistance();
            // A face is about two eye distances wide and three high, centred a little above the mouth.
            Rect box = new Rect((int) (mid.x - eyes), (int) (mid.y - eyes), (int) (mid.x + eyes),
                    (int) (mid.y + 2 * eyes));
            result.add(new DetectedRect(box));
        }
        java.util.Collections.sort(result, new java.util.Comparator<DetectedRect>() {
            @Override
            public int compare(DetectedRect a, DetectedRect b) {
                return b.rect.width() * b.rect.height() - a.rect.width() * a.rect.height();
            }
        });
        return result;
    }
}
