package com.ellarex.meiban.ui.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Privacy settings screen; its title is the manifest label. */
public class YinSActivity extends AppCompatActivity {
}
