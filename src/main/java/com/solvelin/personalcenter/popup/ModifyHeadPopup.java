/*
 * Bottom sheet for changing a profile picture, with buttons to pick from the album, take a photo,
 * or cancel. One click handler serves all three, closing the sheet and then reporting the choice
 * as a boolean to the listener given at construction.
 */
package com.solvelin.personalcenter.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;

import unnamed.IdRes;
import unnamed.LayoutIds;

public class ModifyHeadPopup extends BottomPopupView implements View.OnClickListener {

    public TextView uploadPhotoView;
    public TextView takePhotoView;
    public TextView cancelView;
    public OnPhotoChoiceListener listener;

    /** Receives the choice: a picture from the album, or a new photo. */
    public interface OnPhotoChoiceListener {
        void onPhotoChoice(boolean takePhoto);
    }

    public ModifyHeadPopup(Context context, OnPhotoChoiceListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return LayoutIds.personalcenter_popup_modify_head;
    }



    @Override
    public void onCreate() {
        super.onCreate();
        uploadPhotoView = findViewById(IdRes.tv_upload_photo);
        takePhotoView = findViewById(IdRes.tv_take_photo);
        cancelView = findViewById(IdRes.tv_cancel);

        uploadPhotoView.setOnClickListener(this);
        takePhotoView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every button closes the sheet first, cancel included.
        this.dismiss();
        // Cancel reports nothing; any other view reports true only for the take-photo button, so
        // the album button reports false.
        if (v.getId() != IdRes.tv_cancel) {
            listener.onPhotoChoice(v.getId() == IdRes.tv_take_photo);
        }
    }
}
