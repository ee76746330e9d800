package com.google.coffee.fast.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

// Copies bundled asset files to the disk
public class AssetUtils {

    //
    // Copy asset file to the file path, returns the target path or null on error
    //
    public static String copyAsset( Context context, String fileName, String filePath ) {

        String returnPath = null;

        // copy file from assets
        InputStream inputStream = null;

        try {
            // Read the asset file
            inputStream = context.getAssets().open(fileName);

            // A trailing slash is added only when missing, so "dir" and "dir/" both yield "dir/" +
            // fileName.
            if(!filePath.endsWith("/")) {
                filePath = filePath + "/";
            }

            // Write to the file
            File imageFile = new File(filePath + fileName);
            // An existing target is kept as is and its path still returned, so a stale or partial
            // file from an earlier run is never rewritten.
            if(!imageFile.exists()) {
                FileOutputStream assetOutputStream = new FileOutputStream(imageFile);
                try {
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = inputStream.read(buf)) != -1) {
                        assetOutputStream.write(buf, 0, len);
                    }
                    assetOutputStream.flush();
                } finally {
                    assetOutputStream.close();
                }

                // Close the streams
                inputStream.close();
            }

            // Reached whether or not a copy happened; any exception above, including a missing
            // asset, returns null instead.
            returnPath = filePath + fileName;

        } catch (Exception e) {
            return null;
        }

        return returnPath;

    }


}
