/*
 * Shows the result of identifying one picture, either fresh from the camera flow or reloaded from
 * a saved history record, and lets the user rename, save, share, delete or retake it. The mode is
 * decided once in setConfigure: if a ScanMeasureDBResult row loads for the passed id, smDbResult
 * is set and the screen is rebuilt from the database; otherwise the picture in the parcel is sent
 * for identification through MainPageToolUtils. Both paths end in initIdentifyResult, which fills
 * dataList and the result list. Saving and sharing run on a worker thread: they capture the scroll
 * view to a PNG, then insert or update the main record and its per-result child rows.
 */
package com.prilabex.celjssmb.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.pelrimex.baselib.annotations.ScanMeasureType;
import com.pelrimex.baselib.base.BaseBindActivity;
import com.pelrimex.baselib.base.BasePresenter;
import com.pelrimex.baselib.db.greendao.DaoSession;
import com.pelrimex.baselib.entities.CurrencyEntity;
import com.pelrimex.baselib.entities.IdentifyDBResult;
import com.pelrimex.baselib.entities.IdentifyEntity;
import com.pelrimex.baselib.entities.LandMarkEntity;
import com.pelrimex.baselib.entities.LocalPictureResult;
import com.pelrimex.baselib.entities.RedWineEntity;
import com.pelrimex.baselib.entities.ResultDTO;
import com.pelrimex.baselib.entities.ScanMeasureDBResult;
import com.pelrimex.baselib.entities.ThingEntity;
import com.pelrimex.baselib.enums.IdentifyType;
import com.pelrimex.baselib.enums.ScanType;
import com.pelrimex.baselib.mgr.DaoManager;
import com.pelrimex.baselib.mgr.PictureManager;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.utils.CommonUtils;
import com.pelrimex.baselib.utils.GlideUtils;
import com.pelrimex.baselib.utils.Log;
import com.pelrimex.baselib.utils.PopUtils;
import com.prilabex.celjssmb.R;
import com.prilabex.celjssmb.adapters.IdentifyResultRvAdapter;
import com.prilabex.celjssmb.databinding.ActivityPictureIdentifyResultBinding;
import com.prilabex.celjssmb.utils.MainPageToolUtils;
import com.prilabex.celjssmb.utils.ShareHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Two mutually exclusive modes share these fields: history mode, where smDbResult is non-null and
 * localPictureResult is null, and fresh mode, where smDbResult is null and scanMeasureDBResult is
 * created lazily on the first save or share.
 */
public class PictureIdentifyResultActivity extends BaseBindActivity<BasePresenter> {


    /**
     * Clears the static fromHistory flag before starting, so Retake later just finishes this
     * screen instead of opening the camera.
     */
    public static void intentTo(Activity activity, LocalPictureResult entity) {

        fromHistory = false;

        Intent intent = new Intent(activity, PictureIdentifyResultActivity.class);

        intent.putExtra("PICTURE_DETAIL_ENTITY", entity);

        activity.startActivity(intent);
    }


    /**
     * Only the row id is passed; setConfigure loads the record with it, and fromHistory makes
     * Retake open the camera afresh.
     */
    public static void intentToResult(Activity activity, long id) {

        fromHistory = true;

        Intent intent = new Intent(activity, PictureIdentifyResultActivity.class);

        intent.putExtra("PICTURE_DB_DETAIL_ENTITY_ID", id);

        activity.startActivity(intent);
    }

