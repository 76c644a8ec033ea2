package com.crashlytics.android.core;

import android.os.Bundle;

import app.callbacks.Controller;

/**
 * Holds the controller that receives analytics events; events are logged through its logger.
 */
final class AppMeasurementEventRegistrar {
    
    final Controller controller;
    
    AppMeasurementEventRegistrar( Controller controller ) {
        this.controller = controller;
    }
    
    /**
     * Logged at info level under the CrashlyticsCore tag, with params shown through Bundle's
     * toString.
     */
    static void onEvent( Controller controller, String name, Bundle params ) {
        Controller.getLogger().i("CrashlyticsCore", "Analytics event " + name + ": " + params);
    }
}
