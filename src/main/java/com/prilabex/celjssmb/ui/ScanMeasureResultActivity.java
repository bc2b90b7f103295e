/*
 * Shows the result of counting items on a photo. Opened with a fresh photo, it sends the image for
 * counting and draws numbered circles on the preview; opened with a stored record id, it rebuilds
 * the page from the database. setConfigure picks the source, initData starts the request only when
 * no record was loaded, and OnMeasureCallback then fills in the count and redraws the preview
 * through setCoorToImg. Saving and sharing build or refresh a ScanMeasureDBResult, write a PNG
 * snapshot of the scroll view (plus a gallery copy of the preview for a new record) and store
 * those paths in it. Deleting removes the row and those files. The scanMeasureDBResult field is
 * shared by all of these paths, and null there means nothing has been stored yet.
 */
package com.prilabex.celjssmb.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pelrimex.baselib.annotations.ScanMeasureType;
import com.pelrimex.baselib.base.BaseBindActivity;
import com.pelrimex.baselib.base.BasePresenter;
import com.pelrimex.baselib.db.greendao.DaoSession;
import com.pelrimex.baselib.entities.LocalPictureResult;
import com.pelrimex.baselib.entities.MeasureCountResultEntity;
import com.pelrimex.baselib.entities.ScanMeasureDBResult;
import com.pelrimex.baselib.enums.MaterialNumbersType;
import com.pelrimex.baselib.enums.MeasureCountType;
import com.pelrimex.baselib.enums.ScanType;
import com.pelrimex.baselib.mgr.DaoManager;
import com.pelrimex.baselib.mgr.PictureManager;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.net.Contact;
import com.pelrimex.baselib.presenters.ScanMeasureRecordPresenter;
import com.pelrimex.baselib.utils.CommonUtils;
import com.pelrimex.baselib.utils.FileUtil;
import com.pelrimex.baselib.utils.GlideUtils;
import com.pelrimex.baselib.utils.PopUtils;
import com.prilabex.celjssmb.R;
import com.prilabex.celjssmb.databinding.ActivityScanMeasureResultBinding;
import com.prilabex.celjssmb.utils.MainPageToolUtils;
import com.prilabex.celjssmb.utils.ShareHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 测量结果页
 */
public class ScanMeasureResultActivity extends BaseBindActivity<BasePresenter> implements Contact.TranslateRecordDataView {
    private ActivityScanMeasureResultBinding viewBinding;
    private LocalPictureResult localPictureResult;
    private ScanMeasureDBResult scanMeasureDBResult;
    private EditText etRename;
    /**
     * Set only by a successful count answer and stays null otherwise; initSmDBResult then stores
     * an empty coordJson.
     */
    MeasureCountResultEntity measureCountResultEntity;
    String show_time;
    /**
     * Photo shown in the preview: the parcel's normal image for a fresh result, or the stored
     * smCountImgPath for a saved one. It is also the file sent for counting and read for its real
     * size.
     */
    String imgPath;
    /**
     * Only the fresh-result path assigns this, so a page opened from history keeps the empty
     * default.
     */
    String fileName = "";

    /**
     * Static, so it holds whichever entry method ran last, not a value per page; the retake button
     * reads it.
     */
    static boolean fromHistory;

    /**
     * 跳转至识别结果页
     */
    public static void intentTo(Activity context, LocalPictureResult entity) {
        // Fresh result: no id extra is put, so setConfigure's lookup with the default id finds
        // nothing and the parcel is used instead.
        fromHistory = false;
        Intent intent = new Intent(context, ScanMeasureResultActivity.class);
        intent.putExtra("PICTURE_DETAIL_ENTITY", entity);

        context.startActivity(intent);
    }

