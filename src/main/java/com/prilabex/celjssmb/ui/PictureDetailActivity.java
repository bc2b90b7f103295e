/*
 * Shows the photo that was just taken or picked from the album, lets the user retake or close it,
 * and on confirmation sends it on to a result page. The confirm button first checks the network,
 * then checks membership, the app channel and trial limits, and may send the user to a membership
 * page instead. When the check passes, a large file is shrunk and the updated entity is written
 * back into the launch intent. Storage permission is requested next, and the user is routed by the
 * current scan type. The entity travels through the intent extra "PICTURE_DETAIL_ENTITY", which
 * the skip methods read again.
 */
package com.prilabex.celjssmb.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.pelrimex.baselib.base.BaseBindActivity;
import com.pelrimex.baselib.base.BasePresenter;
import com.pelrimex.baselib.entities.LocalPictureResult;
import com.pelrimex.baselib.enums.BehaveFrom;
import com.pelrimex.baselib.enums.ScanType;
import com.pelrimex.baselib.mgr.PictureManager;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.pop.PopReminder;
import com.pelrimex.baselib.utils.BitmapUtils;
import com.pelrimex.baselib.utils.CommonUtils;
import com.pelrimex.baselib.utils.FunnelEventUtils;
import com.pelrimex.baselib.utils.GlideUtils;
import com.pelrimex.baselib.utils.Log;
import com.prilabex.celjssmb.R;
import com.prilabex.celjssmb.databinding.ActivityPictureDetailBinding;

import java.io.File;
import java.math.BigDecimal;

/**
 * 拍照结果预览页
 */
public class PictureDetailActivity extends BaseBindActivity<BasePresenter> {

    private ActivityPictureDetailBinding viewBinding;

    private String translateType;

    /**
     * Cache that is filled by the first successful decode in getRotatedBitmap. Both the preview
     * and the compression step draw from it.
     */
    private Bitmap rotatedBitmap;

    private TextView tvCorrectSelect;

    private ImageView imgPageClose;

    private LinearLayout linearRetake;

    private ImageView imgPicDetail;

    /**
     * Read from the intent in initData. It is modified in place by compressBitmap, and it is
     * replaced again from the intent by each skip method.
     */
    private LocalPictureResult localPictureResult;

    private FunnelEventUtils eventUtils;

    // 拍照
    public static final int PIC_FROM_TAKE_PIC = 0;

    // 从相簿选取的
    public static final int PIC_FROM_SELECT = 1;

    /**
     * Changes the caller's result object before it is put into the intent, so the caller also sees
     * the new date.
     */
    public static void intentTo(Activity context, LocalPictureResult result, int picType) {
        Intent intent = new Intent(context, PictureDetailActivity.class);
        // Photos picked from the album keep the date they came with. Only freshly taken photos get
        // the current time.
        if (picType == PIC_FROM_TAKE_PIC) {
            // 拍照的图片使用当前时间
            result.date = CommonUtils.millisToYearDayTime(System.currentTimeMillis());
        }

        // The key strings used here must match the ones read back in initData and in the skip
        // methods.
        intent.putExtra("PICTURE_DETAIL_ENTITY", result);
        intent.putExtra("PICTURE_FROM", picType);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected View initContentViewBinding() {
        viewBinding = ActivityPictureDetailBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void setConfigure() {
        getWindow().setStatusBarColor(getColor(R.color.white));

        // Back presses and the close icon both go through the same confirmation popup, so leaving
        // never skips the prompt.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressedInterceptor();
            }
        });

        eventUtils = FunnelEventUtils.getInstance(this);

        imgPageClose = viewBinding.imgPageClose;

        linearRetake = viewBinding.linearRetake;

        imgPicDetail = viewBinding.imgPicDetail;

        tvCorrectSelect = viewBinding.tvCorrectSelect;

        // The activity is the listener for all three views, and onClick tells them apart by
        // comparing the view reference.
        imgPageClose.setOnClickListener(this);

        linearRetake.setOnClickListener(this);

