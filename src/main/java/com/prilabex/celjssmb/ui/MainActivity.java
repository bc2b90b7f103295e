/*
 * Runs the home screen. It registers itself as the OnMainPageToolListener kept by the
 * MainPageToolUtils singleton, and each of its four tool callbacks opens TakePhotoActivity with a
 * ScanType id. The history list is read from the local greenDAO table on every onResume and handed
 * to HistoryRecordRvAdapter, which also does the copy, save, delete and open actions for a row.
 * User info is requested once through the presenter in initData. release unregisters the listener
 * only if it is still this instance.
 */
package com.prilabex.celjssmb.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelrimex.baselib.annotations.ScanMeasureType;
import com.pelrimex.baselib.base.BaseBindActivity;
import com.pelrimex.baselib.base.BaseViewHolder;
import com.pelrimex.baselib.db.greendao.ScanMeasureDBResultDao;
import com.pelrimex.baselib.entities.ScanMeasureDBResult;
import com.pelrimex.baselib.entities.UserInfoEntity;
import com.pelrimex.baselib.enums.ScanType;
import com.pelrimex.baselib.mgr.DaoManager;
import com.pelrimex.baselib.net.Contact;
import com.pelrimex.baselib.presenters.MainPresenter;
import com.prilabex.celjssmb.R;
import com.prilabex.celjssmb.adapters.HistoryRecordRvAdapter;
import com.prilabex.celjssmb.databinding.ActivityMainBinding;
import com.prilabex.celjssmb.listener.OnMainPageToolListener;
import com.prilabex.celjssmb.utils.MainPageToolUtils;
import com.prilabex.celjssmb.utils.ShareHelper;
import com.prilabex.celjssmb.widgets.ScanMeasureGridTools;
import com.prilabex.celjssmb.widgets.ScanMeasureLineTools;

import java.util.List;

/**
 * 首页：四个工具入口（展开时为网格，折叠后为一行）和历史记录列表。设置按钮自己打开个人中心。
 */
