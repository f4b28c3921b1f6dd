/*
 * Stand-in for the Firebase Realtime Database's reference to one path (see FirebaseDatabase).
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /**
     * path may hold several keys separated by '/'.
     */
    public DatabaseReference child(String childPath) {
        // Keys are not validated here, unlike the library, which rejects '.', '#', '$', '[' and
        // ']'.
        List<String> childKeys = new ArrayList<>(path);
        for (String key : childPath.split("/")) {
            if (!key.isEmpty()) {
                childKeys.add(key);
            }
        }
        return new DatabaseReference(database, childKeys);
    }

    /**
     * Writes value, mapped to a node with Gson, at this path; null removes the node.
     */
    public void setValue(Object value) {
        // Listeners hear of the write before this returns; the library returns a Task.
        database.write(path, value == null ? null : FirebaseDatabase.GSON.toJsonTree(value));
    }

    /**
     * onChildAdded runs at once for each existing child, then as children are added, changed
     * and removed.
     */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.register(path, listener, null);
        return listener;
    }

    /**
     * onDataChange runs at once with the current value and again on every change under it.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.register(path, null, listener);
        return listener;
    }

    /**
     * The listener hears nothing more from this path.
     */
    public void removeEventListener(ChildEventListener listener) {
        database.unregister(path, listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unregister(path, listener);
    }

    /**
     * Runs the handler on the current value; a successful result is written back, and then the
     * handler hears the outcome.
     */
    public void runTransaction(Transaction.Handler handler) {
        MutableData data = new MutableData(database.read(path));
        // doTransaction runs once, on the caller's thread; the library may retry it on a
        // background thread.
        Transaction.Result result = handler.doTransaction(data);
        if (result.isSuccess()) {
            database.write(path, result.getData().getNode());
        }
        handler.onComplete(null, result.isSuccess(), new DataSnapshot(database.read(path)));
    }
}
