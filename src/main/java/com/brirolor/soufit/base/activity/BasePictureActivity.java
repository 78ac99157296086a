/*
 * Gives screens three ways to get an image. The camera and the gallery go through PictureSelector
 * with the crop and compress engines defined here, and the system photo picker's uri is cropped
 * directly with UCrop. Every crop path shares buildOptions() for a square frame. onActivityResult
 * passes on only RESULT_OK results: REQUEST_CROP goes to handleCropResult and CHOOSE_REQUEST goes
 * to onImageSelect, both empty hooks for subclasses. decode() loads a uri into a bitmap, scaled
 * down when bounds are given, for both engines.
 */
package com.brirolor.soufit.base.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.brirolor.soufit.utils.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Base for screens that take a picture with the camera or pick one from the gallery and crop it.
 * Picked images come back through onImageSelect, crops through handleCropResult.
 */
public abstract class BasePictureActivity extends BaseActivity {

    /** System photo picker; the picked image goes on to the crop. */
    private final ActivityResultLauncher<PickVisualMediaRequest> pickImgLauncher =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                // A null uri means the user left the picker without choosing, and nothing happens.
                if (uri != null) {
                    startCrop(uri);
                }
            });

    /** Takes a photo; the result is cropped. */
    public void camera() {
        // camera() and gallery() both use CHOOSE_REQUEST, so their results reach onImageSelect
        // already cropped and possibly compressed.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(new ImageFileCropEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .forResultActivity(PictureConfig.CHOOSE_REQUEST);
    }

    /** Picks one image with the system photo picker, or the gallery when that cannot start. */
    public void pickImg() {
        try {
            pickImgLauncher.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
            // When the picker cannot launch, the result comes through onImageSelect instead of
            // handleCropResult.
            gallery();
        }
    }

    /** Picks one image from the gallery and crops it. */
    public void gallery() {
        // Single selection plus isDisplayCamera(false) means only one existing image can be
        // chosen.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(new ImageFileCropEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .isDisplayCamera(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /** Picks one image from the gallery as it is. */
    public void galleryWithoutCrop() {
        // With no crop or compress engine, the selected media comes back unchanged.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void startCrop(Uri source) {
        // The file name is the time in milliseconds, so each crop writes a new cache file unless
        // two crops start in the same millisecond.
        Uri destination = Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + ".png"));
        UCrop uCrop = UCrop.of(source, destination);
        uCrop.withOptions(buildOptions());
        // The result arrives with UCrop.REQUEST_CROP, which onActivityResult sends to
        // handleCropResult.
        uCrop.start(this, UCrop.REQUEST_CROP);
    }

    /** Crop settings: a square frame. */
    public UCrop.Options buildOptions() {
        UCrop.Options options = new UCrop.Options();
        // Hidden bottom controls and no free-style crop keep the user at the fixed 1:1 ratio.
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.withAspectRatio(1, 1);
        return options;
    }

    /** The file path of a content uri, from the media store's data column. */
    public String getImagePath(Uri uri, String selection) {
        // Null is returned when the query finds no row, the DATA column is absent, or the query
        // throws; try-with-resources closes the cursor in each case.
        String path = null;
        try (Cursor cursor = getContentResolver().query(uri, null, selection, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped, so the hooks only see successes.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == UCrop.REQUEST_CROP) {
            handleCropResult(data);
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> list = PictureSelector.obtainSelectorList(data);
            // A missing or empty list skips the hook, so onImageSelect always gets at least one
            // item.
            if (list != null && !list.isEmpty()) {
                onImageSelect(list);
            }
        }
    }

    /** Images picked through PictureSelector (already cropped where a crop engine was set). */
    protected void onImageSelect(List<LocalMedia> selectList) {
    }

    /** Result of a crop started from the photo picker; UCrop.getOutput gives the image. */
    protected void handleCropResult(Intent result) {
    }

    /** Crop engine for PictureSelector, with the options of buildOptions(). */
    public class ImageFileCropEngine implements CropFileEngine {
        /**
         * A non-static inner class, because it calls the activity's buildOptions().
         */
        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri,
                                ArrayList<String> dataSource, int requestCode) {
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(buildOptions());
            // UCrop gets its own image loading: Glide loads string paths, and uris are decoded and
            // scaled to the requested bounds.
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    Glide.with(context).load(url).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight,
                                      OnCallbackListener<Bitmap> call) {
                    if (call != null) {
                        // The callback receives null when decoding fails.
                        call.onCall(decode(context, url, maxWidth, maxHeight));
                    }
                }
            });
            // Started with the fragment, the crop result goes back to PictureSelector under its
            // requestCode.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    private static Bitmap decode(Context context, Uri uri, int maxWidth, int maxHeight) {
        try (java.io.InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // No scaling happens when decoding failed, when either bound is 0 or less, or when the
            // bitmap already fits. The compress engine's 0, 0 therefore keeps full size.
            if (bitmap == null || maxWidth <= 0 || maxHeight <= 0
                    || (bitmap.getWidth() <= maxWidth && bitmap.getHeight() <= maxHeight)) {
                return bitmap;
            }
            // The smaller ratio keeps the aspect and fits both bounds. For example, 4000x3000 into
            // 1080x1080 gives min(0.27, 0.36) = 0.27, so 1080x810. Math.max keeps each side at
            // least 1 pixel.
            float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
            return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                    Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        } catch (Exception e) {
            // Any failure, including a stream that cannot open, yields null.
            return null;
        }
    }

    /**
     * Compress engine for PictureSelector: images larger than 100 KB are saved again as JPEG at
     * quality 80 in the cache; the callback gets the new path, or null to keep the original.
     */
    public static class ImageFileCompressEngine implements CompressFileEngine {
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source,
                                    OnKeyValueResultCallbackListener call) {
            for (Uri uri : source) {
                String src = uri.toString();
                String out = null;
                try {
                    // Only file uris give a readable size. Others count as Long.MAX_VALUE and are
                    // always recompressed.
                    String path = "file".equals(uri.getScheme()) ? uri.getPath() : null;
                    long size = path != null ? new File(path).length() : Long.MAX_VALUE;
                    // 100 * 1024 bytes is 100 KB, so a 150 KB file is recompressed while a 90 KB
                    // file keeps out null.
                    if (size > 100 * 1024) {
                        Bitmap bitmap = decode(context, uri, 0, 0);
                        if (bitmap != null) {
                            // System.nanoTime keeps file names distinct between images in one
                            // call.
                            File file = new File(context.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
                            try (FileOutputStream fos = new FileOutputStream(file)) {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                            }
                            out = file.getAbsolutePath();
                        }
                    }
                } catch (Exception e) {
                    // A failure leaves out null, so the original is kept for that image.
                    e.printStackTrace();
                }
                // The callback is called once per source uri, keyed by the original uri text.
                if (call != null) {
                    call.onCallback(src, out);
                }
            }
        }
    }
}
