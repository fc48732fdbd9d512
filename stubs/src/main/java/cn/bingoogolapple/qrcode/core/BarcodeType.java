// Stand-in for BGAQRCode's BarcodeType (cn.bingoogolapple.qrcode, not served by the registry):
// which codes a QRCodeView looks for.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    /** Every one-dimensional barcode. */
    ONE_DIMENSION,
    ONLY_QR_CODE
}
