/*
 * Runs once through each script method of the module as the runtime would and prints every reply.
 * The Android ID comes from the "android_id" system property. The proxy's onCreate runs first, and
 * register runs before the client-id getters, the order in which the tests read them.
 */
package com.elrario.plugin.clientId;

import android.app.Application;
import android.provider.Settings;

import io.dcloud.feature.uniapp.UniSDKInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Example: plays the uni-app runtime, calling each script method; see the README. */
@RunWith(RobolectricTestRunner.class)
public class UniHost {
    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        // With the property unset, null is stored, and register then replies with failure, as in
        // the tests.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, System.getProperty("android_id"));
        new ClientIdAppProxy().onCreate(app);
        ClientIdUniModule module = new ClientIdUniModule();
        // The module reads its Context from this instance, so the instance must be set before any
        // call.
        module.mUniSDKInstance = new UniSDKInstance(app);
        module.register(reply -> System.out.println("register: " + reply));
        System.out.println("getClientID: " + module.getClientID());
        System.out.println("getClientIDJson: " + module.getClientIDJson());
        System.out.println("isSupportOAID: " + module.isSupportOAID());
        System.out.println("getOAID: " + module.getOAID());
        module.getOAIDAsyn(reply -> System.out.println("getOAIDAsyn: " + reply));
        System.out.println("getAndroidID: " + module.getAndroidID());
    }
}
