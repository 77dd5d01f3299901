/*
 * Feeds synthetic camera preview frames straight to the capture screen's onPreviewFrame. It checks
 * how the screen reacts to a QR code that is not a shop code, to a frame with no code, and to a
 * shop code. frame renders text into a QR matrix with ZXing and packs it as an NV21 buffer whose
 * size matches the preview size set on the camera.
 */
package com.cydefen.youche.modules.capture;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;

import com.cydefen.youche.modules.business.pay.payorder.PayOrderActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {
    private static final int SIZE = 240;

    /** A camera preview frame (NV21) showing the QR code of text. */
    private static byte[] frame(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE);
        // NV21 holds a full-size luma plane followed by half as many chroma bytes: 240 × 240 × 3 /
        // 2 = 86400 bytes, of which the first 57600 are luma.
        byte[] nv21 = new byte[SIZE * SIZE * 3 / 2];
        // 128 is neutral chroma, so the frame is grey-scale; the luma bytes are overwritten below.
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                // Dark QR modules become luma 0 and light ones become 255.
                nv21[y * SIZE + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        return nv21;
    }

    @Test
    public void shopCodeIsDecodedAndOtherCodesRefused() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CaptureActivity capture = Robolectric.setupActivity(CaptureActivity.class);
        // The preview size is set to SIZE so the camera reports the same dimensions as the buffers
        // passed in.
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(SIZE, SIZE);
        camera.setParameters(parameters);

        // A valid QR code that is not a shop code is refused with a toast, and scanning continues.
        capture.onPreviewFrame(frame("13800000001"), camera);
        assertEquals("请扫描商家二维码", ShadowToast.getTextOfLatestToast());
        assertFalse(capture.isFinishing());

        // A buffer of all zeros holds no code, so the screen keeps scanning.
        capture.onPreviewFrame(new byte[SIZE * SIZE * 3 / 2], camera);
        assertFalse(capture.isFinishing());
        // A shop code that carries bid 3 closes the scanner and opens the pay screen with that id.
        capture.onPreviewFrame(frame("http://127.0.0.1:8088/pay?bid=3"), camera);
        assertTrue(capture.isFinishing());
        Intent pay = shadowOf(capture).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(3, pay.getIntExtra("bid", 0));
    }
}
