package com.brirolor.soufit.function.camera.imagePreview.transfer;

/**
 * Settings of the album's image preview. The album keeps a field of this type; the preview itself
 * is PhotoPreviewActivity.
 */
public class TransferConfig {
}
