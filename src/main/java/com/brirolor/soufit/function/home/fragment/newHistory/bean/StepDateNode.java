/*
 * Collapsible step date header read by StepDateProvider. The provider shows its content as the
 * title and uses its expanded flag to set the arrow and background.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

public class StepDateNode extends BaseExpandNode implements Serializable {

    private String content;
    List<BaseNode> stepDetailListNode;

    public StepDateNode(List<BaseNode> stepDetailListNode,String content) {
        this.content = content;
        // Kept as given; getChildNode returns it as this header's children.
        this.stepDetailListNode = stepDetailListNode;
        // 默认不自动展开子节点
        setExpanded(false);
    }


    public String getContent() {
        return content;
    }


    @Override
    public List<BaseNode> getChildNode() {
        return stepDetailListNode;
    }
}
