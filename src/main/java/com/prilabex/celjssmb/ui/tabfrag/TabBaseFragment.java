/*
 * Abstract base for the goods tab fragments. Its setConfigure creates a main-thread Handler,
 * fetches the shared SPUtils and reads the GoodsEntity passed under the "GOODS_ENTITY" argument.
 * Subclasses must call super.setConfigure() before they use goodsEntity.
 */
package com.prilabex.celjssmb.ui.tabfrag;

import android.os.Handler;
import android.os.Looper;

import com.pelrimex.baselib.base.BaseBindFragment;
import com.pelrimex.baselib.base.BasePresenter;
import com.pelrimex.baselib.entities.GoodsEntity;
import com.pelrimex.baselib.utils.SPUtils;

public abstract class TabBaseFragment extends BaseBindFragment<BasePresenter> {

    public SPUtils spUtils;

    public Handler handler;

    public GoodsEntity goodsEntity;

    public TabBaseFragment() {
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected void setConfigure() {
        handler = new Handler(Looper.getMainLooper());

        spUtils = SPUtils.getInstance(fragmentActivity);

        // The fragment must be created with an arguments Bundle that holds this parcelable; if
        // getArguments() returns null, this line throws.
        goodsEntity = getArguments().getParcelable("GOODS_ENTITY");
    }

    @Override
    protected void release() {
    }
}
