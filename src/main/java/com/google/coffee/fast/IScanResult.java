/*
 * Callback pair for a scan: one method receives a failure, the other the decoded barcode strings.
 */
package com.google.coffee.fast;

public interface IScanResult {
    void onError(Throwable e);
    void onDecoded(String[] barcodes);
}
