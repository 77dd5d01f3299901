/*
 * Auto-measure makes the RecyclerView lay out its rows while measuring, so a wrap_content list
 * takes the height of all its rows.
 */
package com.cydefen.youche.customview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical list that measures all its rows, for lists nested in a scrolling page.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
        setAutoMeasureEnabled(true);
    }
}
