/*
 * Stand-in for the Firebase Realtime Database (not served by any registry here, and its server
 * can't be had): one in-memory JSON tree for this process. Writes go through DatabaseReference;
 * after each write every registered listener is told what changed under its path. Nodes map to
 * and from objects with Gson.
 */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {

    static final Gson GSON = new Gson();

    private static FirebaseDatabase instance;

    private final JsonObject root = new JsonObject();
    private final List<Registration> registrations = new ArrayList<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    /**
     * The node at path, or null when there is none.
     */
    synchronized JsonElement read(List<String> path) {
        JsonElement node = root;
        for (String key : path) {
            if (node == null || !node.isJsonObject()) {
                return null;
            }
            node = node.getAsJsonObject().get(key);
        }
        return node == null || node.isJsonNull() ? null : node.deepCopy();
    }

    /**
     * Replaces the node at path; a null value removes it. Listeners are told afterwards.
     */
    void write(List<String> path, JsonElement value) {
        synchronized (this) {
            JsonObject parent = root;
            for (String key : path.subList(0, path.size() - 1)) {
                JsonElement child = parent.get(key);
                if (child == null || !child.isJsonObject()) {
                    if (value == null) {
                        return;
                    }
                    child = new JsonObject();
                    parent.add(key, child);
                }
                parent = child.getAsJsonObject();
            }
            String last = path.get(path.size() - 1);
            if (value == null || value.isJsonNull()) {
                parent.remove(last);
            } else {
                parent.add(last, value.deepCopy());
            }
        }
        // Each registration rereads its path and fires only on a difference. These calls run on
        // the writing thread before write returns, where the library delivers events on the main
        // thread.
        for (Registration registration : new ArrayList<>(registrations)) {
            registration.dispatch();
        }
    }

    void register(List<String> path, ChildEventListener childListener, ValueEventListener valueListener) {
        Registration registration = new Registration(path, childListener, valueListener);
        registrations.add(registration);
        registration.dispatch();
    }

    void unregister(List<String> path, Object listener) {
        for (Registration registration : new ArrayList<>(registrations)) {
            if (registration.path.equals(path)
                    && (registration.childListener == listener || registration.valueListener == listener)) {
                registrations.remove(registration);
            }
        }
    }

    private class Registration {
        private final List<String> path;
        private final ChildEventListener childListener;
        private final ValueEventListener valueListener;
        private JsonElement seen;
        private boolean told;

        Registration(List<String> path, ChildEventListener childListener, ValueEventListener valueListener) {
            this.path = path;
            this.childListener = childListener;
            this.valueListener = valueListener;
        }

        /**
         * Compares the node with what this listener saw last and reports the difference.
         */
        void dispatch() {
            JsonElement now = read(path);
            JsonElement before = seen;
            seen = now;
            if (valueListener != null) {
                if (!told || (now == null ? before != null : !now.equals(before))) {
                    told = true;
                    valueListener.onDataChange(new DataSnapshot(now));
                }
                return;
            }
            JsonObject oldChildren = before != null && before.isJsonObject() ? before.getAsJsonObject() : new JsonObject();
            JsonObject newChildren = now != null && now.isJsonObject() ? now.getAsJsonObject() : new JsonObject();
            String previous = null;
            // Children are visited in insertion order, so previousChildName follows that order;
            // the library orders children by key by default.
            for (Map.Entry<String, JsonElement> child : newChildren.entrySet()) {
                JsonElement old = oldChildren.get(child.getKey());
                DataSnapshot snapshot = new DataSnapshot(child.getValue());
                if (old == null) {
                    childListener.onChildAdded(snapshot, previous);
                } else if (!old.equals(child.getValue())) {
                    childListener.onChildChanged(snapshot, previous);
                }
                previous = child.getKey();
            }
            // This stub never calls onChildMoved or onCancelled; the library calls onCancelled
            // when a read is denied.
            for (Map.Entry<String, JsonElement> child : oldChildren.entrySet()) {
                if (!newChildren.has(child.getKey())) {
                    childListener.onChildRemoved(new DataSnapshot(child.getValue()));
                }
            }
        }
    }
}
