/*
 * Lets the user choose which apps' notifications are enabled, across three swipeable lists: a
 * fixed "common" list of known messaging packages, then personal and system apps found on the
 * device. Every checkbox adds or removes package names in the Set returned by
 * AppConfig.getNotificationAppPackageName(), which also supplies each row's starting state, and
 * onDestroy saves that Set to preferences. init must run initViewpager first, because it creates
 * the adapters and select-all boxes that getAppList and initTabSegment use. The common list is
 * filled on the calling thread. The other two come from a package-manager scan on a background
 * thread and reach their adapters on the UI thread once the scan completes.
 */
package com.brirolor.soufit.function.device;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.event.DeviceFunEvent;
import com.brirolor.soufit.function.device.adapter.NotificationAppAdapter;
import com.brirolor.soufit.function.device.bean.NotificationAppBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.Utils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.ys.module.log.LogUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class NotificationAppActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.notification_app_tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.notification_app_vp)
    ViewPager mViewPager;
    private NotificationAppAdapter mCommonAdapter;
    private NotificationAppAdapter mPersonalAdapter;
    private NotificationAppAdapter mSystemAdapter;
    /**
     * Select-all boxes for the common, personal and system pages, looked up from each inflated
     * page in initViewpager. Each is shown checked only when every row of its list is selected.
     */
    CheckBox cbAll;
    CheckBox cbPersonAll;
    CheckBox cbSystemAll;
    /**
     * Holds the three inflated pages in tab order: common, personal, system. The PagerAdapter
     * serves them by position, so this order must match the order of the tabs added in
     * initTabSegment.
     */
    private final List<View> mPagers = new ArrayList<>();
    /**
     * The common rows are built by getAppList and newNotificationApp on the calling thread. The
     * personal and system lists are appended to by the background scan.
     */
    private final List<NotificationAppBean> mCommonAppList = new ArrayList<>();
    private final List<NotificationAppBean> mPersonalAppList = new ArrayList<>();
    private final List<NotificationAppBean> mSystemAppList = new ArrayList<>();
    private QMUITipDialog mTipDialog;
    /**
     * Package names the installed-package scan skips by exact match through exclusionList, so
     * these never appear in the personal or system tabs.
     */
    private final String[] exclusionArr = new String[]{"android", "com.android.phone", "com.android.providers.downloads","com.android.bluetooth", "com.mediatek.bluetooth", "com.htc.music",
            "com.lge.music", "com.sec.android.app.music", "com.sonyericsson.music", "com.ijinshan.mguard",
            "com.android.music", "com.android.dialer", "com.android.server.telecom", "com.google.android.music","com.oppo.music", "com.lge.music"};

    /**
     * Skin choice read in beforeContent. 0 selects the dark card theme and the dark title, back
     * icon and background; any other value selects the light variants.
     */
    private int skinType = 0;
    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0){
            setTheme(R.style.NoTitleTheme_CardDark);
        }else {
            setTheme(R.style.NoTitleTheme_CardLight);
            View decorView = getWindow().getDecorView();
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so on older versions the
            // light theme is applied without changing the status bar flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_notification_app;
    }

    @Override
    protected void init() {
        // Title text colour is -1 for skin 0 and the light title colour otherwise. The same
        // skinType split picks the back icon and the page background below.
        tb_title.setTitle(R.string.tv_message_remind,skinType == 0 ? -1 : getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.trans);
        view.setBackgroundResource(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        // Order matters: initViewpager creates the three adapters and select-all boxes that the
        // tab/pager link and getAppList both need, so calling getAppList first would use null
        // fields.
        initViewpager();
        initTabSegment();
        getAppList();
    }

    private void getAppList(){
        // The loading dialog stays up until the background scan completes or fails. The common tab
        // is filled below without waiting for the scan.
        mTipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        mTipDialog.show();

        // Both flags start true and are cleared by the first unselected app seen in their group,
        // so a group with no apps still shows its select-all box checked. A local boolean could
        // not be reassigned inside the lambdas; AtomicBoolean is a mutable holder they can set.
        AtomicBoolean mPersonalAll = new AtomicBoolean(true);
        AtomicBoolean mSystemAll = new AtomicBoolean(true);

        // The common package array joined as Arrays.toString text, for example "[com.a, com.b]",
        // and used by the filter in the scan below.
        String str = Arrays.toString(AppConfig.getInstance().getCommonAppArr());
        List<String> exclusionList = Arrays.asList(exclusionArr);
        // getInstalledPackages(0) is called here on the calling thread. observeOn moves each
        // onNext, plus the error and completion handlers, onto a new thread, so icon and label
        // loading and the list appends happen off the UI thread.
        Observable.fromIterable(getPackageManager().getInstalledPackages(0)).observeOn(Schedulers.newThread()).subscribe(packageInfo -> {
            if (packageInfo != null) {
                if (exclusionList.contains(packageInfo.packageName)) {
                    return;
                }

                NotificationAppBean bean = new NotificationAppBean();
                Drawable selfDrawable = getPackageManager().getApplicationIcon(packageInfo.applicationInfo);
                // 设置应用的名字
                String label = getPackageManager()
                        .getApplicationLabel(packageInfo.applicationInfo)
                        .toString();
                bean.setIcon(selfDrawable);
                bean.setAppName(label);
                bean.setPackageName(packageInfo.packageName);
                // A row starts selected only when its package is already in the saved notification
                // set.
                boolean isSelect = AppConfig.getInstance().getNotificationAppPackageName().contains(packageInfo.packageName);
                bean.setSelect(isSelect);

                // 把应用程序的名字和图片添加到链表中
                if (!str.contains(packageInfo.packageName)) {
                    // Utils.isSystemApp picks the tab. Inside the unselected branch isSelect is
                    // false, so set(isSelect) always stores false and marks that group as not all
                    // selected.
                    if (Utils.isSystemApp(packageInfo.applicationInfo)) {
                        LogUtils.e("system: "+ label + packageInfo.packageName );
                        if (!bean.isSelect()){
                            mSystemAll.set(isSelect);
                        }
                        mSystemAppList.add(bean);
                    } else {
                        if (!bean.isSelect()){
                            mPersonalAll.set(isSelect);
                        }
                        mPersonalAppList.add(bean);
                    }
                }
            }
        },e->{
            mTipDialog.dismiss();
            e.printStackTrace();
        },()->{
            // Completion runs on the scan thread. Both lists are sorted by label, ignoring case
            // ("alarm" sorts before "Browser"), and then the adapters and select-all boxes are
            // updated.
            Comparator<NotificationAppBean> comparator = (o1, o2) -> o1.getAppName().compareToIgnoreCase(o2.getAppName());
            if (mPersonalAppList != null) {
                // 这里输出结果以应用名称字母升序输出
                Collections.sort(mPersonalAppList, comparator);
            }

            if (mSystemAppList != null) {
                // 这里输出结果以应用名称字母升序输出
                Collections.sort(mSystemAppList, comparator);
            }
            // Views may only be touched on the UI thread, hence runOnUiThread. The select-all
            // boxes are set from code here, so their listeners return early on the isPressed
            // check.
            runOnUiThread(()->{
                mTipDialog.dismiss();
                mPersonalAdapter.updateData(mPersonalAppList);
                mSystemAdapter.updateData(mSystemAppList);
                cbPersonAll.setChecked(mPersonalAll.get());
                cbSystemAll.setChecked(mSystemAll.get());
            });
        });

        String pck;
        String remind;
        NotificationAppBean bean;
        // Only the nine package names matched in the switch get a row. Any other entry of the
        // common array leaves drawable null and is skipped, although the scan still keeps it out
        // of the other tabs.
        for (String app : AppConfig.getInstance().getCommonAppArr()) {
            pck = app;
            remind = "";
            bean = new NotificationAppBean();
            Drawable drawable = null;
            switch (pck) {
                case "com.tencent.mm":
                    remind = getString(R.string.tv_wechat_remind);
                    drawable = ContextCompat.getDrawable(this, R.mipmap.icon_wechat);
                    break;
                case "com.tencent.mobileqq":
                    drawable = ContextCompat.getDrawable(this, R.mipmap.icon_qq);
                    remind = getString(R.string.tv_qq_remind);
                    break;
                case "com.whatsapp":
                    remind = getString(R.string.tv_whatsapp_remind);
                    drawable = ContextCompat.getDrawable(this, R.mipmap.icon_whatsapp);
                    break;
                case "jp.naver.line.android":
                    remind = getString(R.string.tv_line_remind);
                    drawable = ContextCompat.getDrawable(this, R.mipmap.icon_line);
                    break;
                case "com.facebook.katana":
                    remind = getString(R.string.tv_facebook_remind);
                    drawable = ContextCompat.getDrawable(this,R.mipmap.icon_facebook);
                    break;
                case "com.twitter.android":
                    remind = getString(R.string.tv_twitter_remind);
                    drawable = ContextCompat.getDrawable(this, R.mipmap.icon_twitter);
                    break;
                case "com.android.mms":
                    remind = getString(R.string.tv_sms_remind);
                    drawable = ContextCompat.getDrawable(this, R.mipmap.icon_sms);
                    break;
                case "com.instagram.android":
                    remind = getString(R.string.tv_instagram_remind);
                    drawable = ContextCompat.getDrawable(this, R.mipmap.icon_instagram);
                    break;
                case "com.skype.raider":
                    remind = getString(R.string.tv_skype_remind);
                    drawable = ContextCompat.getDrawable(this, R.mipmap.icon_skype);
                    break;
                default:
                    break;
            }

            // The row is added whether or not the package is installed, using a bundled icon and a
            // localized label rather than the installed app's label.
            if (drawable != null) {
                bean.setIcon(drawable);
                bean.setAppName(remind);
                bean.setPackageName(pck);
                bean.setSelect(AppConfig.getInstance().getNotificationAppPackageName().contains(pck));
                mCommonAppList.add(bean);
            }
        }

        // Extra rows are appended only when the device reports BLE notification support. Each of
        // those rows also needs its own support flag in newNotificationApp.
        if (AppConfig.getInstance().getDeviceFun().isSupportBleNotification()) {
            newNotificationApp();
        }

        // Recomputes every common row's selection from the saved set. Rows created by AddList get
        // their state only from this pass.
        int commonAppSize = mCommonAppList.size();
        boolean isSelect;
        Set<String> allowApps = AppConfig.getInstance().getNotificationAppPackageName();
        for (int i = 0; i < commonAppSize; i++) {
            isSelect = allowApps.contains(mCommonAppList.get(i).getPackageName());
            mCommonAppList.get(i).setSelect(isSelect);
        }
        mCommonAdapter.updateData(mCommonAppList);
        // Stays true when every common row is selected, and also when the list is empty.
        boolean isAllChecked = true;
        for ( NotificationAppBean appBean : mCommonAppList){
            if (!appBean.isSelect()){
                isAllChecked = false;
                break;
            }
        }

        cbAll.setChecked(isAllChecked);
    }

    /**
     * Appends one common row for each feature the device reports as supported, in this fixed
     * order. These rows follow the built-in ones, so adapter positions follow the same sequence.
     */
    private void newNotificationApp() {
        DeviceFunEvent event = AppConfig.getInstance().getDeviceFun();
        if (event.isSupportKaKaoTalk()) {
            AddList(ContextCompat.getDrawable(this,R.mipmap.icon_kakaotalk), getString(R.string.tv_kakaotalk_remind),"com.kakao.talk",event.isPushKaKaoTalk());
        }

        if (event.isSupportYouTube()) {
            Drawable drawable = ContextCompat.getDrawable(this,R.mipmap.icon_notification_linkedin);
            AddList(drawable, "YouTube", "com.google.android.youtube", event.isPushYouTube());
        }

        if (event.isSupportMessenger()) {
            Drawable drawable = ContextCompat.getDrawable(this,R.mipmap.icon_notification_messenger);
            AddList(drawable,  "Messenger", "com.facebook.orca", event.isPushMessenger());
        }

        if (event.isSupportGmail()) {
            Drawable drawable = ContextCompat.getDrawable(this,R.mipmap.icon_notification_gmail);
            AddList(drawable, "Gmail", "com.google.android.gm", event.isPushGmail());
        }

        if (event.isSupportSnapchat()) {
            Drawable drawable = ContextCompat.getDrawable(this,R.mipmap.icon_notification_snapchat);
            AddList(drawable, "Snapchat", "com.snapchat.android", event.isPushSnapchat());
        }

        if (event.isSupportTikTok()) {
            Drawable drawable = ContextCompat.getDrawable(NotificationAppActivity.this,R.mipmap.icon_notification_tiktok);
            AddList(drawable, "TikTok", "com.zhiliaoapp.musically", event.isPushTikTok());
        }
        if (event.isSupportPinterest()) {
            Drawable drawable = ContextCompat.getDrawable(NotificationAppActivity.this,R.mipmap.icon_notification_pinterest);
            AddList(drawable, "Pinterest", "com.pinterest", event.isPushPinterest());
        }
        if (event.isSupportGooglechat()) {
            Drawable drawable = ContextCompat.getDrawable(NotificationAppActivity.this,R.mipmap.icon_notification_googlechat);
            AddList(drawable, "Google Chat", "com.google.android.apps.dynamite", event.isPushGooglechat());
        }
        if (event.isSupportLinkedin()) {
            Drawable drawable = ContextCompat.getDrawable(NotificationAppActivity.this,R.mipmap.icon_notification_linkedin);
            AddList(drawable, "LinkedIn", "com.linkedin.android", event.isPushLinkedin());
        }
        if (event.isSupportTumblr()) {
            Drawable drawable = ContextCompat.getDrawable(NotificationAppActivity.this,R.mipmap.icon_notification_tumblr);
            AddList(drawable, "Tumblr", "com.tumblr", event.isPushTumblr());
        }
        if (event.isSupportFlickr()) {
            Drawable drawable = ContextCompat.getDrawable(NotificationAppActivity.this,R.mipmap.icon_notification_flickr);
            AddList(drawable, "Flickr", "com.flickr.android", event.isPushFlickr());
        }
        if (event.isSupportVk()) {
            Drawable drawable = ContextCompat.getDrawable(NotificationAppActivity.this,R.mipmap.icon_notification_vkontakte);
            AddList(drawable, "VK", "com.vkontakte.android", event.isPushVk());
        }
        if (event.isSupportZalo()) {
            Drawable drawable = ContextCompat.getDrawable(NotificationAppActivity.this,R.mipmap.icon_zalo);
            AddList(drawable, getString(R.string.tv_zalo_remind), "com.zing.zalo", event.isPushZalo());
        }

        if (event.isSupportDingTalk()) {
            Drawable drawable = ContextCompat.getDrawable(NotificationAppActivity.this,R.mipmap.icon_notification_dingtalk);
            AddList(drawable, "钉钉", "com.alibaba.android.rimet", event.isPushDingTalk());
        }

        if (event.isSupportWeiBo()) {
            Drawable drawable = ContextCompat.getDrawable(NotificationAppActivity.this,R.mipmap.icon_notification_weibo);
            AddList(drawable, "微博", "com.sina.weibo", event.isPushWeiBo());
        }
        if (event.isSupportAlipay()) {
            Drawable drawable = ContextCompat.getDrawable(NotificationAppActivity.this,R.mipmap.icon_notification_alipay);
            AddList(drawable, "支付宝", "com.eg.android.AlipayGphone", event.isPushAlipay());
        }
        if (event.isSupportTeams()) {
            Drawable drawable = ContextCompat.getDrawable(NotificationAppActivity.this,R.mipmap.icon_notification_teams);
            AddList(drawable, "Microsoft Teams", "com.microsoft.teams", event.isPushTeams());
        }
        if (event.isSupportTelegram()) {
            Drawable drawable = ContextCompat.getDrawable(NotificationAppActivity.this,R.mipmap.icon_notification_telegram);
            AddList(drawable, "Telegram", "org.telegram.messenger", event.isPushTelegram());
        }
        if (event.isSupportOutLook()) {
            Drawable drawable = ContextCompat.getDrawable(NotificationAppActivity.this,R.mipmap.icon_notification_outlook);
            AddList(drawable, "Microsoft Outlook", "com.microsoft.office.outlook", event.isPushOutLook());
        }
        if (event.isSupportOther()) {
            Drawable drawable = ContextCompat.getDrawable(NotificationAppActivity.this,R.mipmap.icon_notification_other);
            AddList(drawable, "其他", "", event.isPushOther());
        }
    }

    /**
     * Builds a row with icon, label and package name and appends it to mCommonAppList. Its
     * selected state is set afterwards by the loop in getAppList.
     */
    private void AddList(Drawable drawable, String name, String packageName, boolean check) {
        NotificationAppBean bean = new NotificationAppBean();
        bean.setIcon(drawable);
        bean.setAppName(name);
        bean.setPackageName(packageName);
        mCommonAppList.add(bean);
    }

    /**
     * Writes the current notification package set as JSON under the key notification_app_list on
     * every destroy, before the base class teardown runs.
     */
    @Override
    protected void onDestroy() {
        //通知栏提醒
        SpUtils.saveJsonData("notification_app_list",AppConfig.getInstance().getNotificationAppPackageName());
        super.onDestroy();
    }

    /**
     * Inflates the same page layout three times, one per tab. It wires a ListView adapter and a
     * select-all box on each page, then installs a PagerAdapter that serves those fixed views.
     */
    private void initViewpager(){
        View commonView = getLayoutInflater().inflate(R.layout.view_notification_app,null);
        View personalView = getLayoutInflater().inflate(R.layout.view_notification_app,null);
        View systemView = getLayoutInflater().inflate(R.layout.view_notification_app,null);
        mPagers.add(commonView);
        mPagers.add(personalView);
        mPagers.add(systemView);

        ListView commonLv = (ListView) commonView.findViewById(R.id.notification_app_lv);
        cbAll = (CheckBox) commonView.findViewById(R.id.cb_all);
        // The adapter is created and stored in its field in one step. getAppList relies on this
        // field being set before any updateData call.
        commonLv.setAdapter(mCommonAdapter = new NotificationAppAdapter(this));
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setChecked calls made elsewhere in this class also fire this listener. The
                // isPressed check lets only a user tap apply select-all to the whole list.
                if (!buttonView.isPressed()){
                    return;
                }
                // Adds or removes only each row's own package name; the companion names handled in
                // the row listener below are not touched. The set is then passed back through the
                // setter.
                Set<String> mAppPackageNameListData = AppConfig.getInstance().getNotificationAppPackageName();
                for (NotificationAppBean bean : mCommonAppList){
                    bean.setSelect(isChecked);
                    if (isChecked){
                        mAppPackageNameListData.add(bean.getPackageName());
                    }else {
                        mAppPackageNameListData.remove(bean.getPackageName());
                    }
                }
                mCommonAdapter.updateData(mCommonAppList);
                AppConfig.getInstance().setNotificationAppPackageName(mAppPackageNameListData);
            }
        });
        // position indexes mCommonAppList directly, the list given to mCommonAdapter, so both must
        // keep the same order.
        mCommonAdapter.setOnButtonClickListener((position, select) -> {
            mCommonAppList.get(position).setSelect(select);
            String packageName = mCommonAppList.get(position).getPackageName();
            if (select){
                AppConfig.getInstance().getNotificationAppPackageName().add(packageName);
                // related package names follow the main app
                switch (packageName){
                    case "com.tencent.mobileqq":
                        AppConfig.getInstance().getNotificationAppPackageName().add("com.tencent.timTIM");
                        AppConfig.getInstance().getNotificationAppPackageName().add("com.tencent.qqlite");
                        break;
                    case "com.android.mms":
                        AppConfig.getInstance().getNotificationAppPackageName().add("com.android.mms.service");
                        AppConfig.getInstance().getNotificationAppPackageName().add("com.samsung.android.messaging");
                        break;
                    case "com.skype.raider":
                        AppConfig.getInstance().getNotificationAppPackageName().add("com.skype.rover");
                        break;
                    case "com.facebook.katana":
                        AppConfig.getInstance().getNotificationAppPackageName().add("com.facebook.orca");
                        break;
                    default:break;
                }
            }else {
                AppConfig.getInstance().getNotificationAppPackageName().remove(mCommonAppList.get(position).getPackageName());
                switch (packageName){
                    case "com.tencent.mobileqq":
                        AppConfig.getInstance().getNotificationAppPackageName().remove("com.tencent.timTIM");
                        AppConfig.getInstance().getNotificationAppPackageName().remove("com.tencent.qqlite");
                        break;
                    case "com.android.mms":
                        AppConfig.getInstance().getNotificationAppPackageName().remove("com.android.mms.service");
                        AppConfig.getInstance().getNotificationAppPackageName().remove("com.samsung.android.messaging");
                        break;
                    case "com.skype.raider":
                        AppConfig.getInstance().getNotificationAppPackageName().remove("com.skype.rover");
                        break;
                    case "com.facebook.katana":
                        AppConfig.getInstance().getNotificationAppPackageName().remove("com.facebook.orca");
                        break;
                    default:break;
                }
            }
            // Recomputes the select-all box after each tap. The listener ignores this setChecked
            // because the box is not pressed.
            boolean isAll = true;
            for (NotificationAppBean appBean : mCommonAppList){
                if (!appBean.isSelect()){
                    isAll = false;
                    break;
                }
            }
            cbAll.setChecked(isAll);

        });

        ListView PersonalLv = (ListView) personalView.findViewById(R.id.notification_app_lv);
        cbPersonAll = (CheckBox) personalView.findViewById(R.id.cb_all);
        PersonalLv.setAdapter(mPersonalAdapter = new NotificationAppAdapter(this));
        // Same select-all behaviour as the common tab, applied to mPersonalAppList.
        cbPersonAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isPressed()){
                return;
            }
            Set<String> allApps = AppConfig.getInstance().getNotificationAppPackageName();
            for (NotificationAppBean appBean : mPersonalAppList){
                appBean.setSelect(isChecked);
                if (isChecked){
                    allApps.add(appBean.getPackageName());
                }else {
                    allApps.remove(appBean.getPackageName());
                }
            }

            mPersonalAdapter.updateData(mPersonalAppList);
            AppConfig.getInstance().setNotificationAppPackageName(allApps);
        });
        // Toggles only this row's own package, because the scanned tabs have no companion
        // packages. position indexes mPersonalAppList, which must match the order last given to
        // the adapter.
        mPersonalAdapter.setOnButtonClickListener((position, select) -> {
            mPersonalAppList.get(position).setSelect(select);
            if (select){
                AppConfig.getInstance().getNotificationAppPackageName().add(mPersonalAppList.get(position).getPackageName());
            }else {
                AppConfig.getInstance().getNotificationAppPackageName().remove(mPersonalAppList.get(position).getPackageName());
            }
            boolean isAll = true;
            for (NotificationAppBean appBean : mPersonalAppList){
                if (!appBean.isSelect()){
                    isAll = false;
                    break;
                }
            }
            cbPersonAll.setChecked(isAll);
        });


        ListView systemLv = (ListView) systemView.findViewById(R.id.notification_app_lv);
        cbSystemAll = (CheckBox) systemView.findViewById(R.id.cb_all);
        systemLv.setAdapter(mSystemAdapter = new NotificationAppAdapter(this));
        cbSystemAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checks cbSystemAll itself rather than buttonView. Both refer to the same box, so the
            // effect matches the other select-all listeners.
            if (!cbSystemAll.isPressed()){
                return;
            }
            Set<String> allApps = AppConfig.getInstance().getNotificationAppPackageName();
            for (NotificationAppBean appBean : mSystemAppList){
                appBean.setSelect(isChecked);
                if (isChecked){
                    allApps.add(appBean.getPackageName());
                }else {
                    allApps.remove(appBean.getPackageName());
                }
            }
            mSystemAdapter.updateData(mSystemAppList);
            AppConfig.getInstance().setNotificationAppPackageName(allApps);
        });
        mSystemAdapter.setOnButtonClickListener((position, select) -> {
            mSystemAppList.get(position).setSelect(select);
            if (select){
                AppConfig.getInstance().getNotificationAppPackageName().add(mSystemAppList.get(position).getPackageName());
            }else {
                AppConfig.getInstance().getNotificationAppPackageName().remove(mSystemAppList.get(position).getPackageName());
            }
            boolean isAll = true;
            for (NotificationAppBean appBean : mSystemAppList){
                if (!appBean.isSelect()){
                    isAll = false;
                    break;
                }
            }
            cbSystemAll.setChecked(isAll);
        });

        // The pages are pre-built and kept in mPagers, so instantiateItem only attaches the stored
        // view and destroyItem detaches it. Each page view is also its own key, which is why
        // isViewFromObject compares by identity.
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mPagers.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = mPagers.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        };
        mViewPager.setAdapter(adapter);
    }

    /**
     * Adds the three tabs in the same order as mPagers and links them to the ViewPager. Both sizes
     * given to setTextSize are 10dp converted to pixels.
     */
    private void initTabSegment(){
        QMUITabBuilder builder = mTabSegment.tabBuilder();
        builder.setTextSize(QMUIDisplayHelper.dp2px(this, 10), QMUIDisplayHelper.dp2px(this, 10));
        QMUITab commonTab = builder.setText(getString(R.string.notification_common_app)).build(this);
        QMUITab personalTab = builder.setText(getString(R.string.notification_personal_app)).build(this);
        QMUITab systemTab = builder.setText(getString(R.string.notification_system_app)).build(this);
        mTabSegment.addTab(commonTab);
        mTabSegment.addTab(personalTab);
        mTabSegment.addTab(systemTab);
        mTabSegment.setIndicator(new QMUITabIndicator(QMUIDisplayHelper.dp2px(this, 2), false, true));
        mTabSegment.setupWithViewPager(mViewPager, false);
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
        // All four callbacks are empty, so selecting, reselecting or double-tapping a tab does
        // nothing beyond the page switch wired up by setupWithViewPager.
        mTabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {

            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onDoubleTap(int index) {

            }
        });
    }

}
