package com.example.jaywarehouse.data.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings, kept in shared preferences. */
public class Prefs {
    private final SharedPreferences prefs;

    public Prefs(Context context) {
        prefs = context.getSharedPreferences("jaywarehouse", Context.MODE_PRIVATE);
    }

    private String getString(String key) {
        return prefs.getString(key, "");
    }

    private void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** The warehouse server's address, with its http:// or https:// prefix. */
    public String getDomain() {
        return getString("domain");
    }

    public void setDomain(String domain) {
        putString("domain", domain);
    }

    public boolean getRememberMe() {
        return prefs.getBoolean("remember_me", false);
    }

    public void setRememberMe(boolean rememberMe) {
        prefs.edit().putBoolean("remember_me", rememberMe).apply();
    }

    public String getUserName() {
        return getString("user_name");
    }

    public void setUserName(String userName) {
        putString("user_name", userName);
    }

    /** The password, encrypted by {@link Encryptor}. */
    public String getPassword() {
        return getString("password");
    }

    public void setPassword(String password) {
        putString("password", password);
    }
}
