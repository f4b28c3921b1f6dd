/*
 * Stand-in for Firebase Authentication's signed-in user (see FirebaseAuth).
 */
package com.google.firebase.auth;

/**
 * Unlike the library's user, this one has no uid or profile getters.
 */
public class FirebaseUser {

    FirebaseUser() {
    }
}
