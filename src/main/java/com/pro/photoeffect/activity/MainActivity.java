/*
 * Fills a three-column grid from the media store. initData wires the empty photos list into the
 * adapter, then either loads at once or asks for read storage access; in the second case
 * loadPhotos runs from onRequestPermissionsResult on a grant. loadPhotos queries on an io thread,
 * then refills the same list on the main thread before notifying the adapter. A tap uses the
 * adapter position to pick the path from photos, so both must keep the same order.
 */
package com.pro.photoeffect.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pro.photoeffect.R;
import com.pro.photoeffect.adapter.PhotoAdapter;
import com.pro.photoeffect.bean.Photo;
import com.pro.photoeffect.rx.rxjava.RxJavaUtils;
import com.pro.photoeffect.utils.LogUtils;
import com.rxjava.rxlife.RxLife;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: lists the phone's photos in a grid once the storage read permission is granted;
 * a tap marks a photo and opens its preview.
 */
public class MainActivity extends BaseActivity {

    /**
     * Matched in onRequestPermissionsResult so that only this activity's storage request triggers
     * a load.
     */
    private static final int REQUEST_READ_STORAGE = 1;

    private RecyclerView rvPhoto;
    /**
     * Assigned once and refilled in place by loadPhotos, since it is the list handed to the
     * adapter.
     */
    private List<Photo> photos;
    private PhotoAdapter photoAdapter;

    @Override
    protected int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        super.initData();
        rvPhoto = findViewById(R.id.rv_photo);
        photos = new ArrayList<>();
        photoAdapter = new PhotoAdapter(this, photos);
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        rvPhoto.setAdapter(photoAdapter);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadPhotos();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ_STORAGE);
        }
    }

    @Override
    protected void initLisener() {
        super.initLisener();
        photoAdapter.setOnItemClickLisener(new PhotoAdapter.onItemClickLisener() {
            @Override
            public void onItemClick(int position) {
                photoAdapter.setSelectPhoto(position);
                Intent intent = new Intent(MainActivity.this, PhotoPreActivity.class);
                // PhotoPreActivity shows the file at "imagurl" and, because "flag" is true, offers
                // Edit.
                intent.putExtra("imagurl", photos.get(position).getPath());
                intent.putExtra("flag", true);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial or an empty grantResults loads nothing, and nothing asks again, so the grid
        // stays empty.
        if (requestCode == REQUEST_READ_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadPhotos();
        }
    }

    /**
     * Reads the paths of the media store's images, newest first, off the main thread.
     */
    private void loadPhotos() {
        // The Integer argument is the 0 that RxJavaUtils emits and goes unused.
        RxJavaUtils.executeAsyncTask(new Function<Integer, List<Photo>>() {
            @Override
            public List<Photo> apply(Integer integer) throws Exception {
                List<Photo> list = new ArrayList<>();
                // Only the path column is read, and with no selection every image row is returned.
                Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
                // A null cursor yields an empty list, which clears the grid.
                if (cursor != null) {
                    // Throws if the column is missing; the error then goes to the Throwable
                    // consumer below.
                    int column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    while (cursor.moveToNext()) {
                        list.add(new Photo(cursor.getString(column)));
                    }
                    cursor.close();
                }
                return list;
            }
        }).as(RxLife.as(this)).subscribe(new Consumer<List<Photo>>() {
            @Override
            public void accept(List<Photo> list) throws Exception {
                // Clearing and then adding keeps the adapter's list object, so a repeated load
                // replaces the contents rather than appending to them.
                photos.clear();
                photos.addAll(list);
                photoAdapter.notifyDataSetChanged();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failures are only logged; the grid keeps what it showed before.
                LogUtils.d("loadPhotos failed: " + throwable.getMessage());
            }
        });
    }
}
