package com.ellarex.meiban.ui.home;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/** Edit-profile screen; its title is the manifest label. */
public class UserEditInfoActivity extends AppCompatActivity {

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, UserEditInfoActivity.class));
    }
}
