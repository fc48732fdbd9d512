/*
 * Stand-in for the Flutter embedding (io.flutter), which no registry serves; written from its
 * callers (mobirowinglite MainActivity and MediaFragment, fitnessbase Mobi). The Dart module is
 * absent, so an engine runs no Dart: nothing listens on an event channel or calls a method
 * channel, and views show nothing.
 */
package io.flutter.plugin.common;

/** A call of a method by name, with its arguments. */
public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
