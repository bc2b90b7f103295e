/*
 * Presenter for AR distance measuring; it only passes its view to BasePresenter.
 */
package com.pelrimex.baselib.presenters;

import com.cyvenor.baselib.base.BaseView;
import com.pelrimex.baselib.base.BasePresenter;

/**
 * AR 测距
 */
public class ARMeasureDistancePresenter extends BasePresenter {
    public ARMeasureDistancePresenter(BaseView view) {
        super(view);
    }
}
