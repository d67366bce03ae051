/*
 * Wires a PhotoHolder's image view and its selection overlay to the views with ids iv_item_photo
 * and rl_item_photo_select, and clears both on unbind.
 */
package com.pro.photoeffect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pro.photoeffect.R;

public class PhotoAdapter$PhotoHolder_ViewBinding implements Unbinder {
  private PhotoAdapter.PhotoHolder target;

  @UiThread
  public PhotoAdapter$PhotoHolder_ViewBinding(PhotoAdapter.PhotoHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if its id is missing from the row or has another view type,
    // so a layout mismatch surfaces when the holder is created.
    target.ivItemPhoto = Utils.findRequiredViewAsType(source, R.id.iv_item_photo, "field 'ivItemPhoto'", ImageView.class);
    target.rlItemPhotoSelect = Utils.findRequiredViewAsType(source, R.id.rl_item_photo_select, "field 'rlItemPhotoSelect'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoAdapter.PhotoHolder target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemPhoto = null;
    target.rlItemPhotoSelect = null;
  }
}
