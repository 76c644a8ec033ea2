/*
 * Receives analytics events through a reflection proxy and forwards them to the owning registrar's
 * controller, passing the event name and parameter bundle only when the origin is non-null and not
 * "crash".
 */
package com.crashlytics.android.core;

import android.os.Bundle;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

final class AppMeasurementEventListener
        implements InvocationHandler {
    
    final AppMeasurementEventRegistrar owner;
    
    AppMeasurementEventListener( AppMeasurementEventRegistrar registrar ) {
        owner = registrar;
    }
    
    @Override
    public final Object invoke(Object proxy, Method method, Object[] arguments) {
        // Any other argument count means the proxied interface does not match, so it fails at once
        // instead of casting arguments of the wrong type.
        if(arguments.length != 4) {
            throw new RuntimeException("Unexpected AppMeasurement.OnEventListener signature");
        }
        
        String origin = (String)arguments[0];
        String eventName = (String)arguments[1];
        Bundle params = (Bundle)arguments[2];
        
        // Events coming from the "crash" origin are not forwarded
        if(origin != null && !origin.equals("crash")) {
            AppMeasurementEventRegistrar.onEvent(owner.controller, eventName, params);
        }
        
        return null;
    }
}
