/*
 * Adds no behaviour to ScrollView; the two-argument constructor lets layouts inflate it from XML.
 */
package com.cydefen.youche.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The checkout page's scrolling body.
 */
public class IndexScrollView extends ScrollView {

    public IndexScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
