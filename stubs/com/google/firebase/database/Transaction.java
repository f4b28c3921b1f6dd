/*
 * Stand-in for the Firebase Realtime Database's transactions (see FirebaseDatabase).
 */
package com.google.firebase.database;

/**
 * Offers only success; unlike the library's Transaction, there is no abort().
 */
public class Transaction {

    public interface Handler {
        Result doTransaction(MutableData currentData);

        void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
    }

    public static Result success(MutableData resultData) {
        return new Result(true, resultData);
    }

    public static class Result {
        private final boolean success;
        private final MutableData data;

        private Result(boolean success, MutableData data) {
            this.success = success;
            this.data = data;
        }

        boolean isSuccess() {
            return success;
        }

        MutableData getData() {
            return data;
        }
    }
}
