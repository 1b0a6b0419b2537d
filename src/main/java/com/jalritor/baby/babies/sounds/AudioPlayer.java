/*
 * Plays one raw sound at a time through a shared static MediaPlayer and keeps a static flag saying
 * whether it is playing. playAudio sets the flag when it starts a sound, and the completion
 * listener clears it. Callers check IsAudioPlaying before calling stopAudio, which clears the flag
 * and then stops and releases the current player.
 */
package com.jalritor.baby.babies.sounds;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

public class AudioPlayer {

public static boolean isplayingAudio;

	public static MediaPlayer mediaPlayer;
	
	 private static SoundPool soundPool;

	 
	 

	
	public static void playAudio(Context context, int resource) {
		
		mediaPlayer = MediaPlayer.create(context, resource);
		if (soundPool != null) {
			soundPool.release();
		}
		// Each call releases the previous pool before making a new one, so only one pool exists at
		// a time.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		
		if (!mediaPlayer.isPlaying()) {
			isplayingAudio = true;
			mediaPlayer.start();
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					// the media has finished
                    mp.release();
					// The flag goes false only after the player has been released, so
					// IsAudioPlaying stays true until playback has fully ended.
					isplayingAudio=false;
				}
			});
		
		}

	}
	
	public static Boolean IsAudioPlaying() {
		return isplayingAudio;
	}


	public static void stopAudio() {
	
		isplayingAudio = false;
		mediaPlayer.stop();
		mediaPlayer.release();
		

	}

	

}
