/*
 * Stand-in for the Flutter embedding (io.flutter), which no registry serves; written from its
 * callers (mobirowinglite MainActivity and MediaFragment, fitnessbase Mobi). The Dart module is
 * absent, so an engine runs no Dart: nothing listens on an event channel or calls a method
 * channel, and views show nothing.
 */
package io.flutter.embedding.engine.systemchannels;

/** Tells Dart which route to open first. */
public class NavigationChannel {
    private String initialRoute = "/";

    public void setInitialRoute(String initialRoute) {
        this.initialRoute = initialRoute;
    }
}
