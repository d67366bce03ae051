/*
 * Wires a FontHolder's tvFont to the TextView with id tv_font inside the row view, and clears it
 * on unbind; construction fails when that view is absent or is not a TextView.
 */
package com.pro.photoeffect.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pro.photoeffect.R;

public class FontAdapter$FontHolder_ViewBinding implements Unbinder {
  private FontAdapter.FontHolder target;

  @UiThread
  public FontAdapter$FontHolder_ViewBinding(FontAdapter.FontHolder target, View source) {
    this.target = target;

    target.tvFont = Utils.findRequiredViewAsType(source, R.id.tv_font, "field 'tvFont'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FontAdapter.FontHolder target = this.target;
    // unbind works only once per binding, because the first call nulls target and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFont = null;
  }
}
