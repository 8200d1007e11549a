/*
 * Process-wide wrapper over the private "scratchcard" SharedPreferences file. getInstance must be
 * called first, because only it fills the static pref and editor that every other method uses.
 * Getters return fixed defaults for missing keys, setters commit synchronously, and scratch-card
 * lists are stored as JSON through Gson.
 */
package com.brabefen.free.free_diamond;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;

public class StoreData {

    private static final String PREF_NAME = "scratchcard";
    private static StoreData sInstance;
    /**
     * These are static, so even an instance made with the public constructor uses whatever the
     * first getInstance call opened; before that call both are null.
     */
    private static SharedPreferences pref;
    private static SharedPreferences.Editor editor;


    public StoreData() {

    }



    public ArrayList<ScratchModel> getArrayList(String key) {
        Gson gson = new Gson();
        String serializedObject = pref.getString(key, null);
        // When the key is absent, a null string reaches Gson, which returns null rather than an
        // empty list.
        return gson.fromJson(serializedObject, new ScratchModelListType());
    }

    public void saveArrayList(ArrayList<ScratchModel> list, String key) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(key, json);
        // apply writes to disk asynchronously, unlike the setters below, which block on commit.
        editor.apply();
    }







    /**
     * The method is synchronized so two first calls cannot both create the instance; the context
     * matters only on that first call.
     */
    public static synchronized StoreData getInstance(Context context) {
        if (null == sInstance) {
            sInstance = new StoreData();
            pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            editor = pref.edit();

        }
        return sInstance;
    }

    public void clearPrefrence() {
        editor.clear();
        editor.commit();
    }

    public Boolean getBoolean(String key) {
        return pref.getBoolean(key, false);
    }

    public Integer getInteger(String key) {
        return pref.getInt(key, 0);
    }

    /**
     * This is the same lookup as getInteger with other defaults: a missing key reads as 2 here and
     * as 20 in getInteger_ballone.
     */
    public Integer getInteger2(String key) {
        return pref.getInt(key, 2);
    }

    public Integer getInteger_ballone(String key) {
        return pref.getInt(key, 20);
    }

    public String getString(String key) {
        return pref.getString(key, "");
    }


    public void setBoolean(String key, boolean b) {
        editor.putBoolean(key, b);
        editor.commit();
    }

    public void setInteger(String key, Integer g) {
        editor.putInt(key, g);
        editor.commit();
    }

    public void setString(String key, String s) {
        editor.putString(key, s);
        editor.commit();
    }


    public ScratchModel updateArrayList(Context context, int position) {
        ArrayList<ScratchModel> tutorials = getInstance(context).getArrayList("today_scartch_card");
        // The flag changes only on a freshly deserialized copy that this method never saves, so
        // stored data stays unchanged. A missing list or an out-of-range position throws.
        tutorials.get(position).setIs_Video_ads_card(false);
        return tutorials.get(position);
    }
}
