/*
 * Three static checks with no shared state, which callers combine before starting a BLE scan; each
 * reads the current system state, so results can change between calls.
 */
package unnamed;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/** Checks that a BLE scan can run: location permission, location services and Bluetooth on. */
public final class BleUtils {

    public static boolean hasLocationPermission(Context context) {
        // Either fine or coarse location permission counts as granted.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service reads as disabled.
        return manager != null && manager.isLocationEnabled();
    }

    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A device without a Bluetooth adapter reads as off instead of failing.
        return adapter != null && adapter.isEnabled();
    }
}
