package com.quadetec.madaniringtones.components;

import android.content.Context;
import android.graphics.Bitmap;

import com.android.b.k;

public class VolleyManager {

    public static final String TAG = "j";

    private static VolleyManager instance;
    private k requestQueue;
    private com.android.b.a.g imageLoader;

    /**
     * Private, so instances come only from getInstance.
     */
    private VolleyManager(Context context){

        requestQueue = com.android.b.a.i.a(context);

        imageLoader = new com.android.b.a.g(requestQueue, new com.android.b.a.g.a_2() {
            private final android.support.v4.h.g<String, Bitmap> cache = new android.support.v4.h.g<>(20);
        });
    }

    /**
     * One shared instance per process. The first call's Context builds it, and later arguments are
     * ignored.
     */
    public static VolleyManager getInstance(Context context){

        if (instance == null){
            instance = new VolleyManager(context);
        }
        return instance;
    }

    public k getRequestQueue(){
        return requestQueue;
    }
}
