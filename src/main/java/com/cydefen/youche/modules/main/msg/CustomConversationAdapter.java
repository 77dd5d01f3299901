package com.cydefen.youche.modules.main.msg;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.youche.R;

import io.rong.imkit.widget.adapter.ConversationListAdapter;

/**
 * Conversation list adapter in which position 0 gets a friend-request row, position 1 a row with
 * the notice icon and fixed text, and every other position the conversation's own row.
 */
public class CustomConversationAdapter extends ConversationListAdapter {

    private static final int FRIEND_REQUEST=0x100;
    private static final int MESSAGE=0x101;
    private static final int NOTIFY=0x102;

    private Context mContext;
    public CustomConversationAdapter(Context context) {
        super(context);
        mContext=context;
    }

    @Override
    protected View newView(Context context, int position, ViewGroup group) {
        View result = null;
        if(getItemViewType(position)==FRIEND_REQUEST) {
            // Both custom rows inflate this layout and cast its root to TextView, so the layout's
            // root must stay a TextView.
            TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_conversation_friend_request, group, false);
            result = view;
        }else if (getItemViewType(position)==NOTIFY){
            TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_conversation_friend_request, group, false);
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.notice, null), null, null, null);
            view.setText("公告");
            result =view ;
        }else{
            result = super.newView(mContext, position, group);
        }
        return result;
    }

    @Override
    public int getItemViewType(int position){
        // Row type depends only on position: 0 maps to FRIEND_REQUEST, 1 to NOTIFY, and any other
        // position maps to MESSAGE.
        return position==0?FRIEND_REQUEST:position==1?NOTIFY:MESSAGE;
    }

}
