/*
 * Image helpers: one picks a power-of-two downsampling factor from pixel dimensions and a target
 * size, and the other reads the EXIF rotation of an image behind a content URI, falling back to 0
 * degrees.
 */
package app.beat.util;

import android.content.Context;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

import app.util.AppLog;

public abstract class ImageUtils {
    private static String TAG = "ImageUtils";

    public static int calculateInSampleSize(int width, int height, int sampleSize) {
        int inSampleSize = 1;

        // A target of zero or less would keep the loop condition true forever, so it returns 1 at
        // once.
        if (sampleSize <= 0)
            return 1;

        // Both the dimensions and the divisor shrink on each pass. For 4000x3000 with a target of
        // 1000: 4000/1>=1000 gives 2000,2; then 2000/2>=1000 gives 1000,4; then 250 and 187 are
        // below the target, so the result is 4.
        while (width / inSampleSize >= sampleSize || height / inSampleSize >= sampleSize) {
            width /= 2;
            height /= 2;
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

    public static int getExifOrientation(Context context, Uri uri) {
        int orientation;
        // try-with-resources closes the stream even when EXIF parsing throws.
        try (final InputStream inStream = context.getContentResolver().openInputStream(uri)) {
            // The resolver can return null for a URI; that case and any IOException both yield 0
            // degrees.
            orientation = (inStream != null) ? new ExifInterface(inStream).getRotationDegrees() : 0;
        } catch (IOException e) {
            AppLog.warnWithThrowable(TAG, "Failed to open input stream", e);
            orientation = 0;
        }

        return orientation;
    }

}
