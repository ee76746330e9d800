/* Stand-in for czxing's ScanActivityDelegate: the callbacks of a scan session. */
package me.devilsen.czxing.view;

import android.app.Activity;
import android.content.Intent;

import me.devilsen.czxing.code.BarcodeFormat;

/**
 * Lacks czxing's getInstance and its delegate setters.
 */
public final class ScanActivityDelegate {

    private ScanActivityDelegate() {
    }

    public interface OnClickAlbumDelegate {

        void onClickAlbum(Activity activity);

        void onSelectData(int requestCode, Intent data);
    }

    public interface OnScanDelegate {

        void onScanResult(String result, BarcodeFormat format);
    }
}
