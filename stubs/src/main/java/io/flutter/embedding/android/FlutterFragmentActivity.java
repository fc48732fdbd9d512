/*
 * Stand-in for the Flutter embedding (io.flutter), which no registry serves; written from its
 * callers (mobirowinglite MainActivity and MediaFragment, fitnessbase Mobi). The Dart module is
 * absent, so an engine runs no Dart: nothing listens on an event channel or calls a method
 * channel, and views show nothing.
 */
package io.flutter.embedding.android;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/** A FragmentActivity showing a cached engine's Flutter view. */
public class FlutterFragmentActivity extends FragmentActivity {
    public static FlutterActivity.CachedEngineIntentBuilder withCachedEngine(String engineId) {
        return new FlutterActivity.CachedEngineIntentBuilder(FlutterFragmentActivity.class, engineId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(FlutterActivity.flutterView(this, getIntent()));
    }
}
