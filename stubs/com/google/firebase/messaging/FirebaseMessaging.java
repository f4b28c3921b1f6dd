/*
 * Stand-in for Firebase Cloud Messaging (not served by any registry here; its server can't be
 * had). Topic subscriptions are recorded in this process.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private final Set<String> topics = new LinkedHashSet<>();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        // Completes at once with no server call, while Firebase's task finishes only after the
        // server confirms the subscription.
        return Tasks.forResult(null);
    }

    /**
     * The topics subscribed so far, in order, as the push server would hold them.
     */
    public Set<String> getTopics() {
        return topics;
    }
}
