/* Stand-in for the Facebook SDK's mutable holder. */
package com.facebook.internal;

public class Mutable<T> {
    public T value;

    public Mutable(T value) {
        this.value = value;
    }
}
