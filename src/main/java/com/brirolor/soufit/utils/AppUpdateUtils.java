/*
 * Checks a server for a newer build of this app and, when one exists, asks the user to update,
 * then either opens the device's app store or downloads the APK and starts the installer. Each
 * constructor starts the chain: checkNetVersion asks for version info, checkIsNewVersion compares
 * it with the installed version code, getIpHome reports whether the user is outside CN, isShow
 * decides whether to prompt today, and showNewVersionDialog picks the store, direct download or
 * URL resolution. Instance fields such as apkUrl, isForce, upgradeType, apkPath and fileName carry
 * results from one step to the next. SharedPreferences keep a per-version record of download
 * attempts and the date of the last prompt.
 */
package com.brirolor.soufit.utils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.brirolor.soufit.Constants;
import com.brirolor.soufit.MyApp;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.IpHomeBean;
import com.brirolor.soufit.network.bean.UpdateBean;
import com.brirolor.soufit.network.bean.UserInfoBean;
import com.brirolor.soufit.network.exception.ApiException;
import com.brirolor.soufit.network.request.RequestUtils;
import com.brirolor.soufit.network.request.listener.DownloadListener;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.AppUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AppUpdateUtils {

    /**
     * Static, so every instance reads and writes the same flag; it is false while a version
     * request is pending or after one failed, and true once a response arrived.
     */
    private static boolean success;
    private AlertDialog mDownloadDialog;
    private QMUIProgressBar mProgress;
    private boolean isForce = false;//是否强制升级
    // 弹对话框显示
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * When true, the loading tip and the "already newest" toast are shown, and the once-per-day
     * limit in isShow is skipped.
     */
    private boolean isShowTip;
    private QMUITipDialog mTipDialog;
    private Disposable downloadDisposable;
    /**文件保存路径*/
    private String apkPath = "";

    /**
     * Server's minimum version; any installed version code below it forces the update.
     */
    private int forceVersion = 0;
    /**
     * Last percentage reported by the download, included in the report sent by updateLog.
     */
    private int progress = 0;
    private long curLength = 0;
    private long totalLength = 0;
    /**文件下载地址*/
    private String apkUrl = "";
    /**
     * Set to 0 each time the user taps the update action, and sent by updateLog as the
     * interruption count.
     */
    private int retryTimes = 0;
    private String fileName = "";
    /**
     * Server-supplied upgrade mode; only the value 0 lets eligible devices go to the app store.
     */
    private int upgradeType;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        AppUpdateUtils.success = success;
    }

    private Context mContext;

    public AppUpdateUtils(Context context) {
        this(context, false);
    }

    /**
     * Starts the version check right away, with no connectivity test first.
     */
    public AppUpdateUtils(Context context, boolean isShowTip) {
        this.mContext = context;
        this.isShowTip = isShowTip;
        checkNetVersion();
    }

    /**
     * With isCheck true, the request is sent only if isNetWorkConnected finds Wi-Fi or cellular;
     * otherwise only a network-error toast shows.
     */
    public AppUpdateUtils(Context context, boolean isShowTip,boolean isCheck) {
        this.mContext = context;
        this.isShowTip = isShowTip;
        if (isCheck) {
            if(isNetWorkConnected(context)){
                checkNetVersion();
            }else {
                ToastTool.showNormalShort(mContext, R.string.net_error);
            }
        }else {
            checkNetVersion();
        }

    }

    /**
     * 联网检查apk version
     */
    private void checkNetVersion() {
        // Dismisses a loading tip left by an earlier call before a new one is built.
        if (mTipDialog != null && mTipDialog.isShowing()) {
            mTipDialog.dismiss();
        }
        mTipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(mContext.getString(R.string.load_more_loading))
                .create();
        // The tip is always created, so later code can call isShowing on it, but it is shown only
        // for user-started checks.
        if (isShowTip) {
            mTipDialog.show();
        }
        Map<String, String> queryMap = Constants.getPubQueryMap();
        queryMap.put("system", "1");
        queryMap.put("type", "21");
        queryMap.put("version", String.valueOf(AppUtils.getVersionCode(mContext)));
        queryMap.put("package_name", MyApp.getApplication().getPackageName());
        queryMap.put("region", "cn");
        queryMap.put("sign", SignUtils.getSign(queryMap, false));
        // Cleared before the request, so isSuccess stays false until a response arrives.
        setSuccess(false);
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getUpdateV3(queryMap),
                (UpdateBean updateBean) -> {
                    setSuccess(true);
                    forceVersion = updateBean.getCompel_version();
                    // Forced when the server flags it or the installed version is below the
                    // minimum; for example, installed 40 and compel version 42 gives true even
                    // when is_compel is 0.
                    isForce = updateBean.getIs_compel() == 1 || forceVersion > AppUtils.getVersionCode(mContext);

                    apkUrl = updateBean.getBase_url();
                    upgradeType = updateBean.getUpgrade_type();
                    checkIsNewVersion(updateBean.getBase_version());
                    // Posted on success and in the error handler, so listeners hear the check
                    // finished either way.
                    EventBus.getDefault().post("event_get_updatev3");
                },
                e -> {
                    if (mTipDialog.isShowing()) {
                        mTipDialog.dismiss();
                    }
                    EventBus.getDefault().post("event_get_updatev3");
                });
    }

    /**
     * 判断是否需要升级
     *
     * @param versionCode
     */
    private void checkIsNewVersion(int versionCode) {
        // Runs only when the server version is above the installed version code; equal or lower
        // versions just close the tip.
        if (mContext == null) {
            return;
        }
        if (versionCode > AppUtils.getVersionCode(mContext)) {
            // 显示提示对话框
            AppUpdateBean info = SpUtils.getShareData("key_update_info", AppUpdateBean.class);
            // A missing record, or one for another version, is replaced with a fresh record
            // holding zero downloads and the URL just received. For the same version, the URL
            // stored when that version was first seen is used instead.
            if (info == null || info.getBase_version() != versionCode) {
                info = new AppUpdateBean();
                info.setBase_version(versionCode);
                info.setDownloadTimes(0);
                info.setUrl(apkUrl);
                SpUtils.saveJsonData("key_update_info", info);
            } else {
                apkUrl = info.getUrl();
            }
            getIpHome();
        } else {
            if (mTipDialog.isShowing()) {
                mTipDialog.dismiss();
            }
            if (isShowTip) {
                ToastTool.showNormalShort(mContext, R.string.text_current_version_new);
            }
        }
    }

    private void getIpHome() {
        Map<String, String> queryMap = Constants.getPubQueryMap();
        queryMap.put("sign", SignUtils.getSign(queryMap, false));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getIpHome(queryMap),
                (IpHomeBean ipHomeBean) -> {
                    if (mTipDialog.isShowing()) {
                        mTipDialog.dismiss();
                    }
                    // Any country id other than CN, in any letter case, counts as overseas.
                    boolean isOverseas = !ipHomeBean.getCountry_id().equalsIgnoreCase("CN");
                    isShow(isOverseas);
                },
                e -> {
                    if (mTipDialog.isShowing()) {
                        mTipDialog.dismiss();
                    }
                    // An error whose code is the string 1002 only shows a network-error toast. Any
                    // other error still shows the update dialog and treats the user as overseas.
                    if(((ApiException) e).getCode().equals("1002")){
                        ToastTool.showNormalLong(mContext, R.string.net_error);
                    }else {
                        boolean isOverseas = true;
                        isShow(isOverseas);
                    }

                });
    }

    /**
     * 判断当前日期是否弹出更新提示
     *
     * @param isOverseas
     */
    private void isShow(boolean isOverseas) {
        // Forced updates and user-started checks always prompt. Automatic checks prompt at most
        // once per calendar day: today's formatted date is stored, and a later call on the same
        // day returns early.
        if (isForce || isShowTip) {//强制更新 或者手动设置检查更新
            showNewVersionDialog(apkUrl, isOverseas);
        } else {
            String currentDate = (String) SpUtils.getData("key_check_update_date", "");
            if (!TextUtils.isEmpty(currentDate)) {
                if (StringUtils.yyyy_MM_dd.format(new Date()).equals(currentDate)) {
                    return;
                }
            }
            SpUtils.saveData("key_check_update_date", StringUtils.yyyy_MM_dd.format(new Date()));
            showNewVersionDialog(apkUrl, isOverseas);
        }
    }

    /**
     * The apkUrl parameter shadows the field. If mContext is null, no dialog is shown.
     */
    private void showNewVersionDialog(String apkUrl, boolean isOverseas) {
        if (mContext == null) {
            return;
        }
        QMUIDialog.MessageDialogBuilder messageBuilder = new QMUIDialog.MessageDialogBuilder(mContext)
                .setTitle(R.string.text_version_update);
        LogUtils.d("isForce: " + isForce);
        // Forced updates get no "later" action, and since the dialog is not cancelable, the user
        // cannot close it.
        if (!isForce) {
            messageBuilder.addAction(R.string.text_after_update, (dialog, index) -> {
                dialog.dismiss();
            });
        }
        messageBuilder.addAction(R.string.text_now_update, (dialog, index) -> {
            // Without Wi-Fi or cellular the dialog stays open and only a toast shows.
            if (!isNetWorkConnected(mContext)) {
                ToastTool.showNormalLong(mContext, R.string.net_error);
                return;
            }

            retryTimes = 0;
            // A forced dialog stays open after the tap, so it remains on screen during the
            // download.
            if (!isForce) {
                dialog.dismiss();
            }
            if (isOverseas) {
                // Every branch uses one rule: a URL containing ".apk" is downloaded as is, and any
                // other URL is first resolved through getRealUrlAndDown.
                if (apkUrl.contains(".apk")) {
                    downApkFile(apkUrl);
                } else {
                    getRealUrlAndDown(apkUrl);
                }
            } else {
                String mobileType = MobileInfoUtils.getMobileType();
                // Only users in CN with upgrade type 0 and one of the five listed device makers
                // are sent to the app store; everyone else downloads directly.
                if (upgradeType == 0 && (("Xiaomi".equalsIgnoreCase(mobileType)) ||
                        ("HONOR".equalsIgnoreCase(mobileType)) ||
                        ("HUAWEI".equalsIgnoreCase(mobileType)) ||
                        ("vivo".equalsIgnoreCase(mobileType)) ||
                        ("OPPO".equalsIgnoreCase(mobileType)))) {
                    // startActivity throws when no app handles the market URI, and the catch then
                    // falls back to downloading.
                    try {
                        //跳小米应用商店或者其他应用商店
                        String uri = "market://details?id=" + MyApp.getApplication().getPackageName();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(uri));
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        //打开应用商店失败，可能是没有应用商店或者没有安装应用 使用浏览器方式 或者apk文件下载
                        if (apkUrl.contains(".apk")) {
                            downApkFile(apkUrl);
                        } else {
                            getRealUrlAndDown(apkUrl);
                        }
                    }
                } else {
                    //没有应用商店
                    if (apkUrl.contains(".apk")) {
                        downApkFile(apkUrl);
                    } else {
                        getRealUrlAndDown(apkUrl);
                    }
                }
            }
        });
        QMUIDialog qmuiDialog = messageBuilder.create();
        qmuiDialog.setCancelable(false);
        // show() can throw, for example when the context's window is already gone; the exception
        // is only printed.
        try {
            qmuiDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取下载的真实地址
     *
     * @param apkUrl
     */
    private void getRealUrlAndDown(String apkUrl) {
        LogUtils.d("getRealUrlAndDown url: " + apkUrl);
        // A new OkHttp client with 30-second timeouts is built on each call. The request goes to
        // apkUrl, which is expected to return JSON.
        OkHttpClient httpClient = new OkHttpClient().newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        Call call = httpClient.newCall(new Request.Builder().url(apkUrl).build());
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.d("onFailure");
                // OkHttp calls back on a worker thread, so the toast is posted to the main-looper
                // handler.
                handler.post(() -> ToastTool.showNormalLong(mContext, R.string.net_download_fail));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The download starts only for a successful response whose JSON holds a non-empty
                // data.down_url. A missing data or down_url ends quietly, and a non-2xx response
                // is only closed.
                if (response.isSuccessful()) {
                    String result = response.body().string();
                    try {
                        JSONObject object = new JSONObject(result);
                        JSONObject data = object.optJSONObject("data");
                        if (data != null) {
                            String downUrl = data.optString("down_url");
                            if (!TextUtils.isEmpty(downUrl)) {
                                // Saves the resolved URL in the field, then starts the download on
                                // the main thread, where dialogs can be created.
                                AppUpdateUtils.this.apkUrl = downUrl;
                                handler.post(() -> downApkFile(downUrl));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        handler.post(() -> ToastTool.showNormalLong(mContext, R.string.net_download_fail));
                    }
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * 下载apk
     *
     * @param url
     */
    private void downApkFile(String url) {
        // The progress dialog is built once per instance and reused; the bar text reads value
        // "/100%", such as "37/100%".
        if (mDownloadDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_update_progress, null);
            mProgress = view.findViewById(R.id.update_progress_bar);
            mProgress.setQMUIProgressBarTextGenerator((qmuiProgressBar, value, maxValue) -> value + "/100%");
            mDownloadDialog = new AlertDialog.Builder(mContext)
                    .setTitle(R.string.download_update_file)
                    .setView(view)
                    .setCancelable(false).create();
            progress = 0;
        }
        if (!mDownloadDialog.isShowing()) {
            mDownloadDialog.show();
        }
        // Files go in an updateFile folder under the app's internal files directory, which is
        // created if missing.
        File file = new File(mContext.getFilesDir() + "/updateFile/");
        if (!file.exists()) {
            file.mkdirs();
        }
        // The name is the text after the last slash. For ".../app-release.apk" that is
        // "app-release.apk"; a name without ".apk" is replaced by the current time in milliseconds
        // plus ".apk".
        fileName = url.substring(url.lastIndexOf('/') + 1);
        if (!fileName.contains(".apk")) {
            fileName = System.currentTimeMillis() + ".apk";
        }
        apkPath = file.getAbsolutePath();
        downloadTask(url);
    }

    /**
     * 下载文件
     * @param url
     */
    private void downloadTask(String url) {
        // Disposes any running download first, so only one download writes at a time, then resets
        // the bar to 0 without animation.
        if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
        }
        mProgress.setProgress(0, false);
        downloadDisposable = RequestUtils.download(new File(apkPath + "/" + fileName), url, new DownloadListener() {

            @Override
            public void downloadProgress(int progress) {
                AppUpdateUtils.this.progress = progress;
                mProgress.setProgress(progress);
            }

            @Override
            public void downloadFail(String exception) {
                LogUtils.d("downloadFail: "+exception);
                if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
                    mDownloadDialog.dismiss();
                }
                int times = 0;
                AppUpdateBean info = SpUtils.getShareData("key_update_info", AppUpdateBean.class);
                if (info != null) {
                    times = info.getDownloadTimes() + 1;
                    info.setDownloadTimes(times);
                    SpUtils.saveJsonData("key_update_info", info);
                }
                updateLog(-5, url, times);
            }

            @Override
            public void downloadFinish() {
                if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
                    mDownloadDialog.dismiss();
                }
                int times = 0;
                AppUpdateBean info = SpUtils.getShareData("key_update_info", AppUpdateBean.class);
                if (info != null) {
                    times = info.getDownloadTimes();
                    SpUtils.clearShareData("key_update_info");
                }
                updateLog(-6, url, times);
                // From API 26 on, installing needs the user's permission to install unknown apps.
                // If it is missing, the settings screen opens and the method returns without
                // installing. mContext must be a BaseActivity here for startActivityForResult.
                if (android.os.Build.VERSION.SDK_INT >= 26) {
                    //先判断是否有安装未知来源应用的权限
                    if (!mContext.getPackageManager().canRequestPackageInstalls()) {
                        Toast.makeText(mContext, mContext.getString(R.string.enable_install_apps_permission), Toast.LENGTH_SHORT).show();
                        Uri packageURI = Uri.parse("package:" + mContext.getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        ((BaseActivity) mContext).startActivityForResult(intent, Integer.MAX_VALUE);
                        return;
                    } else {
                        installApk();
                    }
                } else {
                    installApk();
                }
            }
        });
    }

    /**
     * 安装应用
     */
    public void installApk() {
        if(TextUtils.isEmpty(apkPath)){
            return;
        }
        File apkFile = new File(apkPath + "/" + fileName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(mContext, MyApp.getApplication().getPackageName() + ".fileprovider", apkFile);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        mContext.startActivity(intent);
    }

    /**
     * A type of -5 writes the failure word and any other value writes the success word. The report
     * also holds the app version, progress, URL, attempt count and retryTimes, and is sent with
     * the stored user's email, or an empty string if there is none.
     */
    private void updateLog(int type, String url, int failTimes) {
        UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        String email = "";
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getEmail())) {
            email = userInfoBean.getEmail();
        }
        StringBuilder builder = new StringBuilder();
        builder.append("当前版本：").append(AppUtils.getVersion(mContext)).append(" ").append("下载")
                .append(type == -5 ? "失败" : "成功")
                .append("，进度：").append(progress)
                .append("，下载链接：").append(url)
                .append("，失败次数：").append(failTimes).append("，中断次数：").append(retryTimes);
        RequestUtils.postErrorLog(type, builder.toString(), "Download", email);
    }

    /**
     * Returns true only for an active Wi-Fi or cellular network; other transports such as Ethernet
     * give false. Below API 23 the older NetworkInfo type is checked instead of network
     * capabilities.
     */
    @SuppressLint("MissingPermission")
    public static boolean isNetWorkConnected(Context context) {
        boolean isConnected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                @SuppressLint("MissingPermission") NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) { // wifi
                        isConnected = true;
                    } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) { // 数据网络
                        isConnected = true;
                    }
                }
            } else {
                Network network = connectivityManager.getActiveNetwork();
                if (network != null) {
                    @SuppressLint("MissingPermission") NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                    if (networkCapabilities != null) {
                        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) { // wifi
                            isConnected = true;
                        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) { // 数据网络
                            isConnected = true;
                        }
                    }
                }
            }
        }
        return isConnected;
    }

    /**
     * Closes the progress dialog, resets the bar, shows a download-failed toast and adds one to
     * the stored attempt count. mProgress must already be set by downApkFile before this runs.
     */
    private Runnable errorRun = () -> {
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
        mProgress.setProgress(0);
        AppUpdateBean info = SpUtils.getShareData("key_update_info", AppUpdateBean.class);
        ToastTool.showNormalLong(mContext, R.string.net_download_fail);
        if (info != null) {
            info.setDownloadTimes(info.getDownloadTimes() + 1);
            SpUtils.saveJsonData("key_update_info", info);
        }
    };

}
