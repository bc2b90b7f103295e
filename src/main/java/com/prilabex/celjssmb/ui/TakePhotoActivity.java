/*
 * Runs the camera screen: a tab strip over a ViewPager of scan-mode fragments, with a CameraX
 * preview for the photo modes and an AR view for the distance mode when ARCore is supported. Each
 * page change stores the selected mode through UserManage, restarts the preview or switches to the
 * AR fragment, shows the teaching-video popup and relabels the bottom bar. The shutter checks
 * permissions and asks CameraXUtils for a photo; onImageInfo and then onImageSaved fill one
 * LocalPictureResult before PictureDetailActivity opens. While the screen is resumed,
 * accelerometer and magnetometer readings become a stored camera angle and a landscape flag.
 */
package com.prilabex.celjssmb.ui;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventCallback;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelrimex.baselib.base.BaseBindActivity;
import com.pelrimex.baselib.base.BasePresenter;
import com.pelrimex.baselib.entities.LocalPictureResult;
import com.pelrimex.baselib.entities.ScanMeasureTypeEntity;
import com.pelrimex.baselib.enums.IdentifyType;
import com.pelrimex.baselib.enums.MaterialNumbersType;
import com.pelrimex.baselib.enums.ScanType;
import com.pelrimex.baselib.listener.IImageSavedCallback;
import com.pelrimex.baselib.mgr.PictureManager;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.utils.CameraXUtils;
import com.pelrimex.baselib.utils.ClickUtils;
import com.pelrimex.baselib.utils.FileUtil;
import com.pelrimex.baselib.utils.GlideUtils;
import com.pelrimex.baselib.utils.Log;
import com.prilabex.celjssmb.R;
import com.prilabex.celjssmb.XStoneApplication;
import com.prilabex.celjssmb.databinding.ActivityTakePhotoBinding;
import com.prilabex.celjssmb.listener.IOnTabSelectedListener;
import com.prilabex.celjssmb.pop.PopScanMeasureChoiceType;
import com.prilabex.celjssmb.pop.PopScanMeasureTeachVideo;
import com.prilabex.celjssmb.ui.fragment.ConvertFragment;
import com.prilabex.celjssmb.ui.fragment.IdentifyFragment;
import com.prilabex.celjssmb.ui.fragment.MeasureCountFragment;
import com.prilabex.celjssmb.ui.fragment.MeasureDistanceFragment;
import com.prilabex.celjssmb.utils.SelectTypeAnimUtils;

import java.util.HashMap;

public class TakePhotoActivity extends BaseBindActivity<BasePresenter> implements IImageSavedCallback, SelectTypeAnimUtils.OnTeachVideoAnimListener, PopScanMeasureChoiceType.OnIdentifyTypeCallback, PopScanMeasureChoiceType.OnScanMeasureTypeCallback {
    /**
     * Intent extra holding the starting tab value; intentTo writes it and initViewPager reads it
     * once.
     */
    private static final String KEY_TAB_POS = "KEY_TAB_POS";
    PopScanMeasureTeachVideo popScanMeasureTeachVideo;
    private ActivityTakePhotoBinding viewBinding;
    private ImageView imgTakePhoto;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    IdentifyFragment identifyFragment; //识别
    ConvertFragment convertFragment;  //换算
    MeasureCountFragment measureCountFragment; //计点
    MeasureDistanceFragment measureDistanceFragment; //测距

    private TextView tvTkDefault;//标题选中项

    private FrameLayout frameTeachContainer;
    private ImageView imgTeachAnim;

    private Handler handler;

