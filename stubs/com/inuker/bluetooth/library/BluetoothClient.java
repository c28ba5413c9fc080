/*
 * Stand-in for BluetoothKit's BluetoothClient, on Android's BluetoothAdapter: turning the adapter
 * on, telling listeners of ACTION_STATE_CHANGED, and searching by Classic discovery, reporting
 * each ACTION_FOUND until the request's time runs out or discovery finishes.
 */
package com.inuker.bluetooth.library;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("MissingPermission")
public class BluetoothClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BluetoothStateListener> stateListeners = new ArrayList<>();
    private BroadcastReceiver stateReceiver;
    private Search search;

    public BluetoothClient(Context context) {
        BluetoothUtils.setContext(context);
        this.context = BluetoothUtils.getContext();
    }

    private static BluetoothAdapter adapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    public boolean isBluetoothOpened() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    public boolean openBluetooth() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.enable();
    }

    public void registerBluetoothStateListener(BluetoothStateListener listener) {
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
        if (stateReceiver == null) {
            stateReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                        for (BluetoothStateListener l : new ArrayList<>(stateListeners)) {
                            l.onBluetoothStateChanged(state == BluetoothAdapter.STATE_ON);
                        }
                    }
                }
            };
            context.registerReceiver(stateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        }
    }

    public void unregisterBluetoothStateListener(BluetoothStateListener listener) {
        stateListeners.remove(listener);
        if (stateListeners.isEmpty() && stateReceiver != null) {
            context.unregisterReceiver(stateReceiver);
            stateReceiver = null;
        }
    }

    /**
     * Stops any running search (reported as canceled) and starts a new one.
     */
    public void search(SearchRequest request, SearchResponse response) {
        stopSearch();
        BluetoothAdapter adapter = adapter();
        if (adapter == null || !adapter.isEnabled()) {
            response.onSearchCanceled();
            return;
        }
        search = new Search(response);
        // This stub runs only one Classic discovery, for the request's classic duration.
        // BluetoothKit's client instead runs each search task of the request in turn, BLE scans
        // included.
        search.start(adapter, request.getClassicDuration());
    }

    public void stopSearch() {
        if (search != null) {
            search.end(false);
        }
    }

    private class Search extends BroadcastReceiver implements Runnable {
        private final SearchResponse response;
        /**
         * Set once our own discovery is reported started, so a finish left over from an earlier
         * discovery does not end this search.
         */
        private boolean discovering;

        Search(SearchResponse response) {
            this.response = response;
        }

        void start(BluetoothAdapter adapter, int duration) {
            if (adapter.isDiscovering()) {
                adapter.cancelDiscovery();
            }
            IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            context.registerReceiver(this, filter);
            response.onSearchStarted();
            adapter.startDiscovery();
            handler.postDelayed(this, duration);
        }

        @Override
        public void run() {
            end(true);
        }

        @Override
        public void onReceive(Context c, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                int rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE);
                if (device != null) {
                    response.onDeviceFounded(new SearchResult(device, rssi, new byte[0]));
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(intent.getAction())) {
                discovering = true;
            } else if (discovering) {
                end(true);
            }
        }

        void end(boolean stopped) {
            if (search != this) {
                return;
            }
            search = null;
            handler.removeCallbacks(this);
            context.unregisterReceiver(this);
            BluetoothAdapter adapter = adapter();
            if (adapter != null && adapter.isDiscovering()) {
                adapter.cancelDiscovery();
            }
            if (stopped) {
                response.onSearchStopped();
            } else {
                response.onSearchCanceled();
            }
        }
    }
}
