/*
 * Builds and sends the app's shared API calls. Most start from the common query map that
 * Constants.getPubQueryMap returns, add their own fields, and put "sign" last, so the signature is
 * computed from the finished map. The two methods that return an Observable leave subscribing to
 * the caller. The void ones subscribe through NetWorkManager.toSubscribe, and the report calls go
 * through post, which drops the result and only logs failures. download streams a response body
 * into a file on an I/O thread and sends whole-percent progress to a listener on the main thread.
 */
package com.brirolor.soufit.network.request;

import android.os.Build;
import android.text.TextUtils;

import com.brirolor.database.bean.health.AllHistoryStepBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.UUIDLoginBean;
import com.brirolor.soufit.network.bean.UserInfoEncodeBean;
import com.brirolor.soufit.network.bean.VerifyCodeBean;
import com.brirolor.soufit.network.exception.ApiException;
import com.brirolor.soufit.network.request.listener.DownloadListener;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.SignUtils;
import com.ys.module.log.LogUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.UUID;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Requests that several screens share, built with the common signed parameters.
 */
public class RequestUtils {

    /**
     * An e-mail verification code; type 0 for a new account, 1 for a password reset.
     */
    public static Observable<VerifyCodeBean> getVerifyCodeRequest(String account, int type) {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("email", account);
        map.put("type", String.valueOf(type));
        // Signed with false, as the guest login is; the user-info and report calls pass true
        // instead.
        map.put("sign", SignUtils.getSign(map, false));
        return NetWorkManager.getRequest().postVerifyCode(map);
    }

    /**
     * Guest login with this install's id. The first login creates the account and returns its
     * account name and password.
     */
    public static Observable<UUIDLoginBean> getUUIDLoginRequest() {
        // The id is created only when none is stored and is then kept in preferences, so every
        // later login sends the same uuid.
        String uuid = (String) SpUtils.getData("key_uuid", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SpUtils.saveData("key_uuid", uuid);
        }
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("uuid", uuid);
        map.put("sign", SignUtils.getSign(map, false));
        return NetWorkManager.getRequest().postUuidLogin(map);
    }