        tvCorrectSelect.setOnClickListener(this);
    }

    private void onBackPressedInterceptor() {
        PopReminder popReminder = new PopReminder(PictureDetailActivity.this);
        // The message is formatted with the confirm button's current text, which initData sets
        // from the scan type.
        String msg = PictureDetailActivity.this.getString(com.pelrimex.baselib.R.string.format_pic_not_analysis_whether_close, tvCorrectSelect.getText().toString());
        popReminder.initMsg(msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureDetailActivity.this.finish();
            }
        });
        // Only the first listener, passed to initMsg, calls finish. The "no" button just dismisses
        // the popup.
        popReminder.setBtnText(PictureDetailActivity.this.getString(com.pelrimex.baselib.R.string.string_yes),
                PictureDetailActivity.this.getString(com.pelrimex.baselib.R.string.string_no));
        popReminder.showPopupWindow();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Retake only finishes, which returns to the screen that launched this page. Close asks
        // for confirmation first.
        if (v == imgPageClose) {
            onBackPressedInterceptor();
        } else if (v == linearRetake) {
            // 重拍
            finish();
        } else if (v == tvCorrectSelect) {
            // 正确去查表
            boolean netConnection = CommonUtils.isNetConnection(this);
            if (!netConnection) {
                Toast.makeText(this, "无法连接到网络", Toast.LENGTH_SHORT).show();
                return;
            }

            boolean isVip = UserManage.getIsVip();
            int tkTabPosition = UserManage.getTkTabPosition();
            ScanType scanType = ScanType.getScanTypeByPosition(tkTabPosition);
            boolean auditPreviewState = UserManage.getIsAuditPreviewState();
            String appChannel = UserManage.getChannel();
            // The flag is 1 for the two channel names tested below and 0 for every other channel,
            // including an empty string. It switches between always redirecting and redirecting
            // only once the trial is used up.
            int channelInt = 0;
            if (appChannel.equalsIgnoreCase("xiaomi")
                || appChannel.equalsIgnoreCase("huawei")) {
                channelInt = 1;
            }
            // Example: a non-member in audit preview on any other channel always goes to
            // VipRegularVipActivity. On one of the two channels, the user goes there only when
            // both trial limits are spent.
            if (auditPreviewState && !isVip) {
                // 审核预览状态下的非会员
                // 不是小米、华为渠道时直接跳转
                if (channelInt == 0) {
                    VipRegularVipActivity.intentTo(PictureDetailActivity.this);
                    return;
                } else {
                    // 试用次数和试用时间都已用完时跳转
                    boolean isTryUse = UserManage.getIsTryUseLimit(getString(scanType.name));
                    // Both the trial-count limit and the trial-time limit must be hit before the
                    // redirect. If either one still has room, the user passes this step.
                    if (isTryUse && UserManage.getIsTryUseTimeLimit()){
                        VipRegularVipActivity.intentTo(PictureDetailActivity.this);
                        return;
                    }
                }
            }

            // The entry type tells the membership page which feature the user came from. COUNT and
            // CONVERT have their own types, and every other scan type shares IDENTIFY_ENTER.
            int behaveFrom;
            if (scanType.equals(ScanType.COUNT)) {
                behaveFrom = BehaveFrom.SM_COUNT_ENTER.fromType;
            } else if (scanType.equals(ScanType.CONVERT)) {
                behaveFrom = BehaveFrom.PIC_CONVERT_WORD_ENTER.fromType;
            } else {
                behaveFrom = BehaveFrom.IDENTIFY_ENTER.fromType;
            }
            // Members are blocked only by the usage limit. Non-members have the funnel event
            // reported first, then get the same channel and trial logic as above.
            if (isVip) {
                // 会员
                if (UserManage.getIsUseLimit()) {
                    // 使用次数限制
                    VipNormalUserActivity.intentTo(PictureDetailActivity.this, behaveFrom);
                    return;
                }
            } else {
                // 非会员
                eventUtils.reportEvent(FunnelEventUtils.normal_user_use_func_funnel_name, 1);

                // Example: a non-member on a channel other than the two is always redirected here
                // and never reaches compressBitmap.
                if (channelInt == 0) {
                    VipNormalUserActivity.intentTo(PictureDetailActivity.this, behaveFrom);
                    return;
                } else {
                    boolean isTryUse = UserManage.getIsTryUseLimit(getString(scanType.name));
                    if (isTryUse && UserManage.getIsTryUseTimeLimit()){
                        VipNormalUserActivity.intentTo(PictureDetailActivity.this, behaveFrom);
                        return;
                    }
                }
            }

            // Reached only when no redirect returned early. Compression ends by requesting
            // permission and moving on.
            compressBitmap(localPictureResult);
        }
    }

    // 请求相册读取权限，已有权限则跳转结果页
    private void requestPermissionAndSkip() {
        // From API 33 only the media-images permission is requested. Older versions ask for read
        // and write storage together. All branches use request code 11, which
        // onRequestPermissionsResult checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES)
                == PackageManager.PERMISSION_DENIED) {
                String reminder = getString(com.pelrimex.baselib.R.string.string_request_album_use_permission);
                UserManage.requestPermReminder(this, reminder, 11,
                        Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                skipToNextPage();
            }
        } else {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                String reminder = getString(com.pelrimex.baselib.R.string.string_request_album_use_permission);
                UserManage.requestPermReminder(this, reminder, 11,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                skipToNextPage();
            }
        }
    }

    /**
     * The loading indicator shown here is hidden by whichever skip method runs, right before it
     * finishes this activity.
     */
    private void skipToNextPage() {
        showLoading();
        ScanType scanType = ScanType.getScanTypeByPosition(UserManage.getTkTabPosition());

        eventUtils.reportEvent(FunnelEventUtils.new_user_pay_funnel_name, 5);

        // CONVERT and IDENTIFY have their own pages. Every other scan type, COUNT included, goes
        // to the scan-measure result page.
        if (scanType == ScanType.CONVERT) {
            skipToConvertResultPage();
        } else if (scanType == ScanType.IDENTIFY) {
            skipToIdentifyResultPage();
        } else {
            skipToSMResultPage();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // a cancelled request delivers empty arrays
        if (permissions.length == 0 || grantResults.length == 0) {
            // Both arrays are indexed at position 0 below, so empty arrays must return here first.
            return;
        }
        String curPermName = permissions[0];
        int curGrantResults = grantResults[0];
        if (requestCode == 11) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and later only the first result is inspected. Any outcome other than a
                // denial of that permission falls through to skipToNextPage.
                if (curPermName.equals(Manifest.permission.READ_MEDIA_IMAGES) && curGrantResults == PackageManager.PERMISSION_DENIED) {
                    runOnUiThread(() -> UserManage.popRequestRemind(this, getString(com.pelrimex.baselib.R.string.string_request_album_use_permission_useful)));
                    return;
                }
            } else {
                // 读写存储数据
                int cmPermissionCount = 0;
                // Counts the granted read and write entries. Both must be granted to reach 2, so
                // granting only one still shows the reminder.
                for (int i = 0; i < permissions.length; i++) {
                    String permissionName = permissions[i];
                    int grantResult = grantResults[i];
                    if (permissionName.equals(Manifest.permission.READ_EXTERNAL_STORAGE) && grantResult == PackageManager.PERMISSION_GRANTED) {
                        cmPermissionCount += 1;
                        continue;
                    }
                    if (permissionName.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResult == PackageManager.PERMISSION_GRANTED) {
                        cmPermissionCount += 1;
                    }
                }

                if (cmPermissionCount < 2) {
                    runOnUiThread(() -> UserManage.popRequestRemind(this, getString(com.pelrimex.baselib.R.string.string_request_album_use_permission_useful)));
                    return;
                }
            }
            // Reached after a grant, or when request code 11 came back without a denial being
            // detected above.
            skipToNextPage();
        }
    }

    private void skipToIdentifyResultPage() {
        // Reads the entity from the intent rather than the field, so it picks up the path and size
        // that compressBitmap stored with setIntent.
        localPictureResult = getIntent().getParcelableExtra("PICTURE_DETAIL_ENTITY");
        PictureIdentifyResultActivity.intentTo(PictureDetailActivity.this, localPictureResult);
        hideLoading();

        finish();
    }

    private void skipToSMResultPage() {
        localPictureResult = getIntent().getParcelableExtra("PICTURE_DETAIL_ENTITY");
        ScanMeasureResultActivity.intentTo(this, localPictureResult);

        hideLoading();

        finish();
    }

    private void skipToConvertResultPage() {
        localPictureResult = getIntent().getParcelableExtra("PICTURE_DETAIL_ENTITY");
        PicConvertResultActivity.intentTo(this, localPictureResult);

        hideLoading();

        finish();
    }

    @Override
    protected void initData() {
        Intent i = getIntent();
        // The tab position stored in UserManage picks the scan type. That type sets the title and
        // confirm button text here, and later decides the routing in onClick and skipToNextPage.
        ScanType scanType = ScanType.getScanTypeByPosition(UserManage.getTkTabPosition());
        viewBinding.tvSmType.setText(getString(scanType.name));
        viewBinding.tvCorrectSelect.setText(getString(scanType.btnContent));

        int picType = i.getIntExtra("PICTURE_FROM", PIC_FROM_TAKE_PIC);
        localPictureResult = i.getParcelableExtra("PICTURE_DETAIL_ENTITY");
        Log.d("cyvenor localPictureResult.date = " + localPictureResult.date);
        // When the stored date string contains this fixed marker, it is replaced with the current
        // time, so the page shows a real timestamp.
        if (localPictureResult.date.contains("1970-01-01")) {
            localPictureResult.date = CommonUtils.millisToYearDayTime(System.currentTimeMillis());
        }

        String picDate;
        if (picType == PIC_FROM_SELECT) {
            if (localPictureResult != null) {
                picDate = localPictureResult.date;
            } else {
                viewBinding.tvTkPicTime.setVisibility(View.GONE);
                picDate = "";
            }
        } else {
            picDate = localPictureResult.date;
        }
        viewBinding.tvTkPicTime.setText(picDate);
        Log.d("cyvenor initData normal img uri => " + localPictureResult.normalImgUri);
        Log.d("cyvenor initData normal img date => " + localPictureResult.date);

        // 处理图片旋转的问题
        if (picType == PIC_FROM_SELECT) {
            // Album pictures are loaded from their path directly. Taken photos go through
            // getRotatedBitmap, so the EXIF orientation is applied before display.
            GlideUtils.loadImage(this, imgPicDetail, localPictureResult.normalImgFilePath);
        } else {
            showLoading();
            // A null result means the file could not be decoded, so the preview falls back to
            // loading the content URI.
            Bitmap finalBitmap = getRotatedBitmap(localPictureResult.normalImgFilePath);
            if (finalBitmap == null) {
                GlideUtils.loadImage(this, imgPicDetail, localPictureResult.normalImgUri);
            } else {
                GlideUtils.loadImage(this, imgPicDetail, finalBitmap);
            }
            hideLoading();
        }
    }

    /**
     * Decodes and rotates only on the first call and caches the result in rotatedBitmap. Later
     * calls return the cached bitmap and ignore filePath, so compressBitmap reuses the bitmap that
     * initData already built for a taken photo.
     */
    private Bitmap getRotatedBitmap(String filePath) {
        Log.d("getRotatedBitmap filePath = " + filePath);

        // A decode failure leaves the cache null, so a later call tries the decode again.
        if (rotatedBitmap == null) {
            rotatedBitmap = BitmapFactory.decodeFile(filePath);
        } else {
            return rotatedBitmap;
        }

        if (rotatedBitmap == null) {
            return null;
        }

        int originBitmapWidth = rotatedBitmap.getWidth();
        int originBitmapHeight = rotatedBitmap.getHeight();

        float cameraAngle = UserManage.getCameraAngle();
        boolean isCameraLand = UserManage.getIsCameraLand();
        Log.d("cyvenor cameraInfo cameraAngle = " + cameraAngle);
        Log.d("cyvenor cameraInfo isCameraLand = " + isCameraLand);
        Matrix matrix = new Matrix();
        try {
            ExifInterface exif = new ExifInterface(filePath);
            // 获取图片的旋转
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            Log.d("cyvenor 图片旋转角度 = " + orientation);

            // Only the three pure rotation tags set an angle. Normal, undefined and mirrored
            // orientations leave 0, which rotates by nothing.
            int rotateDegree = 0;
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotateDegree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotateDegree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotateDegree = 270;
                    break;
            }

            matrix.postRotate(rotateDegree, originBitmapWidth / 2f, originBitmapHeight / 2f);
            // With filter on and the full source rectangle, a 90 or 270 degree turn swaps width
            // and height. For example, a 4000x3000 bitmap becomes 3000x4000.
            rotatedBitmap = Bitmap.createBitmap(rotatedBitmap, 0, 0, originBitmapWidth, originBitmapHeight, matrix, true);
        } catch (Exception e) {
            // If EXIF reading fails, the decoded but unrotated bitmap is kept in the cache and
            // returned.
            e.printStackTrace();
        }

        return rotatedBitmap;
    }

    /**
     * 优化压缩图片存储
     *
     * @param localPictureResult
     */
    private void compressBitmap(LocalPictureResult localPictureResult) {
        showLoading();
        try {
            // 判断图片大小先，大于4M再进行压缩处理
            String filePath = localPictureResult.normalImgFilePath;

            // For a taken photo this returns the bitmap cached during initData. For an album
            // picture it decodes and rotates it for the first time.
            Bitmap finalBitmap = getRotatedBitmap(filePath);

            long fileSize = new File(filePath).length();
            String tmpSizeInfo = Formatter.formatFileSize(this, fileSize);
            // 拆分出数字和单位
            String[] sizeInfoArray = tmpSizeInfo.split(" ");
            // The formatted size is split at its first space into a number and a unit. For
            // example, "4.2 MB" gives "4.2" and "MB".
            String numberStr = sizeInfoArray[0];
            String sizeUnit = sizeInfoArray[1];
            Log.d("cyvenor 文件大小 formatFileSize = " + tmpSizeInfo);
            // The raw byte count is stored first. It is overwritten only when the in-place
            // compression branch runs.
            localPictureResult.size = fileSize;

            showLoading();

            BigDecimal sizeValue = CommonUtils.toBigDecimal(numberStr);

            // Only a value of 4 or more in the MB unit triggers shrinking. For example, "4.2 MB"
            // passes, while "900 kB" fails on the unit check.
            if (sizeValue.compareTo(new BigDecimal(4)) >= 0 && sizeUnit.equalsIgnoreCase("MB")) {
                ScanType scanType = ScanType.getScanTypeByPosition(UserManage.getTkTabPosition());
                if (scanType.equals(ScanType.COUNT)) {
                    // For COUNT scans the bitmap is inserted into MediaStore as a new image, and
                    // the entity's path is switched to the file behind the returned content URI.
                    // The size field keeps the original byte count.
                    String path = MediaStore.Images.Media.insertImage(this.getContentResolver(), finalBitmap, PictureManager.getInstance(this)
                            .formatPictureName(System.currentTimeMillis()), "拍照图");

                    if (path != null) {
                        // 注意，再次赋值路径获取file
                        localPictureResult.normalImgFilePath = getRealPathFromContentUri(Uri.parse(path));
                    }
                } else {
                    // For other scan types the bitmap is written back over the original path with
                    // the argument 4000. The byte count it returns becomes the new size.
                    long finalFileSize = BitmapUtils.compressAndSaveBitmapToFile(finalBitmap, 4000, filePath);
                    Log.d("cyvenor formatFileSize after zip fileSize = " + Formatter.formatFileSize(this, finalFileSize));
                    localPictureResult.size = finalFileSize;
                }

            }

            // Writing the entity back into the intent lets the skip methods, which read from the
            // intent, see the new path and size.
            Intent i = getIntent();
            i.putExtra("PICTURE_DETAIL_ENTITY", localPictureResult);
            setIntent(i);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even after an exception, so the flow always continues to the permission step
            // with whatever the entity holds at that point.
            hideLoading();

            requestPermissionAndSkip();
        }
    }

    /**
     * Resolves a MediaStore content URI to its file path through the DATA column. It returns null
     * when the query yields no cursor or no rows.
     */
    public String getRealPathFromContentUri(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            String imagePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            cursor.close();
            return imagePath;
        }
        // Closes the cursor when it exists but has no rows. The success branch has already closed
        // it before returning.
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    @Override
    protected void release() {

    }
}