    private ActivityPictureIdentifyResultBinding viewBinding;
    private EditText etRename;
    /**
     * Null in history mode, because intentToResult puts no parcel; fresh-mode code such as
     * executeIdentify reads it without a null check.
     */
    private LocalPictureResult localPictureResult;
    /**
     * Kept as fields so release can drop them; each holds a strong reference to this activity.
     */
    private IOnIdentifyCallback iOnIdentifyCallback;
    private IOnPopClickCallback iOnPopClickCallback;
    private ScanType scanType;
    /**
     * Record built by initSmDBResult for a fresh result; it is reused by later shares, saves and
     * deleteRecord, so one screen writes at most one new main row.
     */
    private ScanMeasureDBResult scanMeasureDBResult;
    /**
     * Static, so it is shared by every instance and reflects whichever launcher ran last.
     */
    static boolean fromHistory;
    /**
     * Non-null selects history mode in initData, onClick and deleteRecord.
     */
    private ScanMeasureDBResult smDbResult;
    private long smDbResultId;
    /**
     * Main-looper handler used only for the delayed scroll after results are shown.
     */
    private Handler handler;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected View initContentViewBinding() {
        viewBinding = ActivityPictureIdentifyResultBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void setConfigure() {
        // Created first because initIdentifyResult posts to it and can run before any later setup.
        handler  = new Handler(Looper.getMainLooper());
        getWindow().setStatusBarColor(getColor(R.color.white));

        Intent intent = getIntent();
        // From API 33 the typed getParcelableExtra overload is used; older versions use the
        // untyped one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            localPictureResult = intent.getParcelableExtra("PICTURE_DETAIL_ENTITY", LocalPictureResult.class);
        } else {
            localPictureResult = intent.getParcelableExtra("PICTURE_DETAIL_ENTITY");
        }

        // Without the extra the id defaults to 0; the mode chosen in initData depends only on
        // whether this load returns a record.
        smDbResultId = intent.getLongExtra("PICTURE_DB_DETAIL_ENTITY_ID", 0L);
        smDbResult = getDaoSession().getScanMeasureDBResultDao().load(smDbResultId);

        scanType = ScanType.getScanTypeByPosition(UserManage.getTkTabPosition());

        etRename = viewBinding.etRename;

        // Share stays hidden until a result exists; the history branch of initData and a
        // successful identify callback make it visible.
        viewBinding.imgPageShare.setVisibility(View.GONE);

        viewBinding.tvResultSave.setOnClickListener(this);
        viewBinding.imgPageClose.setOnClickListener(this);
        viewBinding.imgPicPreview.setOnClickListener(this);
        viewBinding.linearRetake.setOnClickListener(this);
        viewBinding.linearDeleteResult.setOnClickListener(this);
        viewBinding.imgPageShare.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Loading is hidden by initIdentifyResult, by the size rejection in executeIdentify, or by
        // the error and exception paths of the identify callback.
        showLoading();

        if (smDbResult == null) {
            viewBinding.tvPicTime.setText(CommonUtils.millisToYearDayTime(System.currentTimeMillis()));

            String typeName = getString(IdentifyType.getTypeFromType(UserManage.getSelectIdentifyType()).name);
            viewBinding.tvSmTypeTitle.setText(typeName);
            Log.d("devlog scanType name = " +typeName);

            // Counts saved IDENTIFY_EVERYTHING rows to number the default name; with 2 such rows
            // the hint ends in "3". The hint becomes the saved name when the rename field is left
            // empty.
            List<ScanMeasureDBResult> smDbAllResult = getDaoSession().getScanMeasureDBResultDao().loadAll();
            int identify_everything_count = 0;
            for (int i = 0; i < smDbAllResult.size(); i++) {
                if (smDbAllResult.get(i).smType.equals(ScanMeasureType.IDENTIFY_EVERYTHING)) {
                    identify_everything_count++;
                }
            }

            etRename.setHint(getString(com.pelrimex.baselib.R.string.string_identify_new_text).concat(String.valueOf(identify_everything_count + 1)));

            GlideUtils.loadImage(this, viewBinding.imgPicPreview, localPictureResult.normalImgFilePath);
            executeIdentify();
        } else {

            // A reloaded record already has a result, so Save is usable at once, unlike the fresh
            // path where executeIdentify disables it.
            viewBinding.tvResultSave.setEnabled(true);
            viewBinding.imgPageShare.setVisibility(View.VISIBLE);

            viewBinding.tvPicTime.setText(smDbResult.addTime);

            IdentifyType identifyType = IdentifyType.getTypeFromType(smDbResult.identifyType);
            viewBinding.tvSmTypeTitle.setText(identifyType.name);
            GlideUtils.loadImage(this, viewBinding.imgPicPreview, smDbResult.imgPath);
            initDbResult();
        }
    }

