/*
 * Reads shop QR codes from the camera preview. The camera is opened in onResume and released in
 * onPause. The preview starts only once both the camera and the surface exist: whichever arrives
 * second calls startPreview successfully. Each preview frame is decoded. A new text that names a
 * numeric bid opens that shop's pay screen and closes the scanner, and any other new text shows a
 * toast.
 */
package com.cydefen.youche.modules.capture;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.cydefen.youche.R;
import com.cydefen.youche.modules.business.pay.payorder.PayOrderActivity;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.listener.HookTitlebarListener;
import com.cydefen.youche.utils.ToastUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;

/**
 * Scans a shop's QR code with the camera and opens the shop's pay screen. A shop's code is an
 * address whose query names the shop: ...?bid=ID.
 */
public class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private Camera camera;
    private SurfaceHolder holder;
    /**
     * The last decoded text. A frame with the same text is skipped, so a code held in view is
     * handled once rather than on every frame.
     */
    private String lastText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        ((TitleBar) findViewById(R.id.title)).setOnTitleBarClickListener(new HookTitlebarListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }
        });
        ((SurfaceView) findViewById(R.id.preview)).getHolder().addCallback(this);
        if (!hasCameraPermission()) {
            // the camera opens in onResume, once the user has answered
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without the permission, nothing opens and the preview stays blank.
        if (!hasCameraPermission()) {
            return;
        }
        try {
            // Camera.open throws when the camera is unavailable and returns null when there is no
            // back-facing camera. Both cases end in the toast and finish.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            ToastUtil.show(this, getString(R.string.mine_no_camera));
            finish();
            return;
        }
        // Rotates only the on-screen preview by 90 degrees. The frames passed to onPreviewFrame
        // keep the sensor's orientation.
        camera.setDisplayOrientation(90);
        camera.setPreviewCallback(this);
        startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            // The callback is cleared before stopping so no frame arrives for a released camera.
            // The field is nulled so a later startPreview does nothing until onResume opens the
            // camera again.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void startPreview() {
        // Called from both onResume and surfaceCreated. Whichever runs first finds the other half
        // missing and returns, and the second one starts the preview.
        if (camera == null || holder == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            ToastUtil.show(this, getString(R.string.mine_no_camera));
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so that an onResume running before the surface is back does not start a preview
        // on it.
        this.holder = null;
    }

    /**
     * Looks for a QR code in each preview frame (NV21, whose first plane is the luminance).
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The crop is the whole frame from 0,0 at the preview size. At 640x480, the first 307200
        // bytes, one per pixel, are read.
        Camera.Size size = camera.getParameters().getPreviewSize();
        String text;
        try {
            text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    data, size.width, size.height, 0, 0, size.width, size.height, false)))).getText();
        } catch (ReaderException e) {
            return;
        }
        if (text.equals(lastText)) {
            return;
        }
        lastText = text;
        Uri uri = Uri.parse(text);
        // Only a hierarchical URI has a query to read. An opaque one such as mailto:x yields no
        // bid.
        String bid = uri.isHierarchical() ? uri.getQueryParameter("bid") : null;
        // The bid must be all digits: bid=42 opens shop 42, while an empty bid, -1 or 4a gets the
        // not-a-shop toast.
        if (bid == null || !bid.matches("\\d+")) {
            ToastUtil.show(this, getString(R.string.mine_not_shop_code));
            return;
        }
        openShopPay(Integer.parseInt(bid));
    }

    private void openShopPay(int bid) {
        // Only the shop's id is known, so the pay screen fetches its name and scale.
        startActivity(PayOrderActivity.getStartIntent(this, bid, true));
        finish();
    }
}
