package com.ellarex.meiban.ui.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** My visitors screen; its title is the manifest label. */
public class MyVisitorActivity extends AppCompatActivity {
}
