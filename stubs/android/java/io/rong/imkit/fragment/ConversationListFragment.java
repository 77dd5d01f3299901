/*
 * Stand-in for RongCloud IMKit's conversation list (IMKit is not served): a list of the
 * conversations that the in-memory RongIMClient holds, of the types named in the URI's query
 * (rong://<package>/conversationlist?private=false; the value, "aggregate", is not used).
 */
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends Fragment {
    private ListView listView;
    private ConversationListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(getContext());
        if (adapter == null) {
            adapter = new ConversationListAdapter(getContext());
        }
        listView.setAdapter(adapter);
        return listView;
    }

    public void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

    public void setUri(Uri uri) {
        List<Conversation.ConversationType> types = new ArrayList<>();
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            if (uri.getQueryParameter(type.getName()) != null) {
                types.add(type);
            }
        }
        // The list is read once here, so later insertConversation calls show only after setUri
        // runs again; IMKit's list refreshes itself as conversations change.
        adapter.setData(RongIMClient.getInstance().getConversationList(types.toArray(new Conversation.ConversationType[0])));
    }
}
