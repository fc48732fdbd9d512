/*
 * Hosts one RowingRecordFragment in a container built in code, passing the intent's "mobi_id" (0
 * when the extra is absent).
 */
package com.garvefen.mobirowinglite.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * All rowing records of the user given as "mobi_id", in one list.
 */
public class RowingRecordsActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // Fragment transactions add by view id, so the container needs an id.
        container.setId(android.R.id.content + 1);
        setContentView(container);
        // After recreation the fragment manager restores the fragment itself, and adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), RowingRecordFragment.newInstance(getIntent().getIntExtra("mobi_id", 0), 0))
                    .commit();
        }
    }
}
