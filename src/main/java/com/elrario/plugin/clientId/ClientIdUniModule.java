/*
 * Exposes device identifiers to uni-app JavaScript through the host's UniModule bridge. register
 * and getOAIDAsyn answer later through the JS callback with a JSON object carrying code (0 on
 * success, -1 on failure), msg and id. The other methods return their value directly and are
 * marked to run off the UI thread. All identifier reads go to the DeviceID and DeviceIdentifier
 * static helpers, using the module instance's context.
 */
package com.elrario.plugin.clientId;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.github.gzuliyujiang.oaid.IGetter;
import com.github.gzuliyujiang.oaid.IRegisterCallback;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

public class ClientIdUniModule extends UniModule {
    @UniJSMethod(uiThread = true)
    public void register(UniJSCallback jsCallback) {
        Context context = mUniSDKInstance.getContext();
        // The application context is passed, and the outcome arrives only through onComplete, not
        // as a return value.
        DeviceIdentifier.register(context.getApplicationContext(), false, new IRegisterCallback() {
            @Override
            public void onComplete(String id, Exception e) {
                JSONObject result = new JSONObject();
                // An empty or null id counts as failure even when no exception is given, and msg
                // then holds just the fixed failure text.
                if (TextUtils.isEmpty(id)) {
                    if (e != null) {
                        result.put("msg", "获取失败:" + e.getMessage());
                    } else {
                        result.put("msg", "获取失败");
                    }
                    result.put("code", -1);
                } else {
                    result.put("code", 0);
                    result.put("msg", "初始化成功");
                }
                // This is written in both branches, so a failure reply still echoes the empty or
                // null id.
                result.put("id", id);
                jsCallback.invoke(result);
            }
        });

    }

    @UniJSMethod(uiThread = false)
    public String getClientID() {
        return DeviceID.getClientId();
    }


    @UniJSMethod(uiThread = false)
    public JSONObject getClientIDJson() {
        String id = DeviceID.getClientId();
        String idmd5 = DeviceID.getClientIdMD5();
        String idtype = DeviceID.getIdType();
        JSONObject result = new JSONObject();
        // There is no failure branch: code is 0 even when the id, MD5 or type comes back empty.
        result.put("code", 0);
        result.put("id", id);
        result.put("idmd5", idmd5);
        result.put("idtype", idtype);
        return result;
    }

    @UniJSMethod(uiThread = false)
    public boolean isSupportOAID() {
        return DeviceID.supportedOAID(mUniSDKInstance.getContext());
    }

    @UniJSMethod(uiThread = false)
    public String getOAID() {
        return DeviceIdentifier.getOAID(mUniSDKInstance.getContext());
    }

    @UniJSMethod(uiThread = true)
    public void getOAIDAsyn(UniJSCallback jsCallback) {
        final Context context = mUniSDKInstance.getContext();
        DeviceID.getOAID(context, new IGetter() {
            @Override
            public void onOAIDGetComplete(String oaid) {
                JSONObject result = new JSONObject();
                // An empty oaid still reports success here.
                result.put("code", 0);
                result.put("msg", "获取成功");
                result.put("id", oaid);
                jsCallback.invoke(result);
            }

            @Override
            public void onOAIDGetError(Exception e) {
                JSONObject result = new JSONObject();
                if (e != null) {
                    result.put("msg", "获取失败:" + e.getMessage());
                } else {
                    result.put("msg", "获取失败");
                }
                result.put("code", -1);
                // Unlike register, a failure here always sends an empty string as id.
                result.put("id", "");
                jsCallback.invoke(result);
            }
        });
    }


    @UniJSMethod(uiThread = false)
    public String getAndroidID() {
        return DeviceIdentifier.getAndroidID(mUniSDKInstance.getContext());
    }
}
