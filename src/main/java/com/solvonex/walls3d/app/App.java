package com.solvonex.walls3d.app;

import android.app.Application;
import android.content.Context;

/** The application; it holds the context that the no-context singletons use. */
public class App extends Application {
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getContext() {
        return instance;
    }
}
