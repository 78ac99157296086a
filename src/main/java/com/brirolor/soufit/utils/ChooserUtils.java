/*
 * showDialog and showSingleDialog inflate the same bottom_time_select_view layout, hide the wheels
 * they don't need and style it through setUp. On confirm they dismiss the dialog, then post a
 * Message to the handler, so the pick arrives on the handler's thread. Cancel only dismisses and
 * sends nothing. creatDialogForPhoto uses a plain AlertDialog list and passes the tapped position
 * straight to a listener instead.
 */
package com.brirolor.soufit.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brirolor.soufit.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weigan.loopview.LoopView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Bottom-sheet choosers. The pick goes back to the screen as a Message whose what is the request
 * code: a TimeSelectBean from showDialog, the Integer index of the picked item from
 * showSingleDialog.
 */
public class ChooserUtils {

    /**
     * The index is the tapped position in the two-item array built by creatDialogForPhoto.
     */
    public interface OnPhotoItemListener {
        /**
         * 0 is the camera, 1 the gallery.
         */
        void onItem(int index);
    }

    /**
     * Hour and minute wheels, starting at the given time; with showAmPm the hours run 01..12 and an
     * am/pm wheel is shown. skinType 0 is the dark skin.
     */
    public static void showDialog(Activity activity, String title, int code, Handler handler,
                                  TimeSelectBean time, boolean showAmPm, int skinType) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.bottom_time_select_view, null);
        LoopView hourView = view.findViewById(R.id.hour_loop_view);
        LoopView minView = view.findViewById(R.id.min_loop_view);
        LoopView amView = view.findViewById(R.id.morning_afternoon);
        setUp(view, title, skinType);

        List<String> hours = new ArrayList<>();
        // With showAmPm the labels are "01" to "12" (12 items); without it they are "00" to "23"
        // (24 items). Locale.US keeps the digits ASCII, so Integer.parseInt can read them back.
        for (int h = showAmPm ? 1 : 0; h <= (showAmPm ? 12 : 23); h++) {
            hours.add(String.format(Locale.US, "%02d", h));
        }
        List<String> minutes = new ArrayList<>();
        for (int m = 0; m < 60; m++) {
            minutes.add(String.format(Locale.US, "%02d", m));
        }
        hourView.setItems(hours);
        minView.setItems(minutes);
        // The hour is 0-23. In 24-hour mode it is used directly as the wheel position.
        int hour = time.getHour();
        if (showAmPm) {
            List<String> amPm = new ArrayList<>();
            amPm.add(activity.getString(R.string.time_am));
            amPm.add(activity.getString(R.string.time_pm));
            amView.setItems(amPm);
            amView.setCurrentPosition(hour >= 12 ? 1 : 0);
            // The hour is mapped to a 12-hour face and position face-1. Examples: hour 0 gives
            // face 12 at position 11 with am; hour 13 gives face 1 at position 0 with pm; hour 12
            // gives face 12 with pm.
            int face = hour % 12 == 0 ? 12 : hour % 12;
            hourView.setCurrentPosition(face - 1);
        } else {
            amView.setVisibility(View.GONE);
            hourView.setCurrentPosition(hour);
        }
        minView.setCurrentPosition(time.getMinutes());

        view.findViewById(R.id.cancel_btn).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            dialog.dismiss();
            // The label is parsed rather than the index used, because in 12-hour mode position 0
            // is hour 1.
            int pickedHour = Integer.parseInt(hours.get(hourView.getSelectedItem()));
            int amPmIndex = 0;
            if (showAmPm) {
                amPmIndex = amView.getSelectedItem();
                // 12 am is 0, 1 pm is 13, 12 pm stays 12.
                pickedHour = pickedHour % 12 + (amPmIndex == 1 ? 12 : 0);
            }
            // The order is am/pm index, hour, minute. In 24-hour mode the am/pm index stays 0, and
            // the minute equals the wheel index because the labels run 00 to 59.
            Message message = handler.obtainMessage(code,
                    new TimeSelectBean(amPmIndex, pickedHour, minView.getSelectedItem()));
            handler.sendMessage(message);
        });
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * One wheel over items, starting at current (or the first item when it is not in the list).
     */
    public static void showSingleDialog(Activity activity, String title, int code, Handler handler,
                                        String current, List<String> items, int skinType) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.bottom_time_select_view, null);
        LoopView itemView = view.findViewById(R.id.hour_loop_view);
        view.findViewById(R.id.min_loop_view).setVisibility(View.GONE);
        view.findViewById(R.id.morning_afternoon).setVisibility(View.GONE);
        setUp(view, title, skinType);
        itemView.setItems(items);
        // indexOf gives -1 when current is null or not in the list, and max clamps that to the
        // first item.
        itemView.setCurrentPosition(Math.max(0, items.indexOf(current)));

        view.findViewById(R.id.cancel_btn).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            dialog.dismiss();
            // The Message obj is the boxed Integer position, not the text, so the caller looks it
            // up in its own items list.
            handler.sendMessage(handler.obtainMessage(code, itemView.getSelectedItem()));
        });
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Camera or gallery, for a new profile picture.
     */
    public static void creatDialogForPhoto(Activity activity, OnPhotoItemListener listener) {
        String[] items = {activity.getString(R.string.take_photo), activity.getString(R.string.select_from_album)};
        new AlertDialog.Builder(activity)
                .setItems(items, (dialog, which) -> {
                    dialog.dismiss();
                    // which is 0 for the camera entry and 1 for the gallery entry, following the
                    // array order.
                    listener.onItem(which);
                })
                .setNegativeButton(R.string.cancenl, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private static void setUp(View view, String title, int skinType) {
        TextView titleTv = view.findViewById(R.id.title_name);
        titleTv.setText(title);
        boolean dark = skinType == 0;
        // Skin 0 gets a dark grey sheet with white title text; every other skin gets white with
        // black text.
        view.setBackgroundColor(dark ? Color.rgb(0x22, 0x22, 0x22) : Color.WHITE);
        titleTv.setTextColor(dark ? Color.WHITE : Color.BLACK);
    }
}
