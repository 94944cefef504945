/*
 * Supplies the gallery picker with an ImageEngine that loads every picture through Glide.
 * getImageEngine builds the engine on its first call and hands back the same object afterwards.
 * Preview loads decode to a Bitmap and pass it to showBitmap. showBitmap chooses between the
 * ordinary ImageView and the picker's subsampling view by the bitmap's proportions. Grid and
 * folder thumbnails are decoded at fixed sizes and center-cropped.
 */
package com.velvovan.app.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The image engine of the gallery picker: every thumbnail, folder cover and preview is drawn with
 * Glide. Long images in the preview go to the picker's scaling view.
 */
public class ImageEngineProvider {
    private static ImageEngine imageEngine;

    public static ImageEngine getImageEngine() {
        // The engine is created lazily on the first request and kept in the static field for later
        // calls.
        if (imageEngine == null) {
            imageEngine = new GlideEngine();
        }
        return imageEngine;
    }

    private static class GlideEngine implements ImageEngine {
        @Override
        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // Loading as a Bitmap rather than a Drawable gives showBitmap the pixel width and
            // height it needs to detect a long image.
            Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    // The callback is optional, and each of its notifications is skipped when it
                    // is null.
                    if (callback != null) {
                        callback.onShowLoading();
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // On failure the loading indicator is hidden but neither view is changed, so
                    // whatever they showed before stays.
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                }

                @Override
                protected void setResource(@Nullable Bitmap resource) {
                    // Loading is hidden before the image is shown, whether or not a bitmap
                    // arrived.
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                    // Glide passes null when the target is cleared, and that case is ignored.
                    if (resource != null) {
                        showBitmap(resource, imageView, longImageView);
                    }
                }
            });
        }

        @Override
        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                              SubsamplingScaleImageView longImageView) {
            // This works like the overload above but sends no loading notifications.
            Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
                @Override
                protected void setResource(@Nullable Bitmap resource) {
                    if (resource != null) {
                        showBitmap(resource, imageView, longImageView);
                    }
                }
            });
        }

        @Override
        public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            // Folder covers are decoded at 180 by 180 pixels and center-cropped to fill the view
            // instead of loading the full-size file.
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
        }

        @Override
        public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            Glide.with(context).asGif().load(url).into(imageView);
        }

        @Override
        public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            // Grid cells use the same approach at 200 by 200 pixels.
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }

        private static void showBitmap(Bitmap bitmap, ImageView imageView, SubsamplingScaleImageView longImageView) {
            // The long-image test runs only when a scaling view exists. With a null longImageView
            // every bitmap goes to the plain ImageView, and the branch below never touches the
            // null view.
            boolean longImage = longImageView != null && MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
            // Exactly one of the two views is left visible for the chosen display path.
            imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
            if (longImageView != null) {
                longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
            }
            if (longImage) {
                longImageView.setQuickScaleEnabled(true);
                // Quick-scale zoom gestures are enabled on the long-image view before the bitmap
                // is set.
                longImageView.setImage(ImageSource.bitmap(bitmap));
            } else {
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
