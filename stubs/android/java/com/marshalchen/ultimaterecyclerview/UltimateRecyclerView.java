/*
 * Stand-in for UltimateRecyclerView (com.marshalchen.ultimaterecyclerview), which no registry
 * serves: a frame holding one RecyclerView, with only the calls the app makes. Its list carries
 * no id, so that it never fills a binding's id slot.
 */
package com.marshalchen.ultimaterecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UltimateRecyclerView extends FrameLayout {
    public final RecyclerView mRecyclerView;

    public UltimateRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A bare RecyclerView; the library's view also offers pull-to-refresh and load-more, which
        // this lacks.
        mRecyclerView = new RecyclerView(context);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }
}
