/*
 * Wraps the platform speech-recognition intent. isAvailable asks the package manager whether any
 * activity handles it, and launch starts it for a result, so callers check availability before
 * launching.
 */
package com.quadetec.madaniringtones.components;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

/**
 * Starts speech recognition for the search screen. The result comes back under request code 1100.
 */
public class VoiceSearchHelper {

    /**
     * True when some activity answers RecognizerIntent.ACTION_RECOGNIZE_SPEECH.
     */
    public static boolean isAvailable(Activity activity) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Without a handler, launch would throw ActivityNotFoundException.
        return !activity.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    public static void launch(Activity activity) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Search ringtones");
        // The caller's onActivityResult must test for 1100 to pick up the recognized text.
        activity.startActivityForResult(intent, 1100);
    }
}
