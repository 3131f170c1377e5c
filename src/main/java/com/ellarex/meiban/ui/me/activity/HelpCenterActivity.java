package com.ellarex.meiban.ui.me.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;

/** Help center screen; its title is the manifest label. */
public class HelpCenterActivity extends AppCompatActivity {
    public static void toActivity() {
        ActivityUtils.startActivity(HelpCenterActivity.class);
    }
}
