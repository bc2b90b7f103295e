/*
 * Registers each ObserverImpl at most once and calls update on each in the order they were added.
 * Notification loops over a copy, so an observer may unregister itself while being notified.
 */
package com.cyvenor.skinlib.skin.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 被观察者：通知时把自身和参数交给每个 ObserverImpl
 */
public class ObservableImpl {
    private final List<ObserverImpl> observers = new ArrayList<>();

    public void addObserver(ObserverImpl observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    public void deleteObserver(ObserverImpl observer) {
        observers.remove(observer);
    }

    public void notifyObservers(Object arg) {
        for (ObserverImpl observer : new ArrayList<>(observers)) observer.update(this, arg);
    }
}
