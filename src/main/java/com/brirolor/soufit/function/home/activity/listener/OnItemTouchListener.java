package com.brirolor.soufit.function.home.activity.listener;

/**
 * 滑动和拖拽事件监听
 */
public interface OnItemTouchListener {
    /**
     * 拖拽移动
     *
     * @param fromPosition 拖拽的位置
     * @param toPosition   目标位置
     * @return true表示可以拖拽，false表示不可拖拽
     */
    boolean onMove(int fromPosition, int toPosition);

    /**
     * 滑动
     *
     * @param position 滑动的位置
     */
    void onSwiped(int position);
}
