// Stand-in for PictureSelector (com.luck.picture.lib): PictureSelectionModel, the options of one pick request.
package com.luck.picture.lib;

import unnamed.MediaPickerBuilder;

/** A pick request of the given choose mode, from the gallery or (camera true) from the camera. */
public class PictureSelectionModel {
    public final MediaPickerBuilder selector;
    public final int chooseMode;
    public final boolean camera;

    public PictureSelectionModel(MediaPickerBuilder selector, int chooseMode) {
        this(selector, chooseMode, false);
    }

    public PictureSelectionModel(MediaPickerBuilder selector, int chooseMode, boolean camera) {
        this.selector = selector;
        this.chooseMode = chooseMode;
        this.camera = camera;
    }

    /** Opens the picker; its result comes back to the activity or fragment under requestCode. */
    public void forResult(int requestCode) {
        android.content.Intent intent = new android.content.Intent(selector.getActivity(), PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_CAMERA, camera);
        if (selector.getFragment() != null) {
            selector.getFragment().startActivityForResult(intent, requestCode);
        } else {
            selector.getActivity().startActivityForResult(intent, requestCode);
        }
    }
}
