/*
 * Stand-in for RongCloud IMKit's conversation list adapter (IMKit is not served): one row per
 * conversation, showing its title. Subclasses may make their own rows in newView.
 */
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends BaseAdapter {
    private final Context context;
    private final List<Conversation> data = new ArrayList<>();

    public ConversationListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<Conversation> conversations) {
        data.clear();
        data.addAll(conversations);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Conversation getItem(int position) {
        // Items are Conversation here; IMKit's adapter holds UIConversation.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Every row is made anew by newView; the stand-in's lists are short. */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // IMKit's adapter fills each row through bindView, which subclasses override; here newView
        // alone sets the row.
        return newView(context, position, parent);
    }

    protected View newView(Context context, int position, ViewGroup group) {
        TextView view = (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, group, false);
        view.setText(getItem(position).getConversationTitle());
        return view;
    }
}
