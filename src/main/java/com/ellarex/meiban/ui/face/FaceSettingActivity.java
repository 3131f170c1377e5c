package com.ellarex.meiban.ui.face;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/** Beauty (face) settings screen; its title is the manifest label. */
public class FaceSettingActivity extends AppCompatActivity {
    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, FaceSettingActivity.class));
    }
}
