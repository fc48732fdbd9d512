// Stand-in for BGAQRCode's QRCodeView (cn.bingoogolapple.qrcode, not served by the registry).
// The camera is a device this build does not have: startCamera() reports through the delegate
// that it cannot be opened, as on a device without a camera, and there is no live scanning or
// flashlight. The view draws its scan box (square for QR codes, wide for barcodes) while spotting
// is on, and decodeQRCode(Bitmap) decodes a picture for real, with ZXing.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

public abstract class QRCodeView extends FrameLayout {
    public interface Delegate {
        /** result is null when nothing could be read. */
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Delegate delegate;
    private Map<DecodeHintType, Object> hints = hintsFor(null);
    private boolean barcodeStyle;
    private boolean showScanRect;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.WHITE);
        boxPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** What to look for; hintMap, when given, is handed to ZXing as it is. */
    public void setType(BarcodeType barcodeType, Map<DecodeHintType, Object> hintMap) {
        hints = hintMap != null ? hintMap : hintsFor(barcodeType);
    }

    public void changeToScanBarcodeStyle() {
        barcodeStyle = true;
        invalidate();
    }

    public void changeToScanQRCodeStyle() {
        barcodeStyle = false;
        invalidate();
    }

    public void startCamera() {
        main.post(() -> {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
        });
    }

    public void stopCamera() {
        stopSpot();
    }

    public void startSpot() {
    }

    public void startSpotAndShowRect() {
        startSpot();
        showScanRect = true;
        invalidate();
    }

    public void stopSpot() {
    }

    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** Reads a code in bitmap on a worker thread and reports it to the delegate on the main thread. */
    public void decodeQRCode(final Bitmap bitmap) {
        final Map<DecodeHintType, Object> decodeHints = hints;
        new Thread(() -> {
            final String result = decode(bitmap, decodeHints);
            main.post(() -> {
                if (delegate != null) {
                    delegate.onScanQRCodeSuccess(result);
                }
            });
        }, "QRCodeView").start();
    }

    private static String decode(Bitmap bitmap, Map<DecodeHintType, Object> hints) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            return new MultiFormatReader().decode(binary, hints).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    private static Map<DecodeHintType, Object> hintsFor(BarcodeType type) {
        EnumSet<BarcodeFormat> formats;
        if (type == BarcodeType.ONLY_QR_CODE) {
            formats = EnumSet.of(BarcodeFormat.QR_CODE);
        } else if (type == BarcodeType.ONE_DIMENSION) {
            formats = EnumSet.of(BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
                    BarcodeFormat.CODE_128, BarcodeFormat.EAN_8, BarcodeFormat.EAN_13, BarcodeFormat.ITF,
                    BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED);
        } else {
            formats = EnumSet.allOf(BarcodeFormat.class);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        return hints;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showScanRect) {
            return;
        }
        float boxWidth = getWidth() * 0.7f;
        float boxHeight = barcodeStyle ? boxWidth / 2 : boxWidth;
        float left = (getWidth() - boxWidth) / 2;
        float top = (getHeight() - boxHeight) / 2;
        canvas.drawRect(left, top, left + boxWidth, top + boxHeight, boxPaint);
    }
}
