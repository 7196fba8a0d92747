/*
 * Robolectric tests of the app module's wiring. Both WeChat entry activities resolve as exported
 * and close at once with a canceled result, and the R ids map to the expected resource names. A
 * receiver passed twice to m with the not-exported flag gets one broadcast on the main looper and
 * on a handler thread's looper. Exif tags are read both from a stream and from a descriptor, and a
 * permission fragment's request shows up as a started activity.
 */
package app.user.mzdj;

import static com.alipay.sdk.m.a0.b$$ExternalSyntheticApiModelOutline0.m;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.media.ExifInterface;
import android.os.*;
import android.system.Os;

import androidx.appcompat.app.AppCompatActivity;

import app.user.mzdj.wxapi.*;

import com.hjq.permissions.PermissionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;

import java.io.*;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void wxEntriesResolveOpenAndCloseUnpaid() {
        for (Class<? extends Activity> type : List.of(WXEntryActivity.class, WXPayEntryActivity.class)) {
            // The class name is set against the package name rather than a class object, so the
            // test goes through the manifest the same way an outside app would.
            Intent intent = new Intent().setClassName("app.user.mzdj", type.getName());
            // resolveActivity gives null for an activity the manifest does not declare, which
            // fails the test here with a NullPointerException; exported must be true because
            // WeChat starts these activities from its own process.
            assertTrue(app.getPackageManager().resolveActivity(intent, 0).activityInfo.exported);
            // setup drives create, start and resume, so by the end the activity must already have
            // finished itself.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            assertTrue(activity.isFinishing());
            // Closing without setting a result leaves RESULT_CANCELED, so an entry opened with no
            // payment never reports success.
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        }
    }

    @Test
    public void resourcesStandAtTheIdsOfR() {
        assertEquals(BuildConfig.APPLICATION_ID, app.getPackageName());
        assertEquals("mzdj", app.getString(R.string.app_name));
        // getResourceName gives package, type and entry together, so this checks that the drawable
        // id resolves inside this package.
        assertEquals("app.user.mzdj:drawable/icon", app.getResources().getResourceName(R.drawable.icon));
        assertEquals("DCloudActivityTheme", app.getResources().getResourceEntryName(R.style.DCloudActivityTheme));
        assertEquals("DCloudTranslucentTheme", app.getResources().getResourceEntryName(R.style.DCloudTranslucentTheme));
    }

    @Test
    public void receiversRegisteredWithFlagsGetBroadcasts() {
        // The activity is built but never set up: it serves only as the Context the receiver is
        // registered with.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        // A concurrent set is needed because onReceive can run on the handler thread as well as on
        // the main thread.
        Set<Looper> loopers = ConcurrentHashMap.newKeySet();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loopers.add(Looper.myLooper());
            }
        };
        HandlerThread thread = new HandlerThread("receiver");
        // The thread has to be started before getLooper, which gives null for a thread that is not
        // alive.
        thread.start();
        m(activity, receiver, new IntentFilter("A"), Context.RECEIVER_NOT_EXPORTED);
        m(activity, receiver, new IntentFilter("A"), null, new Handler(thread.getLooper()), Context.RECEIVER_NOT_EXPORTED);
        activity.sendBroadcast(new Intent("A"));
        // Robolectric queues deliveries on each looper, so both loopers are idled before the set
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(thread.getLooper()).idle();
        // Equality with both loopers needs one delivery through each registration: one on the main
        // looper and one on the handler's.
        assertEquals(Set.of(Looper.getMainLooper(), thread.getLooper()), loopers);
    }

    /** Robolectric's Os.dup gives no descriptor: the descriptor stands in for its copy. */
    @Implements(Os.class)
    public static class ShadowDupOs {
        @Implementation
        protected static FileDescriptor dup(FileDescriptor fd) {
            return fd;
        }
    }

    /**
     * The shadow applies only to this test, so other tests keep Robolectric's own Os.
     */
    @Test
    @Config(shadows = ShadowDupOs.class)
    public void exifIsReadFromDescriptorAndStream() throws Exception {
        try (InputStream in = getClass().getResourceAsStream("/exif.jpg")) {
            assertEquals("Test", m(in).getAttribute(ExifInterface.TAG_MAKE));
        }
        // The URL path opens only while the resource sits as a plain file on disk, not inside a
        // jar.
        try (FileInputStream file = new FileInputStream(getClass().getResource("/exif.jpg").getPath())) {
            assertEquals("Test", m(file.getFD()).getAttribute(ExifInterface.TAG_MAKE));
        }
    }

    @Test
    public void permissionFragmentRequestsThroughItsActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionFragment fragment = new PermissionFragment();
        // commitNow attaches the fragment at once, so it has its activity before the request below
        // is made.
        activity.getFragmentManager().beginTransaction().add(fragment, "permissions").commitNow();
        String[] camera = {"android.permission.CAMERA"};
        m(fragment, camera, 7);
        Intent request = shadowOf(activity).getNextStartedActivity();
        // The platform sends a permission request as an activity intent that carries the names, so
        // the camera array must come back unchanged.
        assertArrayEquals(camera, request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
    }
}
