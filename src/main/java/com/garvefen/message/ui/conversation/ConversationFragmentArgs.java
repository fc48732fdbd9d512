/*
 * Holds the conversation screen's two navigation arguments, an int mobi_id and a non-null String
 * nickname, in a private HashMap keyed by those names. Instances come from the Builder or are
 * parsed from a Bundle or SavedStateHandle, which must hold both keys. toBundle and
 * toSavedStateHandle write back only the keys that are present. Equality and hashing depend on key
 * presence, the id value and the nickname text.
 */
package com.garvefen.message.ui.conversation;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ConversationFragmentArgs implements NavArgs {
    /**
     * Keys are the literal strings "mobi_id" and "nickname", spelled the same in every reader and
     * writer in this class.
     */
    private final HashMap arguments;

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the entries, so setter calls on this builder leave the source args unchanged.
         */
        public Builder(ConversationFragmentArgs copy) {
            this.arguments = new HashMap();
            this.arguments.putAll(copy.arguments);
        }

        public Builder(int mobi_id, String nickname) {
            this.arguments = new HashMap();
            // mobi_id is stored before the null check, but on a null nickname the exception
            // discards the half-built builder.
            this.arguments.put("mobi_id", Integer.valueOf(mobi_id));
            if (nickname != null) {
                this.arguments.put("nickname", nickname);
                return;
            }
            throw new IllegalArgumentException("Argument \"nickname\" is marked as non-null but was passed a null value.");
        }

        public ConversationFragmentArgs build() {
            // The private constructor copies the map again, so later setter calls on this builder
            // do not change args that were already built.
            return new ConversationFragmentArgs(this.arguments);
        }

        public int getMobiId() {
            // Unboxing is safe because both constructors leave this key set.
            return (Integer) this.arguments.get("mobi_id");
        }

        public String getNickname() {
            return (String) this.arguments.get("nickname");
        }

        public Builder setMobiId(int mobi_id) {
            this.arguments.put("mobi_id", Integer.valueOf(mobi_id));
            return this;
        }

        public Builder setNickname(String nickname) {
            if (nickname != null) {
                this.arguments.put("nickname", nickname);
                return this;
            }
            throw new IllegalArgumentException("Argument \"nickname\" is marked as non-null but was passed a null value.");
        }
    }

    private ConversationFragmentArgs() {
        this.arguments = new HashMap();
    }

    private ConversationFragmentArgs(HashMap hashMap) {
        // The map passed in is copied rather than shared.
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    public static ConversationFragmentArgs fromBundle(Bundle bundle) {
        ConversationFragmentArgs conversationFragmentArgs = new ConversationFragmentArgs();
        // Setting the class loader before any read lets the Bundle unparcel values with this app's
        // classes.
        bundle.setClassLoader(ConversationFragmentArgs.class.getClassLoader());
        // The checks run in order: mobi_id present, then nickname present, then nickname non-null.
        // The first failure throws IllegalArgumentException and no args object is returned.
        // Example: a Bundle holding only nickname fails on the mobi_id check.
        if (bundle.containsKey("mobi_id")) {
            // containsKey has passed, but a value of a type other than int under this key would be
            // read by getInt as 0.
            conversationFragmentArgs.arguments.put("mobi_id", Integer.valueOf(bundle.getInt("mobi_id")));
            if (bundle.containsKey("nickname")) {
                String string = bundle.getString("nickname");
                if (string != null) {
                    conversationFragmentArgs.arguments.put("nickname", string);
                    return conversationFragmentArgs;
                }
                throw new IllegalArgumentException("Argument \"nickname\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"nickname\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"mobi_id\" is missing and does not have an android:defaultValue");
    }

    public static ConversationFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        ConversationFragmentArgs conversationFragmentArgs = new ConversationFragmentArgs();
        if (savedStateHandle.contains("mobi_id")) {
            // The cast assumes the handle stores an Integer: another type throws
            // ClassCastException, and a stored null throws NullPointerException on unboxing.
            conversationFragmentArgs.arguments.put("mobi_id", Integer.valueOf(((Integer) savedStateHandle.get("mobi_id")).intValue()));
            if (savedStateHandle.contains("nickname")) {
                String str = (String) savedStateHandle.get("nickname");
                if (str != null) {
                    conversationFragmentArgs.arguments.put("nickname", str);
                    return conversationFragmentArgs;
                }
                throw new IllegalArgumentException("Argument \"nickname\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"nickname\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"mobi_id\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConversationFragmentArgs conversationFragmentArgs = (ConversationFragmentArgs) obj;
        // mobi_id must be present on both sides or on neither and must have equal values, and the
        // presence of nickname must match before the text is compared.
        if (this.arguments.containsKey("mobi_id") != conversationFragmentArgs.arguments.containsKey("mobi_id") || getMobiId() != conversationFragmentArgs.getMobiId() || this.arguments.containsKey("nickname") != conversationFragmentArgs.arguments.containsKey("nickname")) {
            return false;
        }
        if (getNickname() == null ? conversationFragmentArgs.getNickname() != null : !getNickname().equals(conversationFragmentArgs.getNickname())) {
            return false;
        }
        return true;
    }

    public int getMobiId() {
        return (Integer) this.arguments.get("mobi_id");
    }

    public String getNickname() {
        return (String) this.arguments.get("nickname");
    }

    public int hashCode() {
        // Example: mobiId 2 with a null nickname gives (2 + 31) * 31 = 1023; a nickname adds its
        // String hash to that.
        return ((getMobiId() + 31) * 31) + (getNickname() != null ? getNickname().hashCode() : 0);
    }

    /**
     * Only keys present in the map are written, so with both keys set the Bundle passes
     * fromBundle's checks.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("mobi_id")) {
            bundle.putInt("mobi_id", ((Integer) this.arguments.get("mobi_id")).intValue());
        }
        if (this.arguments.containsKey("nickname")) {
            bundle.putString("nickname", (String) this.arguments.get("nickname"));
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        // A fresh handle is built on each call; the Integer is unboxed and reboxed with its value
        // unchanged.
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("mobi_id")) {
            savedStateHandle.set("mobi_id", Integer.valueOf(((Integer) this.arguments.get("mobi_id")).intValue()));
        }
        if (this.arguments.containsKey("nickname")) {
            savedStateHandle.set("nickname", (String) this.arguments.get("nickname"));
        }
        return savedStateHandle;
    }

    public String toString() {
        return "ConversationFragmentArgs{mobiId=" + getMobiId() + ", nickname=" + getNickname() + "}";
    }
}
