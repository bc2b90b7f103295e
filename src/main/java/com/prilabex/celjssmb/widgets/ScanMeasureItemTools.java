/*
 * An action row for one saved scan or measure record offering copy, share, save and delete.
 * initData must run before any tap, since getFilePathFromDb reads the stored record and would
 * throw on null. The file path is chosen by the record's smType. Delete removes the database row
 * through the DaoSession fetched at construction, then the file, then notifies the registered
 * OnItemToolsClickListener.
 */
package com.prilabex.celjssmb.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.pelrimex.baselib.annotations.ScanMeasureType;
import com.pelrimex.baselib.db.greendao.DaoSession;
import com.pelrimex.baselib.entities.ScanMeasureDBResult;
import com.pelrimex.baselib.mgr.DaoManager;
import com.pelrimex.baselib.utils.FileUtil;
import com.prilabex.celjssmb.databinding.LayoutItemToolsWidgetBinding;


public class ScanMeasureItemTools extends FrameLayout implements View.OnClickListener {

    private Context context;
    private LayoutItemToolsWidgetBinding viewBinding;
    private DaoSession daoSession;
    private ScanMeasureDBResult scanMeasureDBResult;
    private OnItemToolsClickListener onItemToolsClickListener;

    /**
     * Passing null removes the listener; the delete branch checks for null before notifying.
     */
    public void setOnItemToolsClickListener(OnItemToolsClickListener onItemToolsClickListener) {
        this.onItemToolsClickListener = onItemToolsClickListener;
    }

    public ScanMeasureItemTools(Context context) {
        this(context, null);
    }

    public ScanMeasureItemTools(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanMeasureItemTools(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initConfig();
    }

    private void initConfig() {
        // One DaoSession from the DaoManager singleton serves every later delete.
        daoSession = DaoManager.getInstance().getDaoSession(context);
        viewBinding = LayoutItemToolsWidgetBinding.inflate(LayoutInflater.from(context), this, false);
        viewBinding.viewCopyBg.setOnClickListener(this);
        viewBinding.viewShareBg.setOnClickListener(this);
        viewBinding.viewSaveBg.setOnClickListener(this);
        viewBinding.viewDeleteBg.setOnClickListener(this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(viewBinding.getRoot());
    }

    public void initData(ScanMeasureDBResult scanMeasureDBResult) {
        this.scanMeasureDBResult = scanMeasureDBResult;
        if (ScanMeasureType.SCAN_MEASURE_COUNT.equals(scanMeasureDBResult.smType)) {

        } else if (ScanMeasureType.PIC_CONVERT_WORD.equals(scanMeasureDBResult.smType)) {

        } else {

        }
    }

    /**
     * Calling equals on the constant keeps a null smType from throwing; such a record falls
     * through to imgPath. For example, a PIC_CONVERT_WORD record returns smWordPath and a
     * SCAN_MEASURE_COUNT record returns smCountImgPath.
     */
    public String getFilePathFromDb() {
        String filePath = "";
        if (ScanMeasureType.SCAN_MEASURE_COUNT.equals(scanMeasureDBResult.smType)) {
            filePath = scanMeasureDBResult.smCountImgPath;
        } else if (ScanMeasureType.PIC_CONVERT_WORD.equals(scanMeasureDBResult.smType)) {
            filePath = scanMeasureDBResult.smWordPath;
        } else {
            filePath = scanMeasureDBResult.imgPath;
        }
        return filePath;
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity. The final branch serves viewDeleteBg, the only other view
        // wired to this listener.
        if (v == viewBinding.viewCopyBg) {
            FileUtil.copyImage(context, getFilePathFromDb());
        } else if (v == viewBinding.viewShareBg) {

        } else if (v == viewBinding.viewSaveBg) {
            FileUtil.savePicToPath(getFilePathFromDb());
        } else {
            // The database row goes first. The path is still read from the in-memory entity, so
            // the file is found after the row is gone. The file is removed only if it has a path
            // and exists, and the outcome is logged; then a registered listener hears of it.
            daoSession.getScanMeasureDBResultDao().delete(scanMeasureDBResult);
            FileUtil.deleteFile(getFilePathFromDb());
            if (onItemToolsClickListener != null) {
                onItemToolsClickListener.onItemDelete(true);
            }
        }
    }

    /**
     * Called with true once the row delete and file delete calls have returned.
     */
    public interface OnItemToolsClickListener {
        public void onItemDelete(boolean isDelete);
    }
}
