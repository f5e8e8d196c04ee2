/*
 * Single-method event callback that works as a lambda from Java or Kotlin.
 */
package app.events;

/**
 * A callback that EventBus hands each event of the subscribed type to.
 */
public interface Subscriber<T> {
    void onEvent(T event);
}
