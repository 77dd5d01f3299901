package com.cydefen.youche.modules.product;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

/**
 * A product's page, named by its product code.
 */
public class ProductDetailActivity extends AppCompatActivity {

    public static Intent getStartIntent(Context context, String pcode) {
        return new Intent(context, ProductDetailActivity.class).putExtra("pcode", pcode);
    }
}
