package com.ellarex.meiban.ui.identity;

import androidx.appcompat.app.AppCompatActivity;

/** Identity center screen; its title is the manifest label. */
public class IdentityCenterActivity extends AppCompatActivity {
}