    /**
     * Rebuilds an IdentifyEntity from the stored child rows so initIdentifyResult can render
     * history exactly as it renders a live response. For currency, wine and landmark each row
     * writes the same single result, so the last row's values remain; other types turn every row
     * into its own ResultDTO.
     */
    private void initDbResult() {
        etRename.setText(smDbResult.name);

        viewBinding.containerIdentifyBg.setVisibility(View.VISIBLE);
        String identifyType = smDbResult.identifyType;
        IdentifyEntity identifyEntity = new IdentifyEntity();
        List<IdentifyDBResult> identifyDBResultList = smDbResult.getList();
        if (identifyType.equals(IdentifyType.CURRENCY.type)) {
            if (!identifyDBResultList.isEmpty()) {
                CurrencyEntity currencyEntity = new CurrencyEntity();
                for (int i = 0; i < identifyDBResultList.size(); i++) {
                    IdentifyDBResult identifyDBResult = identifyDBResultList.get(i);
                    currencyEntity.result.name = identifyDBResult.name;
                    currencyEntity.result.currencyName = identifyDBResult.currencyName;
                    currencyEntity.result.currencyCode = identifyDBResult.currencyCode;
                    currencyEntity.result.currencyDenomination = identifyDBResult.currencyDenomination;
                    currencyEntity.result.hasdetail = identifyDBResult.hasdetail;
                }
                identifyEntity.result.currency = currencyEntity;
            }
        } else if (identifyType.equals(IdentifyType.RED_WINE.type)) {
            if (!identifyDBResultList.isEmpty()) {
                RedWineEntity redWineEntity = new RedWineEntity();
                for (int i = 0; i < identifyDBResultList.size(); i++) {
                    IdentifyDBResult identifyDBResult = identifyDBResultList.get(i);
                     redWineEntity.result.name = identifyDBResult.name;
                     redWineEntity.result.wineNameCn = identifyDBResult.wineNameCn;
                     redWineEntity.result.hasdetail = identifyDBResult.hasdetail;
                }
                identifyEntity.result.red_wine = redWineEntity;
            }
        } else if (identifyType.equals(IdentifyType.LAND.type)) {
            if (!identifyDBResultList.isEmpty()) {
                LandMarkEntity landMarkEntity = new LandMarkEntity();
                for (int i = 0; i < identifyDBResultList.size(); i++) {
                    IdentifyDBResult identifyDBResult = identifyDBResultList.get(i);
                    landMarkEntity.result.landmark = identifyDBResult.landMark;
                }
                identifyEntity.result.landmark = landMarkEntity;
            }
        } else {
            // The same ThingEntity is placed in all five slots so getThing finds it whichever
            // thing type the record holds.
            ThingEntity thingEntity = new ThingEntity();
            for (int i = 0; i < identifyDBResultList.size(); i++) {
                IdentifyDBResult identifyDBResult = identifyDBResultList.get(i);
                ResultDTO resultDTO = new ResultDTO();
                resultDTO.name = identifyDBResult.name;
                resultDTO.root = identifyDBResult.root;
                resultDTO.keyword = identifyDBResult.keyword;
                // probability is filled as well because getThing parses probability back into
                // score, overwriting it; a stored 0.87 becomes "0.87" and then 0.87 again.
                resultDTO.score = identifyDBResult.dScore;
                resultDTO.probability = String.valueOf(identifyDBResult.dScore);
                thingEntity.result.add(resultDTO);
            }
            identifyEntity.result.advanced_general = thingEntity;
            identifyEntity.result.animal = thingEntity;
            identifyEntity.result.plant = thingEntity;
            identifyEntity.result.ingredient = thingEntity;
            identifyEntity.result.dishs = thingEntity;

        }
        initIdentifyResult(smDbResult.identifyType, identifyEntity);
    }

