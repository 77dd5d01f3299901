/*
 * Callback that BaseUltimateViewAdapter calls with the tapped row and its adapter position.
 */
package com.cydefen.youche.customview.recyclerview;

import android.view.View;

/**
 * A tap on a row of a BaseUltimateViewAdapter, with the row's adapter position.
 */
public interface HookRecyclerViewClickListener {
    void onItemClickListener(View view, int position);
}
