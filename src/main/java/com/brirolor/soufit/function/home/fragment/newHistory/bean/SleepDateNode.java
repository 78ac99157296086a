/*
 * Collapsible parent node for a sleep day. It holds a label, its child nodes and, optionally, a
 * SleepDataBean. It starts collapsed, and getChildNode and getSleepDetailListNode return the same
 * child list.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.brirolor.database.bean.health.SleepDataBean;

import java.util.List;

public class SleepDateNode extends BaseExpandNode {

    private String content;
    private List<BaseNode> sleepDetailListNode;
    private SleepDataBean entity;

    /**
     * Leaves entity null, so getEntity returns null for nodes built this way.
     */
    public SleepDateNode(List<BaseNode> sleepDetailListNode, String content) {
        this.content = content;
        this.sleepDetailListNode = sleepDetailListNode;
        // 默认不自动展开子节点
        setExpanded(false);
    }

    /**
     * Same as the form above, but keeps the given bean for later lookup through getEntity.
     */
    public SleepDateNode(List<BaseNode> sleepDetailListNode, String content, SleepDataBean entity) {
        this.content = content;
        this.sleepDetailListNode = sleepDetailListNode;
        this.entity = entity;
        // 默认不自动展开子节点
        setExpanded(false);
    }

    public List<BaseNode> getSleepDetailListNode() {
        return sleepDetailListNode;
    }

    public SleepDataBean getEntity() {
        return entity;
    }

    public String getContent() {
        return content;
    }


    @Override
    public List<BaseNode> getChildNode() {
        return sleepDetailListNode;
    }
}