    /**
     * 跳转至识别结果页
     */
    public static void intentToResult(Activity context, long id) {
        // Saved result: only the row id travels, and the record is loaded from the database in
        // setConfigure.
        fromHistory = true;
        Intent intent = new Intent(context, ScanMeasureResultActivity.class);
        intent.putExtra("PICTURE_DB_DETAIL_ENTITY_ID", id);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected View initContentViewBinding() {
        viewBinding = ActivityScanMeasureResultBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void setConfigure() {
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent. A load with 0 is what sends a fresh result into
        // the parcel branch, as long as no row has that key.
        long dbId = intent.getLongExtra("PICTURE_DB_DETAIL_ENTITY_ID", 0);

        getWindow().setStatusBarColor(getColor(R.color.white));

        viewBinding.imgPageClose.setOnClickListener(this);
        viewBinding.imgPicPreview.setOnClickListener(this);
        viewBinding.linearRetake.setOnClickListener(this);
        viewBinding.linearDeleteResult.setOnClickListener(this);
        viewBinding.tvResultSave.setOnClickListener(this);
        viewBinding.imgPageShare.setOnClickListener(this);

        etRename = viewBinding.etRename;
        scanMeasureDBResult = getDaoSession().getScanMeasureDBResultDao().load(dbId);
        localPictureResult = intent.getParcelableExtra("PICTURE_DETAIL_ENTITY");

        // Hidden until a count with at least one item is known. initData shows it again for any
        // stored record, so for history pages only the count panel depends on the stored result.
        viewBinding.imgPageShare.setVisibility(View.GONE);

        if (scanMeasureDBResult == null) {   // 本次结果没有在数据库存储过，上个页面传过来的数据
            show_time = localPictureResult.date;
            imgPath = localPictureResult.normalImgFilePath;
            fileName = localPictureResult.fileName;

            // The title follows the scan type of the tab the user last chose, not anything in the
            // parcel.
            viewBinding.tvSmTypeTitle.setText(getString(ScanType.getScanTypeByPosition(UserManage.getTkTabPosition()).name));
        } else {    // 从数据库记录直接进入的查看结果
            show_time = scanMeasureDBResult.addTime;
            imgPath = scanMeasureDBResult.smCountImgPath;
            etRename.setText(scanMeasureDBResult.name);
            viewBinding.tvSmTypeTitle.setText(scanMeasureDBResult.smType);


            // Saved record: the count is rebuilt from the stored JSON, and share and count are
            // shown only for code 200 with at least one item in the first data entry. A record
            // saved without an answer holds "", which gives no entity.
            MeasureCountResultEntity entity = new Gson().fromJson(scanMeasureDBResult.coordJson, MeasureCountResultEntity.class);
            if (entity != null && entity.getCode() == 200) {
                List<MeasureCountResultEntity.Data> data = entity.getData();
                if (data.size() > 0) {
                    List<MeasureCountResultEntity.ResultBean> result = data.get(0).getResult();

                    if (result.size() > 0) {
                        viewBinding.imgPageShare.setVisibility(View.VISIBLE);
                        viewBinding.containerIdentifyBg.setVisibility(View.VISIBLE);
                        viewBinding.countResult.setText(String.valueOf(result.size()));
                    }
                }
            }
        }

        GlideUtils.loadImage(this, viewBinding.imgPicPreview, imgPath);

        viewBinding.tvPicTime.setText(show_time);

        List<ScanMeasureDBResult> scanMeasureDBResults = getDaoSession().getScanMeasureDBResultDao().loadAll();
        // 初始名称 = 新建名称前缀 + (已存点数记录数 + 1)
        int count = 0;
        for (int i = 0; i < scanMeasureDBResults.size(); i++) {
            if (scanMeasureDBResults.get(i).smType.equals(ScanMeasureType.SCAN_MEASURE_COUNT)) {
                count++;
            }
        }

        String hint = getString(com.pelrimex.baselib.R.string.string_count_new_text) + (count + 1);

        etRename.setHint(hint);

    }

    @Override
    protected void initData() {
        // Only a result not yet stored is sent for counting; a stored one already carries its
        // answer in coordJson.
        if (scanMeasureDBResult == null) {
            showLoading();
            measureCountRequest();
        } else {
            viewBinding.imgPageShare.setVisibility(View.VISIBLE);
        }
    }

    private void measureCountRequest() {
        // The callback keeps this activity so it can store the answer and redraw the preview once
        // the request returns.
        OnMeasureCallback onMeasureCallback = new OnMeasureCallback(this);
        MainPageToolUtils.getInstance().measureCountRequest(imgPath, getMeasureCountType(), onMeasureCallback);
    }

    /**
     * Handles the count answer. Toasts and view changes are posted with runOnUiThread, while
     * setCoorToImg's bitmap work runs on whatever thread delivers the answer.
     */
    public class OnMeasureCallback implements MainPageToolUtils.OnMeasureResultCallback {

        private final ScanMeasureResultActivity scanMeasureResultActivity;
        private final ActivityScanMeasureResultBinding viewBinding;

        public OnMeasureCallback(ScanMeasureResultActivity scanMeasureResultActivity) {
            this.scanMeasureResultActivity = scanMeasureResultActivity;
            this.viewBinding = scanMeasureResultActivity.viewBinding;
        }

        @Override
        public void onMeasureResult(MeasureCountResultEntity result) {
            // Loading is hidden first, so the spinner goes away on success and on failure alike.
            ScanMeasureResultActivity.this.hideLoading();
            // An answer whose code is not 200 is a failure of the service, shown as such.
            if (result != null && result.getCode() == 200) {
                // Kept so initSmDBResult serialises what the server returned.
                scanMeasureResultActivity.measureCountResultEntity = result;
                if (result.getCode() == 200) {
                    List<MeasureCountResultEntity.Data> data = result.getData();

                    // Only the first data entry is read; its result list is the set of found
                    // items.
                    if (data.size() > 0) {
                        List<MeasureCountResultEntity.ResultBean> coordList = data.get(0).getResult();


                        // A valid answer with no items only shows a hint; the preview and count
                        // stay as they were.
                        if (coordList.size() == 0) {
                            scanMeasureResultActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(scanMeasureResultActivity, scanMeasureResultActivity.getResources().getString(com.pelrimex.baselib.R.string.string_count_material_hint), Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        // Each successful count with items is recorded twice: once through the
                        // presenter and once in the local per-function counter.
                        if (coordList.size() > 0) {
                            // 调用扫材点数功能的次数
                            new ScanMeasureRecordPresenter(scanMeasureResultActivity).recordUseCount();
                            UserManage.saveSmFuncUseCount(ScanMeasureType.SCAN_MEASURE_COUNT);

                            // Reuses this outer activity's preview and imgPath, not the fields
                            // copied into this callback.
                            ScanMeasureResultActivity.this.setCoorToImg(coordList);
                        }
                    }


                    // 延迟200ms后滚动
                    viewBinding.resultScrollView.postDelayed(() -> {
                        // The target is one screen height down; ScrollView keeps smoothScrollTo
                        // within its scroll range. The 200 ms delay gives the count panel, shown
                        // through a posted runnable, time to lay out first.
                        int screenHeight = ScanMeasureResultActivity.this.getResources().getDisplayMetrics().heightPixels; // 获取屏幕高度
                        // 用 smoothScrollTo 实现平滑滚动
                        viewBinding.resultScrollView.smoothScrollTo(/*x=*/0, screenHeight);
                    }, 200);

                }

            } else {
                // Covers a null answer as well as any code other than 200.
                ScanMeasureResultActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ScanMeasureResultActivity.this, "测量失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }

    }

    private MeasureCountType getMeasureCountType() {
        // The user's chosen count-type position is mapped to a material type, whose request type
        // selects the count mode; initSmDBResult stores the same request type.
        return MeasureCountType.getMeasureCountType(MaterialNumbersType.getTypeFromPosition(UserManage.getUserBean().choiceCountTypePosition).requestType);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // From history there is no camera page behind this one, so a new TakePhotoActivity is
        // started before finishing; otherwise finishing alone goes back.
        if (v == viewBinding.linearRetake) {// 重新拍摄
            if (fromHistory) {
                TakePhotoActivity.intentTo(ScanMeasureResultActivity.this, ScanType.COUNT.id);
                finish();
            } else
                finish();
        } else if (v == viewBinding.tvResultSave) {
            // 保存
            showLoading();

            // Runs synchronously on the UI thread between showLoading and hideLoading.
            // insertOrReplace also lets a page opened from history save over its own row.
            insertNewCountDbRecord(true);

            hideLoading();
            MainActivity.intentTo(this);
            finish();
        } else if (v == viewBinding.imgPageClose) {// 关闭当前页
            finish();
        } else if (v == viewBinding.linearDeleteResult) { // 删除结果
            // The callback finishes the page whatever the user picks, and deletes only on
            // confirmation.
            iOnPopClickCallback = new IOnPopClickCallback(this);
            PopUtils.popDeleteFileReminder(this, iOnPopClickCallback);
        } else if (v == viewBinding.imgPageShare) {
            showLoading();
            try {
                if (scanMeasureDBResult == null) {
                    // insertNewCountDbRecord assigns scanMeasureDBResult through initSmDBResult,
                    // which is why the share call below can read it after this branch.
                    insertNewCountDbRecord(false);
                } else {
                    // The snapshot runs before the update, so the new smShareImgPath is written in
                    // the same update.
                    captureScrollView(scanMeasureDBResult);
                    updateNewCountDbRecord(scanMeasureDBResult);
                }
                // 使用分享助手来分享图片
                ShareHelper.share(this, TextUtils.isEmpty(scanMeasureDBResult.smShareImgPath) ? scanMeasureDBResult.imgPath : scanMeasureDBResult.smShareImgPath, "image/");
            } finally {
                hideLoading();
            }
        }

    }


    /**
     * Renders the full scroll content, including the part scrolled off screen, into one PNG and
     * stores its path on the given record. Bitmap.createBitmap rejects a zero width or height, so
     * the scroll view must already be laid out.
     */
    private void captureScrollView(ScanMeasureDBResult scanMeasureDBResult) {
        // Sums the heights of the children to get the whole content height rather than the visible
        // height.
        int totalHeight = 0;
        for (int i = 0; i < viewBinding.resultScrollView.getChildCount(); i++) {
            totalHeight += viewBinding.resultScrollView.getChildAt(i).getHeight();
        }

        // 创建和ScrollView相同大小的Bitmap
        Bitmap bitmap = Bitmap.createBitmap(viewBinding.resultScrollView.getWidth(), totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // 把ScrollView画到Bitmap上
        viewBinding.resultScrollView.draw(canvas);

        // The file name comes from the current time, so each share or save writes a new file.
        saveBitmapToFile(bitmap, PictureManager.getInstance(this).formatPictureName(System.currentTimeMillis()), scanMeasureDBResult);
    }

    private void saveBitmapToFile(Bitmap bitmap, String fileName, ScanMeasureDBResult scanMeasureDBResult) {
        // Written to the app's own external Pictures folder, not to the shared gallery.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); // 压缩为PNG格式
            // The path is set only after compress returns without an IOException; on failure the
            // record keeps its previous share path.
            scanMeasureDBResult.smShareImgPath = file.getPath();
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void insertNewCountDbRecord(boolean isToast) {
        // The order matters: the record and its gallery path come first, then the snapshot adds
        // the share path, and only then is the row written, so both paths are stored.
        ScanMeasureDBResult smDBResult = initSmDBResult();

        // 生成分享图片并记录其存储路径
        captureScrollView(smDBResult);


        // 确认插入到数据库
        getDaoSession().getScanMeasureDBResultDao().insertOrReplace(smDBResult);

        // Posted to the UI thread so the toast works whatever thread calls this; sharing passes
        // false to stay quiet.
        runOnUiThread(() -> {
            if (isToast)
                Toast.makeText(ScanMeasureResultActivity.this, com.pelrimex.baselib.R.string.string_save_succeed, Toast.LENGTH_SHORT).show();
        });
    }

    private DaoSession getDaoSession() {
        return DaoManager.getInstance().getDaoSession(ScanMeasureResultActivity.this);
    }

    private ScanMeasureDBResult initSmDBResult() {
        // The name is the typed text or, when empty, the generated hint. For example, with three
        // saved count records the hint ends in 4.
        String editName = etRename.getText().toString();
        if (scanMeasureDBResult == null) {
            scanMeasureDBResult = new ScanMeasureDBResult();
            // A new record takes its type, time, name, source photo and raw answer from this
            // page's state.
            scanMeasureDBResult.requestType = getMeasureCountType().requestType;

            scanMeasureDBResult.smType = ScanMeasureType.SCAN_MEASURE_COUNT;
            scanMeasureDBResult.addTime = CommonUtils.millisToYearDayTime(System.currentTimeMillis());
            scanMeasureDBResult.name = TextUtils.isEmpty(editName) ? etRename.getHint().toString() : editName;
            scanMeasureDBResult.imgPath = imgPath; // 照片路径;
            scanMeasureDBResult.imgFileName = fileName; // 照片名称;

            // Serialises the whole answer so setConfigure can rebuild the count when the record is
            // opened again.
            scanMeasureDBResult.coordJson = measureCountResultEntity == null ? "" : new Gson().toJson(measureCountResultEntity);

            // 保存测量结果图到相册
            saveImageToGallery();
        } else {
            // An existing record keeps its paths and answer; only the time and name are refreshed.
            scanMeasureDBResult.addTime = CommonUtils.millisToYearDayTime(System.currentTimeMillis());
            scanMeasureDBResult.name = TextUtils.isEmpty(editName) ? etRename.getHint().toString() : editName;
        }


        return scanMeasureDBResult;
    }

    /**
     * 保存测量结果图到相册
     */
    private void saveImageToGallery() {

        // Copies what the preview view currently shows, so after a successful count the gallery
        // image carries the drawn circles.
        viewBinding.imgPicPreview.setDrawingCacheEnabled(true);
        viewBinding.imgPicPreview.buildDrawingCache();
        Bitmap bitmap = viewBinding.imgPicPreview.getDrawingCache();

        // Save the view into the gallery
        String imageUrl = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, PictureManager.getInstance(this).formatPictureName(System.currentTimeMillis()), "测量结果");

        // Insert into the gallery is not null.
        if (imageUrl != null) {
            // 获取文件路径
            scanMeasureDBResult.smCountImgPath = getRealPathFromContentUri(Uri.parse(imageUrl));
        }
    }

    public String getRealPathFromContentUri(Uri contentUri) {
        // Reads the DATA column of the inserted image's row to turn the content URI from
        // insertImage into a file path; returns null when no row is found.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);

        // The cursor is closed on both branches before returning.
        if (cursor != null && cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            String path = cursor.getString(columnIndex);
            cursor.close();
            return path;
        } else {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }
    }

    /**
     * Removes the database row and then the gallery copy and share image files it holds a path for.
     */
    private void deleteRecord() {
        // For a result that was never stored, nothing is removed and the page just finishes.
        if (scanMeasureDBResult != null) {
            getDaoSession().getScanMeasureDBResultDao().delete(scanMeasureDBResult);

            FileUtil.deleteFile(scanMeasureDBResult.smCountImgPath);
            FileUtil.deleteFile(scanMeasureDBResult.smShareImgPath);
        }
    }

    /**
     * Kept in a field, so the activity holds the popup callback for as long as the page lives.
     */
    IOnPopClickCallback iOnPopClickCallback;

    /**
     * Static, so it refers to the activity only through the reference passed in.
     */
    private static class IOnPopClickCallback implements PopUtils.OnPopCallback {
        private final ScanMeasureResultActivity scanMeasureResultActivity;

        public IOnPopClickCallback(ScanMeasureResultActivity scanMeasureResultActivity) {
            this.scanMeasureResultActivity = scanMeasureResultActivity;
        }

        @Override
        public void onClick(boolean isClick) {
            // true means the user confirmed the deletion in the popup.
            if (isClick) {
                scanMeasureResultActivity.deleteRecord();
            }
            // Runs for both answers, so cancelling also closes the page.
            scanMeasureResultActivity.finish();
        }
    }

    /**
     * Shows the count and share button, then redraws the preview with a numbered circle for each
     * found item, mapping the answer's coordinates (in the photo file's pixels) onto the bitmap
     * actually shown.
     */
    private void setCoorToImg(List<MeasureCountResultEntity.ResultBean> coordList) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                viewBinding.imgPageShare.setVisibility(View.VISIBLE);
                viewBinding.containerIdentifyBg.setVisibility(View.VISIBLE);
                viewBinding.countResult.setText(String.valueOf(coordList.size()));
            }
        });


        // 获取ImageView当前显示的图片对应的bitmap
        Drawable drawable = viewBinding.imgPicPreview.getDrawable();
        // The answer may come before Glide has shown the photo: then the file itself is drawn on.
        Bitmap currentBitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : BitmapFactory.decodeFile(imgPath);
        // Size of the bitmap being drawn on, which can be smaller than the file when Glide has
        // scaled it down.
        int width = currentBitmap.getWidth();
        int height = currentBitmap.getHeight();

        // 默认缩放比例为1
        BigDecimal ratioX = CommonUtils.toBigDecimal(1);
        BigDecimal ratioY = CommonUtils.toBigDecimal(1);

        // 假如获取的原图宽高有问题，缩放比例保持为1
        try {
            int[] bitmapInfoArr = getImageDimensions(imgPath);
            int oldWidth = bitmapInfoArr[0];
            // Ratio is file size over shown size, to 6 decimals. For example, a 4000 x 3000 file
            // shown as 1000 x 750 gives 4.000000 on both axes. A failed header read leaves
            // outWidth at -1, so both ratios stay 1.
            if (oldWidth > 0) {
                ratioX = CommonUtils.toBigDecimal(oldWidth).divide(CommonUtils.toBigDecimal(width), 6, RoundingMode.HALF_UP);
                ratioY = CommonUtils.toBigDecimal(bitmapInfoArr[1]).divide(CommonUtils.toBigDecimal(height), 6, RoundingMode.HALF_UP);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Draws onto a copy, so the bitmap taken from the view is left unchanged.
        Bitmap newBitmap = addCirclesToBitmap(currentBitmap, coordList, ratioX, ratioY);
        // Through Glide, so a photo load still pending cannot cover the circles afterwards.
        runOnUiThread(() -> GlideUtils.loadImage(this, viewBinding.imgPicPreview, newBitmap));
    }


    // 获取图片的宽高
    private int[] getImageDimensions(String path) {
        // With inJustDecodeBounds only the header is read: no pixels are loaded, and outWidth and
        // outHeight give the file's full size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    // 居中绘制
    private void drawCenteredText(Canvas canvas, String text, float x, float y, Paint paint) {
        // 获取文本的边界
        Rect bounds = new Rect();
        // Text bounds are measured from the baseline, with the top negative. Subtracting their
        // vertical centre moves the baseline so the glyphs' middle sits on y: bounds from -20 to 0
        // give centerY -10, so the baseline is drawn at y + 10. Horizontal centring comes from the
        // paint's CENTER alignment.
        paint.getTextBounds(text, 0, text.length(), bounds);
        // 计算文本的垂直中心点
        float centerY = bounds.centerY();
        // 绘制文本
        canvas.drawText(text, x, y - centerY, paint);
    }

    private float calculateTextSize(float radius, String text) {
        // The cast applies to radius before doubling, so a radius of 9.6 gives a diameter of 18.
        // The loop runs at least once, measuring sizes 1, 2, 3 and so on until the width or the
        // height reaches the diameter. Because of the increment after measuring, the returned size
        // is one above that last measured size.
        int diameter = (int) radius * 2; // 计算直径
        int maxSize = 1; // 初始字体大小
        int actualWidth;
        int actualHeight;

        // 使用Paint和Rect来精确测量文本尺寸
        Paint paint = new Paint();
        Rect bounds = new Rect();


        // 逐步增大字体大小直到文本尺寸达到直径
        do {
            paint.setTextSize(maxSize);
            paint.getTextBounds(text, 0, text.length(), bounds);
            actualWidth = bounds.width(); // 文本实际宽度
            actualHeight = bounds.height(); // 文本实际高度
            maxSize++; // 增大字体大小
        } while (actualWidth < diameter && actualHeight < diameter); // 直到文本尺寸达到直径

        // 返回最大字体大小
        return maxSize;
    }


    /**
     * The list is sorted in place by top y, so numbers run from the highest item on the photo (1)
     * downward.
     */
    private Bitmap addCirclesToBitmap(Bitmap originalBitmap, List<MeasureCountResultEntity.ResultBean> coordList, BigDecimal ratioX, BigDecimal ratioY) {
        // 创建一个与原图大小相同的新Bitmap
        Bitmap newBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());
        newBitmap.setDensity(originalBitmap.getDensity());

        // 创建Canvas并绘制原图
        Canvas canvas = new Canvas(newBitmap);
        // A null paint draws the original pixels unchanged as the background.
        canvas.drawBitmap(originalBitmap, 0, 0, null);

        // 创建Paint对象用于绘制圆形
        Paint paintFill = new Paint();
        paintFill.setStyle(Paint.Style.FILL);
        paintFill.setColor(Color.parseColor("#70000000")); // 半透明黑色

        Paint paintStroke = new Paint();
        paintStroke.setStyle(Paint.Style.STROKE);
        paintStroke.setColor(Color.parseColor("#3E8CF8")); // 蓝色

        Paint paintText = new Paint();
        paintText.setColor(Color.WHITE); // 白色
        paintText.setTextAlign(Paint.Align.CENTER); // 文本居中对齐

        // 按y坐标从小到大排序
        Collections.sort(coordList, new Comparator<MeasureCountResultEntity.ResultBean>() {
            @Override
            public int compare(MeasureCountResultEntity.ResultBean o1, MeasureCountResultEntity.ResultBean o2) {
                // Compares the box's top-left y only; items with equal y keep their order, since
                // the sort is stable.
                return Integer.compare(o1.getLocation().getPoint().getY(), o2.getLocation().getPoint().getY());
            }
        });


        // 遍历coordList绘制圆形
        for (MeasureCountResultEntity.ResultBean resultBean : coordList) {
            MeasureCountResultEntity.PointBean pointBean = resultBean.getLocation().getPoint();
            int width = resultBean.getLocation().getWidth();
            // Radius is half the shorter side, scaled to the shown bitmap like the centres, and the
            // stroke is a fifth of it in integer maths. Example: 40 x 30 at ratio 1 gives radius 15
            // and stroke 3; at ratio 3 radius 5 and stroke 1.
            int radius = width;
            if (resultBean.getLocation().getHeight() < resultBean.getLocation().getWidth()) {
                radius = resultBean.getLocation().getHeight();
            }
            radius = CommonUtils.toBigDecimal(radius / 2).divide(ratioX, 0, RoundingMode.HALF_UP).intValue();
            paintStroke.setStrokeWidth(radius / 5);

            // 计算圆心坐标
            int centerX = pointBean.getX();
            int centerY = pointBean.getY();

            // 加上宽高的一半得到矩形中心点
            centerX += (resultBean.getLocation().getWidth() / 2);
            centerY += (resultBean.getLocation().getHeight() / 2);

            // The point is the box's top-left, so the centre adds half the box. For example, point
            // (100, 200) with a 40 x 30 box gives (120, 215), and at ratio 4 it lands at (30,
            // 53.75).
            float finalCenterX = CommonUtils.toBigDecimal(centerX).divide(ratioX, 6, BigDecimal.ROUND_HALF_UP).floatValue();
            float finalCenterY = CommonUtils.toBigDecimal(centerY).divide(ratioY, 6, BigDecimal.ROUND_HALF_UP).floatValue();

            // 绘制圆
            canvas.drawCircle(finalCenterX, finalCenterY, radius, paintFill);
            canvas.drawCircle(finalCenterX, finalCenterY, radius, paintStroke);

            // 绘制序号
            String index = String.valueOf(coordList.indexOf(resultBean) + 1);

            // The digits get the circle minus two fifths of it in integer maths. For example,
            // radius 15 loses 30 / 5 = 6, so the text is sized for radius 9.
            float textSize = calculateTextSize(radius - radius * 2 / 5, index);
            paintText.setTextSize(textSize); // 适当调整文本大小

            // 居中绘制文本
            drawCenteredText(canvas, index, finalCenterX, finalCenterY, paintText);
        }

        return newBitmap;
    }

    private void updateNewCountDbRecord(ScanMeasureDBResult scanMeasureDBResult) {
        // Does nothing without a record; update only rewrites an existing row, so this is used
        // once a record has been stored.
        if (scanMeasureDBResult != null) {
            String editName = etRename.getText().toString();
            // Unlike initSmDBResult, this trims the name before storing it.
            scanMeasureDBResult.name = (TextUtils.isEmpty(editName) ? etRename.getHint().toString() : editName).trim();

            scanMeasureDBResult.addTime = CommonUtils.millisToYearDayTime(System.currentTimeMillis());
            // 更新数据库中的记录
            getDaoSession().getScanMeasureDBResultDao().update(scanMeasureDBResult);
        }
    }


    /**
     * Left empty, so anything reported through this view interface has no effect on the page.
     */
    @Override
    public void onTranslateRecordResult(String msg, int code) {

    }

    /**
     * Empty: no resources of this page are released here.
     */
    @Override
    protected void release() {

    }
}
