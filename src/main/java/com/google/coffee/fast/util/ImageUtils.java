/*
 * Converts Android ARGB bitmaps into YUV 4:2:0 buffers: a full-size luma plane followed by one
 * interleaved chroma plane at quarter resolution. It also crops luma regions, turns luma back into
 * grayscale bitmaps, and writes images or raw bytes under the external storage root. bitmapToNv21
 * reads the pixels and feeds argbToYuv, while yuvToBitmap expands luma through grayToArgb.
 * Failures are passed to ErrorReporter and returned as null or false rather than thrown.
 */
package com.google.coffee.fast.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * Utility methods for converting to or from NV21 frame format
 */
public class ImageUtils {

    /**
     * Keeps the low 24 bits of an int.
     */
    public static final int MEASURED_SIZE_MASK = 0x00ffffff;

    /**
     * Convenience method to convert ARGB data to NV21 data
     */
    public static byte[] bitmapToNv21(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        // This holds four bytes per pixel before conversion, so large bitmaps need a sizeable
        // temporary array.
        final int[] inputData = new int[width * height];
        bitmap.getPixels(inputData, 0, width, 0, 0, width, height);
        return argbToYuv(inputData, width, height);
    }

    /**
     * Convert ARGB image data to YUV 4:2:0 image data with an interleaved chroma plane.
     *
     * @param argb    image data in ARGB_8888 format
     * @param rawWidth  image data width
     * @param rawHeight image data height
     * @return image data in YUV 4:2:0 semi-planar format
     */
    static byte[] argbToYuv(int[] argb, int rawWidth, int rawHeight) {
        int size = rawWidth * rawHeight;
        // The luma plane takes size bytes and the chroma plane size/2; for example, 640x480 gives
        // 307200 + 153600 = 460800 bytes.
        byte[] yuv = new byte[size * 3 / 2];

        for (int j = 0; j < rawHeight; j++) {
            for (int k = 0; k < rawWidth; k++) {
                int index = j * rawWidth + k;
                // The channel order is read with R in bits 16-23 and B in the low byte, matching
                // Android's packed ARGB ints.
                int p = argb[index] & 0xffffff;
                int R = (p >> 16) & 0xff;
                int G = (p >> 8) & 0xff;
                int B = p & 0xff;

                // These are integer coefficients scaled by 256, with +128 for rounding. White
                // (255,255,255) gives (220*255+128)>>8 = 219, plus 16 = 235, with u = v = 128;
                // black gives y = 16.
                int y = ((66 * R + 129 * G + 25 * B + 128) >> 8) + 16;
                int u = ((-38 * R - 74 * G + 112 * B + 128) >> 8) + 128;
                int v = ((112 * R - 94 * G - 18 * B + 128) >> 8) + 128;
                // Luma is clamped to a floor of 16, matching the black level above, while chroma
                // may use the full 0..255 range.
                y = y < 16 ? 16 : (y > 255 ? 255 : y);
                u = u < 0 ? 0 : (u > 255 ? 255 : u);
                v = v < 0 ? 0 : (v > 255 ? 255 : v);

                yuv[index] = (byte) y;

                // One interleaved chroma pair per 2x2 pixel block
                int uvIndex = (j >> 1) * rawWidth + size + (k & ~1);
                // Every pixel of a 2x2 block writes the same slot, so the last one in scan order
                // wins. For width 4 and height 2, pixels (0,2), (0,3), (1,2) and (1,3) all map to
                // 0*4 + 8 + 2 = 10, and (1,3) sets the stored u/v.
                yuv[uvIndex] = (byte) u;
                yuv[uvIndex + 1] = (byte) v;
            }
        }

        return yuv;
    }

    /**
     * Keep only a region of the Y plane, leaving it in place inside an output
     * of the input's size; everything else is set to 0x80.
     *
     * @return the cropped data array, or null on error.
     */
    public static byte[] cropYuvPlane(byte[] input, int left, int top,
                                       int right, int bottom, int rawWidth, int rawHeight) {
        try {
            // The output keeps the input's length, so a full YUV buffer keeps its layout; the
            // chroma bytes become 0x80 too, which is neutral.
            byte[] output = new byte[input.length];
            Arrays.fill(output, (byte) 0x80);

            // For example, rawWidth 640, left 10 and top 20 give a start of 20*640 + 10 = 12810.
            int inputOffset = top * rawWidth + left;
            int outputWidth = right - left;
            int outputHeight = bottom - top;
            // Input and output share offsets, so the region stays in place and both advance by the
            // full row stride.
            int outputOffset = inputOffset;
            for (int i = 0; i < outputHeight; i++) {

                System.arraycopy(input, inputOffset, output, outputOffset, outputWidth);

                inputOffset += rawWidth;
                outputOffset += rawWidth;
            }

            return output;
        } catch (Exception e) {
            ErrorReporter.reportError(e);
        }

        return null;
    }

    public static byte[] extractYuvRegion(byte[] input, int left, int top,
                                          int right, int bottom,
                                          int rawWidth, int rawHeight) {
        // Out-of-range bounds, or a negative size at the allocation, throw inside the try and end
        // as a reported error and null.
        int inputOffset = top * rawWidth + left;
        int outputWidth = right - left;
        try {
            int outputHeight = bottom - top;

            // This is a compact region-sized buffer; for example, 100x50 gives 7500 bytes. Only
            // the first 5000 luma bytes are copied, and the chroma part stays neutral 0x80, so the
            // region reads as grayscale.
            byte[] output = new byte[outputWidth * outputHeight * 3 / 2];
            Arrays.fill(output, (byte) 0x80);

            for (int i = 0; i < outputHeight; i++) {
                // Rows are packed at i*outputWidth while the input moves by rawWidth, which drops
                // the pixels outside the region.
                System.arraycopy(input, inputOffset, output,
                        i * outputWidth, outputWidth);
                inputOffset += rawWidth;
            }

            return output;
        } catch (Exception e) {
            ErrorReporter.reportError(e);
        }

        return null;
    }

