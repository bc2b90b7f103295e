/*
 * Lists the device's pictures in a four-column grid and hands one picture to
 * PictureDetailActivity, then closes itself. A tap on a cell opens that picture at once. Picking a
 * cell's radio button stores the item in checkedLocalPictureResult and enables the bottom confirm
 * button, which opens the stored item. Loading runs through PictureManager: initData shows a
 * spinner and registers the main-looper handler, and a later message with what 1 makes the handler
 * read the cached list into the adapter. The confirm button gets its click listener only after a
 * selection, so onClick never sees it while checkedLocalPictureResult is still null.
 */
package com.prilabex.celjssmb.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelrimex.baselib.base.BaseBindActivity;
import com.pelrimex.baselib.base.BasePresenter;
import com.pelrimex.baselib.base.BaseViewHolder;
import com.pelrimex.baselib.entities.LocalPictureResult;
import com.pelrimex.baselib.enums.ScanType;
import com.pelrimex.baselib.mgr.PictureManager;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.utils.ClickUtils;
import com.pelrimex.baselib.utils.CommonUtils;
import com.pelrimex.baselib.utils.FunnelEventUtils;
import com.pelrimex.baselib.utils.Log;
import com.pelrimex.libtranslate.R;
import com.prilabex.celjssmb.adapters.SelectPictureRvAdapter;
import com.prilabex.celjssmb.databinding.ActivitySelectPictureBinding;

import java.math.BigDecimal;
import java.util.List;

