package com.pro.photoeffect.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.core.corelibrary_v2.InsertManager;
import com.core.corelibrary_v2.NativeManager;

/**
 * Sets the layout from bindLayout, binds the views, then runs initData and initLisener; each
 * activity gets its own interstitial and native ad managers.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected InsertManager insertManager;
    protected NativeManager nativeManager;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, since binding looks views up in it.
        setContentView(bindLayout());
        unbinder = ButterKnife.bind(this);
        // The managers exist before initData and initLisener run, so subclasses can use them
        // there.
        insertManager = new InsertManager(this);
        nativeManager = new NativeManager(this);
        initData();
        initLisener();
    }

    protected abstract int bindLayout();

    protected void initData() {
    }

    protected void initLisener() {
    }

    @Override
    protected void onDestroy() {
        // Clears the fields ButterKnife set before the activity is torn down.
        unbinder.unbind();
        super.onDestroy();
    }
}
