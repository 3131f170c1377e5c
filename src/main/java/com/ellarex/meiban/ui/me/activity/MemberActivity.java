package com.ellarex.meiban.ui.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Membership screen; its title is the manifest label. */
public class MemberActivity extends AppCompatActivity {
}