public class MainActivity extends BaseBindActivity<MainPresenter> implements Contact.MainInterpreterDataView,
        OnMainPageToolListener, BaseViewHolder.OnItemClickListener<ScanMeasureDBResult>,
        BaseViewHolder.OnItemViewClickListener<ScanMeasureDBResult>, HistoryRecordRvAdapter.OnRvEmptyCallback {

    private ActivityMainBinding viewBinding;
    private HistoryRecordRvAdapter rvAdapter;

    /**
     * An instance already on the back stack is brought forward and the screens above it close.
     */
    public static void intentTo(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected View initContentViewBinding() {
        viewBinding = ActivityMainBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void setConfigure() {
        // From here the singleton holds a reference to this activity until release clears it.
        MainPageToolUtils.getInstance().setOnMainPageToolListener(this);
        viewBinding.containerGridTools.addView(new ScanMeasureGridTools(this));
        viewBinding.containerLineTool.addView(new ScanMeasureLineTools(this));
        // 头部折叠时网格淡出、整行工具淡入；完全展开时整行工具不可点
        viewBinding.appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            int range = appBarLayout.getTotalScrollRange();
            // fraction is how far the header has collapsed, from 0 to 1. With a range of 300 and
            // an offset of -150 it is 0.5, so both rows are half transparent; a range of 0 gives 0
            // instead of dividing by zero.
            float fraction = range == 0 ? 0 : -verticalOffset / (float) range;
            viewBinding.containerGridTools.setAlpha(1 - fraction);
            viewBinding.containerLineTool.setAlpha(fraction);
            // INVISIBLE keeps the row's space in the layout while it can be neither seen nor
            // tapped.
            viewBinding.containerLineTool.setVisibility(fraction == 0 ? View.INVISIBLE : View.VISIBLE);
        });

        rvAdapter = new HistoryRecordRvAdapter(this);
        // The adapter reports row clicks, child-view clicks and an emptied list back to this
        // activity.
        rvAdapter.setMOnItemClickListener(this);
        rvAdapter.setMOnItemViewClickListener(this);
        rvAdapter.setOnRvEmptyCallback(this);
        viewBinding.recyclerViewHistory.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerViewHistory.setAdapter(rvAdapter);
    }

    @Override
    protected void initData() {
        // 取用户信息：会员状态、识别用的百度 token 和使用次数由此存下
        getPresenter().getUserInfo(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up records added or deleted on the screens opened from
        // here; the query runs on the main thread.
        loadHistory();
    }

    /**
     * 新记录在前。
     */
    private void loadHistory() {
        List<ScanMeasureDBResult> list = DaoManager.getInstance().getDaoSession(this).getScanMeasureDBResultDao()
                .queryBuilder().orderDesc(ScanMeasureDBResultDao.Properties.LogId).list();
        rvAdapter.refreshAdapter(list);
        // An empty query shows the empty view; onRvEmpty covers a list that becomes empty later
        // through the adapter.
        showEmptyView(list.isEmpty());
    }

    private void showEmptyView(boolean empty) {
        viewBinding.linearEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        viewBinding.recyclerViewHistory.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onRvEmpty() {
        showEmptyView(true);
    }

    @Override
    public void onItemClick(BaseViewHolder holder, ScanMeasureDBResult data, int position) {
        rvAdapter.skipToResult(data);
    }

    @Override
    public void onViewClick(BaseViewHolder holder, View view, ScanMeasureDBResult data, int position) {
        int id = view.getId();
        if (id == R.id.view_copy_bg) {
            rvAdapter.copyImage(data);
        } else if (id == R.id.view_save_bg) {
            rvAdapter.saveImage(data);
        } else if (id == R.id.view_delete_bg) {
            rvAdapter.deleteDbImage(data);
        } else if (id == R.id.view_share_bg) {
            shareRecord(data);
        } else {
            // 预览图
            rvAdapter.skipToResult(data);
        }
    }

    /**
     * Shares what the result screens share: the Word file, else the saved result picture, else the
     * original picture.
     */
    private void shareRecord(ScanMeasureDBResult data) {
        // Word conversions share the .docx file with its Office MIME type and return here,
        // whatever picture fields the record has.
        if (ScanMeasureType.PIC_CONVERT_WORD.equals(data.smType)) {
            ShareHelper.share(this, data.smWordPath, "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
            return;
        }
        // Counting records share their saved share picture and every other type shares its
        // identify picture. An empty path falls back to imgPath, so a counting record with no
        // smShareImgPath shares the original photo.
        String resultImg = ScanMeasureType.SCAN_MEASURE_COUNT.equals(data.smType) ? data.smShareImgPath : data.smIdentifyPath;
        ShareHelper.share(this, TextUtils.isEmpty(resultImg) ? data.imgPath : resultImg, "image/");
    }

    @Override
    public void onMeasureDistance() {
        TakePhotoActivity.intentTo(this, ScanType.DISTANCE.id);
    }

    @Override
    public void onMeasureCount() {
        TakePhotoActivity.intentTo(this, ScanType.COUNT.id);
    }

    @Override
    public void onPicTransFile() {
        TakePhotoActivity.intentTo(this, ScanType.CONVERT.id);
    }

    @Override
    public void onKnowEverything() {
        TakePhotoActivity.intentTo(this, ScanType.IDENTIFY.id);
    }

    @Override
    public void onRegisterResult(String data, int requestCode) {

    }

    @Override
    public void onUserInfoResult(UserInfoEntity userInfoEntity, String msg, int code) {

    }

    @Override
    protected void release() {
        // Clearing only when the listener is still this keeps a newer MainActivity, which
        // registered after this one, from losing its registration.
        if (MainPageToolUtils.getInstance().getOnMainPageToolListener() == this) {
            MainPageToolUtils.getInstance().setOnMainPageToolListener(null);
        }
    }
}
