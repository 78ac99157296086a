package com.brirolor.soufit.function.camera.imagePreview.transfer;

/**
 * The album's image preview. The album keeps a field of this type; the preview itself is
 * PhotoPreviewActivity.
 */
public class Transferee {
}
