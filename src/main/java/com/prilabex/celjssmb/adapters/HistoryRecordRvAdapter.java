/*
 * Lists saved scan and identify history records, one row each. A row shows a preview image, the
 * title, the type, the time and an optional two-character identify tag. The preview and the four
 * tool views (share, copy, save, delete) all pass their taps to the base adapter's item-view
 * listener. The public actions skipToResult, copyImage, saveImage and deleteDbImage choose files
 * and screens by the record's smType. After a confirmed delete, if the list is left empty, the
 * registered OnRvEmptyCallback is told.
 */
package com.prilabex.celjssmb.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvenor.baselib.base.BaseAdapter;
import com.pelrimex.baselib.annotations.ScanMeasureType;
import com.pelrimex.baselib.base.BaseViewHolder;
import com.pelrimex.baselib.entities.ScanMeasureDBResult;
import com.pelrimex.baselib.enums.IdentifyType;
import com.pelrimex.baselib.mgr.DaoManager;
import com.pelrimex.baselib.utils.FileUtil;
import com.pelrimex.baselib.utils.GlideUtils;
import com.pelrimex.baselib.utils.PopUtils;
import com.prilabex.celjssmb.R;
import com.prilabex.celjssmb.ui.PicConvertResultActivity;
import com.prilabex.celjssmb.ui.PictureIdentifyResultActivity;
import com.prilabex.celjssmb.ui.ScanMeasureResultActivity;

import java.util.Objects;

public class HistoryRecordRvAdapter extends BaseAdapter<ScanMeasureDBResult> {

    private final Context context;

    private ImageView imgPreviewPic;
    private TextView tvScanMeasureTitle;
    private TextView tvScanMeasureType;
    private TextView tvIdentifyType;
    private TextView tvScanMeasureDateTime;

    /**
     * Optional. It is called only from deleteDbImage, and only when the list becomes null or empty
     * after a deletion.
     */
    private OnRvEmptyCallback onRvEmptyCallback;

    public void setOnRvEmptyCallback(OnRvEmptyCallback onRvEmptyCallback) {
        this.onRvEmptyCallback = onRvEmptyCallback;
    }

    public HistoryRecordRvAdapter(Context mContext) {
        super(mContext);
        this.context = mContext;
    }

    @Override
    public int getItemLayoutId(int pos) {
        return R.layout.item_scan_measure_history_record;
    }

    @Override
    public void bind(BaseViewHolder holder, ScanMeasureDBResult data, int pos) {
        imgPreviewPic = holder.getView(R.id.img_preview_pic);
        tvScanMeasureTitle = holder.getView(R.id.tv_scan_measure_title);
        tvScanMeasureType = holder.getView(R.id.tv_scan_measure_type);
        tvIdentifyType = holder.getView(R.id.tv_identify_type);
        tvScanMeasureDateTime = holder.getView(R.id.tv_scan_measure_date_time);

        ViewGroup includeItemTools = holder.getView(R.id.include_item_tools);
        View viewCopyBg = includeItemTools.findViewById(R.id.view_copy_bg);
        View viewSaveBg = includeItemTools.findViewById(R.id.view_save_bg);
        View viewDeleteBg = includeItemTools.findViewById(R.id.view_delete_bg);
        View viewShareBg = includeItemTools.findViewById(R.id.view_share_bg);

        GlideUtils.loadCenterCropImage(context, imgPreviewPic, getImagePathFromType(data));
        tvScanMeasureTitle.setText(data.name.trim());
        tvScanMeasureType.setText(data.smType);
        tvScanMeasureDateTime.setText(data.addTime);
        // The tag is hidden first, so a reused row does not show the tag of an earlier record that
        // lacks identifyType.
        tvIdentifyType.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(data.identifyType)) {
            IdentifyType identifyType = IdentifyType.getTypeFromType(data.identifyType);
            tvIdentifyType.setVisibility(View.VISIBLE);
            // Only the first two characters of the localised type name are shown, so that name
            // must be at least two characters long.
            tvIdentifyType.setText(context.getString(identifyType.name).substring(0, 2));
        }

