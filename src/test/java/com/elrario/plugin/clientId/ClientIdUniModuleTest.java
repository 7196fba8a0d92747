/*
 * Tests the clientId uni-app module against the stubbed OAID library. The "oaid" system property
 * plays the device's OAID and the secure ANDROID_ID setting plays the Android ID. setUp gives the
 * module its instance and a default Android ID, and tearDown clears the property. Replies to
 * script callbacks collect in a list in call order.
 */
package com.elrario.plugin.clientId;

import static org.junit.Assert.*;

import android.app.Application;
import android.provider.Settings;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.UniSDKInstance;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClientIdUniModuleTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ClientIdUniModule module = new ClientIdUniModule();
    private final List<Object> replies = new ArrayList<>();

    @Before
    public void setUp() {
        // The module reads its Context through this instance, as the runtime would set it.
        module.mUniSDKInstance = new UniSDKInstance(app);
        setAndroidId("9a8b7c6d5e4f3a2b");
    }

    @After
    public void tearDown() {
        // System properties are global to the JVM, so an OAID left set would make every later test
        // see one.
        System.clearProperty("oaid");
    }

    private void setAndroidId(String id) {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, id);
    }

    private static JSONObject json(String reply) {
        return JSONObject.parseObject(reply);
    }

    @Test
    public void registerHoldsTheOaidAsClientId() {
        System.setProperty("oaid", "oaid-1");
        module.register(replies::add);
        // The replies are compared as parsed JSONObjects, which compare as maps, so key order in
        // the reply does not matter.
        assertEquals(List.of(json("{code:0,msg:'初始化成功',id:'oaid-1'}")), replies);
        assertEquals("oaid-1", module.getClientID());
    }

    @Test
    public void clientIdJsonFallsBackToTheAndroidId() {
        assertEquals("9a8b7c6d5e4f3a2b", module.getAndroidID());
        module.register(replies::add);
        // idmd5 is the stub's lowercase hex MD5 of the Android ID that register picked because no
        // OAID is set.
        assertEquals(json("{code:0,id:'9a8b7c6d5e4f3a2b',idmd5:'44ac611643adb29e38424e9d94750c0f',idtype:'AndroidID'}"),
                module.getClientIDJson());
    }

    @Test
    public void registerWithNoIdFails() {
        // With no oaid property and the Android ID cleared, register has no id from either source
        // and must report failure.
        setAndroidId(null);
        module.register(replies::add);
        assertEquals(List.of(json("{code:-1,msg:'获取失败:no OAID and no Android ID',id:''}")), replies);
    }

    @Test
    public void oaidIsReadAtOnceOrAsynchronously() {
        assertFalse(module.isSupportOAID());
        // The first read happens before the property is set, so its error reply comes first in the
        // list, ahead of the success.
        module.getOAIDAsyn(replies::add);
        System.setProperty("oaid", "oaid-1");
        assertTrue(module.isSupportOAID());
        assertEquals("oaid-1", module.getOAID());
        module.getOAIDAsyn(replies::add);
        assertEquals(List.of(json("{code:-1,msg:'获取失败:no OAID service on this device',id:''}"),
                json("{code:0,msg:'获取成功',id:'oaid-1'}")), replies);
    }

    @Test
    public void onlyTheMainProcessKeepsTheApplication() {
        // The static field is reset first so that a value left by an earlier test cannot pass the
        // null check.
        ClientIdAppProxy.mApplication = null;
        new ClientIdAppProxy().onSubProcessCreate(app);
        assertNull(ClientIdAppProxy.mApplication);
        new ClientIdAppProxy().onCreate(app);
        assertSame(app, ClientIdAppProxy.mApplication);
    }

    @Test
    public void logsUnderThePrefixedTag() {
        LogUtils.w("Net", "w");
        // Tags are prefixed with "Uniapp_plugin:" and the level is kept, so w logs at WARN.
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("Uniapp_plugin:Net").get(0).type);
    }
}
