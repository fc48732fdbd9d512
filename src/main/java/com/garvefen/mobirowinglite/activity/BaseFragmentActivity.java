package com.garvefen.mobirowinglite.activity;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the older screens that hold fragments (pages of a pager).
 */
public class BaseFragmentActivity extends FragmentActivity {
}
