/*
 * Turns a photographed page into a Word document, or shows one saved earlier. Launched by intentTo
 * with a LocalPictureResult, it uploads the picture through PicConvertResultPresenter and polls
 * the conversion once a second on a main-thread Handler until it is done or has failed. It then
 * downloads the file and inserts a ScanMeasureDBResult row for it. Launched by intentToResult with
 * a row id, it loads that row and lets the user rename, share or delete it. smDbResult is the
 * record that save updates, share reads and delete removes.
 */
package com.prilabex.celjssmb.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.pelrimex.baselib.R;
import com.pelrimex.baselib.annotations.ScanMeasureType;
import com.pelrimex.baselib.base.BaseBindActivity;
import com.pelrimex.baselib.db.greendao.DaoSession;
import com.pelrimex.baselib.entities.ConvertProgressEntity;
import com.pelrimex.baselib.entities.ConvertUploadEntity;
import com.pelrimex.baselib.entities.LocalPictureResult;
import com.pelrimex.baselib.entities.ScanMeasureDBResult;
import com.pelrimex.baselib.enums.ScanType;
import com.pelrimex.baselib.mgr.DaoManager;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.net.Contact;
import com.pelrimex.baselib.utils.CommonUtils;
import com.pelrimex.baselib.utils.FileUtil;
import com.pelrimex.baselib.utils.GlideUtils;
import com.prilabex.celjssmb.databinding.ActivityPicConvertResultBinding;
import com.prilabex.celjssmb.pop.PopConvertFailed;
import com.prilabex.celjssmb.presenters.PicConvertResultPresenter;
import com.prilabex.celjssmb.utils.ShareHelper;

import java.util.List;

public class PicConvertResultActivity extends BaseBindActivity<PicConvertResultPresenter> implements Contact.PicConvertResultDataView, PopConvertFailed.OnRetryClickListener {

    /**
     * Static, so it holds whichever launcher ran last. The retake click reads it to decide whether
     * to open the camera again.
     */
    static boolean fromHistory;
    private EditText etRename;
    private Handler handler;
    private ScanMeasureDBResult smDbResult;
    private LocalPictureResult localPictureResult;
    private ConvertUploadEntity convertUploadEntity;
    private ActivityPicConvertResultBinding viewBinding;
    /**
     * A single Runnable that each progress answer re-posts. Removing it stops the polling.
     */
    private Runnable checkConvertProgress;
    // Set by delete: the download of a conversion under way is not kept.
    private volatile boolean deleted;

    public static void intentTo(Activity activity, LocalPictureResult localPictureResult) {
        fromHistory = false;
        Intent intent = new Intent(activity, PicConvertResultActivity.class);
        intent.putExtra("PICTURE_DETAIL_ENTITY", localPictureResult);
        activity.startActivity(intent);
    }

    public static void intentToResult(Activity activity, long dbId) {
        fromHistory = true;
        Intent intent = new Intent(activity, PicConvertResultActivity.class);
        intent.putExtra("PICTURE_DB_DETAIL_ENTITY_ID", dbId);
        activity.startActivity(intent);
    }

    @Override
    protected PicConvertResultPresenter createPresenter() {
        return new PicConvertResultPresenter(this);
    }

    @Override
    protected View initContentViewBinding() {
        viewBinding = ActivityPicConvertResultBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void setConfigure() {
        this.handler = new Handler(Looper.getMainLooper());

        Intent intent = getIntent();
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            this.localPictureResult = intent.getParcelableExtra("PICTURE_DETAIL_ENTITY", LocalPictureResult.class);
        } else {
            this.localPictureResult = intent.getParcelableExtra("PICTURE_DETAIL_ENTITY");
        }
        // Each launcher sets only one of the two extras: a picture for a new conversion, or a row
        // id for a saved result.
        long dbId = intent.getLongExtra("PICTURE_DB_DETAIL_ENTITY_ID", 0);
        smDbResult = getDaoSession().getScanMeasureDBResultDao().load(dbId);

        etRename = viewBinding.etRename;
        viewBinding.imgPageShare.setVisibility(View.GONE);
        viewBinding.imgPageClose.setOnClickListener(this);
        viewBinding.imgConvertPreview.setOnClickListener(this);
        viewBinding.linearDeleteResult.setOnClickListener(this);
        viewBinding.imgPageShare.setOnClickListener(this);
        executeConvertOrInitResult();
    }

