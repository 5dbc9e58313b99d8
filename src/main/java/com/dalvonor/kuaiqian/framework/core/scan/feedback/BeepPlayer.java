/*
 * Plays a short beep from a raw resource and optionally vibrates as scan feedback. updatePlayback
 * allows sound only when it is enabled and the ringer is in normal mode, and lazily builds one
 * prepared MediaPlayer; playFeedback replays it and the completion listener rewinds it for the
 * next time. Errors release the player and rebuild it, close releases it, and the public methods
 * synchronize on the instance.
 */
package com.dalvonor.kuaiqian.framework.core.scan.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;

import com.dalvonor.kuaiqian.framework.util.IoUtils;

import java.io.Closeable;

/**
 * Manages beep sound and vibration
 */

public final class BeepPlayer implements
		MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, Closeable {

	private static final String TAG = BeepPlayer.class.getSimpleName();

	private int rawResId;
	private MediaPlayer mediaPlayer = null;
	private boolean playing;
	private final Activity activity;
	
	public boolean soundEnabled = true;
	public boolean vibrateEnabled = false;

	public BeepPlayer(Activity activity, int rawResId) {
		this.activity = activity;
		this.mediaPlayer = null;
		this.rawResId = rawResId;
		updatePlayback();
	}

	public synchronized void updatePlayback() {
		boolean shouldPlaySound = soundEnabled;
		if (shouldPlaySound) {
			AudioManager audioService = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
			if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
				shouldPlaySound = false;
			}
		}
		playing = shouldPlaySound;

		// The player is built once and kept even if sound later becomes disallowed; playFeedback
		// checks playing instead.
		if (playing && mediaPlayer == null) {
			// Makes the hardware volume keys adjust the music stream the beep uses.
			activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = createPlayer(activity);
		}
	}

	public synchronized void playFeedback() {
		if (playing && mediaPlayer != null) {
			mediaPlayer.start();
		}
		if (vibrateEnabled) {
			Vibrator vibrator = (Vibrator) activity.getSystemService(Activity.VIBRATOR_SERVICE);
			vibrator.vibrate(200L);
		}
	}

	/**
	 * When the beep has finished playing, rewind to queue up another one.
	 */
	@Override
	public void onCompletion(MediaPlayer player) {
		player.seekTo(0);
	}

	@Override
	public synchronized boolean onError(MediaPlayer mp, int what, int extra) {
		// A dead media server finishes the activity; other errors drop the broken player and let
		// updatePlayback build a fresh one.
		if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
			activity.finish();
		} else {
			mp.release();
			mediaPlayer = null;
			updatePlayback();
		}
		// Returning true marks the error handled, so MediaPlayer does not go on to call
		// onCompletion.
		return true;
	}

	private MediaPlayer createPlayer(Context context) {
		MediaPlayer mediaPlayer = new MediaPlayer();
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer.setOnCompletionListener(this);
		mediaPlayer.setOnErrorListener(this);

		AssetFileDescriptor fileDescriptor = null;
		try {
			// On any failure here the player is released and null returned, which playFeedback
			// skips; the descriptor is closed on both paths.
			fileDescriptor = context.getResources().openRawResourceFd(rawResId);
			mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(),
					fileDescriptor.getStartOffset(), fileDescriptor.getLength());
			mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
			mediaPlayer.prepare();
			return mediaPlayer;
		} catch (Exception e) {
			Log.w(TAG, e);
			mediaPlayer.release();
			return null;
		} finally {
			IoUtils.closeQuietly(fileDescriptor);
		}
	}

	@Override
	public synchronized void close() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
	
	// Volume on scale 0.0 to 1.0
	private static final float BEEP_VOLUME = 0.10f;
}
