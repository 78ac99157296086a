/*
 * Collapsible distance parent node that holds a label and a list of child nodes, which it returns
 * unchanged as its children. Every instance starts collapsed.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

public class DistanceDateNode extends BaseExpandNode implements Serializable {

    private String content;
    /**
     * getChildNode returns this list as is, so changes to it show up as changes to the node's
     * children.
     */
    List<BaseNode> distanceDetailListNode;

    public DistanceDateNode(List<BaseNode> distanceDetailListNode,String content) {
        this.content = content;
        this.distanceDetailListNode = distanceDetailListNode;
        // 默认不自动展开子节点
        setExpanded(false);
    }


    public String getContent() {
        return content;
    }


    @Override
    public List<BaseNode> getChildNode() {
        return distanceDetailListNode;
    }
}
