/*
 * Shows the picture at the "imageUrl" extra full screen through Glide, and finishes the activity
 * when the picture is tapped.
 */
package com.solvelin.personalcenter.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;

import unnamed.LayoutIds2;
import unnamed.R;

/**
 * One picture of a life event (extra imageUrl), full screen; a tap closes it.
 */
@Route(path = "/personal/center/view/image")
public class ViewImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds2.personalcenter_activity_view_image);
        ImageView image = findViewById(R.id.iv_image);
        Glide.with(this).load(getIntent().getStringExtra("imageUrl")).into(image);
        // The whole image is the close target; there is no other way back besides the system back
        // action.
        image.setOnClickListener(v -> finish());
    }
}
