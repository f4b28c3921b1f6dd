/*
 * Stand-in for Firebase Instance ID (not served by any registry here): one random token for this
 * process, as the push server would hand out.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getToken() {
        // Never null here, while Firebase gives null until a token exists.
        return token;
    }
}
