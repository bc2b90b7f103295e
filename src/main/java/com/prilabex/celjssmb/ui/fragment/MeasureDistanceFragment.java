/*
 * Measures the straight-line distance between two points on detected AR planes and shows it in
 * centimetres. setFragment puts a Sceneform ArFragment into UI_ArSceneView, then retries through
 * mHandler every 300 ms until its scene view exists so addListener can register a per-frame
 * listener. Each frame hit-tests the screen centre to get a focus point, switches the hint views,
 * and once a start point is placed stretches a line with a label from it to the focus point.
 * makeSureLocation, behind membership and trial checks, places the start point, then the end
 * point, then starts over. All of this shares the node fields, so setFragment must run before
 * makeSureLocation or clear.
 */
package com.prilabex.celjssmb.ui.fragment;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Session;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Color;
import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.MaterialFactory;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.rendering.ShapeFactory;
import com.google.ar.sceneform.rendering.ViewRenderable;
import com.google.ar.sceneform.ux.ArFragment;
import com.google.ar.sceneform.ux.BaseArFragment;
import com.pelrimex.baselib.annotations.ScanMeasureType;
import com.pelrimex.baselib.base.BaseBindFragment;
import com.pelrimex.baselib.enums.BehaveFrom;
import com.pelrimex.baselib.enums.ScanType;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.presenters.MeasureDistancePresenter;
import com.pelrimex.baselib.utils.FunnelEventUtils;
import com.pelrimex.baselib.utils.Log;
import com.pelrimex.baselib.utils.SPUtils;
import com.prilabex.celjssmb.R;
import com.prilabex.celjssmb.databinding.FragmentMeasureDistanceBinding;
import com.prilabex.celjssmb.ui.VipNormalUserActivity;
import com.prilabex.celjssmb.ui.VipRegularVipActivity;
import com.prilabex.celjssmb.widgets.FaceToCameraNode;

import java.math.BigDecimal;
import java.util.List;
import java.util.function.Consumer;

public class MeasureDistanceFragment extends BaseBindFragment<MeasureDistancePresenter> {

    FragmentMeasureDistanceBinding viewBinding;
    /**
     * Null until setFragment creates it. It is created at most once, because setFragment does
     * nothing while this is non-null.
     */
    private ArFragment arFragment;
    /**
     * Null means no point is placed yet. A non-null start with a null end means the line is still
     * following the focus point.
     */
    private AnchorNode startPointNode;
    /**
     * Set only after a start point exists. While it is non-null, drawLine stops resizing the line,
     * so the measurement stays fixed.
     */
    private AnchorNode endPointNode;

