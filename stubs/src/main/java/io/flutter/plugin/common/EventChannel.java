/*
 * Stand-in for the Flutter embedding (io.flutter), which no registry serves; written from its
 * callers (mobirowinglite MainActivity and MediaFragment, fitnessbase Mobi). The Dart module is
 * absent, so an engine runs no Dart: nothing listens on an event channel or calls a method
 * channel, and views show nothing.
 */
package io.flutter.plugin.common;

/** A stream of events from Android to Dart on a named channel, started when Dart listens. */
public class EventChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        messenger.setMessageHandler(name, handler);
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);
    }
}
