/*
 * Static helpers, all named m and chosen by argument types, that each wrap at most one framework
 * call. They cover registering a broadcast receiver with flags, reading Exif data from a
 * descriptor or stream, setting a decode colour space, requesting permissions on a fragment and
 * installing an insertion action-mode callback. They keep no state, so calls may come in any
 * order.
 */
package com.alipay.sdk.m.a0;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.ExifInterface;
import android.os.Handler;
import android.view.ActionMode;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.permissions.PermissionFragment;

import io.dcloud.common.core.ui.keyboard.DCEditText;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;

/**
 * Outlined calls to platform APIs that need a newer API level.
 */
public final class b$$ExternalSyntheticApiModelOutline0 {
    /**
     * The result is whatever registerReceiver returns: the current sticky broadcast matching the
     * filter, or null.
     */
    public static Intent m(AppCompatActivity activity, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return activity.registerReceiver(receiver, filter, flags);
    }

    /**
     * Only senders holding broadcastPermission are delivered, and onReceive runs on the given
     * Handler's thread.
     */
    public static Intent m(AppCompatActivity activity, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler, int flags) {
        return activity.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags);
    }

    /**
     * Both Exif overloads pass on the IOException thrown when the source cannot be read.
     */
    public static ExifInterface m(FileDescriptor fd) throws IOException {
        return new ExifInterface(fd);
    }

    public static ExifInterface m(InputStream inStr) throws IOException {
        return new ExifInterface(inStr);
    }

    public static void m() {
    }

    /**
     * This is only a preference, and the decoder may still choose another colour space.
     */
    public static void m(BitmapFactory.Options options, ColorSpace color) {
        options.inPreferredColorSpace = color;
    }

    public static void m(PermissionFragment fragment, String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }

    public static void m(DCEditText editText, ActionMode.Callback actionModeCallback) {
        editText.setCustomInsertionActionModeCallback(actionModeCallback);
    }
}