public class SelectPictureActivity extends BaseBindActivity<BasePresenter>
        implements BaseViewHolder.OnItemClickListener<LocalPictureResult>,
        BaseViewHolder.OnItemViewClickListener<LocalPictureResult> {
    private ActivitySelectPictureBinding viewBinding;
    private SelectPictureRvAdapter rvAdapter;
    private TextView tvCorrectSelect;
    private LocalPictureResult checkedLocalPictureResult;
    private FunnelEventUtils eventUtils;
    private List<LocalPictureResult> picList;
    /**
     * Starts this screen from the given activity with a plain explicit intent that carries no
     * extras.
     */
    public static void intentTo(Activity activity) {
        activity.startActivity(new Intent(activity, SelectPictureActivity.class));
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected View initContentViewBinding() {
        viewBinding = ActivitySelectPictureBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void release() {

    }

    @Override
    protected void setConfigure() {
        eventUtils = FunnelEventUtils.getInstance(SelectPictureActivity.this);
        rvAdapter = new SelectPictureRvAdapter(this);
        // Four columns per row. The adapter gets both listeners, so whole-cell taps reach
        // onItemClick and child-view taps reach onViewClick.
        viewBinding.recyclerViewPicture.setLayoutManager(new GridLayoutManager(this, 4));
        viewBinding.recyclerViewPicture.setAdapter(rvAdapter);
        rvAdapter.setMOnItemClickListener(this);
        rvAdapter.setMOnItemViewClickListener(this);
        tvCorrectSelect = viewBinding.tvCorrectSelect;
        // The button stays disabled and has no listener until onViewClick records a radio-button
        // choice.
        tvCorrectSelect.setEnabled(false);
        // Clicks on the bottom background go to onClick, where only tvCorrectSelect leads to an
        // action, so these clicks pass the throttle and then do nothing.
        viewBinding.viewBottomBg.setOnClickListener(this);
    }

    /**
     * Asynchronous: the list is not returned here but arrives later through the handler, which
     * also hides the spinner shown here.
     */
    private void getLocalPicList() {
        showLoading();
        PictureManager pictureManager = PictureManager.getInstance(SelectPictureActivity.this);
        pictureManager.setHandler(handler);
        pictureManager.getPicList();
    }

    /**
     * Bound to the main looper so adapter and RecyclerView updates run on the UI thread, whatever
     * thread PictureManager posts from.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The spinner is hidden for every message, before the code is checked, so an
            // unrecognised code still ends the loading state.
            hideLoading();
            switch (msg.what) {
                case 1: {
                    try {
                        PictureManager pictureManager = PictureManager.getInstance(SelectPictureActivity.this);
                        picList = pictureManager.getCachePicList();
                        Log.d("cyvenor pic list size = > " + picList.size());
                        rvAdapter.refreshAdapter(picList);
                        // Jumps to the last cell, so the end of the cached list is visible first.
                        viewBinding.recyclerViewPicture.scrollToPosition(picList.size() - 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    };

    @Override
    protected void initData() {
        getLocalPicList();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        Log.d("正常执行");
        // 防快速点击事件拦截
        if (ClickUtils.clickInterceptor()) {
            Log.d("点的太快了!!");
            return;
        }

        if (view == tvCorrectSelect) {
            // The network check applies only to the confirm button. A direct cell tap in
            // onItemClick skips it.
            if (!CommonUtils.isNetConnection(this)) {
                Toast.makeText(this, "无法连接到网络", Toast.LENGTH_SHORT).show();
                return;
            }
            PictureDetailActivity.intentTo(SelectPictureActivity.this, checkedLocalPictureResult, PictureDetailActivity.PIC_FROM_SELECT);
            // Finishing here means Back from the detail screen does not return to the picker.
            SelectPictureActivity.this.finish();
        }
    }

    @Override
    public void onItemClick(BaseViewHolder holder, LocalPictureResult localPictureResult, int position) {
        PictureDetailActivity.intentTo(SelectPictureActivity.this, localPictureResult, PictureDetailActivity.PIC_FROM_SELECT);
        SelectPictureActivity.this.finish();
    }

    /**
     * IDENTIFY mode formats the byte count as text, splits it at the space, and rejects it only
     * when the number exceeds 4 and the unit is MB. For example, "5.2 MB" is rejected, while "900
     * KB" passes because its unit is not MB. CONVERT mode rejects any fileType other than PNG,
     * JPG, JPEG, PDF or BMP, ignoring case. A true result means a toast was already shown.
     */
    private boolean checkPicIsAboveLimit(LocalPictureResult localPictureResult) {
        // 4M以下
        ScanType scanType = ScanType.getScanTypeByPosition(UserManage.getTkTabPosition());
        if (scanType == ScanType.IDENTIFY) {
            String size = Formatter.formatFileSize(SelectPictureActivity.this, localPictureResult.size);
            Log.d("cyvenor 选择的图片大小 = " + size);
            String sizeValue = size.split(" ")[0];
            String sizeUnit = size.split(" ")[1];
            if (CommonUtils.toBigDecimal(sizeValue).compareTo(new BigDecimal(4)) > 0) {
                if (sizeUnit.equalsIgnoreCase("MB")) {
                    Toast.makeText(SelectPictureActivity.this, "请选择图片大小小于4MB的图片", Toast.LENGTH_SHORT).show();
                    return true;
                }
            }
        } else if (scanType == ScanType.CONVERT) {
            if (!(localPictureResult.fileType.equalsIgnoreCase("PNG")
                    || localPictureResult.fileType.equalsIgnoreCase("JPG")
                    || localPictureResult.fileType.equalsIgnoreCase("JPEG")
                    || localPictureResult.fileType.equalsIgnoreCase("PDF")
                    || localPictureResult.fileType.equalsIgnoreCase("BMP"))) {
                Toast.makeText(SelectPictureActivity.this, "请选择pdf/jpg/png/bmp为后缀的图片", Toast.LENGTH_SHORT).show();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onViewClick(BaseViewHolder holder, View view, LocalPictureResult localPictureResult, int position) {
        // Only the cell's radio button counts. Other child views that report a click are ignored.
        if (view == holder.getView(R.id.rb_select_picture)) {
            tvCorrectSelect.setText(R.string.string_tjyc_correct_select);
            tvCorrectSelect.setEnabled(true);
            tvCorrectSelect.setOnClickListener(this);
            this.checkedLocalPictureResult = localPictureResult;
            Toast.makeText(this, "文件名：" + localPictureResult.fileName, Toast.LENGTH_SHORT).show();

            Log.d("cyvenor 选中文件路径：" + localPictureResult.normalImgFilePath);
            Log.d("cyvenor 选中文件大小：" + Formatter.formatFileSize(this, localPictureResult.size));
            // The adapter is told which position is now chosen, so it can track the single current
            // selection.
            rvAdapter.setPreSelectPosition(position);
        }
    }
}
