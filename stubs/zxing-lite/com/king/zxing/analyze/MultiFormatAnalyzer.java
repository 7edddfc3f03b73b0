// Stand-in for com.king.zxing (ZXingLite library): MultiFormatAnalyzer, written from the app's callers (not the real library).
package com.king.zxing.analyze;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.DecodeConfig;

/** Decodes frames with zxing's MultiFormatReader, as the DecodeConfig says. */
public class MultiFormatAnalyzer implements Analyzer {

    private final DecodeConfig mConfig;
    private final MultiFormatReader mReader = new MultiFormatReader();

    public MultiFormatAnalyzer(DecodeConfig config) {
        mConfig = config != null ? config : new DecodeConfig();
        mReader.setHints(mConfig.getHints());
    }

    /**
     * Takes a whole ARGB Bitmap, unlike the library's analyzers, which take camera frame data
     * rather than a Bitmap.
     */
    @Override
    public Result analyze(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        if (!mConfig.isFullAreaScan()) {
            int size = (int) (Math.min(width, height) * mConfig.getAreaRectRatio());
            int left = Math.max(0, Math.min((width - size) / 2 + mConfig.getAreaRectHorizontalOffset(), width - size));
            int top = Math.max(0, Math.min((height - size) / 2 + mConfig.getAreaRectVerticalOffset(), height - size));
            source = source.crop(left, top, size, size);
        }
        Result result = decode(source);
        if (result == null && mConfig.isSupportLuminanceInvert()) {
            result = decode(source.invert());
        }
        return result;
    }

    private synchronized Result decode(LuminanceSource source) {
        try {
            return mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            try {
                return mReader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
            } catch (NotFoundException ignored) {
                return null;
            }
        } finally {
            mReader.reset();
        }
    }
}
