/*
 * Measures every row under an unbounded height and never consumes touches itself.
 */
package com.cydefen.youche.customview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A list shown whole inside a scrolling page: it measures every row, leaves scrolling to the page,
 * and passes a touch that no clickable row takes on to its parent, so a tap on it counts as a tap
 * on the row that holds it.
 */
public class InterceptRecyclerView extends RecyclerView {

    public InterceptRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // MeasureSpec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 is the largest
        // size it can hold. AT_MOST with that size lets the list grow to fit all its rows.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
