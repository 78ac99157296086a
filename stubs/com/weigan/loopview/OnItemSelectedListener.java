// Replacement for LoopView's com.weigan.loopview.OnItemSelectedListener (not served):
// told the index the wheel stopped on.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