    private void executeConvertOrInitResult() {
        // A non-null picture selects the new-conversion path. Otherwise the loaded row is used and
        // must exist.
        if (localPictureResult != null) {
            viewBinding.linearRetake.setOnClickListener(this);
            // Save stays disabled until the progress poll reports that the conversion is done.
            viewBinding.tvResultSave.setEnabled(false);
            int count = 0;
            // Counts the saved rows of the picture-to-Word type to number the default name. With
            // two such rows, the hint ends in 3.
            List<ScanMeasureDBResult> DBList = getDaoSession().getScanMeasureDBResultDao().loadAll();
            for (int i = 0; i < DBList.size(); i++) {
                if (DBList.get(i).smType.equals(ScanMeasureType.PIC_CONVERT_WORD)) {
                    ++count;
                }
            }
            etRename.setHint(getString(R.string.string_convert_new_text).concat(String.valueOf(count + 1)));//重命名默认设置为：新文本 + 新个数
            GlideUtils.loadImage(this, viewBinding.imgConvertPreview, localPictureResult.normalImgFilePath);
            viewBinding.tvPicTime.setText(localPictureResult.date);
            executeUploadConvert();
            // The type title comes from the stored tab position rather than from the picture
            // itself.
            ScanType scanTypeByPosition = ScanType.getScanTypeByPosition(UserManage.getTkTabPosition());
            viewBinding.tvSmTypeTitle.setText(scanTypeByPosition.name);
        } else {
            // A saved result already has its file, so share and save are available at once and
            // retake is hidden.
            viewBinding.imgPageShare.setVisibility(View.VISIBLE);
            viewBinding.tvResultSave.setEnabled(true);
            viewBinding.tvResultSave.setOnClickListener(this);
            etRename.setText(smDbResult.name);
            viewBinding.linearRetake.setVisibility(View.GONE);
            GlideUtils.loadImage(this, viewBinding.imgConvertPreview, smDbResult.imgPath);
            viewBinding.tvPicTime.setText(smDbResult.addTime);
            viewBinding.tvSmTypeTitle.setText(smDbResult.smType);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // showLoading is hidden again only inside updateDbRecord, when a record exists.
        if (view == viewBinding.tvResultSave) {
            showLoading();
            // For a new conversion the record was already inserted when the download finished, so
            // saving stores the name given since and returns to the main screen.
            if (this.localPictureResult != null) {
                updateDbRecord();
                MainActivity.intentTo(this);
                finish();
            } else {
                updateDbRecord();
            }
        } else if (view == viewBinding.imgPageClose) {
            finish();
        } else if (view == viewBinding.linearRetake) {
            // Coming from history, retake opens the camera for a new conversion. Otherwise
            // finishing returns to the screen that launched this one.
            if (fromHistory) {
                TakePhotoActivity.intentTo(this, ScanType.CONVERT.id);
                finish();
            } else {
                finish();
            }
        } else if (view == viewBinding.imgConvertPreview) {
            // Tapping the preview closes the soft keyboard the rename field may have opened.
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            boolean isOpen = inputMethodManager.isActive();
            if (isOpen) {
                inputMethodManager.hideSoftInputFromWindow(etRename.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } else if (view == viewBinding.linearDeleteResult) {
            // The file and row are deleted when a saved record exists; a download still under way
            // is dropped when it lands. The success toast is shown in both cases.
            if (smDbResult != null) {
                FileUtil.deleteFile(smDbResult.smWordPath);
                getDaoSession().getScanMeasureDBResultDao().delete(smDbResult);
            }
            deleted = true;
            Toast.makeText(this, "删除成功！", Toast.LENGTH_SHORT).show();
            finish();
        } else if (view == viewBinding.imgPageShare) {
            // Prefers the saved record's path. Otherwise it uses the picture's path, which
            // initSmDbResult fills once the download lands.
            if (smDbResult != null) {
                ShareHelper.share(this, smDbResult.smWordPath, "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
            } else {
                ShareHelper.share(this, localPictureResult.smWordPath, "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
            }
        }
    }

    /**
     * Used for the first upload and again for each retry from the failure popup.
     */
    private void executeUploadConvert() {
        showLoading(getString(R.string.string_converting));
        getPresenter().uploadFileNeedConvert(localPictureResult);
    }

    @Override
    public void onUploadResult(int code, ConvertUploadEntity convertUploadEntity) {
        // A non-zero code shows the failure popup, whose retry uploads again and whose cancel
        // closes the page.
        if (code != 0) {
            popConvertFailed();
            return;
        }

        this.convertUploadEntity = convertUploadEntity;
        //开启轮询，用于判断文档是否转换成功
        this.checkConvertProgress = new Runnable() {
            @Override
            public void run() {
                getPresenter().requestFileConvertProgress(convertUploadEntity.flownumber);
            }
        };
        // The first progress query is sent immediately, not after a delay.
        handler.post(checkConvertProgress);
    }

    @Override
    public void onConvertProgress(int code, ConvertProgressEntity convertProgressEntity) {
        // A failed request or an unreadable answer comes as (-1, null) and is shown as a failed
        // conversion.
        if (convertProgressEntity != null && convertProgressEntity.status == 4) {
            // Status 4 counts as done. The success banner and the save button are updated on the
            // UI thread, and the download is then requested.
            runOnUiThread(() -> {
                hideLoading();
                viewBinding.containerConvertSuccess.setVisibility(View.VISIBLE);
                viewBinding.tvResultSave.setEnabled(true);
                viewBinding.tvResultSave.setOnClickListener(this);
            });

            // The download is named after the picture's file name without its extension.
            getPresenter().downloadConvertedFile(convertUploadEntity.flownumber, localPictureResult.getFileNameWithoutFormat());

            // The success banner is hidden again two seconds later.
            handler.postDelayed(() -> viewBinding.containerConvertSuccess.setVisibility(View.GONE), 2000);
            // Clears any queued query; this branch never re-posts one.
            handler.removeCallbacks(checkConvertProgress);
        } else if (convertProgressEntity == null || convertProgressEntity.status == -2) {
            viewBinding.tvResultSave.setEnabled(false);
            hideLoading();
            popConvertFailed();
            handler.removeCallbacks(checkConvertProgress);
        } else if (!isDestroyed()) {
            // The next query goes out a second after this answer, so no two are outstanding.
            handler.postDelayed(checkConvertProgress, 1000);
        }
    }

    /**
     * Wrapped in runOnUiThread so presenter callbacks can call it from any thread.
     */
    private void popConvertFailed() {
        runOnUiThread(() -> {
            PopConvertFailed popConvertFailed = new PopConvertFailed(this);
            popConvertFailed.setOnRetryClickListener(this);
            popConvertFailed.showPopupWindow();
        });
    }

    private DaoSession getDaoSession() {
        return DaoManager.getInstance().getDaoSession(this);
    }

    /**
     * When the result was deleted while the download was under way, the downloaded file is removed
     * and no row is written.
     */
    @Override
    public void onDownLoadFile(String filePath) {
        hideLoading();
        if (deleted) {
            FileUtil.deleteFile(filePath);
            return;
        }
        runOnUiThread(() -> viewBinding.imgPageShare.setVisibility(View.VISIBLE));
        initSmDbResult(filePath);
    }

    /**
     * Uses the typed name, or the hint when the field is empty, trimmed in both cases. An empty
     * field with the hint for the third text saves the hint's text.
     */
    private void initSmDbResult(String filePath) {
        String inputContent = viewBinding.etRename.getText().toString();
        String reName = TextUtils.isEmpty(inputContent) ? etRename.getHint().toString() : inputContent;
        reName = reName.trim();

        DaoSession daoSession = getDaoSession();
        ScanMeasureDBResult scanMeasureDBResult = new ScanMeasureDBResult();
        scanMeasureDBResult.imgPath = localPictureResult.normalImgFilePath;
        scanMeasureDBResult.imgFileName = localPictureResult.fileName;
        scanMeasureDBResult.smType = ScanMeasureType.PIC_CONVERT_WORD;
        scanMeasureDBResult.name = reName;
        scanMeasureDBResult.smWordPath = filePath;
        scanMeasureDBResult.addTime = CommonUtils.millisToYearDayTime(System.currentTimeMillis());
        // Copies the path onto the picture so sharing works even before smDbResult is read.
        localPictureResult.smWordPath = scanMeasureDBResult.smWordPath;
        // insertOrReplace writes a new row each time a download lands, including after a retry.
        daoSession.getScanMeasureDBResultDao().insertOrReplace(scanMeasureDBResult);
        // Kept so save renames and delete removes this record.
        smDbResult = scanMeasureDBResult;
    }

    /**
     * Acts only once a record exists. It applies the current name with the same empty-field rule
     * as the insert, refreshes the time, writes the row and closes the page.
     */
    private void updateDbRecord() {
        if (smDbResult != null) {
            hideLoading();
            Toast.makeText(this, R.string.string_save_succeed, Toast.LENGTH_SHORT).show();
            String inputContent = etRename.getText().toString();
            String reName = TextUtils.isEmpty(inputContent) ? etRename.getHint().toString() : inputContent;
            smDbResult.name = reName.trim();
            smDbResult.addTime = CommonUtils.millisToYearDayTime(System.currentTimeMillis());
            getDaoSession().getScanMeasureDBResultDao().update(smDbResult);
            finish();
        }
    }

    @Override
    public void onRetry() {
        executeUploadConvert();
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void release() {
        // Drops a queued progress query so none runs after the page is torn down.
        handler.removeCallbacks(checkConvertProgress);
    }

}
