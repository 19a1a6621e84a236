/*
 * Wraps a value to be handed out once: the first getContentIfNotHandled call takes the content and
 * marks it handled, so an observer that receives the same Event again does nothing.
 */
package com.mivelio.fastenergy.vm.common;

/**
 * A value for observers that is to be acted on once, such as a navigation or a dialog. Written in
 * Java so that Kotlin callers read it both as contentIfNotHandled and getContentIfNotHandled().
 */
public class Event<T> {

    private final T content;
    /**
     * Flips to true once and never back.
     */
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Returns the content the first time only; every later call gets null.
     */
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            // A null content looks the same as a handled one, since both answer null.
            return null;
        }
        hasBeenHandled = true;
        return content;
    }

    /**
     * Returns the content whether or not it has been handled.
     */
    public T peekContent() {
        return content;
    }
}
