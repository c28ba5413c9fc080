/*
 * Stand-in for uCrop's UCrop builder, without a crop screen: start() loads the source (through the
 * image engine when one is set), cuts the centred largest region of the options' aspect ratio,
 * writes it to the destination Uri (PNG when its path ends in .png, else JPEG) and hands the
 * fragment onActivityResult(requestCode, RESULT_OK, data) with the output Uri, size, ratio and
 * offsets under uCrop's extra keys, or RESULT_ERROR with the error.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_OUTPUT_OFFSET_X = "com.yalantis.ucrop.OffsetX";
    public static final String EXTRA_OUTPUT_OFFSET_Y = "com.yalantis.ucrop.OffsetY";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    private static final int MAX_SIZE = 2048;

    private final Uri source;
    private final Uri destination;
    @Nullable
    private UCropImageEngine imageEngine;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    /**
     * dataSource (the picker's list for cropping several images) is not needed for one crop.
     */
    public static UCrop of(Uri source, Uri destination, @Nullable ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void start(Activity activity, Fragment fragment, int requestCode) {
        Context context = activity.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        UCropImageEngine.OnCallbackListener<Bitmap> onLoaded = bitmap -> new Thread(() -> {
            Intent data = new Intent();
            int resultCode = crop(context, bitmap, data);
            // uCrop's start opens its crop activity through the fragment's startActivityForResult,
            // so the result goes back through the host activity. Here the fragment's
            // onActivityResult is called directly on the main thread once the background crop
            // ends, so the activity's own onActivityResult never sees the result.
            main.post(() -> fragment.onActivityResult(requestCode, resultCode, data));
        }, "UCrop").start();
        if (imageEngine != null) {
            imageEngine.loadImage(activity, source, MAX_SIZE, MAX_SIZE, onLoaded);
        } else {
            onLoaded.onCall(null);
        }
    }

    private int crop(Context context, @Nullable Bitmap bitmap, Intent data) {
        try {
            Bitmap src = bitmap != null ? bitmap : decode(context);
            int width = src.getWidth();
            int height = src.getHeight();
            float ratio = options.ratioX > 0 && options.ratioY > 0 ? options.ratioX / options.ratioY
                    : (float) width / height;
            int cropWidth = width;
            int cropHeight = Math.round(width / ratio);
            if (cropHeight > height) {
                cropHeight = height;
                cropWidth = Math.min(width, Math.round(height * ratio));
            }
            int x = (width - cropWidth) / 2;
            int y = (height - cropHeight) / 2;
            Bitmap out = Bitmap.createBitmap(src, x, y, cropWidth, cropHeight);
            String path = destination.getPath();
            boolean png = path != null && path.toLowerCase().endsWith(".png");
            try (OutputStream stream = context.getContentResolver().openOutputStream(destination)) {
                if (stream == null) {
                    throw new IOException("Cannot write " + destination);
                }
                out.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, stream);
            }
            data.putExtra(EXTRA_OUTPUT_URI, destination)
                    .putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, (float) cropWidth / cropHeight)
                    .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, cropWidth)
                    .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, cropHeight)
                    .putExtra(EXTRA_OUTPUT_OFFSET_X, x)
                    .putExtra(EXTRA_OUTPUT_OFFSET_Y, y);
            return Activity.RESULT_OK;
        } catch (IOException | RuntimeException e) {
            data.putExtra(EXTRA_ERROR, e);
            return RESULT_ERROR;
        }
    }

    private Bitmap decode(Context context) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Cannot load " + source);
            }
            return bitmap;
        }
    }

    public static class Options {
        private float ratioX;
        private float ratioY;
        private boolean circleDimmedLayer;

        public void withAspectRatio(float x, float y) {
            ratioX = x;
            ratioY = y;
        }

        /**
         * Only shapes the preview of a crop screen, which this stand-in does not have.
         */
        public void setCircleDimmedLayer(boolean isCircle) {
            circleDimmedLayer = isCircle;
        }
    }
}
