/*
 * Shows three NFC feature illustrations under a title bar, styled by the skin type from AppConfig.
 * beforeContent picks the light or dark theme, and init then sets title colour, back icon, page
 * background and which image set Glide loads into the bound image views. The checks differ: the
 * theme and images test for skin 1, while the title and background test for skin 0, so a value
 * other than 0 or 1 gets the dark theme and images with the light title colours.
 */
package com.brirolor.soufit.function.device;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;

/**
 * nfc功能介绍
 */
public class NfcDescriptionActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.nfc_description_img1)
    ImageView img1;
    @BindView(R.id.nfc_description_img2)
    ImageView img2;
    @BindView(R.id.nfc_description_img3)
    ImageView img3;


    @Override
    protected void beforeContent() {
        super.beforeContent();
        // Skin 1 asks for dark status-bar icons and a layout that extends under the status bar;
        // the light-status-bar flag only exists from API 23, hence the version check.
        if (AppConfig.getInstance().getSkinType() == 1) {
            setTheme(R.style.NoTitleTheme_Light);
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        } else {
            setTheme(R.style.NoTitleTheme_Dark);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_nfc_description;
    }

    @Override
    protected void init() {
        // The title is white only for skin 0; every other skin value uses the light-theme title
        // colour.
        titleBar.setTitle(R.string.text_nfc_title, AppConfig.getInstance().getSkinType() == 0 ? Color.WHITE : ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(AppConfig.getInstance().getSkinType() == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        // A transparent title background lets the page background set below show through the bar.
        titleBar.setTitleBg(R.color.trans);
        view.setBackgroundResource(AppConfig.getInstance().getSkinType() == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);

        // Each image view gets the drawable matching its position: access card, bus card, then
        // payment, in light or dark form.
        if (AppConfig.getInstance().getSkinType() == 1) {
            Glide.with(this).load(R.drawable.img_nfc_des_access_card_light).into(img1);
            Glide.with(this).load(R.drawable.img_nfc_des_bus_card_light).into(img2);
            Glide.with(this).load(R.drawable.img_nfc_des_payment_light).into(img3);
        } else {
            Glide.with(this).load(R.drawable.img_nfc_des_access_card).into(img1);
            Glide.with(this).load(R.drawable.img_nfc_des_bus_card).into(img2);
            Glide.with(this).load(R.drawable.img_nfc_des_payment).into(img3);
        }
    }
}
