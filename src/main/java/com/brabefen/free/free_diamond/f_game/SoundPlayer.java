/*
 * Plays one asset per call, each on a new MediaPlayer that releases itself when playback
 * completes.
 */
package com.brabefen.free.free_diamond.f_game;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * Plays a sound from the app's assets by file name, e.g. "success.mp3".
 */
public class SoundPlayer {

    private final Context context;

    public SoundPlayer(Context context) {
        this.context = context;
    }

    public void playSound(String name) {
        MediaPlayer player = new MediaPlayer();
        try (AssetFileDescriptor fd = context.getAssets().openFd(name)) {
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            // Releasing on completion frees this call's player as soon as its sound ends.
            player.setOnCompletionListener(MediaPlayer::release);
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            Log.w("SoundPlayer", name + ": " + e);
            player.release();
        }
    }
}
