/*
 * Drives the report flow against a local server: a report is added on the server for the logged-in
 * phone, the view model lists it and resolves its download URL, and the viewer screen opens that
 * URL and renders it. Each LiveData result is caught by a forever-observer in an AtomicReference
 * and polled with ServerSession.waitFor, which also idles the main looper so network answers reach
 * the assertions.
 */
package com.solvelin.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solvelin.common.entity.personalcenter.ReportListEntity;
import com.solvelin.personalcenter.activity.ViewReportActivity;
import com.solvelin.personalcenter.viewmodel.MyReportViewModel;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportJobTest {
    private static final String PHONE = "13900000501";
    /**
     * Built in setUp and stopped in tearDown, so each test gets its own server and account.
     */
    private ServerSession session;

    @Before
    public void setUp() throws Exception {
        session = new ServerSession();
        session.login(PHONE);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void aReportIsListedAndOpensAsPdf() throws Exception {
        // The returned id is what downloadReport needs later.
        long id = session.server.lifeAndCare.addReport(PHONE, "Weekly report");
        MyReportViewModel reports = new MyReportViewModel(RuntimeEnvironment.getApplication());
        AtomicReference<ReportListEntity> listed = new AtomicReference<>();
        AtomicReference<String> url = new AtomicReference<>();
        // observeForever needs no lifecycle owner, and the AtomicReference lets the waitFor
        // lambdas read the latest value.
        reports.reports.observeForever(listed::set);
        reports.reportUrl.observeForever(url::set);
        reports.loadReports();
        // waitFor gives up after 500 rounds of 10 ms without failing, so a timeout shows up as a
        // null in the next assertion.
        ServerSession.waitFor(() -> listed.get() != null);
        assertEquals(1, listed.get().getRecords().size());
        assertEquals("Weekly report", listed.get().getRecords().get(0).getReportName());

        reports.downloadReport(id);
        ServerSession.waitFor(() -> url.get() != null);
        assertTrue(url.get().endsWith(".pdf"));

        ViewReportActivity viewer = Robolectric.buildActivity(ViewReportActivity.class,
                new Intent().putExtra("reportUrl", url.get())).setup().get();
        // The page count stays at zero until the viewer has loaded the file, so it is polled
        // before it is checked.
        ServerSession.waitFor(() -> viewer.binding.pdfView.getPageCount() > 0);
        assertEquals(1, viewer.binding.pdfView.getPageCount());
        assertTrue(viewer.reportFile.length() > 0);
    }
}
