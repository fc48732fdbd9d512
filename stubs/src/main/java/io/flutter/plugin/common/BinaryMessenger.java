/*
 * Stand-in for the Flutter embedding (io.flutter), which no registry serves; written from its
 * callers (mobirowinglite MainActivity and MediaFragment, fitnessbase Mobi). The Dart module is
 * absent, so an engine runs no Dart: nothing listens on an event channel or calls a method
 * channel, and views show nothing.
 */
package io.flutter.plugin.common;

/** The messenger between Android and Dart on one engine; channels register their handlers here. */
public interface BinaryMessenger {
    void setMessageHandler(String channel, Object handler);
}
