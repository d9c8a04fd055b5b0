package org.android.eventbus.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the event bus library: delivers a posted event, on the main thread, to each
 * registered subscriber method whose tag matches and whose parameter takes the event.
 */
public class EventBus {

    private static final EventBus DEFAULT = new EventBus();

    private final List<Object> subscribers = new CopyOnWriteArrayList<Object>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    /**
     * Each matching subscriber runs later on the main looper, since this stub's mark has no thread
     * mode; the library's subscriber mark can also pick the posting thread or a background one.
     */
    public void post(final Object event, final String tag) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Object subscriber : subscribers) {
                    for (Method method : subscriber.getClass().getMethods()) {
                        Subcriber mark = method.getAnnotation(Subcriber.class);
                        if (mark != null && mark.tag().equals(tag) && method.getParameterTypes().length == 1
                                && method.getParameterTypes()[0].isInstance(event)) {
                            try {
                                method.invoke(subscriber, event);
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }
            }
        });
    }
}
