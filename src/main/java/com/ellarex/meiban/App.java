package com.ellarex.meiban;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/** The application: starts the libraries that need the application context. */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
