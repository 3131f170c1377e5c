package com.ellarex.meiban.ui.redPack;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;

/** Daily reward screen; its title is the manifest label. */
public class EveryRedPackActivity extends AppCompatActivity {
    public static void toActivity() {
        ActivityUtils.startActivity(EveryRedPackActivity.class);
    }
}
