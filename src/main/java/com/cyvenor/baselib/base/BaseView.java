package com.cyvenor.baselib.base;

import android.content.Context;

/**
 * What a presenter may ask of its screen: a context and a loading indicator.
 */
public interface BaseView {

    Context getViewContext();

    void showLoading(String loadingContent);

    void hideLoading();
}
