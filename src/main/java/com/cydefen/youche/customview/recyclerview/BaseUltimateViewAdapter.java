/*
 * Base adapter holding a list of items. Subclasses create the single row type through
 * onCreateViewHolder(parent) and bind rows, while this class counts rows and hooks up row taps.
 */
package com.cydefen.youche.customview.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over data of one type; a tap on a row goes to the click listener, if one is set.
 */
public abstract class BaseUltimateViewAdapter<T> extends RecyclerView.Adapter<DatabindingUltimateViewHolder> {
    protected List<T> data = new ArrayList<>();
    private HookRecyclerViewClickListener clickListener;

    public abstract DatabindingUltimateViewHolder onCreateViewHolder(ViewGroup parent);

    @Override
    public DatabindingUltimateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same kind of holder.
        return onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(final DatabindingUltimateViewHolder holder, int position) {
        // Subclasses that override this must call super. The listener is attached at bind time, so
        // one set afterwards reaches only rows bound later.
        if (clickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, not bind time, so it stays correct after
                    // rows move. It can be RecyclerView.NO_POSITION.
                    clickListener.onItemClickListener(view, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<T> data) {
        // Keeps the caller's list itself. Null makes getItemCount fail, and a list that cannot
        // grow makes addData throw.
        this.data = data;
        notifyDataSetChanged();
    }

    public void addData(List<T> more) {
        data.addAll(more);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public void setClickListener(HookRecyclerViewClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