        // Each of these views is registered with the same record and position. Telling the
        // preview, share, copy, save and delete taps apart is left to the listener.
        setOnItemViewClickListener(holder, imgPreviewPic, data, pos);
        setOnItemViewClickListener(holder, viewShareBg, data, pos);
        setOnItemViewClickListener(holder, viewCopyBg, data, pos);
        setOnItemViewClickListener(holder, viewSaveBg, data, pos);
        setOnItemViewClickListener(holder, viewDeleteBg, data, pos);
        setOnItemClickListener(holder, data, pos);
    }

    /**
     * Chooses the result screen from smType. Identify records, count records and picture-to-word
     * records each open their own screen, keyed by logId. Any other type opens nothing. The
     * adapter's context must be an Activity, because of the casts.
     */
    public void skipToResult(ScanMeasureDBResult data) {
        if (data.smType.equals(ScanMeasureType.IDENTIFY_EVERYTHING)) {
            PictureIdentifyResultActivity.intentToResult((Activity) context, data.logId);
        } else if (data.smType.equals(ScanMeasureType.SCAN_MEASURE_COUNT)) {
            ScanMeasureResultActivity.intentToResult((Activity) context, data.logId);
        } else if (data.smType.equals(ScanMeasureType.PIC_CONVERT_WORD)) {
            PicConvertResultActivity.intentToResult((Activity) context, data.logId);
        }
    }

    /**
     * For picture-to-word records this copies smWordPath; for every other type it copies imgPath.
     * The success toast is shown after the call in all cases.
     */
    public void copyImage(ScanMeasureDBResult result) {
        String filePath = getFilePathFromType(result);
        FileUtil.copyImage(context, filePath);
        Toast.makeText(context, com.pelrimex.baselib.R.string.string_copy_success, Toast.LENGTH_SHORT).show();
    }

    /**
     * Picture-to-word records are saved as a word file from smWordPath. All other records are
     * saved as a picture from imgPath. Each case shows its own success toast.
     */
    public void saveImage(ScanMeasureDBResult result) {
        String filePath = getFilePathFromType(result);
        if(result.smType.equals(ScanMeasureType.PIC_CONVERT_WORD)){
            FileUtil.saveWordFileToPath(filePath);
            Toast.makeText(context, com.pelrimex.baselib.R.string.string_word_file_save_success, Toast.LENGTH_SHORT).show();
        }else {
            FileUtil.savePicToPath(filePath);
            Toast.makeText(context, com.pelrimex.baselib.R.string.string_save_success, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Nothing happens until the user confirms the popup. Then the database row found by logId is
     * deleted and the record is removed from the in-memory list. For count records, the count
     * image and the share image files are deleted too. A toast is shown and the list is redrawn.
     * The entry must leave the list before refreshAdapter, or its row would still be drawn.
     */
    public void deleteDbImage(ScanMeasureDBResult scanMeasureDBResult) {
        PopUtils.popDeleteFileReminder(context, new PopUtils.OnPopCallback() {
            @Override
            public void onClick(boolean isConfirm) {
                if(isConfirm){
                    DaoManager.getInstance().getDaoSession(context)
                            .getScanMeasureDBResultDao().load(scanMeasureDBResult.logId).delete();
                    Objects.requireNonNull(getList()).remove(scanMeasureDBResult);

                    if (scanMeasureDBResult.smType.equals(ScanMeasureType.SCAN_MEASURE_COUNT)) {
                        FileUtil.deleteFile(scanMeasureDBResult.smCountImgPath);
                        FileUtil.deleteFile(scanMeasureDBResult.smShareImgPath);
                    }

                    Toast.makeText(context, com.pelrimex.baselib.R.string.string_delete_success, Toast.LENGTH_SHORT).show();
                    refreshAdapter();

                    // The empty check runs after the redraw, so the callback sees the list without
                    // the deleted record.
                    if(getList() == null || getList().isEmpty()){
                        if(onRvEmptyCallback != null){
                            onRvEmptyCallback.onRvEmpty();
                        }
                    }
                }
            }
        });

    }

    /**
     * Word-conversion records point at their generated document; every other type points at its
     * image.
     */
    private String getFilePathFromType(ScanMeasureDBResult result) {
        return result.smType.equals(ScanMeasureType.PIC_CONVERT_WORD) ? result.smWordPath : result.imgPath;
    }

    /**
     * Every branch yields imgPath, so the preview image is the record's imgPath whatever its type.
     */
    private String getImagePathFromType(ScanMeasureDBResult result) {
        return result.smType.equals(ScanMeasureType.PIC_CONVERT_WORD) ? result.imgPath :
                result.smType.equals(ScanMeasureType.SCAN_MEASURE_COUNT)? result.imgPath : result.imgPath;
    }

    public interface OnRvEmptyCallback{
        void onRvEmpty();
    }

}
