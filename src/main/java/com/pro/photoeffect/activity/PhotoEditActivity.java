/*
 * Runs a photo editing screen. The image named by the "imagurl" extra is loaded with Glide into a
 * zoomable view, and the user layers image and text stickers over it through a StickerView. Three
 * bottom tabs share one output area. Two of them fill a shared horizontal strip with files from
 * the "magic" or "sticker" asset folders. The third opens a text bar whose font and color panels
 * restyle an EditText, which is later drawn to a bitmap and added as a sticker. The int field
 * position records which tab or panel is open and drives the back key. Saving runs
 * SaveStickersTask in the background to draw every sticker onto the main bitmap, then writes a
 * JPEG and opens PhotoPreActivity with its path.
 */
package com.pro.photoeffect.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.core.corelibrary_v2.CoreSDK;
import com.pro.photoeffect.R;
import com.pro.photoeffect.adapter.ColorAdapter;
import com.pro.photoeffect.adapter.FontAdapter;
import com.pro.photoeffect.adapter.SucaiAdapter;
import com.pro.photoeffect.dialog.LoadingProgressDialog;
import com.pro.photoeffect.rx.rxjava.RxJavaUtils;
import com.pro.photoeffect.sticker.task.StickerTask;
import com.pro.photoeffect.sticker.view.imagezoom.ImageViewTouch;
import com.pro.photoeffect.sticker.view.imagezoom.ImageViewTouchBase;
import com.pro.photoeffect.sticker.view.sticker.StickerItem;
import com.pro.photoeffect.sticker.view.sticker.StickerView;
import com.pro.photoeffect.utils.BitmapUtil;
import com.pro.photoeffect.utils.Constants;
import com.pro.photoeffect.view.ColorRecyclerViewItemDecoration;
import com.pro.photoeffect.view.SucaiRecyclerViewItemDecoration;
import com.rxjava.rxlife.RxLife;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PhotoEditActivity extends BaseActivity {

    @BindView(R.id.sv)
    StickerView sv;
    @BindView(R.id.ivt)
    public ImageViewTouch mainView;
    @BindView(R.id.iv_magic)
    ImageView ivMagic;
    @BindView(R.id.tv_magic)
    TextView tvMagic;
    @BindView(R.id.iv_map)
    ImageView ivMap;
    @BindView(R.id.tv_map)
    TextView tvMap;
    @BindView(R.id.iv_text)
    ImageView ivText;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.rv_sucai)
    RecyclerView rvSucai;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.et_edit)
    EditText etEdit;
    @BindView(R.id.iv_edit_color)
    ImageView ivEditColor;
    @BindView(R.id.iv_edit_font)
    ImageView ivEditFont;
    @BindView(R.id.rv_edit_font)
    RecyclerView rvEditFont;
    @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;
    @BindView(R.id.rv_edit_color)
    RecyclerView rvEditColor;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;


    /**
     * The image shown in mainView and the input handed to SaveStickersTask; it is set when Glide
     * finishes loading and replaced by changeMainBitmap.
     */
    private Bitmap mainBitmap;
    /**
     * Edit counter raised only by increaseOpTimes, which also sets isBeenSaved to false.
     */
    private int mOpTimes = 0;
    private boolean isBeenSaved = false;
    /**
     * The save task started last, kept so that a second save can cancel it before starting a new
     * one.
     */
    private SaveStickersTask mSaveTask;
    /**
     * Tab icons and labels use the same index order (0 magic, 1 map, 2 text), which setSelector
     * matches against its argument.
     */
    private List<ImageView> imageViews;
    private List<TextView> textViews;
    /**
     * Asset URIs shown in rvSucai; showMagic and showMap each clear and refill this one list, so
     * it holds only the folder of the last listing to finish.
     */
    private List<String> sucaidatas;
    private SucaiAdapter sucaiAdapter;
    private List<String> fonts;
    private FontAdapter fontAdapter;
    private ColorAdapter colorAdapter;
    private String imagurl;
    private LoadingProgressDialog dialog;
    /**
     * Open UI state: -1 means nothing is open, 0 to 2 mean the bottom tab chosen, and 3 means the
     * font or color panel of the text editor; onBackPressed closes everything while it is not -1.
     */
    private int position = -1;

    @Override
    protected int bindLayout() {
        return R.layout.activity_photo_edit;
    }

    @Override
    protected void initData() {
        super.initData();
        insertManager.load("insert_eye_edit");
        nativeManager.load("native_photo_edit",1,llAd);
        // One dialog is shared by image loading, asset listing and saving; onBackPressed ignores
        // the back key while it is showing.
        dialog = new LoadingProgressDialog(this);
        dialog.show();
        imagurl = getIntent().getStringExtra("imagurl");
        // Loading is asynchronous, so mainBitmap stays null until onResourceReady runs; a failed
        // load shows a toast and closes the screen rather than leaving an empty editor.
        Glide.with(this).asBitmap().load(imagurl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (resource != null) {
                    mainBitmap = resource;
                    mainView.setImageBitmap(mainBitmap);
                    // FIT_TO_SCREEN is used for the first image, while changeMainBitmap uses NONE
                    // for later replacements.
                    mainView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(PhotoEditActivity.this, R.string.image_select_fail, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
        imageViews = new ArrayList<>();
        imageViews.add(ivMagic);
        imageViews.add(ivMap);
        imageViews.add(ivText);
        textViews = new ArrayList<>();
        textViews.add(tvMagic);
        textViews.add(tvMap);
        textViews.add(tvText);
        sucaidatas = new ArrayList<>();
        sucaiAdapter = new SucaiAdapter(this, sucaidatas);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSucai.setLayoutManager(manager);
        rvSucai.addItemDecoration(new SucaiRecyclerViewItemDecoration(this));
        rvSucai.setAdapter(sucaiAdapter);
        fonts = new ArrayList<>();
        fontAdapter = new FontAdapter(this, fonts);
        rvEditFont.setLayoutManager(new LinearLayoutManager(this));
        rvEditFont.setAdapter(fontAdapter);
        colorAdapter = new ColorAdapter(this);
        // Colors appear in a grid of six columns.
        rvEditColor.setLayoutManager(new GridLayoutManager(this, 6));
        rvEditColor.addItemDecoration(new ColorRecyclerViewItemDecoration(this));
        rvEditColor.setAdapter(colorAdapter);
    }

    @Override
    protected void initLisener() {
        super.initLisener();
        // Tapping a strip item highlights it and loads that asset as a bitmap in the background;
        // the sticker is added only when Glide delivers the bitmap.
        sucaiAdapter.setOnItemClickLisener(new SucaiAdapter.onItemClickLisener() {
            @Override
            public void onItemClick(int position) {
                sucaiAdapter.setSelectItem(position);
                Glide.with(PhotoEditActivity.this).asBitmap().load(sucaidatas.get(position)).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        addImageSticker(resource);
                    }
                });

            }
        });
        fontAdapter.setOnItemClickLisener(new FontAdapter.onItemClickLisener() {
            @Override
            public void onItemClick(int position) {
                fontAdapter.setSelectItem(position);
                // Font list entries are bare file names, so the "font/" asset folder is prefixed
                // here; the typeface applies to etEdit at once and is captured when the text is
                // drawn into a sticker.
                Typeface typeface = Typeface.createFromAsset(getAssets(), "font/" + fonts.get(position));
                etEdit.setTypeface(typeface);
            }
        });
        colorAdapter.setOnItemClickLisener(new ColorAdapter.onItemClickLisener() {
            @Override
            public void onItemClick(String color) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot read, so
                // ColorAdapter has to pass strings in a form such as "#RRGGBB".
                etEdit.setTextColor(Color.parseColor(color));
            }
        });
    }


    /**
     * StickerTask subclass started by applyStickers with mainBitmap as input; handleImage draws
     * the stickers onto the canvas it is given, and onPostResult receives the resulting bitmap,
     * which it checks for null.
     */
    private final class SaveStickersTask extends StickerTask {
        public SaveStickersTask(PhotoEditActivity context) {
            super(context);
        }

        @Override
        public void handleImage(Canvas canvas, Matrix m) {
            // Stickers are drawn in the bank's insertion order, so stickers added later cover
            // earlier ones.
            LinkedHashMap<Integer, StickerItem> addItems = sv.getBank();
            for (Integer id : addItems.keySet()) {
                StickerItem item = addItems.get(id);
                // postConcat applies m after the sticker's own placement; this changes each
                // sticker's matrix in place, and sv.clear in onPostResult then drops the stickers.
                item.matrix.postConcat(m);
                canvas.drawBitmap(item.bitmap, item.matrix, null);
            }
        }

        @Override
        public void onPostResult(Bitmap result) {
            // The sticker view is cleared whether or not a bitmap came back.
            sv.clear();
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            if (result != null) {
                // Writing the file and opening the preview are passed as a callback to
                // CoreSDK.showThenDoSth with insertManager, so they run when that call invokes it,
                // not here.
                CoreSDK.showThenDoSth(insertManager, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // The name is the current time in milliseconds plus ".jpg", and
                        // PhotoPreActivity receives Constants.MYPATH joined with that same name.
                        String name = System.currentTimeMillis() + ".jpg";
                        BitmapUtil.saveBitmap(PhotoEditActivity.this, result, name);
                        Intent intent=new Intent(PhotoEditActivity.this,PhotoPreActivity.class);
                        intent.putExtra("imagurl", Constants.MYPATH + name);
                        intent.putExtra("flag",false);
                        startActivity(intent);
                        return null;
                    }
                });

            }
        }
    }

    /**
     * Starts a save. Any earlier task is cancelled first, then a new task runs on a cached thread
     * pool with mainBitmap as input, and the dialog stays up until onPostResult dismisses it.
     */
    public void applyStickers() {

        if (mSaveTask != null) {
            mSaveTask.cancel(true);
        }
        mSaveTask = new SaveStickersTask(PhotoEditActivity.this);
        mSaveTask.executeOnExecutor(Executors.newCachedThreadPool(), mainBitmap);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Change main image
     *
     * @param bitmap new main image
     * @param add    whether to count this as an edit operation
     */
    public void changeMainBitmap(Bitmap bitmap, boolean add) {
        // Null input leaves the current image untouched.
        if (bitmap == null) {
            return;
        }
        // Only a different bitmap object counts. Passing the one already shown does nothing, while
        // a new bitmap passed with add true raises mOpTimes by one, for example from 2 to 3.
        if (mainBitmap == null || mainBitmap != bitmap) {
            if (add) {
                increaseOpTimes();
            }
            mainBitmap = bitmap;
            mainView.setImageBitmap(mainBitmap);
            mainView.setDisplayType(ImageViewTouchBase.DisplayType.NONE);
        }

    }

    public void increaseOpTimes() {
        mOpTimes++;
        isBeenSaved = false;
    }

    //添加贴图到sticker
    public void addImageSticker(Bitmap sticker) {
        sv.addBitImage(sticker);

    }

    //添加文字到sticker
    public void addTextSticker(EditText editText) {
        // Only an empty string is skipped; text made only of spaces still becomes a sticker,
        // unlike the trim checks in showFontView and showColorView.
        if (editText.getText().toString().length() != 0) {
            // Background, cursor, selection, error and composing state are removed first so that
            // only the text itself ends up in the sticker bitmap; background and cursor come back
            // after the draw for the next edit.
            Drawable background = editText.getBackground();
            editText.setBackgroundColor(Color.TRANSPARENT);                      //清空背景
            editText.setCursorVisible(false);                        //清空光标
            editText.setSelectAllOnFocus(false);
            editText.setError(null);
            editText.setSelected(false);
            editText.clearComposingText();
            // The bitmap takes the field's current size, and Bitmap.createBitmap throws if either
            // its width or height is 0.
            Bitmap textBitmap = Bitmap.createBitmap(editText.getWidth(), editText.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(textBitmap); //用EditView的内容创建Bitmap
            editText.layout(0, 0, editText.getWidth(), editText.getHeight());
            editText.draw(canvas);
            editText.setBackground(background);
            editText.setCursorVisible(true);
            // The text bitmap is then added the same way as an image sticker; etEdit keeps its
            // text, font and color until the text tab is opened again and resets them.
            sv.addBitImage(textBitmap);
        }
    }

    //设置选择贴图种类加底部图标TextView 颜色
    private void setSelector(int pos) {
        // Storing pos here means that resetStatus, which calls setSelector(-1), also leaves
        // position at -1.
        position = pos;
        for (int i = 0; i < imageViews.size(); i++) {
            // An index from 0 to 2 selects one tab; -1 matches no index, so every tab is
            // deselected.
            if (i == pos) {
                imageViews.get(i).setSelected(true);
            } else {
                imageViews.get(i).setSelected(false);
            }
        }
        for (int i = 0; i < textViews.size(); i++) {
            if (i == pos) {
                setTextViewStyles(textViews.get(i), true);
            } else {
                setTextViewStyles(textViews.get(i), false);
            }
        }
    }

    /**
     * 设置textView的样式
     *
     * @param textView 相应的tabTextView
     * @param isSelect 是否已选中
     */
    public void setTextViewStyles(TextView textView, boolean isSelect) {
        if (isSelect) {
            // The gradient runs from x = 0 to the label's measured width, so its two colors span
            // the label, and CLAMP repeats the end colors beyond that range.
            LinearGradient linearGradient = new LinearGradient(0, 0, textView.getMeasuredWidth(), 0, Color.parseColor("#1792FA"), Color.parseColor("#DC3AA6"), Shader.TileMode.CLAMP);
            textView.getPaint().setShader(linearGradient);
            textView.invalidate();
        } else {
            // The shader is removed first because a paint shader takes precedence over the text
            // color, which would otherwise stay hidden.
            textView.getPaint().setShader(null);
            textView.setTextColor(getResources().getColor(R.color.color_black));
            textView.invalidate();
        }
    }

    /**
     * Opens the magic tab. It hides every text-editing panel, then lists the "magic" asset folder
     * off the main thread and shows it in the shared strip.
     */
    private void showMagic() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        llEdit.setVisibility(View.GONE);
        rvEditColor.setVisibility(View.GONE);
        rvEditFont.setVisibility(View.GONE);
        rlEdit.setVisibility(View.GONE);
        ivEditFont.setSelected(false);
        ivEditColor.setSelected(false);
        RxJavaUtils.executeAsyncTask(new Function<Integer, List<String>>() {
            @Override
            public List<String> apply(Integer integer) throws Exception {
                String[] items = getAssets().list("magic");
                List<String> magics = new ArrayList<>();
                for (String item : items) {
                    // Glide loads these android_asset URIs directly when an item is tapped.
                    magics.add("file:///android_asset/magic/" + item);
                }
                return magics;
            }
        }).as(RxLife.as(this)).subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> magics) throws Exception {
                sucaidatas.clear();
                sucaidatas.addAll(magics);
                sucaiAdapter.notifyDataSetChanged();
                // Clearing the selection keeps a highlight from the previous list from landing on
                // an unrelated item in the new one.
                sucaiAdapter.setSelectItem(-1);
                rvSucai.setVisibility(View.VISIBLE);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Consumer<Throwable>() {
            // On failure the dialog is only dismissed; the strip keeps its previous contents and
            // visibility.
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Same flow as showMagic, but over the "sticker" asset folder; both methods write into
     * sucaidatas.
     */
    private void showMap() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        llEdit.setVisibility(View.GONE);
        rvEditColor.setVisibility(View.GONE);
        rvEditFont.setVisibility(View.GONE);
        rlEdit.setVisibility(View.GONE);
        ivEditFont.setSelected(false);
        ivEditColor.setSelected(false);
        RxJavaUtils.executeAsyncTask(new Function<Integer, List<String>>() {
            @Override
            public List<String> apply(Integer integer) throws Exception {
                String[] items = getAssets().list("sticker");
                List<String> stickers = new ArrayList<>();
                for (String item : items) {
                    stickers.add("file:///android_asset/sticker/" + item);
                }
                return stickers;
            }
        }).as(RxLife.as(this)).subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> stickers) throws Exception {
                sucaidatas.clear();
                sucaidatas.addAll(stickers);
                sucaiAdapter.notifyDataSetChanged();
                sucaiAdapter.setSelectItem(-1);
                rvSucai.setVisibility(View.VISIBLE);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

    }

    /**
     * Hides the keyboard, deselects every tab and hides every panel. It does not reset position, so
     * callers set it themselves.
     */
    private void resetStatus() {
        // The keyboard is hidden through etEdit's window token.
        hideSoftInputFromWindow(etEdit);
        // Passing -1 deselects every tab and, through setSelector, also stores -1 in position.
        setSelector(-1);
        ivEditFont.setSelected(false);
        ivEditColor.setSelected(false);
        rvSucai.setVisibility(View.GONE);
        rvEditColor.setVisibility(View.GONE);
        rvEditFont.setVisibility(View.GONE);
        rlEdit.setVisibility(View.GONE);
        llEdit.setVisibility(View.GONE);

    }

    /**
     * Opens the font panel inside the text editor and reloads the font list from assets each time,
     * which clears the highlighted font.
     */
    private void showFontView() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        ivEditFont.setSelected(true);
        ivEditColor.setSelected(false);
        rvEditColor.setVisibility(View.GONE);
        rvEditFont.setVisibility(View.VISIBLE);
        rlEdit.setVisibility(View.VISIBLE);
        RxJavaUtils.executeAsyncTask(new Function<Integer, List<String>>() {
            @Override
            public List<String> apply(Integer integer) throws Exception {
                String[] items = getAssets().list("font");
                // This local list shadows the fonts field; the field is refilled only in accept
                // below.
                List<String> fonts = new ArrayList<>();
                for (String item : items) {
                    fonts.add(item);
                }
                return fonts;
            }
        }).as(RxLife.as(this)).subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> fontlist) throws Exception {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                fonts.clear();
                fonts.addAll(fontlist);
                fontAdapter.notifyDataSetChanged();
                fontAdapter.setSelectItem(-1);
                // The keyboard is brought up, 200 ms later through etEdit, only when the field
                // holds no visible text.
                if (etEdit.getText().toString().trim().isEmpty()) {
                    etEdit.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showSoftInputFromWindow(etEdit);
                        }
                    }, 200);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Opens the color panel directly; unlike the font panel it loads nothing and does not show the
     * dialog.
     */
    private void showColorView() {

        ivEditFont.setSelected(false);
        ivEditColor.setSelected(true);
        rvEditColor.setVisibility(View.VISIBLE);
        rvEditFont.setVisibility(View.GONE);
        rlEdit.setVisibility(View.VISIBLE);
        if (etEdit.getText().toString().trim().isEmpty()) {
            etEdit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showSoftInputFromWindow(etEdit);
                }
            }, 200);
        }
    }

    /**
     * The field is made focusable and given focus first, because InputMethodManager.showSoftInput
     * works on the view that has focus.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    public void hideSoftInputFromWindow(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); //隐藏键盘
    }

    @Override
    public void onBackPressed() {
        // While the dialog is up for loading or saving, the back key is ignored.
        if (dialog.isShowing()) {
            return;
        }
        // With a tab or panel open, back closes it; otherwise leaving the screen goes through
        // CoreSDK.showThenDoSth, as the back button does.
        if (position != -1) {
            resetStatus();
            position = -1;
        } else {
            CoreSDK.showThenDoSth(insertManager, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    finish();
                    return null;
                }
            });
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_save, R.id.ll_magic, R.id.ll_map, R.id.ll_text, R.id.iv_edit_delet, R.id.iv_edit_sure, R.id.iv_edit_color, R.id.iv_edit_font, R.id.rl_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                CoreSDK.showThenDoSth(insertManager, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        finish();
                        return null;
                    }
                });
                break;
            case R.id.iv_save:
                applyStickers();
                break;
            case R.id.ll_magic:
                setSelector(0);
                showMagic();
                break;
            case R.id.ll_map:
                setSelector(1);
                showMap();
                break;
            case R.id.ll_text:
                setSelector(2);
                // Each visit to the text tab starts fresh text with a white color, empty content
                // and the default typeface; the sticker strip is hidden, but the color and font
                // panels keep their visibility.
                etEdit.setTextColor(getResources().getColor(R.color.color_white));
                etEdit.setText("");
                etEdit.setTypeface(null);
                rvSucai.setVisibility(View.GONE);
                llEdit.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_edit_delet:
                // Discard closes the editor without making a sticker; etEdit keeps its text until
                // ll_text clears it.
                position = -1;
                resetStatus();
                break;
            case R.id.iv_edit_sure:
                // The text is captured only after resetStatus hides the keyboard and panels, while
                // etEdit still holds its current size.
                position = -1;
                resetStatus();
                addTextSticker(etEdit);
                break;
            case R.id.iv_edit_color:
                // The value 3 marks an editor panel as open so that back closes it; the tab
                // highlight is left unchanged.
                position = 3;
                showColorView();
                break;
            case R.id.iv_edit_font:
                position = 3;
                showFontView();
                break;
            case R.id.rl_edit:
                // Tapping the edit area reopens the keyboard 200 ms later, whether or not the
                // field holds text.
                etEdit.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showSoftInputFromWindow(etEdit);
                    }
                }, 200);
                break;
        }
    }
}
