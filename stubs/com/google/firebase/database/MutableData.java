/*
 * Stand-in for the Firebase Realtime Database's node inside a transaction (see FirebaseDatabase).
 */
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;

public class MutableData {

    private JsonElement node;

    MutableData(JsonElement node) {
        this.node = node;
    }

    JsonElement getNode() {
        return node;
    }

    /**
     * Whole numbers read back as Long, other numbers as Double; null when there is no value.
     */
    public Object getValue() {
        if (node == null || node.isJsonNull()) {
            return null;
        }
        if (node.isJsonPrimitive()) {
            JsonPrimitive primitive = node.getAsJsonPrimitive();
            if (primitive.isNumber()) {
                BigDecimal number = primitive.getAsBigDecimal();
                return number.stripTrailingZeros().scale() <= 0 ? (Object) number.longValue() : (Object) number.doubleValue();
            }
            return primitive.isBoolean() ? (Object) primitive.getAsBoolean() : primitive.getAsString();
        }
        return FirebaseDatabase.GSON.fromJson(node, Object.class);
    }

    public void setValue(Object value) {
        // Any value Gson can turn into a tree is stored; Firebase's own setValue throws a
        // DatabaseException for unsupported types such as arrays.
        node = value == null ? JsonNull.INSTANCE : FirebaseDatabase.GSON.toJsonTree(value);
    }
}
