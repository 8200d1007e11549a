/*
 * Gson type token that captures ArrayList<ScratchModel>, so StoreData can deserialize the generic
 * list.
 */
package com.brabefen.free.free_diamond;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ScratchModelListType extends TypeToken<ArrayList<ScratchModel>> {
    public ScratchModelListType() {
        super();
    }
}
