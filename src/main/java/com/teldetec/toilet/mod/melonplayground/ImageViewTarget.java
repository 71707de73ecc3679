package com.teldetec.toilet.mod.melonplayground;

import android.graphics.Bitmap;
import android.widget.ImageView;

import imageloader.BitmapTarget;

final public class ImageViewTarget implements BitmapTarget {
    public final ImageView imageView;

    public ImageViewTarget(final ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onBitmapLoaded(final Bitmap bitmap) {
        // Failure and prepare callbacks below leave the image view unchanged, so any earlier image
        // stays shown.
        this.imageView.setImageBitmap(bitmap);
    }

    @Override
    public final void onLoadFailed() {
    }

    @Override
    public final void onPrepareLoad() {
    }
}
