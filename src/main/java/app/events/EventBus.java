/*
 * Declares subscription by event class: subscribe registers a callback for type T, and subscribeOn
 * does the same but runs the callback on the given executor.
 */
package app.events;

import java.util.concurrent.Executor;

public interface EventBus {

    /**
     * 订阅
     */
    <T> void subscribe(
            Class<T> clazz,
            Subscriber<? super T> callback);

    /**
     * 订阅
     * callback在指定的executor处被调用
     */
    <T> void subscribeOn(
            Class<T> clazz,
            Executor executor,
            Subscriber<? super T> callback
    );
}