    /**
     * A new popup is made on each tap of the mode label, and both choice callbacks dismiss
     * whichever instance is current.
     */
    private PopScanMeasureChoiceType popChoiceType;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected View initContentViewBinding() {
        viewBinding = ActivityTakePhotoBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    /**
     * Caches the bound views and sends clicks from the shutter, the three album controls and the
     * mode label to onClick. It also looks up the two sensors that onResume registers.
     */
    @Override
    protected void setConfigure() {
        handler = new Handler(Looper.getMainLooper());
        imgTakePhoto = viewBinding.imgTakePhoto;
        tabLayout = viewBinding.tabLayout;
        viewPager = viewBinding.viewSmPager;
        frameTeachContainer = viewBinding.frameTeachContainer;
        imgTeachAnim = viewBinding.imgTeachAnim;
        tvTkDefault = viewBinding.tvTkDefault;
        tabLayout.addOnTabSelectedListener(iOnTabSelectedListener);
        viewBinding.imgTkAlbumTag.setOnClickListener(this);
        viewBinding.viewAlbumBg.setOnClickListener(this);
        viewBinding.tvTkAlbum.setOnClickListener(this);
        tvTkDefault.setOnClickListener(this);
        imgTakePhoto.setOnClickListener(this);
        //动画消失监听
        SelectTypeAnimUtils.getInstance(this).setOnTeachVideoAnimListener(this);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }
    /** Listener 实现 **/
    private IOnTabSelectedListener iOnTabSelectedListener = new IOnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            super.onTabSelected(tab);
        }
    };

    @Override
    protected void initData() {
        initViewPager();
    }

    @Override
    protected void onResume() {
        // Each resume builds a new callback and registers it for both sensors, so onPause must
        // unregister it. The same API level gate is used in both places because
        // SensorEventCallback needs API 24.
        super.onResume();
        //监听磁力传感器
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sensorEventCallback = new SensorEventCallback() {
                // Latest accelerometer and magnetometer readings; both must have arrived at least
                // once before any orientation is computed.
                float[] gravity;
                float[] geomagnetic;
                @Override
                public void onSensorChanged(SensorEvent event) {
                    super.onSensorChanged(event);
                    if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                        gravity = event.values;
                    }

                    if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                        geomagnetic = event.values;
                    }

                    //三维矩阵校正处理
                    if (gravity != null && geomagnetic != null) { //如果手机不存在磁力仪传感器以下回调将永远不会被回调
                        float R[] = new float[9];
                        // getRotationMatrix returns false when the readings give no usable
                        // rotation, and nothing is saved in that case.
                        if (SensorManager.getRotationMatrix(R, null, gravity, geomagnetic)) {
                            float[] values = new float[3];
                            SensorManager.getOrientation(R, values);
                            float azimuth = values[0]; // orientation contains: azimuth, pitch and roll
                            float pitch = values[1];
                            float roll = values[2];
                            // getOrientation gives radians. The device counts as landscape when it
                            // is rolled more than pitched: roll 1.3 with pitch 0.2 saves true, and
                            // roll 0.1 with pitch 1.4 saves false.
                            UserManage.saveCameraAngle(azimuth);
                            UserManage.saveCameraLand(Math.abs(roll) > Math.abs(pitch));
                        }
                    }
                }
            };
            sensorManager.registerListener(sensorEventCallback, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            sensorManager.registerListener(sensorEventCallback, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * 初始化viewPager
     */
    private void initViewPager() {
        convertFragment = new ConvertFragment();
        identifyFragment = new IdentifyFragment();
        measureCountFragment = new MeasureCountFragment();
        if (XStoneApplication.checkIsSupportARCore()) {
            measureDistanceFragment = new MeasureDistanceFragment();
        }

        Fragment[] fragments;
        int[] titleArr;
        // Without AR the pages are count, convert and identify; with AR, distance is put first, so
        // each of the other modes sits one index later.
        if (measureDistanceFragment == null) {
            fragments = new Fragment[]{measureCountFragment, convertFragment, identifyFragment};
            titleArr = new int[]{R.string.scan_type_count, R.string.scan_type_convert, R.string.scan_type_identify};
        } else {
            fragments = new Fragment[]{measureDistanceFragment, measureCountFragment, convertFragment, identifyFragment};
            titleArr = new int[]{R.string.scan_type_distance, R.string.scan_type_count, R.string.scan_type_convert, R.string.scan_type_identify};
        }
        FragmentStatePagerAdapter fragmentStatePagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titleArr[position]);
            }

            // Returning null keeps the adapter from writing its fragment states into the saved
            // state.
            @Override
            public Parcelable saveState() {
                return null;
            }
        };
        viewPager.setAdapter(fragmentStatePagerAdapter);
        // Keeps every page alive, so the fragments built above stay the instances this activity
        // calls into, such as measureDistanceFragment.onPause.
        viewPager.setOffscreenPageLimit(fragments.length);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.d("wdc onPageSelected_position=" + position);
                // Without AR, the page index plus one gives the stored tab value, so count,
                // convert and identify keep the same stored numbers in both layouts. For example,
                // page 0 (count) is saved as 1, as it is with AR.
                if (measureDistanceFragment == null) {
                    int tabPosition = position + 1;
                    UserManage.saveTkTabPosition(tabPosition);
                    openCamera(tabPosition);
                    popTeachVideo();
                    controlBottomBarShowType(tabPosition);
                } else {
                    if (position == ScanType.DISTANCE.id) {
                        //移除预览页面 并设置MeasureFragment
                        setARFragment();
                    } else {
                        // Leaving the distance page pauses the AR fragment before the CameraX
                        // preview is brought back.
                        measureDistanceFragment.onPause();
                        openCamera(position);
                    }
                    UserManage.saveTkTabPosition(position);
                    popTeachVideo();
                    controlBottomBarShowType(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        // The extra defaults to 0 and is stored as it is, then mapped back to a page the reverse
        // way from onPageSelected. ViewPager clamps a negative index to the first page. Because
        // setCurrentItem does not promise an onPageSelected call for the first page, camera, popup
        // and bottom bar are set up here directly.
        int initTabPosition = getIntent().getIntExtra(KEY_TAB_POS, 0);
        UserManage.saveTkTabPosition(initTabPosition);
        if (measureDistanceFragment == null) {
            viewPager.setCurrentItem(initTabPosition - 1);
            openCamera(initTabPosition);
            popTeachVideo();
        } else {
            viewPager.setCurrentItem(initTabPosition);
            if (initTabPosition == ScanType.DISTANCE.id) {
                setARFragment();
            } else {
                measureDistanceFragment.onPause();
                openCamera(initTabPosition);
            }
            popTeachVideo();
        }
        controlBottomBarShowType(initTabPosition);
    }

    /**
     * 设置ARFragment并移除当前摄像头
     */
    public void setARFragment() {
        Log.d("wdc_setARFragment=" + measureDistanceFragment.isAdded());
        viewBinding.previewView.setVisibility(View.GONE);
        stopCamera();
        if (measureDistanceFragment.isAdded()) {
            measureDistanceFragment.setFragment();
            measureDistanceFragment.onResume();
        } else {
            showLoading();
            mHandler.sendEmptyMessageDelayed(wait_arcore_fragment_init, 200);
        }

    }

    /**
     * 底部图标控制各个模式
     */
    public void controlBottomBarShowType(int position) {
        if (position == ScanType.DISTANCE.id) {
            GlideUtils.loadImage(this, viewBinding.imgTkAlbumTag, R.mipmap.result_del_icon);
            viewBinding.imgTkAlbumTag.setImageTintList(ColorStateList.valueOf(getColor(R.color.white)));
            viewBinding.tvTkAlbum.setText(getString(com.pelrimex.baselib.R.string.string_clear));
            tvTkDefault.setVisibility(View.GONE);
        } else {
            GlideUtils.loadImage(this, viewBinding.imgTkAlbumTag, R.mipmap.photo_icon);
            viewBinding.tvTkAlbum.setText(getString(com.pelrimex.baselib.R.string.string_album));
            if (position == ScanType.CONVERT.id) {
                tvTkDefault.setVisibility(View.GONE);
            } else {
                tvTkDefault.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 处理 pop teach video
     */
    public void popTeachVideo() {
        if (popScanMeasureTeachVideo == null) {
            popScanMeasureTeachVideo = new PopScanMeasureTeachVideo(this);
        }
        if (popScanMeasureTeachVideo.isShowing()) {
            popScanMeasureTeachVideo.dismiss();
        }
        popScanMeasureTeachVideo.initData();
        popScanMeasureTeachVideo.showPopupWindow();
    }

    /**
     * 处理 pop choice type
     */
    private void popChoiceType() {
        popChoiceType = new PopScanMeasureChoiceType(this);
        final ScanType scanType = ScanType.getScanTypeByPosition(UserManage.getTkTabPosition());
        if (scanType == ScanType.COUNT) {
            popChoiceType.setOnScanMeasureTypeCallback(this);
        } else if (scanType != ScanType.CONVERT) {
            popChoiceType.setOnIdentifyTypeCallback(this);
        }
        popChoiceType.initData(scanType);
        popChoiceType.showPopupWindow();
    }

    @Override
    public void onIdentifyType(ScanMeasureTypeEntity.IdentifySmType entity) {
        popChoiceType.dismiss();
    }

    /**
     * 选择完成后 展示动画 第一启动动画 第二次启动横向位移 第三终点回归重置
     */
    @Override
    public void onTeachAnimStart(ScanType type, String comeResultText, int comeResultIcon) {
        // The ScanType argument is not used; only the text and icon drive the animation.
        startAnimAfterSelect(comeResultText, comeResultIcon);
    }

    /**
     * 开启选择后动画
     */
    private void startAnimAfterSelect(String comeResultText, int comeResultIcon) {
        frameTeachContainer.setVisibility(View.VISIBLE);
        imgTeachAnim.setImageResource(comeResultIcon);
        //设置放大/缩小
        ObjectAnimator animator_scaleX = ObjectAnimator.ofFloat(imgTeachAnim, "scaleX",
                0f, 1.2f, 1.2f, 1f);
        ObjectAnimator animator_scaleY = ObjectAnimator.ofFloat(imgTeachAnim, "scaleY",
                0f, 1.2f, 1.2f, 1f);
        //设置横向移动
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // The target is measured from the screen centre, matching an icon that starts centred. On
        // a 1080 x 2340 screen with the label at left 900, width 120 and top 2000, translationX
        // ends at 960 - 540 = 420 and translationY at 2000 - 1170 = 830.
        float targetX = tvTkDefault.getLeft() + tvTkDefault.getWidth() / 2f;
        float targetY = tvTkDefault.getTop();

        ObjectAnimator animator_moveX = ObjectAnimator.ofFloat(imgTeachAnim, "translationX", 0, (targetX - width / 2f));
        ObjectAnimator animator_moveY = ObjectAnimator.ofFloat(imgTeachAnim, "translationY", 0, (targetY - height / 2f));

        AnimatorSet set = new AnimatorSet();
        final AnimatorSet set_move = new AnimatorSet();
        set.setDuration(500);
        set.playTogether(animator_scaleX, animator_scaleY);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The move set is filled only after scaling ends, so the two phases run one after
                // the other rather than together.
                set_move.playTogether(animator_moveX, animator_moveY);
                set_move.setDuration(600);
                set_move.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        runOnUiThread(() -> {
                            tvTkDefault.setText(comeResultText);
                            frameTeachContainer.setVisibility(View.GONE);
                            imgTeachAnim.clearAnimation();
                            // Translation is zeroed so the next selection starts again from the
                            // centre.
                            imgTeachAnim.setTranslationX(0);
                            imgTeachAnim.setTranslationY(0);
                        });
                    }
                });
                set_move.start();
            }
        });
        set.start();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (ClickUtils.clickInterceptor()) return;
        if (view == imgTakePhoto) {//拍照
            if (UserManage.getUserBean().tkPhotoTabPosition == ScanType.DISTANCE.id) {
                measureDistanceFragment.makeSureLocation();
            } else {
                // API 33 and up checks READ_MEDIA_IMAGES; older versions check storage. A denied
                // permission shows a reminder with request code 13 and returns without a photo;
                // onRequestPermissionsResult does not take the photo later either.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED) {
                        UserManage.requestPermReminder(this, getString(com.pelrimex.baselib.R.string.string_request_album_write_permission), 13, Manifest.permission.READ_MEDIA_IMAGES);
                        return;
                    }
                } else {
                    // Only WRITE is checked here, but both READ and WRITE are requested.
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                        UserManage.requestPermReminder(this, getString(com.pelrimex.baselib.R.string.string_request_album_write_permission), 13, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        return;
                    }
                }
                takePicture();
            }
        } else if (view == viewBinding.tvTkAlbum || view == viewBinding.imgTkAlbumTag || view == viewBinding.viewAlbumBg) {
            if (UserManage.getUserBean().tkPhotoTabPosition == ScanType.DISTANCE.id) {
                measureDistanceFragment.clear();
            } else {
                // Album access uses request code 11; unlike capture, a later grant opens the
                // picture picker from onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED) {
                        UserManage.requestPermReminder(this, getString(com.pelrimex.baselib.R.string.string_request_album_use_permission), 11, Manifest.permission.READ_MEDIA_IMAGES);
                        return;
                    }
                } else {
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED
                            || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                        UserManage.requestPermReminder(this, getString(com.pelrimex.baselib.R.string.string_request_album_use_permission), 11, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        return;
                    }
                }
                SelectPictureActivity.intentTo(this);
            }
        } else if (view == tvTkDefault) {
            popChoiceType();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // a cancelled request delivers empty arrays
        if (permissions.length == 0 || grantResults.length == 0) {
            return;
        }
        String key = permissions[0];
        int grantResult = grantResults[0];
        if (requestCode == 13) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (key.equals(Manifest.permission.READ_MEDIA_IMAGES) && grantResult == PackageManager.PERMISSION_DENIED) {
                    runOnUiThread(() -> UserManage.popRequestRemind(this, getString(com.pelrimex.baselib.R.string.string_request_album_write_permission_useful)));
                }
            } else {
                int grantedCount = 0;
                for (int i = 0; i < permissions.length; i++) {
                    String permissionName = permissions[i];
                    int result = grantResults[i];

                    if (permissionName.equals(Manifest.permission.READ_EXTERNAL_STORAGE)
                            && result == PackageManager.PERMISSION_GRANTED) {
                        grantedCount++;
                    }

                    if (permissionName.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            && result == PackageManager.PERMISSION_GRANTED) {
                        grantedCount++;
                    }
                }
                if (grantedCount < 2)
                    runOnUiThread(() -> UserManage.popRequestRemind(this, getString(com.pelrimex.baselib.R.string.string_request_album_write_permission_useful)));
            }

        } else if (requestCode == 11) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (key.equals(Manifest.permission.READ_MEDIA_IMAGES) && grantResult == PackageManager.PERMISSION_DENIED) {
                    runOnUiThread(() -> UserManage.popRequestRemind(this, getString(com.pelrimex.baselib.R.string.string_request_album_use_permission_useful)));
                } else {
                    SelectPictureActivity.intentTo(this);
                }
            } else {
                int grantedCount = 0;
                for (int i = 0; i < permissions.length; i++) {
                    String permissionName = permissions[i];
                    int result = grantResults[i];

                    if (permissionName.equals(Manifest.permission.READ_EXTERNAL_STORAGE)
                            && result == PackageManager.PERMISSION_GRANTED) {
                        grantedCount++;
                    }

                    if (permissionName.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            && result == PackageManager.PERMISSION_GRANTED) {
                        grantedCount++;
                    }
                }
                if (grantedCount == 2) {
                    SelectPictureActivity.intentTo(this);
                } else {
                    runOnUiThread(() -> UserManage.popRequestRemind(this, getString(com.pelrimex.baselib.R.string.string_request_album_use_permission_useful)));
                }
            }

        }
    }

    /**
     * 拍照
     */
    private void takePicture() {
        Log.d("cyvenor takePicture takePhoto");
        showLoading();
        CameraXUtils.getInstance(this).takePhoto(this, this);
    }

    /**
     * tabPosition is a stored tab value. The identify label is the chosen type name cut to 2
     * characters, and the count label is cut to 4, so a five-character count name shows its first
     * four. The preview restarts only when hidden, as setARFragment leaves it, so switching
     * between photo modes keeps the running camera.
     */
    private void openCamera(int tabPosition) {
        if (tabPosition == ScanType.IDENTIFY.id) {
            IdentifyType type = IdentifyType.getTypeFromPosition(UserManage.getUserBean().choiceTypePosition);
            if (getString(type.name).length() > 2) {
                tvTkDefault.setText(getString(type.name).substring(0, 2));
            } else {
                tvTkDefault.setText(getString(type.name));
            }
        }
        if (tabPosition == ScanType.COUNT.id) {
            MaterialNumbersType type = MaterialNumbersType.getTypeFromPosition(UserManage.getUserBean().choiceCountTypePosition);
            if (getString(type.name).length() > 4) {
                tvTkDefault.setText(getString(type.name).substring(0, 4));
            } else {
                tvTkDefault.setText(getString(type.name));
            }
        }
        if (viewBinding.previewView.getVisibility() == View.GONE) {
            viewBinding.previewView.setVisibility(View.VISIBLE);
            CameraXUtils.getInstance(this).startCamera(this, viewBinding.previewView);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (popScanMeasureTeachVideo != null) {
            popScanMeasureTeachVideo.dismiss();
        }
    }

    /**
     * Created in onImageInfo and completed in onImageSaved, which dereferences it; onImageInfo
     * must therefore run first for the same capture.
     */
    private LocalPictureResult tkPicLocalResult;

    /**
     * 停止摄像头
     */
    private void stopCamera() {
        CameraXUtils.getInstance(this).stopCameraX();
    }

    /**
     * A new callback is created in each onResume and unregistered in onPause.
     */
    SensorEventCallback sensorEventCallback;
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Sensor magnetometer;

    @Override
    protected void onPause() {
        super.onPause();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sensorManager.unregisterListener(sensorEventCallback);
        }
    }

    @Override
    protected void release() {
        Log.d("release");
        if (iOnTabSelectedListener != null) {
            iOnTabSelectedListener = null;
        }
        mHandler.removeMessages(wait_arcore_fragment_init);


    }

    @Override
    public void onImageInfo(HashMap<String, Object> images) {
        String name = (String) images.get("PIC_INFO_FILE_NAME");
        String path = (String) images.get("PIC_INFO_FILE_PATH");
        String suffix = (String) images.get("PIC_INFO_FILE_TYPE");
        String date = (String) images.get("PIC_INFO_FILE_DATE_TIME");
        Log.d("onImageInfo normalPicPath -> " + path);
        Log.d("onImageInfo normalPicPath fileType -> " + suffix);
        tkPicLocalResult = new LocalPictureResult();
        tkPicLocalResult.normalImgFilePath = path;
        tkPicLocalResult.fileName = name;
        tkPicLocalResult.fileType = suffix;
        tkPicLocalResult.date = date;
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        Log.d("takePhoto -> 回调 onImageSaved");
        PictureManager pm = PictureManager.getInstance(TakePhotoActivity.this);
        Uri uri = outputFileResults.getSavedUri();
        String path = FileUtil.getPathFromUri(TakePhotoActivity.this, uri);
        Log.d("onImageSaved img uri -> " + uri);
        tkPicLocalResult.normalImgUri = uri;
        tkPicLocalResult.size = pm.getPicSizeFromUri(uri);
        tkPicLocalResult.normalImgFilePath = path;
        Log.d("onImageSaved pathFromUri -> " + path);
        Log.d("onImageSaved img uri size -> " + tkPicLocalResult.size);
        hideLoading();
        PictureDetailActivity.intentTo(this, tkPicLocalResult, PictureDetailActivity.PIC_FROM_TAKE_PIC);
    }

    @Override
    public void onError(ImageCaptureException exception) {
        hideLoading();
        String message = exception.getMessage();
        Log.e("exception -> " + exception.getMessage());
        if (message != null) {
            if (message.contains("Failed")) {
                Toast.makeText(this, "该设备暂不支持拍照扫描", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    public void onScanMeasureType(ScanMeasureTypeEntity.CountSmType smType) {
        popChoiceType.dismiss();
    }

    /**
     * Message code for the AR readiness poll; release uses it to cancel a pending poll.
     */
    private final int wait_arcore_fragment_init = 12260956;
    /**
     * Bound to the main looper, so the poll and the fragment calls it makes run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == wait_arcore_fragment_init)
                waitARcoreFragmentInit();
        }
    };

    /**
     * Repeats every 200 ms with loading shown while the fragment is missing or not yet attached.
     * Once attached, it does the same setup as setARFragment.
     */
    public void waitARcoreFragmentInit() {
        if (measureDistanceFragment != null && measureDistanceFragment.isAdded()) {
            hideLoading();
            measureDistanceFragment.setFragment();
            measureDistanceFragment.onResume();
        } else {
            showLoading();
            mHandler.sendEmptyMessageDelayed(wait_arcore_fragment_init, 200);
        }
    }

    /**
     * tab_pos is a stored tab value, equal to the page index only in the AR layout; initViewPager
     * maps it to a page.
     */
    public static void intentTo(Activity activity, int tab_pos) {
        Intent intent = new Intent(activity, TakePhotoActivity.class);
        intent.putExtra(KEY_TAB_POS, tab_pos);
        activity.startActivity(intent);
    }
}
