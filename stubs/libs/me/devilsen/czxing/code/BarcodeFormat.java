/* Stand-in for czxing's BarcodeFormat: the symbology of a scanned code. */
package me.devilsen.czxing.code;

public enum BarcodeFormat {
    AZTEC,
    CODABAR,
    CODE_39,
    CODE_93,
    CODE_128,
    DATA_MATRIX,
    EAN_8,
    EAN_13,
    ITF,
    PDF_417,
    QR_CODE,
    UPC_A,
    UPC_E
}
