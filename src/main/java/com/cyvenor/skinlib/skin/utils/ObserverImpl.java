/*
 * Defines one callback method that takes an ObservableImpl and an untyped argument.
 */
package com.cyvenor.skinlib.skin.utils;

public interface ObserverImpl {
    void update(ObservableImpl observable, Object arg);
}
