package com.ellarex.meiban.ui.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** My fans screen; its title is the manifest label. */
public class MyFansActivity extends AppCompatActivity {
}
