/*
 * Drives the avatar change end to end under Robolectric. It fills the media store with two PNG
 * files and opens the change screen. It hands the picker's result back to that screen by hand,
 * confirms on the finish screen, and reads the profile the user's server stored. Each test gets a
 * fresh logged-in user in setUp, and that user's server is stopped in tearDown, so no stored
 * profile carries over between tests.
 */
package com.solvelin.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.ViewGroup;

import com.luck.picture.lib.PictureSelectorActivity;
import com.solvelin.personalcenter.activity.ChangeAvatarActivity;
import com.solvelin.personalcenter.activity.ChangeAvatarFinishActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.R;

/**
 * Avatar change: choose a picture from the album, confirm it, and the server keeps it as the avatar.
 */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest {

    /**
     * Created anew for each test; its server is stopped after the test, and its profile() is what
     * the assertions read.
     */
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
        // the device's album: two images in the media store
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The album is a content provider registered under the MediaStore authority, so the
        // picker's image query reaches MediaStoreImages.
        Robolectric.setupContentProvider(MediaStoreImages.class, MediaStore.AUTHORITY);
        File[] images = {new File(app.getFilesDir(), "one.png"), new File(app.getFilesDir(), "two.png")};
        for (File image : images) {
            try (FileOutputStream out = new FileOutputStream(image)) {
                // An 8x8 ARGB bitmap written as PNG gives each media row a real, decodable file on
                // disk.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ContentValues row = new ContentValues();
            // DATA holds the file path; the path handed on to the finish screen is compared
            // against this value below.
            row.put(MediaStore.Images.Media.DATA, image.getPath());
            row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        }

        ChangeAvatarActivity screen = Robolectric.buildActivity(ChangeAvatarActivity.class).setup().get();
        screen.findViewById(R.id.tv_change_avatar).performClick();
        // The upload item in the popup starts the picker for a result rather than going straight
        // to the finish screen.
        LoggedIn.clickInPopup(screen, screen.getString(R.string.personalcenter_upload_photo));

        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PictureSelectorActivity.class.getName(), pick.getComponent().getClassName());
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        // The image grid is the first child of the first child of the content frame, and it must
        // hold exactly the two inserted images.
        ViewGroup list = (ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals(2, list.getChildCount());
        // Index 1 picks the second image, so avatar_path below must equal images[1]'s path.
        list.getChildAt(1).performClick();
        // The picker's result code and intent are passed to the change screen by hand so that it
        // reacts as if the picker had returned.
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        Intent finishScreen = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChangeAvatarFinishActivity.class.getName(), finishScreen.getComponent().getClassName());
        assertEquals(images[1].getPath(), finishScreen.getStringExtra("avatar_path"));
        // The change screen closes once it has passed the path on to the finish screen.
        assertTrue(screen.isFinishing());
        ChangeAvatarFinishActivity confirm = Robolectric.buildActivity(ChangeAvatarFinishActivity.class, finishScreen).setup().get();
        confirm.findViewById(R.id.tv_finish).performClick();
        // The server stores the avatar before it answers; the screen closes when the answer arrives.
        LoggedIn.await(() -> user.profile() != null && user.profile().has("avatar") && confirm.isFinishing());

        // A stored URL under the server's files/ path shows that the picture itself was uploaded,
        // rather than only the local path being sent.
        assertTrue(user.profile().get("avatar").getAsString().startsWith(user.server.baseUrl() + "files/"));
        assertTrue(confirm.isFinishing());
        assertEquals("saving shows no empty message", 0, ShadowToast.shownToastCount());
    }
}
