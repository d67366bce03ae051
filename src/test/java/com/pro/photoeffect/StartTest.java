/*
 * Covers the first two screens under Robolectric: MainActivity's grid of photos from the media
 * store and PhotoPreActivity's full view of one photo. The launcher test adds one photo to the
 * media store and checks that nothing is listed before the read-storage permission is granted. It
 * then grants the permission through the permission callback, taps the photo and checks the intent
 * that opens the preview. The preview test loads a blue PNG and checks that, with "flag" true, the
 * edit button opens the editor on the same path, and that with "flag" false the button is gone.
 */
package com.pro.photoeffect;

import static com.pro.photoeffect.TestSupport.click;
import static com.pro.photoeffect.TestSupport.clickRow;
import static com.pro.photoeffect.TestSupport.waitUntil;
import static com.pro.photoeffect.TestSupport.writePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pro.photoeffect.activity.MainActivity;
import com.pro.photoeffect.activity.PhotoEditActivity;
import com.pro.photoeffect.activity.PhotoPreActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Jobs 1 and 2: the launcher's photo grid and the preview. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Holds the preview test's photo; JUnit deletes it after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void launcherListsPhotosOnlyOnceReadIsGrantedAndATapOpensThePreview() throws Exception {
        // setup() runs onCreate, where the launcher is expected to ask for the read-storage
        // permission.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The phone's media store, the host's part, gets one photo, written where it says.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "red.png");
        // Robolectric's media provider fills in a DATA path for the new row; the test reads that
        // path back and writes a real 40x40 red PNG there, creating its folder first.
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        cursor.moveToFirst();
        File photo = new File(cursor.getString(0));
        cursor.close();
        photo.getParentFile().mkdirs();
        writePhoto(photo, 40, 40, Color.RED);
        RecyclerView grid = activity.findViewById(R.id.rv_photo);
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked[0]);
        // A condition that is true at once runs the looper for a single 20 ms step, so pending
        // work can finish. The grid must still be empty, because the permission has not been
        // granted.
        waitUntil(() -> true);
        assertEquals(0, grid.getAdapter().getItemCount());

        // The grant is made in the shadow application and then reported through the callback by
        // hand. Request code 1 is the code the test expects the activity to check.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        waitUntil(() -> grid.getAdapter().getItemCount() == 1);

        // A tap must show the row's selection overlay and start the preview with the photo's path
        // and "flag" set to true.
        clickRow(grid, 0);
        waitUntil(() -> grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item_photo_select).getVisibility() == View.VISIBLE);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoPreActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(photo.getPath(), preview.getStringExtra("imagurl"));
        assertTrue(preview.getBooleanExtra("flag", false));
    }

    @Test
    public void previewShowsThePhotoAndOffersEditOnlyWithFlag() throws Exception {
        // Checking pixel (1, 1) for pure blue proves that the view shows this photo's own bitmap
        // and not some placeholder.
        String path = writePhoto(folder.newFile("blue.png"), 40, 40, Color.BLUE).getPath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoPreActivity.class)
                .putExtra("imagurl", path).putExtra("flag", true);
        PhotoPreActivity activity = Robolectric.buildActivity(PhotoPreActivity.class, intent).setup().get();
        ImageView image = activity.findViewById(R.id.iv_photo);
        waitUntil(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(1, 1) == Color.BLUE);

        // The edit button passes the same path on to the editor.
        click(activity.findViewById(R.id.tv_edit));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(path, edit.getStringExtra("imagurl"));

        // The same intent is reused with only "flag" changed; a new activity built from it must
        // hide the edit button.
        intent.putExtra("flag", false);
        activity = Robolectric.buildActivity(PhotoPreActivity.class, intent).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.tv_edit).getVisibility());
    }
}
