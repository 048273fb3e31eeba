package com.velvadex.android.config;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's older activities.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
