/*
 * Stores login state in a private SharedPreferences file named "saver". login writes the user id,
 * a login flag and the whole User, serialized and Base64-encoded under "user"; logout clears
 * everything. init must run before any other method, because each one uses the static preferences
 * field.
 */
package com.cydefen.youche.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.cydefen.youche.pojo.User;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The logged-in user, kept in SharedPreferences.
 */
public class Saver {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("saver", Context.MODE_PRIVATE);
    }

    public static void login(User user) {
        preferences.edit().putInt("userId", user.getId()).putBoolean("login", true).apply();
        putSerializableObject("user", user);
    }

    public static void logout() {
        preferences.edit().clear().apply();
    }

    public static int getUserId() {
        // Returns 0 when nobody is logged in or after logout.
        return preferences.getInt("userId", 0);
    }

    public static boolean getLoginState() {
        return preferences.getBoolean("login", false);
    }

    public static void putSerializableObject(String key, Serializable object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            // Base64 turns the serialized bytes into text, because preferences hold strings and
            // not byte arrays.
            preferences.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
        } catch (IOException e) {
            // An object that can't be serialized surfaces as an unchecked error instead of being
            // skipped silently.
            throw new IllegalStateException(e);
        }
    }

    public static Object getSerializableObject(String key) {
        String value = preferences.getString(key, null);
        if (value == null) {
            return null;
        }
        try {
            return new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT))).readObject();
        } catch (IOException | ClassNotFoundException e) {
            // A value written by a changed class, or one that can't be decoded, reads as null, the
            // same as no value.
            return null;
        }
    }
}
