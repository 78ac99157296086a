/*
 * Shows a web page in a full-screen activity whose theme, title bar colours and back icon follow
 * the app's skin setting. The URL and an optional title arrive as intent extras "url" and "title".
 * Links clicked in the page open in the same WebView, and Back walks the page history before
 * leaving the activity.
 */
package com.brirolor.soufit.base.activity;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar tv_title;
    @BindView(R.id.wb_content)
    WebView wb_content;
    /**
     * Read from AppConfig in beforeContent; 0 picks the dark resources everywhere below, and any
     * other value picks the light ones.
     */
    private int skinType =0;
    private String url;
    private String mTitle;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        if(skinType ==0){
            // A theme only affects views inflated after it is set, so this must run before the
            // layout is inflated.
            setTheme(R.style.NoTitleTheme_CardDark);
        }else {
            setTheme(R.style.NoTitleTheme_CardLight);
            View decorView = getWindow().getDecorView();
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep the
            // default status bar icons.
            if (Build.VERSION.SDK_INT >= 23) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void init() {
        // The text starts empty, so a missing "title" extra leaves a blank title that still has
        // the skin's colour.
        tv_title.setTitle("",skinType==0?Color.WHITE:getResources().getColor(R.color.title_textColor_light));
        tv_title.setTitleBg(skinType==0?R.color.bg_page_main:R.color.bg_page_main_light);
        tv_title.setLeftImage(skinType==0?R.mipmap.icon_back:R.mipmap.icon_left_arrow_grey);
        view.setBackgroundResource(skinType==0?R.color.bg_page_main:R.color.bg_page_main_light);
        if(getIntent().hasExtra("title")){
            mTitle = getIntent().getStringExtra("title");
            tv_title.setTitle(mTitle);
        }
        url = getIntent().getStringExtra("url");
        WebSettings ws = wb_content.getSettings();
        ws.setJavaScriptEnabled(true);//支持js
        wb_content.loadUrl(url);//调用loadUrl方法为WebView加入链接
        //覆写shouldOverrideUrlLoading实现内部显示网页
        wb_content.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //设置在webView点击打开的新网页在当前界面显示,而不跳转到新的浏览器中
                view.loadUrl(url);
                // Returning true tells the WebView the navigation was handled here, so it does not
                // also start its own.
                return true;
            }
        });
        wb_content.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void onBackPressed() {
        // Each Back press steps one page back in the WebView's history, and only closes the
        // activity when no history is left.
        if (wb_content.canGoBack()) {
            wb_content.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
