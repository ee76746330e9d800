/*
 * Streams an HTTP resource into a file in 8 KB chunks, reports whole-percent progress to a
 * listener on the calling thread, and signals completion once the file is closed.
 */
package com.zalrobex.warehouse.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 文件下载: writes the file at the url to dest, telling the listener the progress in percent.
 */
public class DownloadUtils {

    public interface DownloadListener {
        void downloading(int progress);

        void downloaded();
    }

    public static void download(String url, File dest, boolean append, DownloadListener listener) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            // Any status other than 200 fails with an IOException carrying that code, before dest
            // is opened.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("download failed: " + connection.getResponseCode());
            }
            long total = connection.getContentLength();
            long done = 0;
            int shown = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(dest, append)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // getContentLength gives -1 when the length is unknown, so progress then stays
                    // 0. Otherwise, for a 200000-byte file, the first 8192 bytes give
                    // 8192*100/200000 = 4. Because done is a long, done*100 does not overflow.
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    // The listener is called only when the percentage changes, so it hears each
                    // value at most once rather than once per chunk.
                    if (progress != shown) {
                        shown = progress;
                        listener.downloading(progress);
                    }
                }
            }
            // Reached only after the streams close without error; an exception skips this call,
            // and the finally block still disconnects.
            listener.downloaded();
        } finally {
            connection.disconnect();
        }
    }
}