    /**
     * Subscribes right away; the decoded user info goes to onNext and any failure to onError,
     * through NetWorkManager.toSubscribe.
     */
    public static void getUserInfo(Consumer<UserInfoEncodeBean> onNext, Consumer<Throwable> onError) {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getUserInfo(map), onNext, onError);
    }

    /**
     * Reports a day of use with the user's step total, which the ranking and the level are
     * counted from.
     */
    public static void postAddMemberLife() {
        Map<String, String> map = Constants.getPubQueryMap();
        // When no step-history row exists for the logged-in uid, step_total is left out of the
        // request rather than sent as 0.
        AllHistoryStepBean stepBean = DataManagerFactory.getInstance().getAllHistoryStepManager().query(AppConfig.getInstance().getLoginInfo().getUid());
        if (stepBean != null) {
            map.put("step_total", String.valueOf(stepBean.getSteps()));
        }
        map.put("sign", SignUtils.getSign(map, true));
        post(NetWorkManager.getRequest().postAddMemberLife(map), "postAddMemberLife");
    }

    public static void postDialDown(String dialId) {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("dial_id", dialId);
        map.put("sign", SignUtils.getSign(map, true));
        post(NetWorkManager.getRequest().postDialDown(map), "postDialDown");
    }

    public static void postOtaDownFinish(String otaId, String binId, String oldVersion, String newVersion) {
        // The finish and error reports share one parameter builder; the finish report passes a
        // null errorMsg.
        post(NetWorkManager.getRequest().postOtaDownFinish(getOtaDownMap(otaId, binId, oldVersion, newVersion, null)), "postOtaDownFinish");
    }

    public static void postOtaDownError(String otaId, String binId, String oldVersion, String newVersion, String errorMsg) {
        post(NetWorkManager.getRequest().postOtaDownError(getOtaDownMap(otaId, binId, oldVersion, newVersion, errorMsg)), "postOtaDownError");
    }

    /**
     * A null errorMsg leaves the error_msg key out entirely, which is the only parameter
     * difference between the finish and error reports.
     */
    private static Map<String, String> getOtaDownMap(String otaId, String binId, String oldVersion, String newVersion, String errorMsg) {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("ota_id", otaId);
        map.put("bin_id", binId);
        map.put("old_version", oldVersion);
        map.put("new_version", newVersion);
        if (errorMsg != null) {
            map.put("error_msg", errorMsg);
        }
        map.put("sign", SignUtils.getSign(map, true));
        return map;
    }

    public static void postErrorLog(int type, String content, String tag, String email) {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("type", String.valueOf(type));
        map.put("content", content);
        map.put("tag", tag);
        map.put("email", email);
        map.put("phone_model", Build.MODEL);
        map.put("system", Build.VERSION.RELEASE);
        map.put("sign", SignUtils.getSign(map, true));
        post(NetWorkManager.getRequest().postErrorLog(map), "postErrorLog");
    }

    /**
     * Asks for the firmware of the connected watch; when there is a newer one, the flag is set and
     * "OTA_HAS_NEW_VERSION" posted.
     */
    public static void getFirmwareConfig(String uniqueCode) {
        // A null or empty code sends no request and leaves the stored update flag unchanged.
        if (TextUtils.isEmpty(uniqueCode)) {
            return;
        }
        Map<String, String> map = Constants.getPubQueryMap("");
        map.put("unique_code", uniqueCode);
        map.put("sign", SignUtils.getSign(map, false, ""));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().get5610OtaUpdateInfo(map), info -> {
            // A null or empty bin list counts as no update, and the flag is then written false,
            // which clears a true left by an earlier check.
            boolean hasNewVersion = info.getBinList() != null && info.getBinList().size() > 0;
            AppConfig.getInstance().setOtaHasNewVersion(hasNewVersion);
            if (hasNewVersion) {
                EventBus.getDefault().post("OTA_HAS_NEW_VERSION");
            }
        }, e -> LogUtils.e("getFirmwareConfig: " + ((ApiException) e).getDisplayMessage()));
    }

    /**
     * Downloads url into file; the listener hears on the main thread.
     */
    public static Disposable download(File file, String url, DownloadListener listener) {
        // The body is written inside Flowable.create in flatMap, and subscribeOn(io) moves both
        // the request and the file write off the main thread. LATEST keeps only the newest percent
        // when the main thread falls behind. Any failure reaches downloadFail: an ApiException
        // gives its display text, and any other error gives its message, or "null" when it has
        // none.
        return NetWorkManager.getRequest().download(url)
                .flatMap(body -> Flowable.create((FlowableOnSubscribe<Integer>) emitter -> {
                    // writeFile runs to its end before onComplete, so downloadFinish always
                    // follows the last progress value, and a failure thrown here skips onComplete.
                    writeFile(body, file, emitter::onNext);
                    emitter.onComplete();
                }, BackpressureStrategy.LATEST))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::downloadProgress,
                        e -> listener.downloadFail(e instanceof ApiException ? ((ApiException) e).getDisplayMessage() : String.valueOf(e.getMessage())),
                        listener::downloadFinish);
    }

    private static void writeFile(ResponseBody body, File file, Consumer<Integer> progress) throws Exception {
        File dir = file.getParentFile();
        // Creates missing parent folders so that FileOutputStream can open the file.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // OkHttp reports -1 when the length is unknown; the percent then stays 0 for the whole
        // download.
        long total = body.contentLength();
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            long written = 0;
            int lastPercent = -1;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                written += read;
                // The product is done in long, so large files don't overflow. Example with total
                // 10000: after 4096 bytes 40, after 8192 bytes 81, at 10000 bytes 100.
                int percent = total > 0 ? (int) (written * 100 / total) : 0;
                // Only changed values are sent, so there are at most 101 progress calls when the
                // length is known, and a single 0 when it is not.
                if (percent != lastPercent) {
                    lastPercent = percent;
                    progress.accept(percent);
                }
            }
            out.flush();
        } finally {
            // The body is closed even when reading or writing throws, which releases the
            // connection.
            body.close();
        }
    }

    /**
     * Fire-and-forget: the response is ignored, and a failure is logged with the call's name in
     * front.
     */
    private static void post(Observable<Object> request, String name) {
        NetWorkManager.toSubscribe(request, o -> {
        }, e -> LogUtils.e(name + ": " + ((ApiException) e).getDisplayMessage()));
    }
}
