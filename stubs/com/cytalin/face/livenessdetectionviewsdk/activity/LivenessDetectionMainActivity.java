/*
 * Stand-in for the cytalin liveness detection screen, a device-side SDK (camera and face engine) that can't be had.
 * Its camera frames are image files named in the run: the system property "cytalin.frames", paths separated by
 * commas. Detection passes when at least one frame could be read, and fails otherwise.
 */
package com.cytalin.face.livenessdetectionviewsdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.LivenessDetectionFrames;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class LivenessDetectionMainActivity extends Activity {
    public static final String LOG_TAG = "LivenessDetection";
    public static final int ERROR_NO_FACE = 1;

    protected Controller livenessController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        livenessController = new Controller();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    onInitializeSucc();
                }
            }
        });
    }

    public void onInitializeSucc() {
    }

    public void onInitializeFail(Throwable error) {
    }

    public void onLivenessSuccess(LivenessDetectionFrames frames) {
    }

    public void onLivenessFail(int errorCode, LivenessDetectionFrames frames) {
    }

    /** Steps: 0 ready, 1 detecting, 2 finished. */
    public final class Controller {
        private int currentStep = 0;

        public int getCurrentStep() {
            return currentStep;
        }

        public void nextVerificationStep() {
            if (currentStep != 0) {
                return;
            }
            currentStep = 1;
            List<byte[]> frames = readFrames(System.getProperty("cytalin.frames", ""));
            currentStep = 2;
            LivenessDetectionFrames result = new LivenessDetectionFrames(frames);
            if (frames.isEmpty()) {
                onLivenessFail(ERROR_NO_FACE, result);
            } else {
                onLivenessSuccess(result);
            }
        }
    }

    static List<byte[]> readFrames(String paths) {
        List<byte[]> frames = new ArrayList<>();
        for (String path : paths.split(",")) {
            File file = new File(path.trim());
            if (path.trim().isEmpty() || !file.isFile()) {
                continue;
            }
            try {
                byte[] data = Files.readAllBytes(file.toPath());
                if (data.length > 0) {
                    frames.add(data);
                }
            } catch (IOException e) {
                // an unreadable frame counts as no frame
            }
        }
        return frames;
    }
}
