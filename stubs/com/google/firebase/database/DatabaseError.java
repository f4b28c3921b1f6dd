/*
 * Stand-in for the Firebase Realtime Database's error (see FirebaseDatabase). The in-memory tree
 * never fails, so none is made; listeners still name the type.
 */
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    /**
     * The library returns a DatabaseException here.
     */
    public RuntimeException toException() {
        return new RuntimeException(message);
    }
}
