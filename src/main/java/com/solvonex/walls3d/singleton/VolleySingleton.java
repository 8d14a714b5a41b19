/*
 * Lazily builds a single started Volley RequestQueue, which caches responses on disk in a volley
 * folder of the app cache and sends requests through HurlStack. Every caller reaches it through
 * getInstance().getRequestQueue().
 */
package com.solvonex.walls3d.singleton;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.solvonex.walls3d.app.App;

import java.io.File;

/** The one Volley request queue of the app, over HttpURLConnection. */
public class VolleySingleton {
    private static VolleySingleton instance;
    private final RequestQueue requestQueue;

    private VolleySingleton() {
        File cacheDir = new File(App.getContext().getCacheDir(), "volley");
        requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
        requestQueue.start();
    }

    /**
     * Synchronized so that concurrent first calls cannot build two queues. App.getContext() must
     * already work on the first call.
     */
    public static synchronized VolleySingleton getInstance() {
        if (instance == null) {
            instance = new VolleySingleton();
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }
}
