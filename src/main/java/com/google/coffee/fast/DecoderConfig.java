/*
 * Holds a process-wide decoder configuration: a frame width and height kept in private
 * SharedPreferences, and a static BufferPool through which byte buffers are borrowed and returned.
 * The single instance is created lazily with double-checked locking on a volatile field. init must
 * run before saveSize, because only init sets prefs.
 */
package com.google.coffee.fast;

import android.content.Context;
import android.content.SharedPreferences;

public final class DecoderConfig {
    private static final String PREFS_NAME = "dds_sp";
    private static final String WIDTH_KEY = "width";
    private static final String HEIGHT_KEY = "height";
    private static volatile DecoderConfig instance;

    private Context appContext;
    private SharedPreferences prefs;
    private int width;
    private int height;

    /**
     * Capped at 1920 * 1080 * 3 = 6,220,800 bytes, and shared through the static field rather than
     * per instance.
     */
    private static BufferPool bufferPool = new BufferPool(1920 * 1080 * 3);

    private DecoderConfig() {
    }

    public static DecoderConfig getInstance() {
        if (instance == null) {
            synchronized (DecoderConfig.class) {
                if (instance == null) {
                    instance = new DecoderConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Only the first call takes effect, and later contexts are ignored. Width and height default
     * to 1920 by 1080 when none were saved.
     */
    public void init(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
            prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            width = prefs.getInt(WIDTH_KEY, 1920);
            height = prefs.getInt(HEIGHT_KEY, 1080);
        }
    }

    public void saveSize(int w, int h) {
        width = w;
        height = h;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(WIDTH_KEY, w);
        editor.putInt(HEIGHT_KEY, h);
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        editor.apply();
    }

    /**
     * The returned array can be longer than size, since the pool hands out the smallest pooled
     * array that fits.
     */
    public byte[] obtainBuffer(int size) {
        return bufferPool.takeBuffer(size);
    }

    public void releaseBuffer(byte[] buffer) {
        if (bufferPool != null) {
            bufferPool.returnBuffer(buffer);
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
