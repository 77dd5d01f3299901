/*
 * A RecyclerView adapter for one data-binding layout that inflates the layout for each view
 * holder. On bind it sets the row's item and the shared presenter, then runs the bindings at once.
 * set replaces the whole list and redraws every row.
 */
package com.drasarix.recyclerview.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of one item layout: each row binds its item to the variable "item" and the presenter to
 * "presenter".
 */
public class SingleTypeAdapter<T> extends RecyclerView.Adapter<SingleTypeAdapter.BindingViewHolder> {
    private final LayoutInflater inflater;
    private final int layoutRes;
    /**
     * Holds its own copy: set copies the caller's list, so later changes to that list don't reach
     * the adapter.
     */
    private final List<T> items = new ArrayList<>();
    private Presenter<T> presenter;

    public SingleTypeAdapter(Context context, int layoutRes) {
        this.inflater = LayoutInflater.from(context);
        this.layoutRes = layoutRes;
    }

    public void set(List<T> data) {
        items.clear();
        // A null list just clears the rows.
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setPresenter(Presenter<T> presenter) {
        this.presenter = presenter;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(DataBindingUtil.inflate(inflater, layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // The layout must declare variables named item and presenter; setVariable ignores any id
        // the binding doesn't have.
        holder.binding.setVariable(BR.item, items.get(position));
        // The presenter is read at bind time, so one set after rows are bound reaches only rows
        // bound later.
        holder.binding.setVariable(BR.presenter, presenter);
        // Binds now instead of on the next frame, so the row has its final size when RecyclerView
        // measures it.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface Presenter<T> {
        void onItemClick(T item);
    }

    static class BindingViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
