/*
 * Stand-in for the Flutter embedding (io.flutter), which no registry serves; written from its
 * callers (mobirowinglite MainActivity and MediaFragment, fitnessbase Mobi). The Dart module is
 * absent, so an engine runs no Dart: nothing listens on an event channel or calls a method
 * channel, and views show nothing.
 */
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngineCache;

/** A screen showing a cached engine's Flutter view. */
public class FlutterActivity extends Activity {
    static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";

    public static CachedEngineIntentBuilder withCachedEngine(String engineId) {
        return new CachedEngineIntentBuilder(FlutterActivity.class, engineId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(flutterView(this, getIntent()));
    }

    static FlutterView flutterView(Context context, Intent intent) {
        FlutterView view = new FlutterView(context, FlutterView.RenderMode.surface);
        view.attachToFlutterEngine(FlutterEngineCache.getInstance().get(intent.getStringExtra(EXTRA_CACHED_ENGINE_ID)));
        return view;
    }

    public static class CachedEngineIntentBuilder {
        private final Class<? extends Activity> activityClass;
        private final String engineId;

        CachedEngineIntentBuilder(Class<? extends Activity> activityClass, String engineId) {
            this.activityClass = activityClass;
            this.engineId = engineId;
        }

        public Intent build(Context context) {
            return new Intent(context, activityClass).putExtra(EXTRA_CACHED_ENGINE_ID, engineId);
        }
    }
}
