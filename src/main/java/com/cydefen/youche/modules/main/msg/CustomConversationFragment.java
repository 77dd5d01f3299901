/*
 * Defines a ConversationFragment subclass whose only content is a nested conversation-list
 * adapter. The adapter draws the list's first two positions as single TextView rows built from the
 * friend-request layout, and leaves every later position to the library's own row. getItemViewType
 * drives both the branch taken in newView and the type the list reports, so the two must be
 * changed together.
 */
package com.cydefen.youche.modules.main.msg;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.youche.R;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.widget.adapter.ConversationListAdapter;

public class CustomConversationFragment extends ConversationFragment {


    public static class CustomConversationAdapter extends ConversationListAdapter {

        private static final int FRIEND_REQUEST=0x100;
        private static final int MESSAGE=0x101;
        private static final int NOTIFY=0x102;
        public CustomConversationAdapter(Context context) {
            super(context);
        }

        @Override
        protected View newView(Context context, int position, ViewGroup group) {
            View result = null;
            // Position decides the row. Position 0 gets the plain friend-request row, position 1
            // the same layout with the notice icon and fixed text, any other the conversation's.
            if(getItemViewType(position)==FRIEND_REQUEST) {
                // The cast requires the inflated layout's root to be a TextView. Any other root
                // throws ClassCastException here.
                TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.item_conversation_friend_request, group, false);
                result = view;
            }else if (getItemViewType(position)==NOTIFY){
                TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.item_conversation_friend_request, group, false);
                // Sets the notice drawable at the start edge with its intrinsic bounds, leaving
                // the other three sides empty.
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.notice, null), null, null, null);
                view.setText("公告");
                result =view ;
            }else{
                // Only positions 2 and up reach this call, so the items at positions 0 and 1 never
                // get the library's own row view.
                result = super.newView(context, position, group);
            }
            return result;
        }

        @Override
        public int getItemViewType(int position){
            // Example: position 0 gives 0x100, position 1 gives 0x102, and position 5 gives 0x101.
            return position==0?FRIEND_REQUEST:position==1?NOTIFY:MESSAGE;
        }

    }

}
