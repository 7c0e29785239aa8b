// Stand-in for PictureSelector (com.luck.picture.lib): the picker screen. From the gallery it lists the device's
// images (MediaStore) and hands back the one the user taps. There is no camera here, so a camera pick hands back
// a small PNG it writes into the cache directory.
package com.luck.picture.lib;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.MediaPickerBuilder;

public class PictureSelectorActivity extends Activity {
    public static final String EXTRA_CAMERA = "camera";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            showImages();
            return;
        }
        File picture = new File(getCacheDir(), "camera-" + System.currentTimeMillis() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0, 213, 184));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        pick(new LocalMedia(picture.getPath(), "image/png"));
    }

    /** One row per image in the media store; a tap hands that image back. */
    private void showImages() {
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                LocalMedia image = new LocalMedia(cursor.getString(0), cursor.getString(1));
                ImageView view = new ImageView(this);
                view.setImageBitmap(BitmapFactory.decodeFile(image.getPath()));
                view.setOnClickListener(v -> pick(image));
                list.addView(view);
            }
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    private void pick(LocalMedia media) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        setResult(RESULT_OK, MediaPickerBuilder.buildResultIntent(result));
        finish();
    }
}
