/*
 * Stand-in for Firebase Authentication (not served by any registry here; a sign-in service is not
 * rebuilt). Anonymous sign-in succeeds in this process and makes a current user.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private final List<AuthStateListener> listeners = new ArrayList<>();
    private FirebaseUser currentUser;

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /**
     * Null until a sign-in has completed.
     */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Signs in as a new anonymous user unless one is signed in already, and tells every listener.
     */
    public Task<AuthResult> signInAnonymously() {
        if (currentUser == null) {
            currentUser = new FirebaseUser();
            for (AuthStateListener listener : new ArrayList<>(listeners)) {
                // Listeners run synchronously here, before the Task is returned; the library calls
                // them later on the main thread.
                listener.onAuthStateChanged(this);
            }
        }
        // The Task is already complete when returned, with no user in its result.
        return Tasks.<AuthResult>forResult(new AuthResult() {
        });
    }

    /**
     * The listener is called at once with the current state, and again on each sign-in.
     */
    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        listener.onAuthStateChanged(this);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }
}
