/*
 * Lets the user pick a distance, time or calorie goal before starting a workout, then opens
 * SportActivity with that goal. Three copies of one page layout sit in a ViewPager, and the tab
 * row and page swipes both go through showPosition. showPosition refills the shared targetBeans
 * list with that tab's presets and rebuilds the page, so its adapter and buttons read the list's
 * current contents. Each page's confirm button takes the selected preset, or a custom value set
 * through the dialogCustom popup, and passes it to startSport. startSport checks the location and
 * activity permissions and whether location is on before it launches.
 */
package com.brirolor.soufit.function.sport;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.sport.adapter.TargetAdapter;
import com.brirolor.soufit.function.sport.bean.SportTargetBean;
import com.brirolor.soufit.utils.Utils;
import com.brirolor.sportmodule.SportActivity;
import com.brirolor.sportmodule.utils.SportUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.List;

public class SportTargetActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tbTitle;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_calorie)
    TextView tvCalorie;
    @BindView(R.id.distance_line)
    View distance_line;
    @BindView(R.id.time_line)
    View time_line;
    @BindView(R.id.calorie_line)
    View calorie_line;
    @BindView(R.id.ll_target)
    LinearLayout ll_target;

    /**
     * The three pages in pager order: index 0 distance, 1 time, 2 calorie, the same numbering as
     * currentPosition.
     */
    private List<View> views = new ArrayList<>();
    private View distanceView, timeView, calorieView;
    /**
     * Rebuilt by each page's init method. Their position is -1 once a custom value has been
     * confirmed, and the confirm buttons use that to decide between the preset and the typed
     * value.
     */
    private TargetAdapter disAdapter, timeAdapter, calorieAdapter;
    /**
     * The confirm buttons of the pages. They start gray and turn green once a preset or a valid
     * custom value is set; the custom popup recolours them directly.
     */
    TextView tvTargetDistance, tvTargetTime, tvTargetCalorie;
    private PopupWindow mPopupWindow;
    /**
     * Text of the custom-value field just before its latest edit, kept per target type so
     * afterTextChanged can put back the last accepted text.
     */
    private String beforeDistance, beforeTime, beforeCalorie;
    /**
     * One list shared by all three pages and refilled by showPosition. The select listeners call
     * targetBeans.get(position), so they read whatever presets it holds at that moment.
     */
    private List<SportTargetBean> targetBeans = new ArrayList<>();
    private   int currentPosition = 0;//0: distance, 1: time, 2: calorie
    /**
     * Read once in init. It picks metric or imperial labels for the distance presets.
     */
    private boolean isMetric = true;
    /**
     * Comes from the "sportMode" intent extra (default 0) and is only passed on to SportActivity.
     */
    private int sportMode;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sport_target;
    }

    @Override
    protected void init() {

        // Sets a black title on a transparent bar, with a black back arrow.
        tbTitle.setTitle(getString(R.string.my_set_target), ContextCompat.getColor(this, R.color.black));
        tbTitle.setLeftImage(R.mipmap.icon_left_arrow_black);
        tbTitle.setTitleBg(R.color.trans);

        // The three pages are inflated from the same layout, so each init method finds its widgets
        // by the same ids within its own page view.
        distanceView = LayoutInflater.from(this).inflate(R.layout.view_target_set, null);
        timeView = LayoutInflater.from(this).inflate(R.layout.view_target_set, null);
        calorieView = LayoutInflater.from(this).inflate(R.layout.view_target_set, null);

        isMetric = AppConfig.getInstance().isMetric();
        sportMode = getIntent().getIntExtra("sportMode", 0);

        // The order added here sets the pager index of each page and must match the 0/1/2 cases in
        // showPosition and onClick.
        views.add(distanceView);
        views.add(timeView);
        views.add(calorieView);

        initViewPager();
        // Only the distance page is built at startup. The time and calorie pages get their
        // adapters and listeners the first time showPosition selects them.
        targetBeans.clear();

        // In imperial mode each kilometre preset is multiplied by 0.621 and passed to
        // Utils.getDistanceUnit. For example 5 × 0.621 = 3.105 and 21.09 × 0.621 = 13.09689.
        targetBeans.add(new SportTargetBean(isMetric ? "1.00" : Utils.getDistanceUnit(0.621f)));//1.00
        targetBeans.add(new SportTargetBean(isMetric ? "2.00" : Utils.getDistanceUnit(1.242f)));//2.00
        targetBeans.add(new SportTargetBean(isMetric ? "3.00" : Utils.getDistanceUnit(1.863f)));//3.00
        targetBeans.add(new SportTargetBean(isMetric ? "5.00" : Utils.getDistanceUnit(3.105f)));//5.00
        targetBeans.add(new SportTargetBean(isMetric ? "10.00" : Utils.getDistanceUnit(6.21f)));//10.00
        targetBeans.add(new SportTargetBean(isMetric ? "15.00" : Utils.getDistanceUnit(9.315f)));//15.00
        targetBeans.add(new SportTargetBean(isMetric ? "21.09" : Utils.getDistanceUnit(13.09689f),
                getString(R.string.half_marathon)));//21.09
        targetBeans.add(new SportTargetBean(isMetric ? "42.19" : Utils.getDistanceUnit(26.19999f),
                getString(R.string.full_marathon)));//42.19

        initDistanceView();

    }


    /**
     * Tab taps set currentPosition and rebuild that page through showPosition, then move the
     * pager. If the pager really changes page, onPageSelected calls showPosition again for the
     * same index.
     */
    @OnClick({R.id.ll_calorie, R.id.ll_distance, R.id.ll_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_distance:
                currentPosition = 0;
                showPosition(0);
                break;
            case R.id.ll_time:
                currentPosition = 1;
                showPosition(1);
                break;
            case R.id.ll_calorie:
                currentPosition = 2;
                showPosition(2);
                break;
        }
        viewPager.setCurrentItem(currentPosition);
    }

    /**
     * Sets up the distance target page.
     */
    private void initDistanceView() {

        // The local tvDistance hides the tab field of the same name. The lambdas below capture
        // this page's value label, not the tab text.
        RecyclerView rvTargetSet = distanceView.findViewById(R.id.rv_target_set);
        TextView tvCustom = distanceView.findViewById(R.id.tv_target_set_custom);
        TextView tvDistance = distanceView.findViewById(R.id.tv_target_set_value);
        TextView tvUnit = distanceView.findViewById(R.id.tv_target_set_unit);
        tvTargetDistance = distanceView.findViewById(R.id.tv_target_set_confirm);
        // The confirm button starts gray with the value shown as "--". The gray/green background
        // is only a visual cue; the click handler itself checks for "--".
        tvTargetDistance.setBackgroundResource(R.drawable.shape_commit_gray_bg);
        // This reads AppConfig again rather than the cached isMetric field. Both come from the
        // same setting.
        tvUnit.setText(getString(AppConfig.getInstance().isMetric() ? R.string.unit_distance : R.string.unit_miles));
        tvDistance.setText("--");

        disAdapter = new TargetAdapter(R.layout.item_sport_target);
        // Presets are laid out three per row.
        rvTargetSet.setLayoutManager(new GridLayoutManager(this, 3));
        rvTargetSet.setAdapter(disAdapter);

        disAdapter.updateData(targetBeans);
        // Tapping a preset shows its text, records the index in the adapter so confirm uses the
        // preset string, and turns the button green.
        disAdapter.setOnTargetSelectListener(new TargetAdapter.OnTargetSelectListener() {
            @Override
            public void selectTarget(int position) {
                tvDistance.setText(String.valueOf(targetBeans.get(position).getTarget()));
                disAdapter.setPosition(position);
                tvTargetDistance.setBackgroundResource(R.drawable.shape_green8_corner37);
            }
        });

        tvCustom.setOnClickListener(v -> {

            // Type 0 tells the popup to use the distance range, 0.1 to 100, and the beforeDistance
            // history.
            dialogCustom(0, tvDistance);

        });

        // Confirm refuses to start while the value is still "--". Otherwise it starts the sport
        // with targetType 1 (distance), using the value in the displayed unit.
        tvTargetDistance.setOnClickListener(v -> {
            if (tvDistance.getText().toString().equals("--")) {
                ToastTool.showNormalShort(this, getString(R.string.text_goal_not_set));
                return;
            }
            if (disAdapter.getPosition() != -1) {
                // With a preset selected, its target string is parsed, e.g. "10.00" becomes 10.0.
                // After a custom value the adapter position is -1, so the else branch parses the
                // shown text instead.
                startSport(Double.parseDouble(targetBeans.get(disAdapter.getPosition()).getTarget()), 1);
            } else {
                startSport(Double.parseDouble(tvDistance.getText().toString().trim()), 1);
            }

        });

    }

    /**
     * Sets up the time target page.
     */
    private void initTimeView() {

        // Same structure as the distance page, with the unit shown in minutes and the custom range
        // 10 to 1440.
        RecyclerView rvTargetSet = timeView.findViewById(R.id.rv_target_set);
        TextView tvCustom = timeView.findViewById(R.id.tv_target_set_custom);
        TextView tvTime = timeView.findViewById(R.id.tv_target_set_value);
        TextView tvUnit = timeView.findViewById(R.id.tv_target_set_unit);
        tvTargetTime = timeView.findViewById(R.id.tv_target_set_confirm);
        tvTargetTime.setBackgroundResource(R.drawable.shape_commit_gray_bg);
        tvUnit.setText(getString(R.string.minute));

        tvTime.setText("--");

        timeAdapter = new TargetAdapter(R.layout.item_sport_target);
        rvTargetSet.setLayoutManager(new GridLayoutManager(this, 3));
        rvTargetSet.setAdapter(timeAdapter);

        timeAdapter.updateData(targetBeans);
        // Uses targetBeans as refilled by showPosition case 1, so position 3 maps to "60".
        timeAdapter.setOnTargetSelectListener(new TargetAdapter.OnTargetSelectListener() {
            @Override
            public void selectTarget(int position) {
                tvTime.setText(String.valueOf(targetBeans.get(position).getTarget()));

                timeAdapter.setPosition(position);
                tvTargetTime.setBackgroundResource(R.drawable.shape_green8_corner37);
            }
        });

        tvCustom.setOnClickListener(v -> {

            // Type 1 selects the time hint, the 10–1440 range and the beforeTime history in the
            // popup.
            dialogCustom(1, tvTime);

        });

        // Starts with targetType 2 (time). The value must parse as a double; presets such as "120"
        // give 120.0.
        tvTargetTime.setOnClickListener(v -> {
            if (tvTime.getText().toString().equals("--")) {
                ToastTool.showNormalShort(this, getString(R.string.text_goal_not_set));
                return;
            }
            if (timeAdapter.getPosition() != -1) {
                startSport(Double.parseDouble(targetBeans.get(timeAdapter.getPosition()).getTarget()), 2);
            } else {
                startSport(Double.parseDouble(tvTime.getText().toString().trim()), 2);
            }

        });

    }

    /**
     * Sets up the calorie target page.
     */
    private void initCalorieView() {

        // Same structure as the other pages, with the unit in kcal and the custom range 100 to
        // 5000.
        RecyclerView rvTargetSet = calorieView.findViewById(R.id.rv_target_set);
        TextView tvCustom = calorieView.findViewById(R.id.tv_target_set_custom);
        TextView tvCalorie = calorieView.findViewById(R.id.tv_target_set_value);
        TextView tvUnit = calorieView.findViewById(R.id.tv_target_set_unit);
        // tvTarget and tvTargetCalorie are looked up by the same id, so they refer to the same
        // confirm button.
        TextView tvTarget = calorieView.findViewById(R.id.tv_target_set_confirm);
        tvTargetCalorie = calorieView.findViewById(R.id.tv_target_set_confirm);
        tvTargetCalorie.setBackgroundResource(R.drawable.shape_commit_gray_bg);

        tvUnit.setText(getString(R.string.unit_kcal));

        tvCalorie.setText("--");


        calorieAdapter = new TargetAdapter(R.layout.item_sport_target);
        rvTargetSet.setLayoutManager(new GridLayoutManager(this, 3));
        rvTargetSet.setAdapter(calorieAdapter);

        calorieAdapter.updateData(targetBeans);
        // Reads targetBeans as refilled by showPosition case 2, so position 5 maps to "800".
        calorieAdapter.setOnTargetSelectListener(new TargetAdapter.OnTargetSelectListener() {
            @Override
            public void selectTarget(int position) {
                tvCalorie.setText(String.valueOf(targetBeans.get(position).getTarget()));
                calorieAdapter.setPosition(position);

                tvTargetCalorie.setBackgroundResource(R.drawable.shape_green8_corner37);
            }
        });

        tvCustom.setOnClickListener(v -> {
            // Type 2 selects the calorie hint, the 100–5000 range and the beforeCalorie history.
            dialogCustom(2, tvCalorie);
        });

        // Starts with targetType 3 (calories), using the preset string or the confirmed custom
        // number.
        tvTarget.setOnClickListener(v -> {
            if (tvCalorie.getText().toString().equals("--")) {
                ToastTool.showNormalShort(this, getString(R.string.text_goal_not_set));
                return;
            }
            if (calorieAdapter.getPosition() != -1) {
                startSport(Double.parseDouble(targetBeans.get(calorieAdapter.getPosition()).getTarget()), 3);
            } else {
                startSport(Double.parseDouble(tvCalorie.getText().toString().trim()), 3);
            }

        });

    }

    /**
     * Shows the popup for entering a custom target of the given type.
     */
    private void dialogCustom(int type, TextView tvValue) {

        // A new popup is created each time this is called, and mPopupWindow always points at the
        // latest one, which the cancel and confirm buttons dismiss.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_custom_target, null);
        mPopupWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        // Focusable lets the EditText inside the popup take keyboard input. Touches outside the
        // popup do not dismiss it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(false);
        // Restore the window brightness when the popup closes
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @SuppressLint("NewApi")
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1, SportTargetActivity.this);
            }
        });
        // Dims the activity to half alpha while the popup is open; the dismiss listener sets it
        // back to 1.
        Utils.backgroundAlpha(0.5f, this);
        mPopupWindow.showAtLocation(ll_target, Gravity.CENTER, 0, 0);

        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        EditText et_target = dialogView.findViewById(R.id.et_target);
        TextView btnCancel = dialogView.findViewById(R.id.btn_cancel);
        TextView btnConfirm = dialogView.findViewById(R.id.btn_confirm);

        // The filter builds the text as it would be after the edit and returns "" to reject it or
        // null to accept it. For example, dest "12" with "." inserted at 2 gives "12.", which
        // matches the second pattern and is accepted. Inserting "." into "1.2" gives "1.2.", which
        // is rejected.
        et_target.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start,
                                               int end, Spanned dest, int dstart, int dend) {
                        LogUtils.i("dest=" + dest.toString() + " source=" + source.toString());
                        // An edit with end before start is passed through unchanged.
                        if (end < start) return null;
                        // Text as it would look after this edit
                        String str = dest.toString().substring(0, dstart) +
                                source.toString().substring(start, end) +
                                dest.toString().substring(dend);
                        // Reject a second decimal point
                        if (str.matches(".*[.].*[.].*")) {
                            return "";
                        }
                        // Only digits with at most one decimal point
                        if (!(str.matches("^[0-9]*$") || str.matches("^[0-9]*\\.[0-9]*$"))) {
                            return "";
                        }
                        // This checks the field's current text, not the result of the edit. Once
                        // the field already holds more than six characters, every further edit is
                        // rejected.
                        if (et_target.getText().toString().trim().length() > 6) {
                            return "";
                        }
                        return null;
                    }
                }
        });

        // The watcher enforces the format and range rules as the user types. When it calls setText
        // it runs again on the restored text, and beforeTextChanged then records that text for the
        // current type.
        et_target.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtils.i("beforeTextChanged=" + s.toString());
                // The type passed to dialogCustom decides which history field this popup writes
                // to.
                if (type == 0) {
                    beforeDistance = s.toString();
                } else if (type == 1) {
                    beforeTime = s.toString();
                } else if (type == 2) {
                    beforeCalorie = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.i("onTextChanged=" + s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.i("afterTextChanged=" + s.toString() + "  type=" + type);
                String inputStr = s.toString().trim();
                // Empty text is allowed, so the user can clear the field. The confirm button
                // treats empty text as "no change".
                if (!TextUtils.isEmpty(inputStr)) {
                    // A lone "." is not allowed
                    if (inputStr.length() == 1 && inputStr.equals(".")) {
                        et_target.setText("");
                        return;
                    }
                    // Leading zeros such as "01" revert to the previous text
                    if (inputStr.trim().length() >= 2 && !inputStr.trim().startsWith("0.")
                            && inputStr.trim().substring(0, 1).equals("0")) {
                        if (type == 0) {
                            et_target.setText(beforeDistance);
                        } else if (type == 1) {
                            et_target.setText(beforeTime);
                        } else if (type == 2) {
                            et_target.setText(beforeCalorie);
                        }

                    }
                    // Out-of-range values revert to the previous text
                    if (inputStr.length() >= 3) {
                        if (type == 0) {
                            if (Float.parseFloat(inputStr) < 0.1f || Float.parseFloat(inputStr) > 100f) {
                                et_target.setText(beforeDistance);
                            }
                        } else if (type == 1) {
                            if (Float.parseFloat(inputStr) < 10f || Float.parseFloat(inputStr) > 1440) {
                                et_target.setText(beforeTime);
                            }
                        } else if (type == 2) {
                            if (Float.parseFloat(inputStr) < 100f || Float.parseFloat(inputStr) > 5000f) {
                                et_target.setText(beforeCalorie);
                            }
                        }
                    }
                    // setText places the cursor at the start, so it is moved back to the end after
                    // each change.
                    et_target.setSelection(et_target.getText().length());
                }

            }
        });

        // The title and hint follow the type. No other type value sets them.
        if (type == 0) {
            tvTitle.setText(R.string.custom_distance);
            et_target.setHint(R.string.custom_distance_hint);
        } else if (type == 1) {
            tvTitle.setText(R.string.custom_time);
            et_target.setHint(R.string.custom_time_hint);
        } else if (type == 2) {
            tvTitle.setText(R.string.custom_calorie);
            et_target.setHint(R.string.custom_calorie_hint);
        }

        btnCancel.setOnClickListener(v -> {
            mPopupWindow.dismiss();
        });

        // Confirm checks the value against the same ranges as the watcher. Valid input updates the
        // page label, turns its button green and clears the adapter selection to -1. Invalid or
        // empty input closes the popup and leaves the page as it was.
        btnConfirm.setOnClickListener(v -> {
            String customStr = et_target.getText().toString();
            boolean customIsInValid = false;
            if (!TextUtils.isEmpty(customStr)) {
                // A trailing "." such as "5." shows a toast and keeps the popup open.
                char lastChar = customStr.charAt(customStr.length() - 1);
                if (lastChar == '.') {
                    ToastTool.showNormalLong(this, getString(R.string.input_valid_data_tip));
                    return;
                }
            }
            if (!TextUtils.isEmpty(customStr)) {
                if (type == 0) {
                    // Distance accepts decimals. "5" first shows as "5.0", and the later
                    // setText(customStr) then replaces it with "5".
                    float dist = Float.parseFloat(customStr);
                    if (dist < 0.1f || dist > 100f) {
                        customIsInValid = true;
                    } else {
                        tvValue.setText(dist + "");
                        tvTargetDistance.setBackgroundResource(R.drawable.shape_green8_corner37);
                        disAdapter.setPosition(-1);
                    }
                } else if (type == 1) {
                    int time;
                    try {
                        // Time must be a whole number. "30.5" fails parseInt, becomes -1, falls
                        // below the range and is treated as invalid.
                        time = Integer.parseInt(customStr);
                    } catch (NumberFormatException e) {
                        time = -1;
                    }
                    if (time < 10 || time > 1440) {
                        customIsInValid = true;
                    } else {
                        tvValue.setText(time + "");
                        tvTargetTime.setBackgroundResource(R.drawable.shape_green8_corner37);
                        timeAdapter.setPosition(-1);
                    }
                } else if (type == 2) {
                    int calorie;
                    try {
                        // Calories are whole numbers too. "2500" passes, while "50" or "6000"
                        // falls outside 100–5000.
                        calorie = Integer.parseInt(customStr);
                    } catch (NumberFormatException e) {
                        calorie = -1;
                    }
                    if (calorie < 100 || calorie > 5000) {
                        customIsInValid = true;
                    } else {
                        tvValue.setText(calorie + "");
                        tvTargetCalorie.setBackgroundResource(R.drawable.shape_green8_corner37);

                        calorieAdapter.setPosition(-1);
                    }
                } else {
                    customIsInValid = true;
                }
                if (!customIsInValid) {
                    // The page always shows exactly what the user typed once it passes the checks.
                    tvValue.setText(customStr);
                }

            }
            mPopupWindow.dismiss();
        });
    }


    private void initViewPager() {
        // A fixed adapter over the three preinflated views. Each page is added to and removed from
        // the container as the pager needs it, and isViewFromObject compares by identity because
        // instantiateItem returns the view itself.
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = views.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }
        };

        viewPager.setAdapter(adapter);
        // Swiping goes through the same showPosition path as tapping a tab, so the tab highlight
        // and the page contents stay in step.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Highlights the selected tab and reloads its preset targets.
     *
     * @param position
     */
    private void showPosition(int position) {
        // Clears every tab's underline and text colour first, then highlights only the selected
        // one.
        currentPosition = position;

        distance_line.setVisibility(View.INVISIBLE);
        time_line.setVisibility(View.INVISIBLE);
        calorie_line.setVisibility(View.INVISIBLE);

        tvDistance.setTextColor(ContextCompat.getColor(this, R.color.watch_face_text_swatches_5_13));
        tvTime.setTextColor(ContextCompat.getColor(this, R.color.watch_face_text_swatches_5_13));
        tvCalorie.setTextColor(ContextCompat.getColor(this, R.color.watch_face_text_swatches_5_13));

        // The shared list is emptied and refilled for the selected tab, and that page's init
        // method runs again. This resets its value to "--", its button to gray and its adapter to
        // the new presets.
        targetBeans.clear();

        switch (currentPosition) {
            case 0:
                tvDistance.setTextColor(ContextCompat.getColor(this, R.color.black));
                distance_line.setVisibility(View.VISIBLE);

                targetBeans.add(new SportTargetBean(isMetric ? "1.00" : Utils.getDistanceUnit(0.621f)));
                targetBeans.add(new SportTargetBean(isMetric ? "2.00" : Utils.getDistanceUnit(1.242f)));
                targetBeans.add(new SportTargetBean(isMetric ? "3.00" : Utils.getDistanceUnit(1.863f)));
                targetBeans.add(new SportTargetBean(isMetric ? "5.00" : Utils.getDistanceUnit(3.105f)));
                targetBeans.add(new SportTargetBean(isMetric ? "10.00" : Utils.getDistanceUnit(6.21f)));
                targetBeans.add(new SportTargetBean(isMetric ? "15.00" : Utils.getDistanceUnit(9.315f)));
                // These marathon presets carry more decimals than the ones set in init. The
                // imperial values are the same mile arguments.
                targetBeans.add(new SportTargetBean(isMetric ? "21.0975" : Utils.getDistanceUnit(13.09689f),
                        getString(R.string.half_marathon)));//21.0975
                targetBeans.add(new SportTargetBean(isMetric ? "42.195" : Utils.getDistanceUnit(26.19999f),
                        getString(R.string.full_marathon)));//42.195
                initDistanceView();
                break;
            case 1:
                tvTime.setTextColor(ContextCompat.getColor(this, R.color.black));
                time_line.setVisibility(View.VISIBLE);

                // Time presets are in minutes and all lie within the custom range of 10 to 1440.
                targetBeans.add(new SportTargetBean("10"));
                targetBeans.add(new SportTargetBean("20"));
                targetBeans.add(new SportTargetBean("30"));
                targetBeans.add(new SportTargetBean("60"));
                targetBeans.add(new SportTargetBean("120"));
                targetBeans.add(new SportTargetBean("180"));
                initTimeView();
                break;
            case 2:
                tvCalorie.setTextColor(ContextCompat.getColor(this, R.color.black));
                calorie_line.setVisibility(View.VISIBLE);

                // Calorie presets in kcal. All lie within the custom range of 100 to 5000.
                targetBeans.add(new SportTargetBean("100"));
                targetBeans.add(new SportTargetBean("200"));
                targetBeans.add(new SportTargetBean("300"));
                targetBeans.add(new SportTargetBean("500"));
                targetBeans.add(new SportTargetBean("600"));
                targetBeans.add(new SportTargetBean("800"));
                initCalorieView();
                break;
        }

    }

    /**
     * targetType is 1 for distance, 2 for time and 3 for calories. The value is in the unit shown
     * on the page, and startUnit tells SportActivity whether that unit is metric.
     */
    private void startSport(double targetValue, int targetType) {
        boolean hasLocationPermission = false;
        // Both fine and coarse location must be granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            hasLocationPermission = true;
        }
        // From Android 10 activity recognition is required as well
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (hasLocationPermission && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED) {
                hasLocationPermission = true;
            } else {
                hasLocationPermission = false;
            }
        }

        if (hasLocationPermission) {
            // With permissions granted, the sport screen opens only when location is switched on.
            // Otherwise a dialog offers the system location settings.
            if (SportUtils.isLocationOn(this)) {
                Intent intent = new Intent(this, SportActivity.class);
                intent.putExtra("sportMode", sportMode);
                intent.putExtra("startUnit", AppConfig.getInstance().isMetric());
                intent.putExtra("targetValue", targetValue);
                intent.putExtra("targetType", targetType);
                startActivity(intent);
            } else {
                QMUIDialog permissonDialog = new QMUIDialog.MessageDialogBuilder(SportTargetActivity.this)
                        .setTitle(getString(R.string.sport_open_gps_title))
                        .setMessage(getString(R.string.sport_open_gps_msg))
                        .addAction(getString(R.string.cancenl), (dialog, index) -> {
                            dialog.dismiss();
                        })
                        .addAction(getString(R.string.go_set), (dialog, index) -> {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(intent);
                            dialog.dismiss();
                        }).create();
                // Both dialogs can only be closed through their buttons.
                permissonDialog.setCancelable(false);
                permissonDialog.show();
            }
        } else {
            QMUIDialog permissonDialog = new QMUIDialog.MessageDialogBuilder(SportTargetActivity.this)
                    .setTitle(getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? R.string.permission_no_sport : R.string.permission_no_location_title))
                    .setMessage(getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? R.string.permission_no_sport_msg : R.string.permission_no_location_msg))
                    .addAction(getString(R.string.cancenl), (dialog, index) -> {
                        dialog.dismiss();
                    })
                    .addAction(getString(R.string.go_set), (dialog, index) -> {
                        Intent intent2 = new Intent();
                        // Opens this app's system details page, where the user can grant the
                        // missing permissions.
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent2.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent2.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent2);
                        dialog.dismiss();
                    }).create();
            permissonDialog.setCancelable(false);
            permissonDialog.show();
        }
    }
}
