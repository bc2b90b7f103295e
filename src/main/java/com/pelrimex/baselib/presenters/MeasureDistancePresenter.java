/*
 * Presenter for distance measuring; it only passes its view to BasePresenter.
 */
package com.pelrimex.baselib.presenters;

import com.cyvenor.baselib.base.BaseView;
import com.pelrimex.baselib.base.BasePresenter;

/**
 * 测距的业务实现类
 */
public class MeasureDistancePresenter extends BasePresenter {

    public MeasureDistancePresenter(BaseView view) {
        super(view);
    }
}
