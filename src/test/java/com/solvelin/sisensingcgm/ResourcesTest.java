/*
 * Checks that resources resolve the same through this app's R class and through unnamed.R,
 * unnamed.StringResources and unnamed.BsMonitoringStrings, and that the login layout inflates
 * under the manifest's app theme.
 */
package com.solvelin.sisensingcgm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void pinnedIdsReachTheBuiltResources() {
        Application app = RuntimeEnvironment.getApplication();
        // The Application context carries no theme; screens inflate under the manifest's app theme.
        ContextThemeWrapper themed = new ContextThemeWrapper(app, app.getApplicationInfo().theme);
        View root = LayoutInflater.from(themed).inflate(R.layout.login_activity_login, null);
        assertNotNull(root);
        assertEquals(unnamed.R.layout.login_activity_login, R.layout.login_activity_login);
        // R$string is the nested string class named by its binary name; its app_name must read the
        // same text as the one in unnamed.R.
        assertEquals(app.getString(unnamed.R.string.app_name), app.getString(R$string.app_name));
        assertEquals(unnamed.StringResources.bsmonitoring_bs_danwei, unnamed.BsMonitoringStrings.bsmonitoring_bs_danwei);
        assertEquals("com.solvelin.sisensingcgm", app.getPackageName());
    }
}
