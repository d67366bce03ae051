package com.pro.photoeffect.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pro.photoeffect.R;

/**
 * Shows the photo at "imagurl". With "flag" true it offers Edit, which opens the editor on the
 * same photo; a saved photo is shown with flag false and offers no Edit.
 */
public class PhotoPreActivity extends BaseActivity {

    private String imagurl;

    @Override
    protected int bindLayout() {
        return R.layout.activity_photo_pre;
    }

    @Override
    protected void initData() {
        super.initData();
        imagurl = getIntent().getStringExtra("imagurl");
        Glide.with(this).load(imagurl).into((ImageView) findViewById(R.id.iv_photo));
        // A missing flag counts as false, so Edit stays hidden unless the caller asks for it.
        if (!getIntent().getBooleanExtra("flag", false)) {
            findViewById(R.id.tv_edit).setVisibility(View.GONE);
        }
    }

    @Override
    protected void initLisener() {
        super.initLisener();
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The listener is set even when tv_edit is hidden; a GONE view takes no clicks.
        findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PhotoPreActivity.this, PhotoEditActivity.class);
                // The editor gets the same path under the same "imagurl" key.
                intent.putExtra("imagurl", imagurl);
                startActivity(intent);
            }
        });
    }
}
