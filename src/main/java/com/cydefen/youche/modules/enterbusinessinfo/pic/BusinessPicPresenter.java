/*
 * Loads the settle-in application and uploads its pictures, and both paths end in the view's
 * onApplyLoaded. uploadPic builds a stream that first reads and shrinks the picked picture and
 * then sends it. show ties any such stream to the view's lifecycle, runs it on the io scheduler
 * and delivers its result on the main thread.
 */
package com.cydefen.youche.modules.enterbusinessinfo.pic;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import com.cydefen.youche.base.BasePresenter;
import com.cydefen.youche.data.DataManager;
import com.cydefen.youche.pojo.BusinessApply;
import com.cydefen.youche.pojo.response.Response;
import com.cydefen.youche.utils.gson.ResultException;
import com.cydefen.youche.utils.rx.RxResultHelper;
import com.cydefen.youche.utils.rx.RxSubscriber;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class BusinessPicPresenter extends BasePresenter<BusinessPicContract.View> implements BusinessPicContract.Presenter {
    @Inject
    public BusinessPicPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void loadApply(int userId) {
        show(dataManager.getBusinessApply(userId));
    }

    /**
     * Sends the picked picture, scaled down, as the application's picture of that kind.
     */
    public void uploadPic(final ContentResolver resolver, final int userId, final String kind, final Uri uri) {
        // fromCallable defers encode until subscription, so the subscribeOn in show runs the
        // reading and compressing on the io scheduler, not on the main thread. An IOException from
        // encode ends the stream in _onError, where it is only logged.
        show(Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws IOException {
                return encode(resolver, uri);
            }
        }).flatMap(new Func1<String, Observable<Response<BusinessApply>>>() {
            @Override
            public Observable<Response<BusinessApply>> call(String pic) {
                // Runs only after encoding has succeeded, with the Base64 text as the picture.
                return dataManager.uploadBusinessPic(userId, kind, pic);
            }
        }));
    }

    private void show(Observable<Response<BusinessApply>> request) {
        request.compose(getView().<Response<BusinessApply>>getBindToLifecycle())
                .compose(RxResultHelper.<Response<BusinessApply>>handleResult())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Response<BusinessApply>>() {
                    @Override
                    public void _onResultError(ResultException ex) {
                        getView().showError(ex.getErrMsg());
                    }

                    @Override
                    public void _onNext(Response<BusinessApply> response) {
                        // After an upload, the application the server returns redraws the whole
                        // screen, so the new picture is shown from the server's copy.
                        getView().onApplyLoaded(response.getData());
                    }

                    @Override
                    public void _onError(Throwable e) {
                        Timber.e(e);
                    }
                });
    }

    /**
     * The picture at uri as Base64 JPEG, scaled down to about 1024 pixels on its longer side.
     */
    private static String encode(ContentResolver resolver, Uri uri) throws IOException {
        // Takes two passes: the first reads only the size, and the second decodes at a sample size
        // derived from it. The uri is opened twice because the first stream has already been
        // consumed.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inJustDecodeBounds = false;
        // Uses integer division. A 4000x3000 picture gives 4000/1024 = 3, which the decoder rounds
        // down to the power of two 2, so the result is 2000x1500. Anything under 2048 on its
        // longer side gives 1, full size. If the first pass cannot read the size, both dimensions
        // are -1, the sample size is 1, and the second pass returns null.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1024);
        Bitmap bitmap;
        try (InputStream in = resolver.openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        // A stream BitmapFactory cannot decode gives null; it is turned into an error so that
        // nothing is uploaded.
        if (bitmap == null) {
            throw new IOException("not a picture: " + uri);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        // NO_WRAP keeps the text on one line, so the value sent contains no line breaks.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
