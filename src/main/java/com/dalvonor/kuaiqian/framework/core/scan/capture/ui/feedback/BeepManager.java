/*
 * Plays a short sound from a raw resource and can also vibrate. The constructor calls
 * updatePlayer, which builds a prepared MediaPlayer only when beeping is enabled and the ringer is
 * in normal mode. playBeepAndVibrate reuses that player, and onCompletion rewinds it for the next
 * play. A playback error releases and rebuilds the player, except when the media server has died,
 * which finishes the activity instead. updatePlayer, playBeepAndVibrate, onError and close
 * synchronize on the instance.
 */
package com.dalvonor.kuaiqian.framework.core.scan.capture.ui.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

public final class BeepManager implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
                                          Closeable {

    private static final String TAG = BeepManager.class.getSimpleName();

    private final Activity activity;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private int audioResId;
    /**
     * Read only by updatePlayer, so a change takes effect on the next call to it.
     */
    public boolean playBeepEnabled = true;
    /**
     * Read on each playBeepAndVibrate call and off by default.
     */
    public boolean vibrateEnabled = false;

    public BeepManager(Activity activity, int resId) {
        this.activity = activity;
        mediaPlayer = null;
        audioResId = resId;
        updatePlayer();
    }

    private MediaPlayer createMediaPlayer(Context context) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        try {
            // The descriptor is closed once setDataSource has used it, even if that call throws.
            AssetFileDescriptor file = context.getResources().openRawResourceFd(audioResId);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            } finally {
                file.close();
            }
            mediaPlayer.setVolume(0.10f, 0.10f);
            mediaPlayer.prepare();
            return mediaPlayer;
        } catch (IOException ioe) {
            Log.w(TAG, ioe);
            mediaPlayer.release();
            return null;
        }
    }

    public synchronized void updatePlayer() {
        playBeep = playBeepEnabled;
        if (playBeep) {
            AudioManager audioService = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            // Silent or vibrate ringer mode turns the beep off even when playBeepEnabled is true.
            if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
                playBeep = false;
            }
        }
        // An existing player is kept. It is not released when beeping turns off, but
        // playBeepAndVibrate then skips it.
        if (playBeep && mediaPlayer == null) {
            activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = createMediaPlayer(activity);
        }
    }

    public synchronized void playBeepAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrateEnabled) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(200L);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.seekTo(0);
    }

    @Override
    public synchronized boolean onError(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
            activity.finish();
        } else {
            mp.release();
            mediaPlayer = null;
        updatePlayer();
        }
        return true;
    }

    @Override
    public synchronized void close() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
