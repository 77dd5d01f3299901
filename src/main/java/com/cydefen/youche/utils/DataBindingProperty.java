/*
 * Loads a remote image into an ImageView from a binding expression. The placeholder is set at
 * once, the download and decode run on the io scheduler, and the bitmap is set on the main thread.
 */
package com.cydefen.youche.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.cydefen.youche.R;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Binding helpers called from the layouts' expressions.
 */
public class DataBindingProperty {

    /**
     * Shows the placeholder, then the picture at url once it has been fetched; a picture that
     * can't be fetched leaves the placeholder.
     */
    public static void setImageScr(final ImageView view, final String url) {
        // Set first, so an empty url, a failed download and an undecodable body all end on the
        // placeholder.
        view.setImageResource(R.drawable.img_placeholder);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Observable.fromCallable(new Callable<Bitmap>() {
            @Override
            public Bitmap call() throws Exception {
                try (InputStream in = new URL(url).openStream()) {
                    // decodeStream returns null for data it can't decode, and try-with-resources
                    // closes the stream either way.
                    return BitmapFactory.decodeStream(in);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Bitmap>() {
                    @Override
                    public void call(Bitmap bitmap) {
                        // A null bitmap from an undecodable body leaves the placeholder in place.
                        if (bitmap != null) {
                            view.setImageBitmap(bitmap);
                        }
                    }
                }, new Action1<Throwable>() {
                    // Swallows network and I/O errors so the subscription doesn't raise an
                    // unhandled error; the placeholder stays.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }
}
