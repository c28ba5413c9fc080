/*
 * Stand-in for BluetoothKit's BluetoothUtils: registers and unregisters broadcast receivers on the
 * application context that the latest BluetoothClient was built with.
 */
package com.inuker.bluetooth.library.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public class BluetoothUtils {
    private static Context context;

    public static void setContext(Context ctx) {
        Context app = ctx.getApplicationContext();
        context = app != null ? app : ctx;
    }

    public static Context getContext() {
        return context;
    }

    public static void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (context != null) {
            context.registerReceiver(receiver, filter);
        }
    }

    public static void unregisterReceiver(BroadcastReceiver receiver) {
        if (context != null) {
            context.unregisterReceiver(receiver);
        }
    }
}
