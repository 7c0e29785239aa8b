package com.solvelin.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.luck.picture.lib.PictureSelectorActivity;
import com.solvelin.personalcenter.activity.ChangeAvatarActivity;
import com.solvelin.personalcenter.activity.ChangeAvatarFinishActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.R;

/**
 * Avatar change: choose a picture from the album, confirm it, and the server keeps it as the avatar.
 */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest {

    private LoggedIn user;

    @Before
    public void setUp() throws Exception {
        user = new LoggedIn("13900000041");
    }

    @After
    public void tearDown() {
        user.server.stop();
    }

    @Test
    public void pictureFromTheAlbumBecomesTheAvatar() throws Exception {
        ChangeAvatarActivity screen = Robolectric.buildActivity(ChangeAvatarActivity.class).setup().get();
        screen.findViewById(R.id.tv_change_avatar).performClick();
        LoggedIn.clickInPopup(screen, screen.getString(R.string.personalcenter_upload_photo));

        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PictureSelectorActivity.class.getName(), pick.getComponent().getClassName());
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        Intent finishScreen = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChangeAvatarFinishActivity.class.getName(), finishScreen.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        ChangeAvatarFinishActivity confirm = Robolectric.buildActivity(ChangeAvatarFinishActivity.class, finishScreen).setup().get();
        confirm.findViewById(R.id.tv_finish).performClick();
        LoggedIn.await(() -> confirm.isFinishing() && user.profile() != null && user.profile().has("avatar"));

        assertTrue(user.profile().get("avatar").getAsString().startsWith(user.server.baseUrl() + "files/"));
        assertTrue(confirm.isFinishing());
    }
}
