// Stand-in for PictureSelector (com.luck.picture.lib): the picker screen. There is no gallery or
// camera here, so it hands back one picture: a small PNG it writes into the cache directory.
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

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
        File picture = new File(getCacheDir(), (getIntent().getBooleanExtra(EXTRA_CAMERA, false) ? "camera-" : "gallery-")
                + System.currentTimeMillis() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0, 213, 184));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<LocalMedia> media = new ArrayList<>();
        media.add(new LocalMedia(picture.getPath(), "image/png"));
        setResult(RESULT_OK, MediaPickerBuilder.buildResultIntent(media));
        finish();
    }
}
