/*
 * Binds ScanCodeActivity's three annotated view fields by id from a source view, by default the
 * window's decor view, and clears them in unbind. A missing view or a view of the wrong type fails
 * at bind time with a message naming the field.
 */
package com.brirolor.soufit.function.device;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.view.ScanCodeView;

public class ScanCodeActivity_ViewBinding implements Unbinder {
  private ScanCodeActivity target;

  public ScanCodeActivity_ViewBinding(ScanCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanCodeActivity_ViewBinding(ScanCodeActivity target, View source) {
    this.target = target;

    target.titleLl = Utils.findRequiredViewAsType(source, R.id.scan_code_title, "field 'titleLl'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.scanCodeView = Utils.findRequiredViewAsType(source, R.id.scan_code_scan_view, "field 'scanCodeView'", ScanCodeView.class);
  }

  @Override
  public void unbind() {
    ScanCodeActivity target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLl = null;
    target.titleBar = null;
    target.scanCodeView = null;
  }
}
