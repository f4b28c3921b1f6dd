/*
 * Keeps one process-wide Volley request queue, created lazily from the first Context passed to
 * getInstance. An ImageLoader sits on that queue and keeps decoded bitmaps in a small in-memory
 * LRU cache keyed by url. Only the queue is exposed.
 */
package com.quadetec.madaniringtones.components;

import android.content.Context;
import android.graphics.Bitmap;

import android.support.v4.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class VolleyManager {

    public static final String TAG = "VolleyManager";

    private static VolleyManager instance;
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;

    private VolleyManager(Context context){

        requestQueue = Volley.newRequestQueue(context);

        imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
            // sizeOf is not overridden, so this limit counts entries, not bytes: at most 20
            // bitmaps are kept, whatever their size.
            private final LruCache<String, Bitmap> cache = new LruCache<>(20);

            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    public static VolleyManager getInstance(Context context){

        if (instance == null){
            // Later calls return this same object and ignore their context argument.
            instance = new VolleyManager(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue(){
        return requestQueue;
    }
}
