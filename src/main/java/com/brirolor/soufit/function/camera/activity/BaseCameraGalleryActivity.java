/*
 * Shows the photos whose file paths arrive as a JSON list in the "picPathList" extra in a
 * four-column grid, opening a tapped photo in PhotoPreviewActivity. The edit icon switches to an
 * edit mode where item ticks, the select-all checkbox and deletion all share photoItemSet, the set
 * of ticked items. The checkbox works as a pending action: checked means the next select-all
 * selects everything, unchecked means it clears. Deletion asks for confirmation in a bottom sheet,
 * removes the files and their grid items, then returns to normal mode; back leaves edit mode
 * before it leaves the screen.
 */
package com.brirolor.soufit.function.camera.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.function.camera.activity.adapter.AlbumAdapter;
import com.brirolor.soufit.function.camera.activity.model.PhotoItem;
import com.brirolor.soufit.function.camera.imagePreview.transfer.TransferConfig;
import com.brirolor.soufit.function.camera.imagePreview.transfer.Transferee;
import com.brirolor.soufit.utils.JsonUtils;
import com.brirolor.soufit.view.GridItemDecoration;
import com.brirolor.soufit.view.dialog.CustomBottomSheetDialog;
import com.brirolor.soufit.view.dialog.DialogHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BaseCameraGalleryActivity extends BaseActivity {

    @BindView(R.id.album_date_tv)
    TextView dateTv;

    @BindView(R.id.album_recycler)
    RecyclerView recyclerView;

    @BindView(R.id.album_photo)
    ImageView albumPhoto;

    @BindView(R.id.album_edit_rl)
    RelativeLayout editRl;

    @BindView(R.id.album_select_all_cb)
    CheckBox selectAllCb;

    @BindView(R.id.album_select_all_tv)
    TextView allTv;

    @BindView(R.id.album_del)
    ImageView albumDel;

    private QMUITipDialog tipDialog;

    private AlbumAdapter adapter;
    /**
     * Items ticked in edit mode; deletion acts on exactly these and only when there is at least
     * one.
     */
    private Set<PhotoItem> photoItemSet = new HashSet<>();


    protected Transferee transferee;

    /**
     * Transferee检测与获取各种实例的一个配置类
     */
    protected TransferConfig config;

    @Override
    protected int setLayoutId() {
        return R.layout.basecamera_activity_album;
    }

    @Override
    protected void init() {
        // Non-cancellable loading dialog; deleteFile dismisses it once deletion ends.
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.setCancelable(false);

        // Header shows the current date as month-day in the default time zone.
        String dateStr = new SimpleDateFormat("MM-dd").format(new Date());
        dateTv.setText(dateStr);

        adapter = new AlbumAdapter(this, R.layout.item_album);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The preview receives the photo's file path as its "imageUri" extra.
                String uri = ((PhotoItem) adapter.getData().get(position)).getImageUri();
                Intent intent = new Intent(BaseCameraGalleryActivity.this, PhotoPreviewActivity.class);
                intent.putExtra("imageUri", uri);
                startActivity(intent);
            }
        });

        adapter.setOnSelectClickListener(new AlbumAdapter.OnSelectClickListener() {
            @Override
            public void onClick(boolean isSelect, PhotoItem item) {
                if (isSelect) {
                    photoItemSet.add(item);
                    // Once every item in the list has been ticked, the next select-all tap clears.
                    if (photoItemSet.size() == adapter.getData().size()) {
                        selectAllCb.setChecked(false);
                        allTv.setText(R.string.select_none);
                    }
                } else {
                    photoItemSet.remove(item);
                    // Any single deselection makes the next select-all tap select again.
                    selectAllCb.setChecked(true);
                    allTv.setText(R.string.select_all);
                }
            }
        });
        // The column count 4 appears in both the layout manager and the spacing decoration, so
        // change them together.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.addItemDecoration(new GridItemDecoration(this, 4));
        recyclerView.setAdapter(adapter);

        View footView = View.inflate(this, R.layout.gallery_foot, null);
        adapter.addFooterView(footView);

        // Expects a JSON array of path strings, e.g. two paths give two grid items; a null or
        // empty parsed list adds none.
        String picPathJson = getIntent().getStringExtra("picPathList");
        List<String> picPathList = (List<String>) JsonUtils.fromJson(picPathJson,
                new TypeToken<List<String>>() {
                }.getType());
        if (picPathList != null && picPathList.size() > 0) {
            for (String picPath : picPathList) {
                adapter.addData(new PhotoItem(picPath, 0L));
            }
        }
    }

    /**
     * Receives clicks from the five listed ids, all forwarded by the view binding class.
     */
    @OnClick({R.id.album_back_img, R.id.album_photo, R.id.album_select_all_cb, R.id.album_delete_img, R.id.album_del})
    public void onClick(View v) {
        if (v.getId() == R.id.album_back_img) {
            finish();
        } else if (v.getId() == R.id.album_photo) {
            // The same icon enters edit mode on the first tap and toggles select-all/select-none
            // after that.
            if (adapter.isEdit()) {
                selectedAll();
            } else {
                albumPhoto.setImageResource(R.mipmap.icon_all_selected);
                albumDel.setVisibility(View.VISIBLE);
                adapter.setEdit(true);
                // Checked so the first select-all tap selects every item.
                selectAllCb.setChecked(true);
            }
        } else if (v.getId() == R.id.album_select_all_cb) {
            // The box has already toggled itself: restore the state that selectedAll reads.
            selectAllCb.toggle();
            selectedAll();
        } else if (v.getId() == R.id.album_delete_img || v.getId() == R.id.album_del) {
            // Delete does nothing while no item is ticked.
            if(photoItemSet.size() > 0) {
                showDelDialog();
            }
        }
    }

    /**
     * Treats a checked box as "select everything": it ticks all items, fills photoItemSet and
     * unchecks the box with the label "select none"; unchecked clears both and checks the box
     * again. E.g. with 3 photos in fresh edit mode, the first call ticks all 3 and the set holds
     * 3; the next call leaves 0.
     */
    private void selectedAll() {
        // Reads the box before the branch flips it, so the adapter and the set get the same
        // decision.
        adapter.setAllSelect(selectAllCb.isChecked());
        if (selectAllCb.isChecked()) {
            selectAllCb.setChecked(false);
            photoItemSet.addAll(adapter.getData());
            allTv.setText(R.string.select_none);
        } else {
            selectAllCb.setChecked(true);
            photoItemSet.clear();
            allTv.setText(R.string.select_all);
        }
    }

    /**
     * Returns to normal mode: unticks all items, turns off edit mode, hides the delete control and
     * the edit bar, and restores the edit icon and label.
     */
    private void setViewNormal() {
        adapter.setAllSelect(false);
        adapter.setEdit(false);
        selectAllCb.setChecked(false);
        allTv.setText(R.string.select_all);
        albumPhoto.setImageResource(R.mipmap.icon_edit_photo);
        albumDel.setVisibility(View.GONE);
        editRl.setVisibility(View.GONE);
    }

    /**
     * Deletes each ticked item's file if it exists and removes the item from the adapter's data
     * list whether or not the file was there.
     */
    private void deleteFile() {
        File file = null;
        for (PhotoItem item : photoItemSet) {
            String uri = item.getImageUri();
            file = new File(uri);
            if (file.exists()) {
                file.delete();
            }
            adapter.getData().remove(item);
        }

        // Cleared only after the loop, because clearing the set while iterating it would throw
        // ConcurrentModificationException.
        photoItemSet.clear();

        setViewNormal();
        tipDialog.dismiss();
    }


    /**
     * Cancel only closes the sheet; confirm closes it and then runs deleteFile.
     */
    private void showDelDialog() {
        CustomBottomSheetDialog compatBottomSheetDialog = DialogHelper.getBottomSheetDialog(this, getString(R.string.delete_selected_image));
        compatBottomSheetDialog.setOnCancelClickListener(v -> compatBottomSheetDialog.dismiss());
        compatBottomSheetDialog.setOnSureClickListener(v -> {
            compatBottomSheetDialog.dismiss();
            deleteFile();
        });
        compatBottomSheetDialog.show();
    }

    private void dialogDelete() {
        // 利用layoutInflater获得View
        LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(this);
        View popupWindow = inflater.inflate(R.layout.dialog_contact_delete, null);

        final PopupWindow window = new PopupWindow(popupWindow);
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 透明背景
        ColorDrawable dw = new ColorDrawable();
        window.setBackgroundDrawable(dw);
        window.setFocusable(true);
        window.setTouchable(true);
        // Focusable and touchable; every dismissal runs the listener below, which undoes the
        // dimming from backgroundAlpha(0.5f).
        window.setOutsideTouchable(false);

        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });


        TextView contentTv = (TextView) popupWindow.findViewById(R.id.dialog_content_tv);
        Button cancelBtn = (Button) popupWindow.findViewById(R.id.dialog_bottom_cancel_btn);
        Button confirmBtn = (Button) popupWindow.findViewById(R.id.dialog_bottom_confirm_btn);

        backgroundAlpha(0.5f);


        // album_delete_tips is a format string filled with the number of ticked items, e.g. 3.
        contentTv.setText(String.format(getString(R.string.album_delete_tips), photoItemSet.size()));

        cancelBtn.setOnClickListener((view) -> window.dismiss());

        // Shows the loading dialog before deleteFile, which dismisses it when done.
        confirmBtn.setOnClickListener((view) -> {
            window.dismiss();
            tipDialog.show();
            deleteFile();
        });

        // 设置好参数之后再show
        window.showAtLocation(this.view, Gravity.CENTER, 0, 0);
    }

    /**
     * Sets the alpha of the whole activity window: 0.5f dims it behind the popup, 1f restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        // 设置窗口透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * In edit mode back only returns to normal mode; otherwise the screen closes as usual.
     */
    @Override
    public void onBackPressed() {
        if (adapter.isEdit()) {
            setViewNormal();
        } else {
            super.onBackPressed();
        }
    }


}