    /**
     * Convert the grayscale (Y plane) data to an ARGB bitmap.
     */
    public static Bitmap yuvToBitmap(byte[] data, int width, int height){

        try {

            // Only the first width*height bytes are read, with stride equal to width, so any
            // chroma is ignored and the bitmap is gray.
            int[] m_IntValues = grayToArgb(data, width, 0, 0, width, height);
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bmp.setPixels(m_IntValues, 0, width, 0, 0, width, height);
            return bmp;

        } catch (Exception e) {
            ErrorReporter.reportError(e);
        }

        return null;
    }

    public static Boolean saveYuvAsPng(String fileName, byte[] data, int width, int height){

        try {

            // fileName is resolved against the external storage root, and any existing file is
            // deleted and recreated.
            File sdcard = Environment.getExternalStorageDirectory();
            File imageFile = new File(sdcard, fileName);
            if(imageFile.exists()) {
                imageFile.delete();
            }
            imageFile.createNewFile();

            // If conversion fails this is null, and compress then throws inside the inner try. The
            // stream is closed, false is returned, and an empty file is left behind.
            Bitmap bitmap = yuvToBitmap(data, width, height);
            FileOutputStream imageOutputStream = new FileOutputStream(imageFile);
            try {
                // PNG is lossless, so the quality argument of 100 has no effect here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, imageOutputStream);
                imageOutputStream.flush();
            } finally {
                imageOutputStream.close();
            }

            return true;

        } catch (Exception e) {
            ErrorReporter.reportError(e);
            return false;
        }

    }

    public static Boolean saveYuvAsJpeg(String fileName, byte[] data, int width, int height, int quality){

        try {

            File sdcard = Environment.getExternalStorageDirectory();
            File imageFile = new File(sdcard, fileName);
            if(imageFile.exists()) {
                imageFile.delete();
            }
            imageFile.createNewFile();

            Bitmap bitmap = yuvToBitmap(data, width, height);
            FileOutputStream imageOutputStream = new FileOutputStream(imageFile);
            try {
                // The caller's quality is passed straight to JPEG compression, where Android
                // accepts 0 to 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, imageOutputStream);
                imageOutputStream.flush();
            } finally {
                imageOutputStream.close();
            }

            return true;

        } catch (Exception e) {
            ErrorReporter.reportError(e);
            return false;
        }

    }

    public static Boolean saveBitmapAsPng(String fileName, Bitmap bitmap){

        try {

            File sdcard = Environment.getExternalStorageDirectory();
            File imageFile = new File(sdcard, fileName);
            if(imageFile.exists()) {
                imageFile.delete();
            }
            imageFile.createNewFile();
            // A null bitmap fails at compress, giving false after the stream is closed.
            FileOutputStream imageOutputStream = new FileOutputStream(imageFile);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, imageOutputStream);
                imageOutputStream.flush();
            } finally {
                imageOutputStream.close();
            }

            return true;

        } catch (Exception e) {
            ErrorReporter.reportError(e);
            return false;
        }

    }

    public static Boolean saveBitmapAsJpeg(String fileName, Bitmap bitmap){

        try {

            File sdcard = Environment.getExternalStorageDirectory();
            File imageFile = new File(sdcard, fileName);
            if(imageFile.exists()) {
                imageFile.delete();
            }
            imageFile.createNewFile();
            FileOutputStream imageOutputStream = new FileOutputStream(imageFile);
            try {
                // JPEG quality is fixed at 100 here, unlike saveYuvAsJpeg.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageOutputStream);
                imageOutputStream.flush();
            } finally {
                imageOutputStream.close();
            }

            return true;

        } catch (Exception e) {
            ErrorReporter.reportError(e);
            return false;
        }

    }

    public static Boolean saveBytes(String fileName, byte[] data){

        try {

            File sdcard = Environment.getExternalStorageDirectory();
            File dataFile = new File(sdcard, fileName);
            if(dataFile.exists()) {
                dataFile.delete();
            }
            dataFile.createNewFile();

            FileOutputStream dataOutputStream = new FileOutputStream(dataFile);
            try {
                // A null data array throws here and is reported, giving false.
                dataOutputStream.write(data);
                dataOutputStream.flush();
            } finally {
                dataOutputStream.close();
            }

            return true;

        } catch (Exception e) {
            ErrorReporter.reportError(e);
            return false;
        }

    }

    // Expands each gray byte to an opaque ARGB pixel, reading rows of the given stride
    private static int[] grayToArgb(byte[] data, int stride, int top, int left, int width, int height) {

        final int m_IntValues[] = new int[width * height];
        // Reading starts at the top-left corner of the requested region within a buffer whose rows
        // are stride bytes apart.
        int dataPos = top * stride + left;
        for (int i = 0; i < height; i++) {
            int outputPos = i * width;
            for (int j = 0; j < width; j++) {
                // The & 0xff removes the sign of the byte, and multiplying by 0x00010101 copies it
                // into R, G and B. For example, 0x40 becomes 0x404040, then 0xff404040 once alpha
                // is set to opaque.
                m_IntValues[outputPos + j] = (data[dataPos + j] & 0xff) * 0x00010101 | 0xff000000;
            }
            // Stepping by stride rather than width skips the tail of each source row when the
            // region is narrower than the buffer.
            dataPos += stride;
        }
        return m_IntValues;
    }

}