    /**
     * Message code for the 300 ms retry that calls addListener again until the AR scene view is
     * ready.
     */
    private final int load_ar_init = 1000;
    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment, so
     * addListener retries run on that thread.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == load_ar_init){  addListener(); }
        }
    };

    @Override
    protected MeasureDistancePresenter createPresenter() {
        return new MeasureDistancePresenter(this);
    }

    @Override
    protected View initContentViewBinding(LayoutInflater inflater, ViewGroup container) {
        viewBinding = FragmentMeasureDistanceBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void initData() {

    }

    private FunnelEventUtils eventUtils;
    @Override
    protected void setConfigure() {
        // makeSureLocation reports funnel events through this for non-VIP users, so setConfigure
        // must have run before it.
        eventUtils = FunnelEventUtils.getInstance(fragmentActivity);
    }

    @Override
    protected void release() {
        // Drops any pending retry so addListener does not run after release.
        mHandler.removeMessages(load_ar_init);
    }

    public void setFragment() {
        if(arFragment == null) {
            arFragment = new ArFragment();
            // A freshly built ArFragment is never added yet, so this replace always happens on the
            // first call.
            if(!arFragment.isAdded()) {
                getParentFragmentManager().beginTransaction().replace(R.id.UI_ArSceneView, arFragment).commit();
            }
            
            // commit() runs asynchronously, so right after it the scene view is normally still
            // null and the delayed retry path is taken.
            if(arFragment.getArSceneView() == null){
                mHandler.sendEmptyMessageDelayed(load_ar_init, 300);
            }else {
                addListener();
            }

        }
    }

    public void addListener() {

        if(arFragment == null || arFragment.getArSceneView() == null){
            if(arFragment == null) Log.d("wdc 初始化未完成_arFragment=null");
            if(arFragment != null && arFragment.getArSceneView() == null) Log.d("wdc arFragment.getArSceneView()=null");
            // AR 场景尚未就绪，稍后重试
            mHandler.sendEmptyMessageDelayed(load_ar_init, 300);
            return;
        }

        //AR左右中央的对焦点
        arFragment.getArSceneView().getScene().addOnUpdateListener(frameTime -> {
            if(getFocusPoint() != null) {
                viewBinding.waitFocusHint.setVisibility(View.GONE);
                viewBinding.distinctHint.setVisibility(View.VISIBLE);
                viewBinding.customArIcon.setVisibility(View.VISIBLE);
            }else {
                viewBinding.distinctHint.setVisibility(View.GONE);
                viewBinding.waitFocusHint.setVisibility(View.VISIBLE);
                viewBinding.customArIcon.setVisibility(View.INVISIBLE);
            }

            //已放置起点时，绘制起点到对焦点的连线
            if (startPointNode != null) {
                Vector3 focusPoint = getFocusPoint();
                if(focusPoint != null){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Vector3 worldPosition = startPointNode.getWorldPosition();
                        // A new red material is requested every frame. drawLine ignores the colour
                        // and keeps the line's own green material.
                        MaterialFactory.makeOpaqueWithColor(fragmentActivity, new Color(android.graphics.Color.RED))
                                .thenAccept(material -> {
                                    drawLine(worldPosition, focusPoint, material);
                                });
                    }
                }
            }
        });

        arFragment.setOnSessionInitializationListener(new BaseArFragment.OnSessionInitializationListener() {
            @Override
            public void onSessionInitialization(Session session) {
                Log.d("wdc onSessionInitialization");
            }
        });
    }

    private Vector3 getFocusPoint() {
        // The centre of the AR view in pixels, e.g. a 1080×1920 view gives (540, 960).
        float x = arFragment.getView().getWidth() / 2f;
        float y = arFragment.getView().getHeight() / 2f;

        List<HitResult> hits = arFragment.getArSceneView().getArFrame().hitTest(x, y);
        // Only the first, nearest hit counts, and only when it lies on a detected Plane. Hits on
        // points or empty results give null, which hides the focus icon.
        if(hits.size() > 0 && hits.get(0) != null && hits.get(0).getTrackable() instanceof Plane) { //命中平面时返回命中点
            float[] position = hits.get(0).getHitPose().getTranslation();
            Vector3 point = new Vector3();
            point.set(position[0], position[1], position[2]);
            return point;
        }
        return null;
    }

    /*****************Draw Line **************************************/
    Node lineNode;
    /**
     * Green material stored once by drawLine's callback and reused for each cube that updateLine
     * rebuilds.
     */
    Material lineMaterial;
    /**
     * The distance label's renderable. It stays null until ViewRenderable.build() completes, and
     * updateLine checks it for that reason.
     */
    ViewRenderable mViewRenderable;
    /**
     * Label node parented to lineNode, so it moves with the line's midpoint.
     */
    FaceToCameraNode faceToCameraNode;

    /**
     * Does nothing until drawLine's asynchronous setup has created lineNode and its label.
     */
    public void updateLine(Vector3 startPoint, Vector3 endPoint) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && lineNode != null && mViewRenderable != null) {

            float x = startPoint.x - endPoint.x;
            float y = startPoint.y - endPoint.y;
            float z = startPoint.z - endPoint.z;
            // Squared Euclidean distance in metres. For example dx=0.3, dy=0, dz=0.4 gives 0.25,
            // so the distance is 0.5 m.
            BigDecimal squaredLength = new BigDecimal(Double.parseDouble(x * x + y * y + z * z + "")); //两点间距离的平方
            Double distance = Math.sqrt(squaredLength.doubleValue());


            Vector3 difference = Vector3.subtract(startPoint, endPoint);
            Quaternion directionFromTopToBottom = Quaternion.lookRotation(difference.normalized(), Vector3.up());
            // The cube is centred on the midpoint and rotated to look along the start-to-end
            // direction. Its length equals the distance, so it spans both points.
            lineNode.setWorldPosition(Vector3.add(startPoint, endPoint).scaled(.5f));
            lineNode.setWorldRotation(directionFromTopToBottom);
            // A new cube is built for the new length on every update: 0.01 m square in
            // cross-section, with its length along local Z.
            ModelRenderable modelRenderable = ShapeFactory.makeCube(new Vector3(0.01f, 0.01f, difference.length()), Vector3.zero(), lineMaterial);
            lineNode.setRenderable(modelRenderable);

            // Metres to centimetres with one decimal, e.g. 0.5 m becomes "50.0CM". Both the
            // floating label and distanceResult get the same text.
            double distanceCm = distance * 100;
            ((TextView)mViewRenderable.getView()).setText(String.format("%.1f", distanceCm) + "CM");
            viewBinding.distanceResult.setText(String.format("%.1f", distanceCm) + "CM");
            faceToCameraNode.setRenderable(mViewRenderable);
        }
    }

    private void drawLine(Vector3 startPoint, Vector3 endPoint, Material material) {
    // 线段已存在时只更新它，否则新建线段和距离标签
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        if (lineNode != null) {
            // After the end point is placed, later frame calls return here without updating, so
            // the line keeps its last length.
            if (endPointNode == null)
                updateLine(startPoint, endPoint);
            return;
        }
        Vector3 difference = Vector3.subtract(startPoint, endPoint);
        Quaternion directionFromTopToBottom = Quaternion.lookRotation(difference.normalized(), Vector3.up());

        float x = startPoint.x - endPoint.x;
        float y = startPoint.y - endPoint.y;
        float z = startPoint.z - endPoint.z;
        BigDecimal squaredLength = new BigDecimal(Double.parseDouble(x * x + y * y + z * z + ""));
        // Computed now and captured by the label callback, so the first label shows the length at
        // creation time.
        final Double length = Math.sqrt(squaredLength.doubleValue());

        // This green material is kept in lineMaterial and reused for every resized cube in
        // updateLine.
        MaterialFactory.makeOpaqueWithColor(fragmentActivity, (new Color(0.33f, 0.87f, 0.0f))).thenAccept(new Consumer<Material>() {
            @Override
            public void accept(Material material) {
                // Frames go on while the material loads: an earlier call may have built the line.
                if (lineNode != null) return;
                lineMaterial = material;
                //创建立方体 长 宽 高
                ModelRenderable modelRenderable = ShapeFactory.makeCube(new Vector3(.01f, .01f, difference.length()), Vector3.zero(), material);
                lineNode = new Node(); //线段节点
                // Parenting to startPointNode means that removing the start node from the scene
                // also takes the line and its label with it.
                lineNode.setParent(startPointNode);
                lineNode.setRenderable(modelRenderable);
                // World position and rotation are set after parenting, so Sceneform converts them
                // into the start node's local space.
                lineNode.setWorldPosition(Vector3.add(startPoint, endPoint).scaled(.5f));
                lineNode.setWorldRotation(directionFromTopToBottom);

                //距离文字标签
                ViewRenderable.builder().setView(fragmentActivity, R.layout.renderable_text).build()
                        .thenAccept(new Consumer<ViewRenderable>() {
                            @Override
                            public void accept(ViewRenderable viewRenderable) {
                                mViewRenderable = viewRenderable;

                                double lengthCm = length * 100;
                                ((TextView)viewRenderable.getView()).setText(String.format("%.1f", lengthCm) + "CM");
                                viewBinding.distanceResult.setText(String.format("%.1f", lengthCm) + "CM");
                                viewRenderable.setShadowCaster(false);

                                //面向相机的标签节点
                                faceToCameraNode = new FaceToCameraNode();
                                faceToCameraNode.setParent(lineNode);
                                // Turns the label 90° about the Y axis and lifts it 0.02 m above
                                // the line's centre.
                                faceToCameraNode.setLocalRotation(Quaternion.axisAngle(new Vector3(0.0f, 1.0f, 0.0f),90));
                                faceToCameraNode.setLocalPosition( new Vector3(0.0f,0.02f,0.0f));
                                faceToCameraNode.setRenderable(viewRenderable);

                            }
                        });
            }
        });
    }
}

    @Override
    public void onResume() {
        super.onResume();
        if(arFragment != null) {
            try {
                // Any exception from resuming the inner ArFragment is discarded, so onResume
                // always completes.
                arFragment.onResume();
            } catch (Exception t) {
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("wdc arFragment.onPause");
        // Pauses the inner ArFragment along with this fragment whenever it exists.
        if(arFragment != null) arFragment.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("wdc arFragment.onStop");
    }

    //放置起点或终点并测量
    public void makeSureLocation() {
        boolean is_user_vip = UserManage.getIsVip();
        int sm_use_count = UserManage.getSmUseCount();

        // In the audit-preview state, a user whose use count equals exactly try_use_count and who
        // is past the trial time limit goes to the VIP screen instead.
        if (UserManage.getIsAuditPreviewState()
                && sm_use_count == UserManage.try_use_count
                && UserManage.getIsTryUseTimeLimit()
        ) {
            VipRegularVipActivity.intentTo(fragmentActivity);
            return;
        }

        if (!is_user_vip) {
            eventUtils.reportEvent(FunnelEventUtils.normal_user_use_func_funnel_name, 1);
            String curChannelName = UserManage.getChannel();
            // For the two channel names checked here, non-VIP users are blocked only when both the
            // try-use count and the time limit are exceeded. Users on any other channel are always
            // sent to the VIP screen.
            if (curChannelName.equalsIgnoreCase("xiaomi")
                    || curChannelName.equalsIgnoreCase("huawei")) {
                //试用次数和时间超限时跳vip
                if (UserManage.getIsTryUseLimit(getString(ScanType.DISTANCE.name))
                        && UserManage.getIsTryUseTimeLimit()) {
                    VipNormalUserActivity.intentTo(fragmentActivity, BehaveFrom.SM_DISTANCE_ENTER.fromType);
                    return;
                }
            } else {
                VipNormalUserActivity.intentTo(fragmentActivity, BehaveFrom.SM_DISTANCE_ENTER.fromType);
                return;
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A finished measurement is cleared first. startPointNode then being null means the
            // same tap places a new start point.
            if (startPointNode != null && endPointNode != null) { //移除已有的点和线
                arFragment.getArSceneView().getScene().removeChild(startPointNode);
                arFragment.getArSceneView().getScene().removeChild(endPointNode);
                startPointNode.removeChild(lineNode);
                Log.d("wdc 移除");
                startPointNode = null;
                endPointNode = null;
                lineNode = null;
            }

            if (startPointNode == null) {
                Vector3 focusPoint = getFocusPoint();
                if(focusPoint != null){
                    startPointNode = new AnchorNode();
                    startPointNode.setWorldPosition(focusPoint);

                    MaterialFactory.makeOpaqueWithColor(fragmentActivity, (new Color(0.33f, 0.87f, 0.0f))).thenAccept(new Consumer<Material>() {
                        @Override
                        public void accept(Material material) {
                            ModelRenderable modelRenderable = ShapeFactory.makeSphere(0.02f, Vector3.zero(), material);
                            // The sphere arrives asynchronously, so the node is in the scene
                            // before it has a visible 0.02 m radius marker.
                            startPointNode.setRenderable(modelRenderable);
                        }
                    });
                    arFragment.getArSceneView().getScene().addChild(startPointNode);
                }


            } else {
                Vector3 focusPoint = getFocusPoint();
                if(focusPoint != null) {
                    Vector3 worldPosition = startPointNode.getWorldPosition();

                    //usage behave log
                    UserManage.saveSmFuncUseCount(ScanMeasureType.SCAN_MEASURE_DISTANCE);
                    SPUtils.putLastDate();

                    endPointNode = new AnchorNode();
                    endPointNode.setWorldPosition(focusPoint);

                    MaterialFactory.makeOpaqueWithColor(fragmentActivity, (new Color(0.33f, 0.87f, 0.0f))).thenAccept(new Consumer<Material>() {
                        @Override
                        public void accept(Material material) {
                            ModelRenderable modelRenderable = ShapeFactory.makeSphere(0.02f, Vector3.zero(), material);
                            endPointNode.setRenderable(modelRenderable);
                        }
                    });
                    arFragment.getArSceneView().getScene().addChild(endPointNode);

                    //line
                    MaterialFactory.makeOpaqueWithColor(fragmentActivity, (new Color(android.graphics.Color.RED)))
                            .thenAccept(material -> {
                                // By the time this runs, endPointNode is set, so drawLine leaves
                                // an existing line as the frames last drew it.
                                drawLine(worldPosition, focusPoint, material);
                            });
                }
            }
        }
    }

    //remove start and end node and line node, reset the result
    public void clear() {
        Log.d("wdc clear");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (startPointNode != null) {
                arFragment.getArSceneView().getScene().removeChild(startPointNode);
                // Detaches the line from the start node and drops the references. updateLine then
                // does nothing until a new line is built.
                startPointNode.removeChild(lineNode);

                startPointNode = null;
                lineNode = null;
            }

            if (endPointNode != null) {
                arFragment.getArSceneView().getScene().removeChild(endPointNode);
                endPointNode = null;
            }
        }
        // The result resets even when no points were placed.
        viewBinding.distanceResult.setText("0CM");
    }
}
