/*
 * Stand-in for RongCloud's IM client (IMKit is not served): it connects to no IM server and holds
 * the conversations in memory, newest first; they arrive only through insertConversation.
 */
package io.rong.imlib;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private final List<Conversation> conversations = new ArrayList<>();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Puts the conversation on top, replacing the one with the same type and target. */
    public synchronized void insertConversation(Conversation conversation) {
        for (int i = 0; i < conversations.size(); i++) {
            Conversation held = conversations.get(i);
            if (held.getConversationType() == conversation.getConversationType()
                    && held.getTargetId().equals(conversation.getTargetId())) {
                conversations.remove(i);
                break;
            }
        }
        conversations.add(0, conversation);
    }

    /**
     * The SDK's clearConversations takes a callback and the types to clear; this empties every
     * conversation at once.
     */
    public synchronized void clearConversations() {
        conversations.clear();
    }

    /** The conversations held of the given types, newest first. */
    public synchronized List<Conversation> getConversationList(Conversation.ConversationType... types) {
        List<Conversation> result = new ArrayList<>();
        for (Conversation conversation : conversations) {
            if (Arrays.asList(types).contains(conversation.getConversationType())) {
                result.add(conversation);
            }
        }
        return result;
    }
}
