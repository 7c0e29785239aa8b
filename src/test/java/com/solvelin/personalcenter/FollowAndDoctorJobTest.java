/*
 * Tests following and doctor binding with phones logged in on one shared ServerSession. View
 * models are built directly, their LiveData is observed forever, and the test polls until the
 * observed values change. The follow test logs in again to switch phones, so the order of login
 * calls decides whose requests each view model sends. The doctor test seeds one doctor and checks
 * that an empty code and an unknown code bind nothing, while the seeded code does.
 */
package com.solvelin.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.solvelin.common.entity.personalcenter.DoctorDetailEntity;
import com.solvelin.common.entity.personalcenter.MyFollowListEntity;
import com.solvelin.personalcenter.activity.MyFollowActivity;
import com.solvelin.personalcenter.viewmodel.AddFollowViewModel;
import com.solvelin.personalcenter.viewmodel.FollMeViewModel;
import com.solvelin.personalcenter.viewmodel.FriendsAndFamilyViewModel;
import com.solvelin.personalcenter.viewmodel.MyDoctorViewModel;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class FollowAndDoctorJobTest {
    /**
     * ME, logged in last, makes the follow requests; MUM logs in first so that her phone exists on
     * the server to be followed.
     */
    private static final String ME = "13900000401";
    private static final String MUM = "13900000402";
    private ServerSession session;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        session = new ServerSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void followSomeoneByPhoneAndTheyListTheFollower() throws Exception {
        session.login(MUM);
        session.login(ME);

        AddFollowViewModel add = new AddFollowViewModel(app);
        AtomicInteger followed = new AtomicInteger();
        // Each value posted to followResult counts once; the unknown phone must add no value.
        add.followResult.observeForever(r -> followed.incrementAndGet());
        add.followUser("13900009999", "nobody");
        add.followUser(MUM, "mum");
        ServerSession.waitFor(() -> followed.get() > 0);
        // After the first result, the sleep and the wait that never ends early leave time for a
        // second result to arrive, so the count of 1 is not read too soon.
        Thread.sleep(200);
        ServerSession.waitFor(() -> false);
        // only the registered phone was followed
        assertEquals(1, followed.get());

        FriendsAndFamilyViewModel family = new FriendsAndFamilyViewModel(app);
        AtomicReference<String> mine = new AtomicReference<>();
        family.familyResult.observeForever(mine::set);
        family.loadFriends();
        ServerSession.waitFor(() -> mine.get() != null);
        // The family list arrives as one string, so the phone and the note are checked with
        // contains.
        assertTrue(mine.get().contains(MUM));
        assertTrue(mine.get().contains("mum"));
        assertTrue(!mine.get().contains("13900009999"));

        // Logging MUM in again makes her the user of the next requests, so the follow list below
        // is her list of followers.
        session.login(MUM);
        FollMeViewModel followMe = new FollMeViewModel(app);
        AtomicReference<MyFollowListEntity> followers = new AtomicReference<>();
        followMe.followListLiveEvent.observeForever(followers::set);
        followMe.loadFollowList();
        ServerSession.waitFor(() -> followers.get() != null);
        assertEquals(1, followers.get().getRecords().size());
        // Status 1 is the request as sent; once she agrees on the follow screen below it becomes
        // 2.
        assertEquals(1, followers.get().getRecords().get(0).getStatus());

        // Mum answers the request on her follow screen from the Me tab; the list shows the new state
        MeTab me = new MeTab();
        try {
            MyFollowActivity screen = me.open(R.string.personalcenter_my_follow, MyFollowActivity.class);
            ServerSession.waitFor(() -> screen.followMeAdapter.getData().size() == 1);
            // Rows exist as views only after layout, so the screen is laid out before the pending
            // label is searched.
            LoggedIn.layout(screen);
            ((View) LoggedIn.findText(screen.getWindow().getDecorView(), screen.getString(R.string.personalcenter_follow_pending))
                    .getParent()).performClick();
            LoggedIn.clickInPopup(screen, screen.getString(R.string.personalcenter_agree));
            ServerSession.waitFor(() -> screen.followMeAdapter.getData().get(0).getStatus() == 2);
            assertEquals(2, screen.followMeAdapter.getData().get(0).getStatus());
            LoggedIn.layout(screen);
            // After she agrees and the screen is laid out again, no row shows the pending label,
            // and findText gives null.
            assertNull(LoggedIn.findText(screen.getWindow().getDecorView(), screen.getString(R.string.personalcenter_follow_pending)));
        } finally {
            me.close();
        }
    }

    /** The text of the toast's (custom) view. */
    private static String toastText(android.view.View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                String text = toastText(((android.view.ViewGroup) view).getChildAt(i));
                if (text != null && !text.isEmpty()) {
                    return text;
                }
            }
        }
        return null;
    }

    @Test
    public void aDoctorIsBoundByInviteCodeAndAnEmptyOrUnknownCodeIsRefused() throws Exception {
        session.login(ME);
        // The doctor exists only on the server, with invite code DOC-7, until a code binds it.
        session.server.lifeAndCare.addDoctor("DOC-7", "Dr. Lin", "City Hospital");
        MyDoctorViewModel doctor = new MyDoctorViewModel(app);
        AtomicReference<DoctorDetailEntity> shown = new AtomicReference<>();
        doctor.doctorDetail.observeForever(shown::set);

        doctor.submitDoctorCode("");
        doctor.submitDoctorCode("NOPE");
        // Only the latest toast is read, and it is the one for the unknown code.
        ServerSession.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("unknown invite code", toastText(ShadowToast.getLatestToast().getView()));
        doctor.loadDoctorDetail();
        // The sleep and the wait that never ends early give loadDoctorDetail time to post a value;
        // none must arrive, since no code has bound a doctor yet.
        Thread.sleep(300);
        ServerSession.waitFor(() -> false);
        assertNull(shown.get());

        doctor.submitDoctorCode("DOC-7");
        ServerSession.waitFor(() -> shown.get() != null);
        assertEquals("Dr. Lin", shown.get().getName());
        assertEquals("City Hospital", shown.get().getHospital());
    }
}
