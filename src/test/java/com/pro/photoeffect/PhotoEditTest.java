/*
 * Drives PhotoEditActivity through its own buttons and lists under Robolectric and checks what the
 * user would see: the fitted photo, the asset tabs, the text panel, dragging a sticker, saving and
 * the back key. Each test first opens the editor on a fresh white 200x100 PNG in a temporary
 * folder. It then clicks views with TestSupport's helpers, which run the main looper so that
 * posted work and debounced clicks settle. Stickers are read back from the StickerView's bank, and
 * background loads are awaited by waiting for the loading dialog to close.
 */
package com.pro.photoeffect;

import static com.pro.photoeffect.TestSupport.click;
import static com.pro.photoeffect.TestSupport.clickRow;
import static com.pro.photoeffect.TestSupport.waitUntil;
import static com.pro.photoeffect.TestSupport.writePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pro.photoeffect.activity.PhotoEditActivity;
import com.pro.photoeffect.activity.PhotoPreActivity;
import com.pro.photoeffect.sticker.view.sticker.StickerItem;
import com.pro.photoeffect.sticker.view.sticker.StickerView;
import com.pro.photoeffect.utils.Constants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Jobs 3 to 9: the editor, run through its own views. */
@RunWith(RobolectricTestRunner.class)
public class PhotoEditTest {

