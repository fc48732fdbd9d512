/*
 * Describes the navigation action from the conversations screen to a conversation.
 * conversationsConversation packs an int mobi_id and a non-null nickname into a NavDirections
 * object whose action id is R.id.conversations_conversation. Its Bundle uses the same keys and
 * types that ConversationFragmentArgs.fromBundle requires, so parsing that Bundle yields the same
 * two values. The outer class only hosts the static factory and cannot be instantiated.
 */
package com.garvefen.message.ui.conversations;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.garvefen.message.R;

import java.util.HashMap;

public class ConversationsFragmentDirections {
    public static ConversationsConversation conversationsConversation(int mobi_id, String nickname) {
        return new ConversationsConversation(mobi_id, nickname);
    }

    public static class ConversationsConversation implements NavDirections {
        /**
         * The constructor sets both keys, and the setters below change them in place.
         */
        private final HashMap arguments;

        private ConversationsConversation(int mobi_id, String nickname) {
            this.arguments = new HashMap();
            this.arguments.put("mobi_id", Integer.valueOf(mobi_id));
            if (nickname != null) {
                this.arguments.put("nickname", nickname);
                return;
            }
            // A null nickname throws before the object is returned to the caller.
            throw new IllegalArgumentException("Argument \"nickname\" is marked as non-null but was passed a null value.");
        }

        @Override 
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ConversationsConversation conversationsConversation = (ConversationsConversation) obj;
            if (this.arguments.containsKey("mobi_id") != conversationsConversation.arguments.containsKey("mobi_id") || getMobiId() != conversationsConversation.getMobiId() || this.arguments.containsKey("nickname") != conversationsConversation.arguments.containsKey("nickname")) {
                return false;
            }
            // Unlike the args class, equals also compares the action id, which here is a fixed
            // resource id.
            if (getNickname() == null ? conversationsConversation.getNickname() == null : getNickname().equals(conversationsConversation.getNickname())) {
                return getActionId() == conversationsConversation.getActionId();
            }
            return false;
        }

        @Override 
        public int getActionId() {
            return R.id.conversations_conversation;
        }

        @Override 
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("mobi_id")) {
                bundle.putInt("mobi_id", ((Integer) this.arguments.get("mobi_id")).intValue());
            }
            if (this.arguments.containsKey("nickname")) {
                bundle.putString("nickname", (String) this.arguments.get("nickname"));
            }
            return bundle;
        }

        public int getMobiId() {
            return ((Integer) this.arguments.get("mobi_id")).intValue();
        }

        public String getNickname() {
            return (String) this.arguments.get("nickname");
        }

        @Override 
        public int hashCode() {
            // Example: mobiId 2 with nickname hash h gives ((2 + 31) * 31 + h) * 31 + actionId,
            // that is (1023 + h) * 31 + actionId.
            return ((((getMobiId() + 31) * 31) + (getNickname() != null ? getNickname().hashCode() : 0)) * 31) + getActionId();
        }

        public ConversationsConversation setMobiId(int mobi_id) {
            // Returns this for chaining; a Bundle already taken from getArguments keeps the old
            // value.
            this.arguments.put("mobi_id", Integer.valueOf(mobi_id));
            return this;
        }

        public ConversationsConversation setNickname(String nickname) {
            if (nickname != null) {
                this.arguments.put("nickname", nickname);
                return this;
            }
            throw new IllegalArgumentException("Argument \"nickname\" is marked as non-null but was passed a null value.");
        }

        public String toString() {
            return "ConversationsConversation(actionId=" + getActionId() + "){mobiId=" + getMobiId() + ", nickname=" + getNickname() + "}";
        }
    }

    private ConversationsFragmentDirections() {
    }
}
