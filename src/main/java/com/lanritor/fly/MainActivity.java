/*
 * Activity that only forwards creation to the framework and adds no behavior of its own.
 */
package com.lanritor.fly;

import android.app.Activity;
import android.os.Bundle;

class MainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