    /**
     * Holds the photo files each test writes; JUnit deletes them after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private PhotoEditActivity activity;

    /**
     * The photo's file path travels in the "imagurl" extra. setup() takes the activity through
     * create, start and resume before the test touches it.
     */
    private void open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditActivity.class).putExtra("imagurl", path);
        activity = Robolectric.buildActivity(PhotoEditActivity.class, intent).setup().get();
    }

    /** Opens the editor on a white 200x100 photo and waits until it shows. */
    private void openPhoto() throws Exception {
        // Decoding happens later, so the wait also requires a laid-out view; without it, the image
        // matrix and sizes read afterwards would be empty.
        open(writePhoto(new File(folder.getRoot(), "white.png"), 200, 100, Color.WHITE).getPath());
        waitUntil(() -> activity.mainView.getDrawable() != null && activity.mainView.getWidth() > 0);
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /**
     * The tests take index 0 to be the first sticker added and index 1 the latest, so they rely on
     * the bank's values keeping the order in which stickers were added.
     */
    private List<StickerItem> stickers() {
        return new ArrayList<>(((StickerView) view(R.id.sv)).getBank().values());
    }

    /**
     * Call this only after an action that shows a dialog; if no dialog has been shown yet,
     * getLatestDialog returns null and this line throws.
     */
    private void waitForLoading() {
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * For the 200x100 test photo this reads pixel (100, 50).
     */
    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void photoShowsFittedAndAPhotoThatFailsShowsTheToastAndCloses() throws Exception {
        openPhoto();
        // The photo's own rectangle is mapped through the view's matrix. The photo must fill the
        // view's width and be centred vertically: with a view W wide, it shows W/2 tall, centred
        // at half the view's height, within 1 px.
        RectF shown = new RectF(0, 0, 200, 100);
        activity.mainView.getImageMatrix().mapRect(shown);
        assertEquals(activity.mainView.getWidth(), shown.width(), 1f);
        assertEquals(activity.mainView.getHeight() / 2f, shown.centerY(), 1f);

        // A path with no file behind it must make the editor show the image_select_fail toast and
        // finish.
        open(new File(folder.getRoot(), "missing.png").getPath());
        waitUntil(activity::isFinishing);
        assertEquals(activity.getString(R.string.image_select_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void magicAndStickerTabsListTheirAssetsAndATapAddsASticker() throws Exception {
        openPhoto();
        RecyclerView list = view(R.id.rv_sucai);
        // The magic tab fills the shared rv_sucai list with three assets and marks its icon as
        // selected; tapping row 0 adds the first sticker.
        click(view(R.id.ll_magic));
        waitForLoading();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(view(R.id.iv_magic).isSelected());
        clickRow(list, 0);
        waitUntil(() -> stickers().size() == 1);

        // The sticker tab reuses the same list, so row 0 now stands for a different asset and adds
        // a second sticker.
        click(view(R.id.ll_map));
        waitForLoading();
        assertTrue(view(R.id.iv_map).isSelected());
        clickRow(list, 0);
        waitUntil(() -> stickers().size() == 2);
        // magic/magic_glow.png is a magenta disc, sticker/sticker_box.png a blue square.
        assertEquals(0xFFE040FB, centre(stickers().get(0).bitmap));
        assertEquals(0xFF2979FF, centre(stickers().get(1).bitmap));
    }

    @Test
    public void textTakesAFontAndAColourAndBecomesAStickerButEmptyTextAddsNone() throws Exception {
        openPhoto();
        click(view(R.id.ll_text));
        EditText text = view(R.id.et_edit);
        text.setText("Hi");
        // The typeface and background are saved so that the test can check later that the font
        // choice changed the first and that reopening the panel restores the second.
        Typeface before = text.getTypeface();
        Drawable background = text.getBackground();
        click(view(R.id.iv_edit_font));
        waitForLoading();
        RecyclerView fonts = view(R.id.rv_edit_font);
        assertEquals(3, fonts.getAdapter().getItemCount());
        // Font row 1 shows the sample text "abcdef" and, once tapped, gives the edit field a
        // typeface other than the one it had.
        clickRow(fonts, 1);
        assertEquals("abcdef", ((TextView) fonts.findViewHolderForAdapterPosition(1).itemView).getText().toString());
        assertNotEquals(before, text.getTypeface());

        // Opening the colour list hides the font list; colour row 3 is expected to be #F44336.
        click(view(R.id.iv_edit_color));
        assertEquals(View.GONE, fonts.getVisibility());
        clickRow(view(R.id.rv_edit_color), 3);
        assertEquals(Color.parseColor("#F44336"), text.getCurrentTextColor());

        // Confirming closes the panel and turns the text into exactly one sticker.
        click(view(R.id.iv_edit_sure));
        assertEquals(View.GONE, view(R.id.ll_edit).getVisibility());
        assertEquals(1, stickers().size());

        // Reopening the panel shows the cursor and the original background again. Confirming it
        // must leave the count at one, the case the test's name calls empty text.
        click(view(R.id.ll_text));
        assertTrue(text.isCursorVisible());
        assertEquals(background, text.getBackground());
        click(view(R.id.iv_edit_sure));
        assertEquals(1, stickers().size());
        click(view(R.id.ll_text));
        // The delete button closes the panel as well.
        click(view(R.id.iv_edit_delet));
        assertEquals(View.GONE, view(R.id.ll_edit).getVisibility());
    }

    @Test
    public void aTouchDragsOnlyTheTopmostSticker() throws Exception {
        openPhoto();
        // Two transparent 20x20 stickers are added; the second one added lies on top. The drag
        // below starts at the view's centre and assumes both stickers are placed there.
        activity.addImageSticker(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
        activity.addImageSticker(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
        StickerView sv = view(R.id.sv);
        float x = sv.getWidth() / 2f;
        float y = sv.getHeight() / 2f;
        float[] bottom = new float[9];
        float[] top = new float[9];
        // The top sticker's horizontal offset is read before the drag, for comparison afterwards.
        stickers().get(1).matrix.getValues(top);
        // obtain(downTime, eventTime, action, x, y, metaState): a press at the centre moves 30 px
        // right and 20 px down, then lifts.
        sv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        sv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x + 30, y + 20, 0));
        sv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x + 30, y + 20, 0));
        float topX = top[Matrix.MTRANS_X];
        stickers().get(0).matrix.getValues(bottom);
        stickers().get(1).matrix.getValues(top);
        // The bottom sticker must still stand at the top sticker's old offset, which shows that
        // both started at the same place and only the top one moved, by exactly 30.
        assertEquals(topX, bottom[Matrix.MTRANS_X], 0.01f);
        assertEquals(topX + 30, top[Matrix.MTRANS_X], 0.01f);
    }

    @Test
    public void saveWritesTheStickerWhereItStoodAndOpensThePreviewOnTheFile() throws Exception {
        openPhoto();
        // A 40x40 opaque red sticker, so that its pixels can be told apart from the white photo in
        // the saved file.
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        activity.addImageSticker(red);
        click(view(R.id.iv_save));
        Intent[] preview = new Intent[1];
        // The lambda cannot assign a local variable, so the started intent is kept in a one-slot
        // array.
        waitUntil(() -> (preview[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(PhotoPreActivity.class.getName(), preview[0].getComponent().getClassName());
        // A saved photo opens the preview with "flag" set to false, and its path lies under
        // Constants.MYPATH.
        assertFalse(preview[0].getBooleanExtra("flag", true));
        String path = preview[0].getStringExtra("imagurl");
        assertTrue(path.startsWith(Constants.MYPATH));

        byte[] jpeg = Files.readAllBytes(new File(path).toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // The saved file has the photo's own 200x100 size, not the size of the view it was edited
        // in.
        assertEquals(200, saved.getWidth());
        assertEquals(100, saved.getHeight());
        // The sticker stood at the view's centre, where the photo's centre shows.
        assertTrue(Color.red(centre(saved)) > 220 && Color.green(centre(saved)) < 40);
        assertTrue(Color.green(saved.getPixel(80, 50)) > 220);
        // Saving also empties the sticker bank.
        assertEquals(0, stickers().size());
    }

    @Test
    public void backClosesAnOpenPanelFirstThenTheEditor() throws Exception {
        openPhoto();
        click(view(R.id.ll_text));
        // Back first closes an open text panel and leaves the editor running; only a second back
        // finishes it.
        activity.onBackPressed();
        assertEquals(View.GONE, view(R.id.ll_edit).getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // A fresh editor shows that the iv_back button finishes it at once.
        openPhoto();
        click(view(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }
}
