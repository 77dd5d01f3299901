/*
 * Stand-in for RongCloud IMKit's conversation model (IMKit is not served): one conversation of the
 * stand-in's in-memory client, with only what the app and the stand-in's list use.
 */
package io.rong.imlib.model;

public class Conversation {
    private ConversationType conversationType;
    private String targetId;
    private String conversationTitle;

    public static Conversation obtain(ConversationType type, String targetId, String title) {
        Conversation conversation = new Conversation();
        conversation.conversationType = type;
        conversation.targetId = targetId;
        conversation.conversationTitle = title;
        return conversation;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public enum ConversationType {
        /**
         * Only PRIVATE exists here; the SDK's enum also has GROUP, DISCUSSION, SYSTEM and other
         * types.
         */
        PRIVATE("private");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        /** The name a conversation list's URI uses as a query parameter for this type. */
        public String getName() {
            return name;
        }
    }
}
