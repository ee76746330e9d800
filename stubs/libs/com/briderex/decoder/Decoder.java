/*
 * Stand-in for the decoder plugin that com.google.coffee.fast.BarcodeDecoder loads by name from
 * its bundled dex. A dex can't be loaded on the JVM; the plugin's class loader asks its parent
 * first, which finds this class. It decodes for real with ZXing: the NV21 frames it is given, of
 * the size passed to initLicense, with the members BarcodeDecoder calls by reflection.
 */
package com.briderex.decoder;

import android.content.Context;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.nio.charset.StandardCharsets;

public class Decoder {

    private static Decoder instance;

    private int width;
    private int height;
    private boolean decoding;
    private int left;
    private int top;
    private int roiWidth;
    private int roiHeight;
    private int securityLevel;
    private int regionMode;

    /** One decoded code; BarcodeDecoder reads its bytes by field name. */
    public static class DecodeResult {
        public byte[] byteBarcodeData;
    }

    public static synchronized Decoder getInstance(Context context) {
        if (instance == null) {
            instance = new Decoder();
        }
        return instance;
    }

    public static synchronized void destroyInstance() {
        instance = null;
    }

    /** Sets the frame size; true when it is one the decoder can read. */
    public boolean initLicense(int width, int height) {
        this.width = width;
        this.height = height;
        this.roiWidth = width;
        this.roiHeight = height;
        return width > 0 && height > 0;
    }

    public void enableDecoding(boolean enable) {
        decoding = enable;
    }

    public void setImageRoi(int x, int y, int width, int height) {
        left = x;
        top = y;
        roiWidth = width;
        roiHeight = height;
    }

    /** The codes in an NV21 frame (at most max of them), or null when none is found. */
    public Object[] decode(byte[] data, int max) {
        if (!decoding || data == null || max < 1) {
            return null;
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, left, top,
                roiWidth, roiHeight, false);
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            DecodeResult decoded = new DecodeResult();
            decoded.byteBarcodeData = result.getText().getBytes(StandardCharsets.UTF_8);
            return new Object[]{decoded};
        } catch (NotFoundException e) {
            return null;
        }
    }

    public void setSymbology(int symbology, int value) {
    }

    public int getSymbologyValue(int symbology) {
        return 1;
    }

    public void setSecurityLevel(int level) {
        securityLevel = level;
    }

    public int getSecurityLevel() {
        return securityLevel;
    }

    public void setRegionMode(int mode) {
        regionMode = mode;
    }

    public int getRegionMode() {
        return regionMode;
    }
}
