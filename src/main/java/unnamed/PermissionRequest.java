/*
 * Checks runtime permissions and asks for any that are missing, answering with one boolean.
 * request(String...) returns an Observable that checks again on each subscription. If every
 * permission is held, it emits true at once. Otherwise it finds or adds a fragment without a view,
 * tagged TAG, and asks through it. The fragment keeps one callback per request code and calls it
 * when the result arrives. The Observable then emits that value and completes.
 */
package unnamed;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Asks for runtime permissions on behalf of a screen and answers once: true when every permission
 * asked for is granted. Permissions already held are not asked for again.
 */
public class PermissionRequest {
    private static final String TAG = "PermissionRequest";

    private final FragmentActivity activity;
    private String[] permissions = new String[0];

    public interface GrantCallback {
        void onResult(boolean granted);
    }

    public PermissionRequest(FragmentActivity activity) {
        this.activity = activity;
    }

    /** The permissions request(GrantCallback) asks for. */
    public PermissionRequest permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request(GrantCallback callback) {
        // Subscribes without an error handler, using the array set last by permission(); the
        // default is empty.
        request(permissions).subscribe(callback::onResult);
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            // An empty array passes this check with zero iterations, so the answer is true without
            // showing a dialog.
            if (isGranted(permissions)) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            requestFragment().ask(permissions, granted -> {
                emitter.onNext(granted);
                emitter.onComplete();
            });
        });
    }

    private boolean isGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private RequestFragment requestFragment() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            // commitNow attaches the fragment before ask calls requestPermissions, which requires
            // the fragment to be attached.
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** A fragment without a view that carries the system's permission dialog for the screen. */
    public static class RequestFragment extends Fragment {
        private final Map<Integer, GrantCallback> pending = new HashMap<>();
        private int nextCode = 1;

        void ask(String[] permissions, GrantCallback callback) {
            // The code is kept in 0 to 255 and wraps: the 256th request gets code 0. A code reused
            // while an earlier request is still pending replaces that request's callback.
            int code = nextCode++ & 0xFF;
            pending.put(code, callback);
            requestPermissions(permissions, code);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // Removing the entry means each callback is answered once, and results for codes not
            // issued here are ignored.
            GrantCallback callback = pending.remove(requestCode);
            if (callback == null) {
                return;
            }
            // Empty results, such as when the dialog is interrupted, count as denied. Otherwise
            // every result must be granted.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            callback.onResult(granted);
        }
    }
}
