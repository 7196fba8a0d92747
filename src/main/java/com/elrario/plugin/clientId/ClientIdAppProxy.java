/*
 * Application hook for the uni-app host: onCreate stores the Application statically and then runs
 * init, while subprocess creation only runs init.
 */
package com.elrario.plugin.clientId;

import android.app.Application;

import io.dcloud.feature.uniapp.UniAppHookProxy;

public class ClientIdAppProxy implements UniAppHookProxy {
    private static final String TAG = "AppProxy";
    /**
     * Written only in onCreate.
     */
    public static Application mApplication;

    @Override
    public void onCreate(Application application) {
        mApplication = application;
        init(application);
    }

    @Override
    public void onSubProcessCreate(Application application) {
        init(application);

    }

    private void init(Application application) {
    }
}
