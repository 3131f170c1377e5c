/*
 * Wraps Glide requests that load a url into an ImageView, optionally cropped to a circle; the
 * two-argument form takes its Glide context from the view.
 */
package com.ellarex.meiban.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** Loads pictures into image views with Glide. */
public class ImageLoadeUtils {
    public static void loadImage(String url, ImageView view) {
        loadImage(view.getContext(), url, view);
    }

    public static void loadImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    public static void loadOvalImage(Context context, String url, ImageView view) {
        // The circle crop is applied before the image is set into the view.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(view);
    }
}
