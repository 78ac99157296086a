package com.brirolor.soufit.function.camera.activity.model;

/**
 * A photo of the album: its file path and its time stamp (ms, 0 when unknown). Whether it is
 * ticked lives here too, so the grid can redraw it.
 */
public class PhotoItem {
    private final String imageUri;
    private final long time;
    private boolean select;

    public PhotoItem(String imageUri, long time) {
        this.imageUri = imageUri;
        this.time = time;
    }

    public String getImageUri() {
        return imageUri;
    }


    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
