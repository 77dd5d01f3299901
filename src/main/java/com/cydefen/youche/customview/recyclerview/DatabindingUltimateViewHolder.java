/*
 * Pairs a row view with its binding, which is whatever the creator passed in, and exposes the
 * row's Context for binding code.
 */
package com.cydefen.youche.customview.recyclerview;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A row and, for rows inflated through a binding class, that binding.
 */
public class DatabindingUltimateViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set once in the constructor; may be null if the creator passed none.
     */
    private final ViewDataBinding binding;

    public DatabindingUltimateViewHolder(View itemView, ViewDataBinding binding) {
        super(itemView);
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public Context getContext() {
        return itemView.getContext();
    }
}
