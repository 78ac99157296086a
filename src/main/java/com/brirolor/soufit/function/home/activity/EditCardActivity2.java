/*
 * Manages home cards as two lists of EditCardBean: shown cards, which can be dragged into a new
 * order, and hidden cards listed in an add section. Tapping a card moves it to the other list and
 * flips its show flag. The add section is made visible when a card is hidden or when hidden cards
 * are loaded, and gone once it empties. init splits the saved beans by that flag; onPause saves
 * the shown cards followed by the hidden ones and broadcasts ACTION_HOME_VIEW_UPDATE.
 */
package com.brirolor.soufit.function.home.activity;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.activity.adapter.EditCardAdapter;
import com.brirolor.soufit.function.home.activity.adapter.MyItemTouchHelper;
import com.brirolor.soufit.function.home.activity.bean.EditCardBean;
import com.brirolor.soufit.function.home.activity.listener.OnItemTouchListener;
import com.brirolor.soufit.sharedpreferences.SpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 首页卡片管理界面
 */
public class EditCardActivity2 extends BaseActivity implements OnItemTouchListener {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.edit_card_recycler)
    RecyclerView recyclerView;

    @BindView(R.id.tv_add_info)
    TextView tv_add_info;
    @BindView(R.id.edit_add_card_recycler)
    RecyclerView addRecyclerView;


    private EditCardAdapter showAdapter;
    private EditCardAdapter hidAdapter;
    private Vibrator vibrator;


    /**
     * Filled by getHidCard during init. The adapters receive copies of these lists, so later taps
     * and drags change only the adapters' data.
     */
    private List<EditCardBean> showCards = new ArrayList<>();
    private List<EditCardBean> hidCards = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_edit_card2;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        titleBar.setTitle(R.string.text_edit_card, ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.trans);
        view.setBackgroundResource(R.color.bg_page_main_light);
        vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        showAdapter = new EditCardAdapter();
        showAdapter.setOnItemClickListener((adapter1, view, position) -> vibrator.vibrate(50));
        recyclerView.setAdapter(showAdapter);

        hidAdapter = new EditCardAdapter();
        hidAdapter.setOnItemClickListener((adapter1, view, position) -> vibrator.vibrate(50));
        addRecyclerView.setAdapter(hidAdapter);

        MyItemTouchHelper myItemTouchHelper = new MyItemTouchHelper(this);
        ItemTouchHelper touchHelper = new ItemTouchHelper(myItemTouchHelper);
        // Only the shown list is draggable, so onMove works on showAdapter alone.
        touchHelper.attachToRecyclerView(recyclerView);

        // Tapping a shown card hides it: it is removed here, its flag is cleared, it is appended
        // to the end of the hidden list, and the add section is made visible.
        showAdapter.setOnCardItemClickListener((position, bean) -> {
            showAdapter.remove(bean);
            showAdapter.notifyDataSetChanged();
            bean.setShow(false);
            addRecyclerView.setVisibility(View.VISIBLE);
            tv_add_info.setVisibility(View.VISIBLE);
            hidAdapter.addData(bean);
            hidAdapter.notifyDataSetChanged();
        });
        // Tapping a hidden card appends it to the end of the shown list; the add section goes away
        // once no hidden cards remain.
        hidAdapter.setOnCardItemClickListener((position, bean) -> {
            hidAdapter.remove(bean);
            hidAdapter.notifyDataSetChanged();
            bean.setShow(true);
            showAdapter.addData(bean);
            showAdapter.notifyDataSetChanged();
            if (hidAdapter.getData().size() == 0) {
                addRecyclerView.setVisibility(View.GONE);
                tv_add_info.setVisibility(View.GONE);
            }
        });

        List<EditCardBean> homeCardOrder = SpUtils.getShareData("home_new_card_order", new TypeToken<List<EditCardBean>>() {
        }.getType());

        showCards.clear();
        hidCards.clear();
        // With nothing saved, both adapters stay empty and the add section keeps whatever
        // visibility the layout gives it.
        if (homeCardOrder != null) {
            getHidCard(homeCardOrder);
            showAdapter.setList(new ArrayList<>(showCards));
            if (hidCards.size() > 0) {
                addRecyclerView.setVisibility(View.VISIBLE);
                tv_add_info.setVisibility(View.VISIBLE);
                hidAdapter.setList(new ArrayList<>(hidCards));
            }
        }

    }

    /**
     * 将卡片数据分为展示与不展示两组
     */
    private void getHidCard(List<EditCardBean> cards) {
        // Keeps each group in its saved order, so position in the saved list matters only within a
        // group.
        for (int i = 0; i < cards.size(); i++) {
            EditCardBean bean = cards.get(i);
            if (!bean.isShow()) {
                hidCards.add(bean);
            } else {
                showCards.add(bean);
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        List<EditCardBean> saveCard = new ArrayList<>();
        List<EditCardBean> showCard = showAdapter.getData();
        List<EditCardBean> hidCard = hidAdapter.getData();
        // Shown cards go first and hidden ones after; on reload the show flag, not the position,
        // decides each card's group. Example: shown [A,C] and hidden [B] save as [A,C,B] and split
        // back the same way.
        saveCard.addAll(showCard);
        saveCard.addAll(hidCard);
        SpUtils.saveJsonData("home_new_card_order", saveCard);
        // Broadcast after saving so that receivers of the action read the new order.
        sendBroadcast(new Intent(Constants.ACTION_HOME_VIEW_UPDATE));
    }

    @Override
    public boolean onMove(int srcPosition, int targetPosition) {
        if (srcPosition < targetPosition) {
            for (int i = srcPosition; i < targetPosition; i++) {
                Collections.swap(showAdapter.getData(), i, i + 1);
            }
        } else {
            for (int i = srcPosition; i > targetPosition; i--) {
                Collections.swap(showAdapter.getData(), i, i - 1);
            }
        }
        showAdapter.notifyItemMoved(srcPosition, targetPosition);
        return true;
    }

    @Override
    public void onSwiped(int position) {

    }
}
