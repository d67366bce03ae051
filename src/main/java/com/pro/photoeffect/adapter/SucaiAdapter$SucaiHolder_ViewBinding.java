/*
 * Wires a SucaiHolder's picture and its selection mark to the image views with ids iv_item_sucai
 * and iv_item_select, and clears both on unbind.
 */
package com.pro.photoeffect.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pro.photoeffect.R;

public class SucaiAdapter$SucaiHolder_ViewBinding implements Unbinder {
  private SucaiAdapter.SucaiHolder target;

  @UiThread
  public SucaiAdapter$SucaiHolder_ViewBinding(SucaiAdapter.SucaiHolder target, View source) {
    this.target = target;

    target.ivItemSucai = Utils.findRequiredViewAsType(source, R.id.iv_item_sucai, "field 'ivItemSucai'", ImageView.class);
    // Both fields are ImageView, so each lookup also checks the view type and fails at bind time
    // if the layout uses another type.
    target.ivItemSelect = Utils.findRequiredViewAsType(source, R.id.iv_item_select, "field 'ivItemSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SucaiAdapter.SucaiHolder target = this.target;
    // unbind can run only once; the next call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemSucai = null;
    target.ivItemSelect = null;
  }
}
