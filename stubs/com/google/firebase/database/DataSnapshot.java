/*
 * Stand-in for the Firebase Realtime Database's read-only node (see FirebaseDatabase).
 */
package com.google.firebase.database;

import com.google.gson.JsonElement;

public class DataSnapshot {

    private final JsonElement node;

    DataSnapshot(JsonElement node) {
        this.node = node;
    }

    /**
     * The node mapped to valueType by its field names, or null when there is no node.
     */
    public <T> T getValue(Class<T> valueType) {
        // Gson maps fields directly; the library maps through public fields and getters/setters.
        return node == null ? null : FirebaseDatabase.GSON.fromJson(node, valueType);
    }
}
