package com.brirolor.soufit.function.camera.activity;

import android.widget.ImageView;

import butterknife.BindView;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.bumptech.glide.Glide;

/**
 * Shows one album photo full size, from the "imageUri" extra (a file path). A tap closes it.
 */
public class PhotoPreviewActivity extends BaseActivity {
    @BindView(R.id.photo_preview_img)
    ImageView previewImg;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_photo_preview;
    }

    @Override
    protected void init() {
        String uri = getIntent().getStringExtra("imageUri");
        Glide.with(this).load(uri).into(previewImg);
        previewImg.setOnClickListener(v -> finish());
    }
}
