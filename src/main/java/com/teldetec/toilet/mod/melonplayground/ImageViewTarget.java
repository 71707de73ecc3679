/*
 * Image-loading target that puts each decoded bitmap straight into one image view. The failure and
 * preparation callbacks do nothing, so a failed load leaves whatever the view already showed and
 * no placeholder is ever set.
 */
package com.teldetec.toilet.mod.melonplayground;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

final public class ImageViewTarget implements Target {
    public final ImageView imageView;

    public ImageViewTarget(final ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onBitmapLoaded(final Bitmap bitmap, final Picasso.LoadedFrom from) {
        this.imageView.setImageBitmap(bitmap);
    }

    @Override
    public final void onBitmapFailed(final Exception e, final Drawable errorDrawable) {
    }

    @Override
    public final void onPrepareLoad(final Drawable placeHolderDrawable) {
    }
}
