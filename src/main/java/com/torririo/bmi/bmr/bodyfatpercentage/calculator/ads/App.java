package com.torririo.bmi.bmr.bodyfatpercentage.calculator.ads;

import android.app.Application;

import premium.AdManager;

/** The application: connects billing for the premium check and starts the app-open ads. */
public class App extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        AdManager.startConnection(this);
        appOpenManager = new AppOpenManager(this);
    }
}
