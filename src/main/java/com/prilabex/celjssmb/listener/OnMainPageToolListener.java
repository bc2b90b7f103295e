/*
 * Callback contract of four no-argument methods with no result, which a caller implements.
 */
package com.prilabex.celjssmb.listener;

public interface OnMainPageToolListener {
    void onMeasureDistance();

    void onMeasureCount();

    void onPicTransFile();

    void onKnowEverything();
}
