/*
 * Forwards status-bar notifications from other apps to a connected Bluetooth device as message
 * alerts. onNotificationPosted pulls the title and text from each notification and drops empty,
 * stale or repeated ones, then calls sendMsg. sendMsg picks one of two send paths by device type.
 * One path writes through HryWriteCommandToBle, the other through NotifyWriteUtils. The last sent
 * message key and its post time are static, so duplicate checks persist across service instances.
 * The isPush flag is per instance and is turned off and on by EventBus string events around data
 * syncing.
 */
package com.brirolor.soufit.aider;

import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;
import android.text.TextUtils;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.MyApp;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.hry.HryWriteCommandToBle;
import com.brirolor.soufit.ble.hry.bean.NotifyBean;
import com.brirolor.soufit.ble.utils.BleUtils;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.ys.module.log.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通知栏监听消息
 */
public final class NPNotificationService extends NotificationListenerService {
    /**
     * 监听服务是否打开并能正常工作
     */
    public static boolean NPNotificationServiceCanReceive = false;

    /**
     * 保持前后消息内容都不可能重复
     */
    private static String lastMsgStr;
    /**
     * Post time in milliseconds of the message recorded as lastMsgStr; the two are always set
     * together in sendMsg.
     */
    private static long lastMsgPostTime;
    /**
     * Starts true; setPushMessage clears it while the device syncs data, and onNotificationPosted
     * then returns before sending.
     */
    private boolean isPush = true;

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && Build.VERSION.SDK_INT < 26) {
            // Below API 26 the service is made foreground with an empty Notification; newer
            // versions skip this.
            startForeground(1, new Notification());
        }
        // Registration is needed for setPushMessage to receive the sync events; onDestroy undoes
        // it.
        EventBus.getDefault().register(this);


    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        LogUtils.e("通知栏服务正常，可以获取到通知信息");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.e("通知栏onStartCommand");
        if (Build.VERSION.SDK_INT < 26) {
            startForeground(1, new Notification());
        }
        // Called on every start command, after the pre-26 foreground step.
        NotificationMsgUtil.reBindService(this);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 通知
     */
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        // Set before any checks, so even a null or unusable notification marks the listener as
        // receiving.
        NPNotificationServiceCanReceive = true;
        if (sbn == null) {
            return;
        }
        Notification notification = sbn.getNotification();

        String tmpStr;
        Bundle extras = notification.extras;
        if (extras == null) {
            return;
        }
        CharSequence cFrom = extras.getCharSequence(Notification.EXTRA_TITLE);
        if (cFrom == null) {
            return;
        }
        String from = "";
        if (cFrom instanceof SpannableString) {
            SpannableString tempString = (SpannableString) cFrom;
            // A spannable title is copied out as plain text; both branches leave a plain String in
            // from.
            from = tempString.subSequence(0, tempString.length()).toString();
        } else {
            from = cFrom.toString();
        }

        String msgContent = "";
        CharSequence cMsgContent = extras.getCharSequence(Notification.EXTRA_TEXT);
        if (cMsgContent == null) {
            // Notifications without body text are ignored, as are those without a title above.
            return;
        }
        if (cMsgContent instanceof SpannableString) {
            SpannableString tempString = (SpannableString) cMsgContent;
            msgContent = tempString.subSequence(0, tempString.length()).toString();
        } else {
            msgContent = cMsgContent.toString();
        }
        String pkgName = sbn.getPackageName();
        if (TextUtils.isEmpty(from) || TextUtils.isEmpty(msgContent)) {
            return;
        } else if (msgContent.contains("可能导致系统卡顿，降低待机时间，点按关闭")) {
            return;
        }

        PackageManager pm = getPackageManager();
        String pkName = "";
        try {
            // The app label becomes pkName for the new-protocol payload; if the package is not
            // found, pkName stays empty and is still sent.
            PackageInfo info = pm.getPackageInfo(pkgName, PackageManager.GET_META_DATA);
            pkName = info.applicationInfo.loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // This key joins package, title and text, so two notifications count as duplicates only
        // when all three match.
        tmpStr = pkgName + "/from:" + from + "/" + "msgContent:" + msgContent;
        //同步数据时，暂停数据发送
        if (!isPush) {
            return;
        }
        LogUtils.d("onNotificationPosted: 通知栏tmpStr==" + tmpStr);


        // Only fresh notifications are forwarded: posted at 10,000 ms and seen at 12,500 ms, the
        // gap is 2,500 ms and the notification is dropped.
        if ((System.currentTimeMillis() - sbn.getPostTime()) > 2000) {
            LogUtils.d("getPostTime: " + sbn.getPostTime());
            return;
        }

        // Sends if nothing was sent yet or the key differs. An identical key is sent again only
        // after more than 20 s: last at 5,000 ms, repeat at 30,000 ms gives 25,000 and is sent,
        // but a repeat at 20,000 ms gives 15,000 and is dropped.
        if (TextUtils.isEmpty(lastMsgStr)) {
            sendMsg(tmpStr, sbn.getPostTime(), pkgName, sbn.getId(), pkName, from, msgContent);
        } else if (!tmpStr.equals(lastMsgStr)) {
            //前后两个通知产生时间不一样也需要发送，因为信息内容不一样
            sendMsg(tmpStr, sbn.getPostTime(), pkgName, sbn.getId(), pkName, from, msgContent);
        } else if ((sbn.getPostTime() - lastMsgPostTime) > (20 * 1000L)) {
            sendMsg(tmpStr, sbn.getPostTime(), pkgName, sbn.getId(), pkName, from, msgContent);
        }

    }

    /**
     * 向硬件发送消息
     *
     * @param tmpStr
     * @param postTime
     * @param pkgName
     * @param pkName
     */
    private void sendMsg(String tmpStr, long postTime, String pkgName, int id, String pkName, String msgTitle, String msgContent) {
        // With power saving on, messages go out only while the screen is off; with it off, they
        // always go out. Device type 1 takes the HryWriteCommandToBle path and any other type
        // takes the CommandUtils path.
        if (MyApp.getApplication().isPowerSavingOn()) {
            if (!MyApp.getApplication().isScreenOn()) {
                if (MBleManager.getInstance().getDeviceType() == 1) {
                    sendHryMsg(tmpStr, postTime, pkgName, msgContent);
                } else {
                    sendM2Msg(postTime, pkgName, id, pkName, msgTitle, msgContent);
                }
            }
        } else {
            if (MBleManager.getInstance().getDeviceType() == 1) {
                sendHryMsg(tmpStr, postTime, pkgName, msgContent);
            } else {
                sendM2Msg(postTime, pkgName, id, pkName, msgTitle, msgContent);
            }
        }
        // The key and time are recorded even when nothing was sent, for example with power saving
        // on and the screen on, so a repeat within 20 s is still suppressed.
        NPNotificationService.lastMsgStr = tmpStr;
        NPNotificationService.lastMsgPostTime = postTime;
    }

    private void sendHryMsg(String tmpStr, long postTime, String pkgName, String msgContent) {

        // Returns early only when both the key and the post time match the recorded message; any
        // other case goes on to send.
        if (TextUtils.isEmpty(lastMsgStr) || !tmpStr.equals(lastMsgStr)) {
            //前后两个通知产生时间不一样也需要发送，因为信息内容不一样
        } else if (postTime != lastMsgPostTime) {
        } else {
            return;
        }

        // Nothing is sent unless BleUtils.isDeviceIdle(false) reports true.
        if (!BleUtils.isDeviceIdle(false)) {
            return;
        }

        int type = -1;
        // contains also matches longer package names that begin with the mms name. These SMS
        // packages are sent as type 1 without checking the per-app settings.
        if (pkgName.contains("com.android.mms") || "com.samsung.android.messaging".equals(pkgName)) {
            type = 1;
            HryWriteCommandToBle.sendMessage(type, msgContent);
            return;
        }

        // Per-app switches are read from shared preferences on every call; if none are stored, a
        // fresh NotifyBean supplies the defaults.
        NotifyBean notifyBean = SpUtils.getShareData("key_notify_setting_info", NotifyBean.class);
        if (notifyBean == null) {
            notifyBean = new NotifyBean();
        }
        // A package is sent only when its switch equals 1 and it maps to a type code here. These
        // codes do not match the new-protocol table in sendM2Msg for every package.
        switch (pkgName) {
            case "com.facebook.katana":
            case "com.facebook.orca":
                if (notifyBean.getFacebookNotify() == 1) {
                    type = 4;
                }
                break;

            case "com.whatsapp":
                if (notifyBean.getWhatsappNotify() == 1) {
                    type = 8;
                }
                break;
            case "com.tencent.mm":
                if (notifyBean.getWechatNotify() == 1) {
                    type = 3;
                }
                break;
            case "com.instagram.android":
                if (notifyBean.getInstagramNotify() == 1) {
                    type = 10;
                }
                break;
            case "com.tencent.mobileqq":
            case "com.tencent.qqlite":
            case "com.tencent.timTIM":
                if (notifyBean.getQqNotify() == 1) {
                    type = 2;
                }
                break;
            case "com.skype.raider":
            case "com.skype.rover":
                if (notifyBean.getSkypeNotify() == 1) {
                    type = 6;
                }
                break;
            case "com.kakao.talk":
                if (notifyBean.getKakaoTalkNotify() == 1) {
                    type = 9;
                }
                break;
            case "com.twitter.android":
                if (notifyBean.getTwitterNotify() == 1) {
                    type = 5;
                }
                break;
            case "jp.naver.line.android":
                if (notifyBean.getLineNotify() == 1) {
                    type = 7;
                }
                break;
            case "com.viber.voip":
                if (notifyBean.getViberNotify() == 1) {
                    type = 11;
                }
                break;
            default:
                break;
        }
        // Unknown packages and apps switched off keep -1 and are not sent.
        if (type != -1) {
            HryWriteCommandToBle.sendMessage(type, msgContent);
        }

    }

    private void sendM2Msg(long postTime, String pkgName, int id, String pkName, String msgTitle, String msgContent) {
        if (!BleUtils.isDeviceIdle(false)) {
            return;
        }
        //先判断是否在通知APP列表里，是否点击了开关
        if (!(AppConfig.getInstance().getNotificationAppPackageName().contains(pkgName))) {
            return;
        }
        if (AppConfig.getInstance().getDeviceFun().isNewMessageProtocol()) {
            // A package on the configured list but absent from the switch keeps 255 as its type.
            int notificationType = 255;
            switch (pkgName) {
                case "com.android.mms.service":
                case "com.android.mms":
                case "com.samsung.android.messaging":
                    notificationType = 1;
                    break;
                case "com.facebook.katana":
                case "com.facebook.orca":
                    notificationType = 4;
                    break;
                case "com.whatsapp":
                    notificationType = 8;
                    break;
                case "com.tencent.mm":
                    notificationType = 2;
                    break;
                case "com.instagram.android":
                    notificationType = 10;
                    break;
                case "com.tencent.mobileqq":
                case "com.tencent.qqlite":
                case "com.tencent.timTIM":
                    notificationType = 3;
                    break;
                case "com.skype.raider":
                case "com.skype.rover":
                    notificationType = 6;
                    break;
                case "com.kakao.talk":
                    notificationType = 9;
                    break;
                case "com.twitter.android":
                    notificationType = 5;
                    break;
                case "jp.naver.line.android":
                    notificationType = 7;
                    break;
                default:
                    break;
            }
            // Post time is sent in whole seconds: 123,456 ms becomes 123.
            NotifyWriteUtils.getInstance().write(CommandUtils.sendMsgNewProtocol(id, notificationType, postTime / 1000, pkName, msgTitle, msgContent));
        } else {
            NotifyWriteUtils.getInstance().write(CommandUtils.sendMsg(id, postTime / 1000, pkName, msgTitle, msgContent));
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
        if (MBleManager.getInstance().getDeviceType() != 2) {
            MBleManager.getInstance().getDeviceType();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPushMessage(String event) {
        // Any other string event leaves isPush unchanged.
        if (event.equals("event_syncing_data")) {
            isPush = false;//同步数据时，设置暂时不发消息
        } else if (event.equals("event_sync_end_data")) {
            isPush = true;//同步数据结束，表示可以发消息
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no sync event reaches a destroyed service.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
