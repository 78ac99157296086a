/*
 * Drives the expandable history tree for steps, calorie and distance. Six node providers are
 * registered, and each node in the flattened list is mapped to a view type by its class, so that
 * the matching provider renders it. The calorie and distance date providers toggle their group
 * when tapped.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.CalorieDateNode;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.CalorieDetailNode;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.DistanceDateNode;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.DistanceDetailNode;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.StepDateNode;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.StepDetailNode;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class DataTreeAdapter extends BaseNodeAdapter {

    public DataTreeAdapter() {
        super();
        addNodeProvider(new StepDateProvider());
        addNodeProvider(new StepDetailProvider());
        addNodeProvider(new CalorieDateProvider());
        addNodeProvider(new CalorieDetailProvider());
        addNodeProvider(new DistanceDateProvider());
        addNodeProvider(new DistanceDetailProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof StepDateNode) {
            return 1;
        } else if (node instanceof StepDetailNode) {
            return 2;
        } else if (node instanceof CalorieDateNode) {
            return 3;
        } else if (node instanceof CalorieDetailNode) {
            return 4;
        } else if (node instanceof DistanceDateNode) {
            return 5;
        } else if (node instanceof DistanceDetailNode) {
            return 6;
        }
        return -1;
    }
}
