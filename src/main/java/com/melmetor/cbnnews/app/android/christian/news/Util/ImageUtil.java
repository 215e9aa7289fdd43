package com.melmetor.cbnnews.app.android.christian.news.Util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Image loading for the View screens (Fresco and Glide) and the stored profile picture.
 */
public class ImageUtil {

    /**
     * Shows the image at uri in the drawee view through the given controller builder.
     */
    public static void loadFrescoImage(Uri uri, SimpleDraweeView draweeView, PipelineDraweeControllerBuilder controllerBuilder) {
        draweeView.setController(controllerBuilder
                .setUri(uri)
                .setOldController(draweeView.getController())
                .build());
    }

    public static void loadImageWithGlide(Context context, String imageUrl, ImageView imageView) {
        Glide.with(context).load(imageUrl).into(imageView);
    }

    /**
     * Decodes a Base64 image, as the login services send the profile picture. Returns null when
     * the bytes are no image.
     */
    public static Bitmap StringToBitMap(String encodedString) {
        byte[] bytes = Base64.decode(encodedString, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
