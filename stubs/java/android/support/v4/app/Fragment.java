package android.support.v4.app;

import android.os.Bundle;

/**
 * Stand-in for the support library's Fragment. ARouter 1.5.2 was built against the support
 * library and tests a fragment route's instance with instanceof on this class; in an AndroidX
 * app that class must exist for the test to run. AndroidX fragments are not instances of it.
 */
public class Fragment {
    public void setArguments(Bundle args) {
    }
}
