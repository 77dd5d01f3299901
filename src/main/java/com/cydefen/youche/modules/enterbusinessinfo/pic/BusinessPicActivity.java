/*
 * Shows the application's pictures and lets the user replace them while the application is still
 * open. onCreate asks the presenter for the stored application, and onApplyLoaded draws its Base64
 * pictures and sets editable. A tap on an editable picture opens an image picker with the
 * picture's index as request code. onActivityResult maps that code back to a kind and hands the
 * chosen uri to the presenter. The presenter answers through onApplyLoaded again, with the
 * application the server returns.
 */
package com.cydefen.youche.modules.enterbusinessinfo.pic;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.cydefen.youche.R;
import com.cydefen.youche.base.BaseActivity;
import com.cydefen.youche.databinding.ActivityBusinessPicBinding;
import com.cydefen.youche.listener.HookTitlebarListener;
import com.cydefen.youche.pojo.BusinessApply;
import com.cydefen.youche.utils.Saver;
import com.cydefen.youche.utils.ToastUtil;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * The pictures the settle-in application holds: identity card, licence, the owner with the card
 * and the shop's cover. Until the application is submitted a tap picks a new picture.
 */
public class BusinessPicActivity extends BaseActivity<BusinessPicContract.View, BusinessPicPresenter> implements BusinessPicContract.View, View.OnClickListener {
    /** The picture kinds the server keeps, in the order of the screen's pictures. */
    private static final String[] KINDS = {"idcardFront", "idcardNegative", "license", "cardHead", "shopCover"};
    @Inject
    BusinessPicPresenter mPresenter;
    /**
     * Kept in the same order as KINDS: the picture at index i shows kind KINDS[i].
     */
    private ImageView[] pictures;
    /**
     * Stays false until an application load arrives, so taps before then do nothing.
     */
    private boolean editable;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, BusinessPicActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so mPresenter is already set when createPresent
        // hands it over.
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
        ActivityBusinessPicBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_business_pic);
        processStatusBar(binding.title, true, true);
        binding.title.setOnTitleBarClickListener(new HookTitlebarListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }
        });
        pictures = new ImageView[]{binding.idcardFront, binding.idcardNegative, binding.license, binding.cardHead, binding.shopCover};
        for (ImageView picture : pictures) {
            picture.setOnClickListener(this);
        }
        mPresenter.loadApply(Saver.getUserId());
    }

    @Override
    public void onClick(View view) {
        if (editable) {
            // The index in pictures becomes the request code. A tap on the licence picture is
            // index 2, and its result maps back to KINDS[2], "license".
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), Arrays.asList(pictures).indexOf(view));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one that returns no uri, sends nothing.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            mPresenter.uploadPic(getContentResolver(), Saver.getUserId(), KINDS[requestCode], data.getData());
        }
    }

    @Override
    public void onApplyLoaded(BusinessApply apply) {
        // Pictures can be changed only when there is no application yet or its status is 0; any
        // other status locks them.
        editable = apply == null || apply.getStatus() == 0;
        // The apply != null test in the loop condition skips drawing when there is no application.
        // A kind missing from getPics() keeps its current image.
        for (int i = 0; i < KINDS.length && apply != null; i++) {
            String pic = apply.getPics().get(KINDS[i]);
            if (pic != null) {
                byte[] bytes = Base64.decode(pic, Base64.DEFAULT);
                pictures[i].setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            }
        }
    }

    @Override
    protected BusinessPicPresenter createPresent() {
        return mPresenter;
    }

    @Override
    public <T> LifecycleTransformer<T> getBindToLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void showError(String error) {
        ToastUtil.show(this, error);
    }
}
