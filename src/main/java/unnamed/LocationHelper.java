/*
 * Finds the device's location, turns it into an address and saves that address as JSON, and asks
 * the user to turn on location when the GPS provider is off. requestLocation picks an enabled
 * provider, preferring network over GPS, and passes the last known fix to reverseGeocode, which
 * looks up the address in a background task and stores the first match through ChartConfig. For
 * the prompt, a screen first calls registerSettingsLauncher during setup and then passes the
 * returned launcher to promptEnableLocation. Confirming the dialog opens the system location
 * settings, and on return a toast reports whether location is on.
 */
package unnamed;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.XPopup;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.solvelin.common.entity.LocationEntity;

import java.util.List;
import java.util.Locale;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import androidx.core.location.LocationManagerCompat;

public class LocationHelper {

    /**
     * Built with the first prompt of the current screen and shown again by later prompts there;
     * each new screen's registerSettingsLauncher drops it, so a prompt never shows a closed
     * screen's dialog or launches through its launcher.
     */
    public static BasePopupView dialog;

    /**
     * Static, so every single-update request from this class shares this one listener object.
     */
    public static LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    /**
     * The geocoder lookup runs in ThreadUtils' background task and stores only the first
     * address. An empty result saves nothing.
     */
    public static void reverseGeocode(Context context, Location location) {
        // Uses the default locale, so the province, city and address lines come back in the
        // device's language.
        Geocoder geoCoder = new Geocoder(context, Locale.getDefault());
        // The coordinates are read here, on the calling thread, so the background task captures
        // only the two doubles.
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
            @Override
            public List<Address> doInBackground() throws Throwable {
                // Asks for at most one result; getFromLocation can throw IOException, which
                // doInBackground is allowed to raise.
                List<Address> addresses = geoCoder.getFromLocation(latitude, longitude, 1);
                return addresses;
            }

            @Override
            public void onSuccess(List<Address> result) {
                if (CollectionUtils.isNotEmpty(result)) {
                    LocationEntity entity = new LocationEntity();
                    // Every field comes from the returned Address, so the saved longitude and
                    // latitude are the geocoder's values, not the original fix's.
                    entity.setProvinceName(result.get(0).getAdminArea());
                    entity.setCity(result.get(0).getLocality());
                    entity.setDetail(result.get(0).getAddressLine(0));
                    entity.setLongitude(result.get(0).getLongitude());
                    entity.setLatitude(result.get(0).getLatitude());
                    ChartConfig.saveLocation(GsonUtils.toJson(entity));
                    LogUtils.d("位置1", "得到当前位置" + result + "'\n经度：" + result.get(0).getLongitude() + "\n纬度：" + result.get(0).getLatitude() + "\n国家：" + result.get(0).getCountryName() + "\n省：" +
                            result.get(0).getAdminArea() + "\n城市：" + result.get(0).getLocality() + "\n名称：" + result.get(0).getAddressLine(1) + "\n街道：" + result.get(0).getAddressLine(0));
                }
            }
        });
    }

    /**
     * The annotation only silences lint; callers must hold a location permission, or the location
     * calls throw SecurityException.
     */
    @SuppressLint("MissingPermission")
    public static void requestLocation(Context context) {
        //获取位置管理器
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        //获取位置提供器，GPS或是NetWork
        List<String> providers = locationManager.getProviders(true);
        String locationProvider;
        // getProviders(true) lists only enabled providers, and network is tested first, so when
        // both are on, the network provider is used.
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是网络定位
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS定位
            locationProvider = LocationManager.GPS_PROVIDER;
        } else {
            // With no enabled provider, nothing is requested and nothing is saved.
            LogUtils.i("没有可用的位置提供器");
            return;
        }
        //获得当前的位置
        Location location = locationManager.getLastKnownLocation(locationProvider);
        // With no cached fix, a single update is requested. Its listener does nothing,
        // so an address is saved only on a later call that finds a last known location.
        if (location != null) {
            reverseGeocode(context, location);
        } else {
            //绑定定位事件，监听位置是否改变
            //第一个参数为控制器类型，第二个参数为位置监听器
            //第三个参数为回调所在的Looper（null 表示当前线程），收到一次位置后自动解除
            locationManager.requestSingleUpdate(locationProvider, locationListener, null);
        }
    }

    /**
     * Whether location services are on (any provider), which is what a BLE scan needs.
     */
    public static boolean isGpsEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // LocationManagerCompat answers on API levels where LocationManager itself lacks
        // isLocationEnabled.
        return LocationManagerCompat.isLocationEnabled(locationManager);
    }

    public static void promptEnableLocation(AppCompatActivity activity, ActivityResultLauncher<Intent> launcher) {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is tested here, while isGpsEnabled accepts any provider, so the
        // prompt can appear while network location is on.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // resolveActivity returns null when no app handles the location settings action; the
            // user then gets a toast instead of the dialog.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                if (dialog == null) {
                    // Back presses and taps outside do not dismiss this dialog; the cancel
                    // listener is null, so cancelling only closes it.
                    dialog = new XPopup.Builder(activity)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asConfirm("", "蓝牙连接需要开启位置信息,是否开启?", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    launcher.launch(intent);
                                }
                            }, null).show();
                } else {
                    // Reuses the existing dialog, whose confirm action still holds the intent and
                    // launcher captured when it was built.
                    dialog.show();
                }
            } else {
                ToastUtils.showShort("该设备不支持位置服务");
            }
        }
    }

    /**
     * 注册设置页面返回的启动器
     */
    public static ActivityResultLauncher<Intent> registerSettingsLauncher(AppCompatActivity activity) {
        // registerForActivityResult must run before the activity reaches STARTED. The result code
        // is ignored, and the location state is read again instead.
        dialog = null;
        return activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Accepts any provider, not just GPS, so turning on network location alone also
                // reports as on.
                if (isGpsEnabled(activity)) {
                    ToastUtils.showShort("定位服务已开启");
                } else {
                    ToastUtils.showShort("定位服务未开启");
                }
            }
        });
    }
}
