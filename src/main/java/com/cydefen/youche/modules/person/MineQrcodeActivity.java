/*
 * Shows the user's phone as text and draws it as a 400 by 400 QR code. When the presenter's user
 * answer arrives, showUser encodes the phone with ZXing and copies the bit matrix into an ARGB
 * pixel array row by row. It then sets that array as the image, and an encoding failure is shown
 * as a toast.
 */
package com.cydefen.youche.modules.person;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.pojo.User;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * The user's invite code, the phone that new users give as inviter at sign-up, as a QR image.
 */
public class MineQrcodeActivity extends PersonActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_qrcode);
        initTitle(findViewById(R.id.title));
        mPresenter.loadUser();
    }

    @Override
    public void showUser(User user) {
        ((TextView) findViewById(R.id.code)).setText(getString(R.string.mine_invite_code, user.getPhone()));
        try {
            // Width and height are read back from the returned matrix below rather than assumed to
            // be 400.
            BitMatrix matrix = new QRCodeWriter().encode(user.getPhone(), BarcodeFormat.QR_CODE, 400, 400);
            int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    // The array is row-major, so (x, y) sits at y * width + x; in a 400-wide
                    // matrix, (3, 2) is index 803. Set bits become black and clear bits white.
                    pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
            ((ImageView) findViewById(R.id.qrcode)).setImageBitmap(bitmap);
        } catch (WriterException e) {
            showError(e.getMessage());
        }
    }
}
