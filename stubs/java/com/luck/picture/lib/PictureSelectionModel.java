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
}
