/*
 * Leaf node pairing a text label with a list of SleepItemBean groups. It returns null for its
 * children, so nothing sits below it in the tree.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

public class SleepDetailNode extends BaseExpandNode implements Serializable {
    private String content;
    private List<SleepItemBean> sleepItemBeanList;

    public SleepDetailNode(String content, List<SleepItemBean> sleepItemBeanList) {
        this.content = content;
        this.sleepItemBeanList = sleepItemBeanList;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the stored list itself, so callers share that list with the node.
     */
    public List<SleepItemBean> getSleepItemBeanList() {
        return sleepItemBeanList;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