    /**
     * Rejects large pictures before any request. formatFileSize yields text such as "4.5 MB": the
     * part before the space, 4.5, is above 4 and the unit is MB, so it toasts and returns; "850
     * kB" passes because its unit is not MB. The split relies on value and unit being separated by
     * a space.
     */
    private void executeIdentify() {
        // Save stays disabled until initIdentifyResult has filled dataList, which
        // insertNewIdentifyDbRecord needs.
        viewBinding.tvResultSave.setEnabled(false);
        String fileSize = Formatter.formatFileSize(this, localPictureResult.size);
        String fileSizeValue = fileSize.split(" ")[0];
        String fileSizeUnit = fileSize.split(" ")[1];
        Log.d("devlog identify fileSize fileSizeMb = " + fileSize);
        if (CommonUtils.toBigDecimal(fileSizeValue).compareTo(new BigDecimal(4)) > 0 && fileSizeUnit.equalsIgnoreCase("MB")) {
            hideLoading();
            Toast.makeText(this, "请选择图片大小小于4MB的图片", Toast.LENGTH_SHORT).show();
            return;
        }

        iOnIdentifyCallback = new IOnIdentifyCallback(this);
        // Only the currently selected identify type is requested, so the callback receives that
        // type back.
        List<String> identifyTypes = new ArrayList<>();
        identifyTypes.add(UserManage.getSelectIdentifyType());
        MainPageToolUtils.getInstance().executeIdentify(UserManage.getBDUse(), localPictureResult.normalImgFilePath, identifyTypes, iOnIdentifyCallback);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view == viewBinding.imgPageClose) {
            this.finish();
        } else if (view == viewBinding.imgPicPreview) {
            // Tapping the preview only dismisses the keyboard opened by the rename field.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(viewBinding.etRename.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } else if (view == viewBinding.linearRetake) {

            // From history, Retake opens the camera in IDENTIFY mode before closing; in fresh mode
            // it just finishes, returning to the launching screen.
            if (fromHistory) {
                TakePhotoActivity.intentTo(this, ScanType.IDENTIFY.id);
                finish();
            } else {
                finish();
            }

        } else if (view == viewBinding.linearDeleteResult) {
            iOnPopClickCallback = new IOnPopClickCallback(this);
            PopUtils.popDeleteFileReminder(this, iOnPopClickCallback);
        } else if (view == viewBinding.tvResultSave) {

            // Persistence runs off the main thread; the toast is posted back with runOnUiThread,
            // then the app returns to the main screen and this one finishes. History records are
            // captured and updated in place, fresh results go through insertNewIdentifyDbRecord.
            showLoading();
            Executors.newCachedThreadPool().execute(() -> {
                if (smDbResult != null) {
                    captureScrollView(smDbResult);
                    updateNewIdentifyDbRecord(smDbResult);
                } else {
                    insertNewIdentifyDbRecord();
                }
                hideLoading();
                runOnUiThread(() -> Toast.makeText(this, com.pelrimex.baselib.R.string.string_save_succeed, Toast.LENGTH_SHORT).show());
                MainActivity.intentTo(this);
                finish();
            });
        } else if (view == viewBinding.imgPageShare) {
            // Shares the captured screenshot when smIdentifyPath is set, otherwise the original
            // picture, after saving the same way as Save.
            showLoading();
            Executors.newCachedThreadPool().execute(() -> {
                if (smDbResult != null) {
                    captureScrollView(smDbResult);
                    updateNewIdentifyDbRecord(smDbResult);
                    ShareHelper.share(this, TextUtils.isEmpty(smDbResult.smIdentifyPath) ? smDbResult.imgPath: smDbResult.smIdentifyPath, "image/");
                    hideLoading();
                } else {
                    // The first share of a fresh result inserts it, which also sets
                    // scanMeasureDBResult; later shares take the update branch on that same
                    // record.
                    if (scanMeasureDBResult == null) {
                        insertNewIdentifyDbRecord();
                    } else {
                        captureScrollView(scanMeasureDBResult);
                        updateNewIdentifyDbRecord(scanMeasureDBResult);
                    }
                    ShareHelper.share(this, TextUtils.isEmpty(scanMeasureDBResult.smIdentifyPath) ? scanMeasureDBResult.imgPath: scanMeasureDBResult.smIdentifyPath, "image/");
                    hideLoading();
                }
            });
        }
    }


    /**
     * Builds or reuses the fresh record, captures the screenshot into its smIdentifyPath, then
     * either updates it, when it already has a key from an earlier insert, or inserts it with one
     * child row per entry in dataList. A share followed by Save therefore updates the row from the
     * share instead of adding a second one.
     */
    private void insertNewIdentifyDbRecord() {

        ScanMeasureDBResult smDbNewResult = initSmDBResult();
        captureScrollView(smDbNewResult);
        // 判重
        if (getDaoSession().getScanMeasureDBResultDao().hasKey(smDbNewResult)) {
            updateNewIdentifyDbRecord(smDbNewResult);
        } else {
            // insertOrReplace returns the new row id, which links each child row through smId.
            long smId = getDaoSession().getScanMeasureDBResultDao().insertOrReplace(smDbNewResult);
            List<IdentifyDBResult> identifyDBResultList = smDbNewResult.getList();
            // Child rows are written only when getList returns an empty list, so the same results
            // are not stored twice for one record.
            if (identifyDBResultList.isEmpty()) {
                for (ResultDTO dto : dataList) {
                    IdentifyDBResult identifyDBResult = new IdentifyDBResult();
                    identifyDBResult.smId = smId;
                    identifyDBResult.name = dto.name;
                    identifyDBResult.keyword = dto.keyword;
                    identifyDBResult.root = dto.root;
                    // Turns the 0–1 score into a whole percentage string: 0.8734 × 100 = 87.34,
                    // intValue truncates to 87, giving "87%". The raw value is kept in dScore for
                    // rebuilding the screen later.
                    identifyDBResult.score = CommonUtils.toBigDecimal(dto.score).multiply(new BigDecimal(100)).intValue() + "%";
                    identifyDBResult.dScore = dto.score;
                    identifyDBResult.currencyName = dto.currencyName;
                    identifyDBResult.currencyCode = dto.currencyCode;
                    identifyDBResult.currencyDenomination = dto.currencyDenomination;
                    identifyDBResult.hasdetail = dto.hasdetail;
                    identifyDBResult.wineNameCn = dto.wineNameCn;
                    identifyDBResult.landMark = dto.landmark;
                    getDaoSession().getIdentifyDBResultDao().insertOrReplace(identifyDBResult);
                    identifyDBResultList.add(identifyDBResult);
                }
            }

            // Second write of the main row after its children exist, so the stored row matches the
            // entity held in memory.
            getDaoSession().getScanMeasureDBResultDao().update(smDbNewResult);
        }
    }

    /**
     * Only the main row changes: the name, falling back to the hint and trimmed, and addTime reset
     * to now on every save or share.
     */
    private void updateNewIdentifyDbRecord(ScanMeasureDBResult entity) {

        // 当前并不需要更新其他列表数据，只需要更新主表数据即可
        if (entity != null) {
            String rename = etRename.getText().toString();
            rename = TextUtils.isEmpty(rename) ? etRename.getHint().toString() : rename;
            entity.name = rename.trim();
            entity.addTime = CommonUtils.millisToYearDayTime(System.currentTimeMillis());
            getDaoSession().getScanMeasureDBResultDao().update(entity);
        }

    }

    /**
     * Creates the fresh record once and then returns the same instance unchanged, so later renames
     * reach it only through updateNewIdentifyDbRecord. The type comes from smDbResult when
     * present, otherwise from the user's selected identify type.
     */
    private ScanMeasureDBResult initSmDBResult() {

        if (scanMeasureDBResult == null) {
            scanMeasureDBResult = new ScanMeasureDBResult();
            String rename = etRename.getText().toString();
            scanMeasureDBResult.smType = ScanMeasureType.IDENTIFY_EVERYTHING;

            if (smDbResult != null) {
                scanMeasureDBResult.identifyType = smDbResult.identifyType;
            } else {
                scanMeasureDBResult.identifyType = UserManage.getSelectIdentifyType();
            }

            rename = TextUtils.isEmpty(rename) ? etRename.getHint().toString() : rename;
            scanMeasureDBResult.name = rename.trim();
            scanMeasureDBResult.addTime = CommonUtils.millisToYearDayTime(System.currentTimeMillis());

            if (localPictureResult != null) {
                scanMeasureDBResult.imgPath = localPictureResult.normalImgFilePath;
                scanMeasureDBResult.imgFileName = localPictureResult.fileName;
            }
        }

        return scanMeasureDBResult;
    }

    private DaoSession getDaoSession() {
        return DaoManager.getInstance().getDaoSession(PictureIdentifyResultActivity.this);
    }

    /**
     * Drops the callback references; both callbacks hold this activity.
     */
    @Override
    protected void release() {
        if (iOnIdentifyCallback != null) {
            iOnIdentifyCallback = null;
        }
        if (iOnPopClickCallback != null) {
            iOnPopClickCallback = null;
        }
    }


    /**
     * Static nested class holding an explicit activity reference instead of an implicit outer one.
     * All view changes are posted with runOnUiThread, and any exception while handling a result
     * just hides the loading indicator.
     */
    private static class IOnIdentifyCallback implements MainPageToolUtils.OnIdentifyResultCallback {

        private final PictureIdentifyResultActivity pictureIdentifyResultActivity;
        private final ActivityPictureIdentifyResultBinding viewBinding;

        public IOnIdentifyCallback(PictureIdentifyResultActivity activity) {
            pictureIdentifyResultActivity = activity;
            viewBinding = activity.viewBinding;
        }

        @Override
        public void onIdentifyResult(String identifyType, IdentifyEntity identifyEntity) {

            try {

                // A non-zero error_code ends here with a toast naming the shown type; no result is
                // drawn and Save stays disabled.
                if (identifyEntity.error_code != 0) {
                    pictureIdentifyResultActivity.hideLoading();
                    pictureIdentifyResultActivity.runOnUiThread(() -> Toast.makeText(pictureIdentifyResultActivity, pictureIdentifyResultActivity.getString(R.string.format_identify_failed_retry_pls, viewBinding.tvSmTypeTitle.getText().toString()), Toast.LENGTH_SHORT).show());
                    return;
                }

                pictureIdentifyResultActivity.runOnUiThread(() -> {
                    viewBinding.imgPageShare.setVisibility(View.VISIBLE);
                    pictureIdentifyResultActivity.initIdentifyResult(identifyType, identifyEntity);

                });

                Log.d("devlog filePath = " + pictureIdentifyResultActivity.localPictureResult.normalImgFilePath);

            } catch (Exception e) {
                e.printStackTrace();
                pictureIdentifyResultActivity.hideLoading();
            }

        }
    }

    /**
     * Only a confirmed dialog deletes; cancelling leaves the record and the screen as they are.
     */
    private static class IOnPopClickCallback implements PopUtils.OnPopCallback {

        private final PictureIdentifyResultActivity pictureIdentifyResultActivity;

        public IOnPopClickCallback(PictureIdentifyResultActivity activity) {
            pictureIdentifyResultActivity = activity;
        }

        @Override
        public void onClick(boolean confirm) {

            if (confirm) {
                pictureIdentifyResultActivity.deleteRecord();
            }
        }
    }

    /**
     * Both branches return to the main screen. In fresh mode nothing is deleted unless a share
     * created scanMeasureDBResult, yet the success toast still shows.
     */
    private void deleteRecord() {

        // A loaded history record is deleted; a fresh result is deleted too once a share has
        // inserted it.
        if (smDbResult != null) {
            getDaoSession().getScanMeasureDBResultDao().delete(smDbResult);
            Toast.makeText(this, "记录删除成功！", Toast.LENGTH_SHORT).show();
        } else {
            if (scanMeasureDBResult != null) {
                getDaoSession().getScanMeasureDBResultDao().delete(scanMeasureDBResult);
            }
            Toast.makeText(this, "结果删除成功！", Toast.LENGTH_SHORT).show();
        }
        MainActivity.intentTo(this);
        finish();
    }

    /**
     * Sums the heights of the scroll view's children so the bitmap covers the whole content,
     * including parts scrolled off screen. Example: one child 2400 px tall in a 1080 px wide view
     * gives a 1080×2400 ARGB_8888 bitmap, 4 bytes per pixel, about 10.4 MB in memory.
     */
    private void captureScrollView(ScanMeasureDBResult entity) {
        int totalHeight = 0;
        for (int i = 0; i < viewBinding.scrollViewManage.getChildCount(); i++) {
            totalHeight += viewBinding.scrollViewManage.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(viewBinding.scrollViewManage.getWidth(), totalHeight, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        viewBinding.scrollViewManage.draw(canvas);

        //将截图保存到本地
        PictureManager pictureManager = PictureManager.getInstance(this);
        // File name comes from the current time, so every capture writes a new file instead of
        // overwriting the previous one.
        String newFileName = pictureManager.formatPictureName(System.currentTimeMillis());
        saveBitmapToFile(bitmap, newFileName, entity);
    }

    //另存图片到文件
    private void saveBitmapToFile(Bitmap bitmap, String fileName, ScanMeasureDBResult entity) {
        // Written to the app-specific Pictures directory on external storage; no storage
        // permission is requested here.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            // The path is recorded only when opening the file and compressing did not throw;
            // otherwise smIdentifyPath keeps its old value and sharing falls back to imgPath.
            entity.smIdentifyPath = file.getPath();
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Results shown in the list and copied into child rows on insert; capped at three entries by
     * initIdentifyResult.
     */
    private List<ResultDTO> dataList;

    /**
     * Shared renderer for live and reloaded results. Currency, wine and landmark each give one
     * ResultDTO, and an empty currencyName, wineNameCn or landmark counts as a failure: toast,
     * hide the result area and return without enabling Save. Other types take the list from
     * getThing.
     */
    private void initIdentifyResult(String identifyType, IdentifyEntity identifyEntity) {
        hideLoading();
        dataList = new ArrayList<>();
        if (identifyType.equals(IdentifyType.CURRENCY.type)) {
            CurrencyEntity currencyEntity = getCurrency(identifyEntity);
            ResultDTO resultDTO = currencyEntity.result;
            dataList.add(resultDTO);
            if (TextUtils.isEmpty(resultDTO.currencyName)) {
                Toast.makeText(this, getString(R.string.format_identify_failed_retry_pls, viewBinding.tvSmTypeTitle.getText().toString()), Toast.LENGTH_SHORT).show();
                viewBinding.containerIdentifyBg.setVisibility(View.GONE);
                return;
            }
        } else if (identifyType.equals(IdentifyType.RED_WINE.type)) {
            RedWineEntity redWineEntity = getRedWine(identifyEntity);
            ResultDTO resultDTO = redWineEntity.result;
            dataList.add(resultDTO);
            if (TextUtils.isEmpty(resultDTO.wineNameCn)) {
                Toast.makeText(this, getString(R.string.format_identify_failed_retry_pls, viewBinding.tvSmTypeTitle.getText().toString()), Toast.LENGTH_SHORT).show();
                viewBinding.containerIdentifyBg.setVisibility(View.GONE);
                return;
            }
            // keyword is filled from the same field that decided success for wine, and for
            // landmark below.
            resultDTO.keyword = resultDTO.wineNameCn;
        } else if (identifyType.equals(IdentifyType.LAND.type)) {
            LandMarkEntity landMarkEntity = getLandMark(identifyEntity);
            ResultDTO resultDTO = landMarkEntity.result;
            dataList.add(resultDTO);
            if (TextUtils.isEmpty(resultDTO.landmark)) {
                Toast.makeText(this, getString(R.string.format_identify_failed_retry_pls, viewBinding.tvSmTypeTitle.getText().toString()), Toast.LENGTH_SHORT).show();
                viewBinding.containerIdentifyBg.setVisibility(View.GONE);
                return;
            }
            resultDTO.keyword = resultDTO.landmark;
        } else {
            ThingEntity thingEntity = getThing(identifyType, identifyEntity);
            dataList = thingEntity.result;
        }

        // Keeps the first three results; subList is a view backed by the entity's own list, not a
        // copy.
        if (dataList.size() > 3) {
            dataList = dataList.subList(0, 3);
        }

        Log.d("devlog 识别结果 = " + new Gson().toJson(dataList));

        viewBinding.tvResultSave.setEnabled(true);

        IdentifyResultRvAdapter adapter = new IdentifyResultRvAdapter(this);
        viewBinding.recyclerIdentifyView.setAdapter(adapter);
        viewBinding.recyclerIdentifyView.setLayoutManager(new LinearLayoutManager(this));
        Log.d("dbg 识别结果 = " + dataList.size());
        adapter.refreshAdapter(dataList);
        viewBinding.containerIdentifyBg.setVisibility(View.VISIBLE);


        // Waits 200 ms so the list can lay out, then scrolls down by one screen height to bring
        // the results into view.
        handler.postDelayed(()->{
            int y = getResources().getDisplayMetrics().heightPixels;
            viewBinding.scrollViewManage.smoothScrollTo(0, y);
        }, 200);

    }

    /**
     * Picks the response slot that matches the type; FRUIT reads ingredient, and any type not
     * listed reads advanced_general. Each entry's probability text, such as "0.92", is parsed into
     * score (0.92) and tagged with the type; entries with null probability keep their existing
     * score.
     */
    private ThingEntity getThing(String identifyType, IdentifyEntity identifyEntity) {

        ThingEntity thingEntity;
        if (identifyType.equalsIgnoreCase(IdentifyType.ANIMAL.type)) {
            thingEntity = identifyEntity.result.animal;
        } else if (identifyType.equalsIgnoreCase(IdentifyType.PLANT.type)) {
            thingEntity = identifyEntity.result.plant;
        } else if (identifyType.equalsIgnoreCase(IdentifyType.FRUIT.type)) {
            thingEntity = identifyEntity.result.ingredient;
        } else if (identifyType.equalsIgnoreCase(IdentifyType.DISHES.type)) {
            thingEntity = identifyEntity.result.dishs;
        } else {
            thingEntity = identifyEntity.result.advanced_general;
        }

        for (ResultDTO datum : thingEntity.result) {
            if (datum.probability != null) {
                datum.score = Double.parseDouble(datum.probability);
            }
            datum.identifyType = identifyType;
        }
        return thingEntity;
    }

    /**
     * Tags the single currency result with its type; the entity is returned as it is, not copied.
     */
    private CurrencyEntity getCurrency(IdentifyEntity identifyEntity) {
        CurrencyEntity currencyEntity = identifyEntity.result.currency;
        currencyEntity.result.identifyType = IdentifyType.CURRENCY.type;

        return currencyEntity;
    }

    /**
     * Same as getCurrency for the red wine slot.
     */
    private RedWineEntity getRedWine(IdentifyEntity identifyEntity) {
        RedWineEntity redWineEntity = identifyEntity.result.red_wine;
        redWineEntity.result.identifyType = IdentifyType.RED_WINE.type;
        return redWineEntity;
    }

    /**
     * Same as getCurrency for the landmark slot.
     */
    private LandMarkEntity getLandMark(IdentifyEntity identifyEntity) {
        LandMarkEntity landMarkEntity = identifyEntity.result.landmark;
        landMarkEntity.result.identifyType = IdentifyType.LAND.type;
        return landMarkEntity;
    }
}
