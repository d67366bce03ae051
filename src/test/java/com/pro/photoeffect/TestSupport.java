package com.pro.photoeffect;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waits for the app's background work and writes the photos that the tests open. */
public final class TestSupport {

    /** Runs the main looper, frames included, until the condition holds; fails after 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        // The limit is wall-clock time. Each pass also moves the looper clock 20 ms, so delayed
        // posts and frames run.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The condition is checked only after an idle, so waitUntil(() -> true) idles exactly
            // once.
            if (condition.getAsBoolean()) {
                return;
            }
        }
        fail("condition not met in 10 s");
    }

    /** Clicks a view, then lets the debounced click listeners take the next click. */
    public static void click(View view) {
        view.performClick();
        // Runs whatever the click posted before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks row i of a list, once the list has laid it out. */
    public static void clickRow(RecyclerView list, int i) {
        // A view holder exists only once its row has been laid out.
        waitUntil(() -> list.findViewHolderForAdapterPosition(i) != null);
        click(list.findViewHolderForAdapterPosition(i).itemView);
    }

    public static File writePhoto(File file, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so decoded pixels equal the colour exactly. The quality argument
            // does not apply to PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
