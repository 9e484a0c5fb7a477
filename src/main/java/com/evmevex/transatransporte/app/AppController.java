/*
 * Application subclass that exposes itself through a static instance and lazily builds one Volley
 * RequestQueue and one ImageLoader on top of it. getImageLoader calls getRequestQueue, so the
 * queue always exists before the loader, and addToRequestQueue sends requests through the same
 * queue. getInstance returns a usable object only after onCreate has run.
 */
package com.evmevex.transatransporte.app;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;

import java.io.File;

/**
 * The app's Application: holds the one Volley queue and the image loader of the news thumbnails.
 */
public class AppController extends Application {
    private static AppController mInstance;
    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs at process start, before any activity is created, so activities and fragments
        // always see a non-null instance.
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        // Built on first use and reused afterwards. The disk cache lives in the app's cache
        // directory under volley, and start launches the dispatcher threads that run the requests.
        if (mRequestQueue == null) {
            // Built by hand: Volley.newRequestQueue links Apache HTTP classes that newer Androids lack.
            mRequestQueue = new RequestQueue(new DiskBasedCache(new File(getCacheDir(), "volley")),
                    new BasicNetwork(new HurlStack()));
            mRequestQueue.start();
        }
        return mRequestQueue;
    }

    public ImageLoader getImageLoader() {
        if (mImageLoader == null) {
            mImageLoader = new ImageLoader(getRequestQueue(), new ImageLoader.ImageCache() {
                // Memory cache keyed by the string ImageLoader passes. sizeOf is not overridden,
                // so the limit of 20 counts bitmaps, not bytes, and adding a 21st drops the least
                // recently used one.
                private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(20);

                public Bitmap getBitmap(String url) {
                    return cache.get(url);
                }

                public void putBitmap(String url, Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            });
        }
        return mImageLoader;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        // Going through getRequestQueue lets a request be added before anything else has used the
        // queue.
        getRequestQueue().add(req);
    }
}
