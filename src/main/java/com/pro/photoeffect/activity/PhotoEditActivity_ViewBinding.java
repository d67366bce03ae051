/*
 * Binds PhotoEditActivity's views from a root view, which is the window's decor view by default.
 * The constructor looks up seventeen required fields. It gives one debouncing listener, which
 * calls onViewClicked, to the ten views in CLICK_IDS and keeps those views in clickViews. unbind
 * clears target first, so a second call throws; it then nulls every field and detaches and drops
 * each click listener, so the fields read null afterwards.
 */
package com.pro.photoeffect.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pro.photoeffect.R;
import com.pro.photoeffect.sticker.view.imagezoom.ImageViewTouch;
import com.pro.photoeffect.sticker.view.sticker.StickerView;

/**
 * Fills the activity's view fields from activity_photo_edit, sends each clickable view to
 * onViewClicked, and clears both on unbind.
 */
public class PhotoEditActivity_ViewBinding implements Unbinder {
  /**
   * Slot i of clickViews holds the view for CLICK_IDS[i]; iv_edit_color and rl_edit are also bound
   * as fields, so those two views have both a field and a click listener.
   */
  private static final int[] CLICK_IDS = {R.id.iv_back, R.id.iv_save, R.id.ll_magic, R.id.ll_map, R.id.ll_text,
      R.id.iv_edit_delet, R.id.iv_edit_sure, R.id.iv_edit_color, R.id.iv_edit_font, R.id.rl_edit};

  /**
   * Null once unbind has run, which is how unbind refuses a second call.
   */
  private PhotoEditActivity target;

  private View[] clickViews = new View[CLICK_IDS.length];

  @UiThread
  public PhotoEditActivity_ViewBinding(PhotoEditActivity target) {
    // The decor view holds the content only once the layout is set, which BaseActivity does before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoEditActivity_ViewBinding(final PhotoEditActivity target, View source) {
    this.target = target;

    // Each lookup throws if activity_photo_edit lacks the id or it has another view type.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", StickerView.class);
    // StickerTask inverts this view's image matrix to map the stickers onto the photo.
    target.mainView = Utils.findRequiredViewAsType(source, R.id.ivt, "field 'mainView'", ImageViewTouch.class);
    target.ivMagic = Utils.findRequiredViewAsType(source, R.id.iv_magic, "field 'ivMagic'", ImageView.class);
    target.tvMagic = Utils.findRequiredViewAsType(source, R.id.tv_magic, "field 'tvMagic'", TextView.class);
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'ivMap'", ImageView.class);
    target.tvMap = Utils.findRequiredViewAsType(source, R.id.tv_map, "field 'tvMap'", TextView.class);
    target.ivText = Utils.findRequiredViewAsType(source, R.id.iv_text, "field 'ivText'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.rvSucai = Utils.findRequiredViewAsType(source, R.id.rv_sucai, "field 'rvSucai'", RecyclerView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.etEdit = Utils.findRequiredViewAsType(source, R.id.et_edit, "field 'etEdit'", EditText.class);
    target.ivEditColor = Utils.findRequiredViewAsType(source, R.id.iv_edit_color, "field 'ivEditColor'", ImageView.class);
    target.ivEditFont = Utils.findRequiredViewAsType(source, R.id.iv_edit_font, "field 'ivEditFont'", ImageView.class);
    target.rvEditFont = Utils.findRequiredViewAsType(source, R.id.rv_edit_font, "field 'rvEditFont'", RecyclerView.class);
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    target.rvEditColor = Utils.findRequiredViewAsType(source, R.id.rv_edit_color, "field 'rvEditColor'", RecyclerView.class);
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);

    // One listener serves every id, so onViewClicked must tell the views apart by id; the
    // debouncing base drops a click that follows a handled one too closely.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    for (int i = 0; i < CLICK_IDS.length; i++) {
      // Throws when the layout lacks the id, so every CLICK_IDS entry must exist in
      // activity_photo_edit.
      clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onViewClicked'");
      clickViews[i].setOnClickListener(listener);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv = null;
    target.mainView = null;
    target.ivMagic = null;
    target.tvMagic = null;
    target.ivMap = null;
    target.tvMap = null;
    target.ivText = null;
    target.tvText = null;
    target.rvSucai = null;
    target.llEdit = null;
    target.etEdit = null;
    target.ivEditColor = null;
    target.ivEditFont = null;
    target.rvEditFont = null;
    target.rlEdit = null;
    target.rvEditColor = null;
    target.llAd = null;

    for (int i = 0; i < clickViews.length; i++) {
      // Detaching stops a later click from calling into the activity once its fields are null.
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
