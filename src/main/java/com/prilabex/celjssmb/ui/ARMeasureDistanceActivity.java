/*
 * Measures the straight-line distance between two points on detected AR planes, each picked at the
 * centre of the screen. One button cycles through three taps: the first places a start sphere, the
 * second places an end sphere and fixes the line, and the third clears both and places a new
 * start. A per-frame scene listener shows the centre icon while a plane is hit and, while only the
 * start exists, stretches a line from the start to the current centre hit. drawLine builds the
 * line node and its distance label once, asynchronously, and every later call goes through
 * updateLine. updateLine moves, resizes and relabels the line and label through the shared node
 * fields.
 */
package com.prilabex.celjssmb.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Session;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.FrameTime;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.Scene;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.MaterialFactory;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.rendering.ShapeFactory;
import com.google.ar.sceneform.rendering.ViewRenderable;
import com.google.ar.sceneform.ux.ArFragment;
import com.google.ar.sceneform.ux.BaseArFragment;
import com.pelrimex.baselib.base.BaseBindActivity;
import com.pelrimex.baselib.enums.ARDistanceEnum;
import com.pelrimex.baselib.presenters.ARMeasureDistancePresenter;
import com.pelrimex.baselib.utils.Log;
import com.prilabex.celjssmb.R;
import com.prilabex.celjssmb.databinding.ActivityArmeasureDistanceBinding;
import com.prilabex.celjssmb.widgets.FaceToCameraNode;

import java.util.List;
import java.util.function.Consumer;

/**
 * Measurement state lives in the node fields below. All callbacks here, taps, frame updates and
 * material completions, read and write those fields.
 */
public class ARMeasureDistanceActivity extends BaseBindActivity<ARMeasureDistancePresenter> {

    /**
     * Looked up in setConfigure. If it is null, setConfigure returns before any listener is
     * registered, so the screen stays inert.
     */
    private ArFragment arFragment;

    private ActivityArmeasureDistanceBinding viewBinding;

    /**
     * Starts the screen from the caller with no extras.
     */
    public static void intentTo(Activity activity) {
        activity.startActivity(new Intent(activity, ARMeasureDistanceActivity.class));
    }

    @Override
    protected ARMeasureDistancePresenter createPresenter() {
        return new ARMeasureDistancePresenter(this);
    }

    @Override
    protected View initContentViewBinding() {
        viewBinding = ActivityArmeasureDistanceBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void initData() {

    }

    /**
     * A null fixedPointNode means no start has been placed. A non-null endPointNode stops the
     * per-frame line updates; the next tap clears both and places a new start.
     */
    private AnchorNode fixedPointNode, endPointNode;

    /**
     * Wires the three-tap button, the per-frame update listener and a session listener that only
     * logs.
     */
    @Override
    protected void setConfigure() {
        // 获取ArFragment来使用ARCore
        arFragment = (ArFragment) getSupportFragmentManager().findFragmentById(R.id.UI_ArSceneView);
        // Without the AR fragment there is no scene to hit-test or draw into, so no listeners are
        // attached.
        if (arFragment == null) return;

        viewBinding.makeSureLocation.setText("确定起点");
        viewBinding.makeSureLocation.setTag(ARDistanceEnum.SureStart.status);
        viewBinding.makeSureLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 第三次点击：移除已有的点和线，重新放置起点
                if (endPointNode != null) {
                    // lineNode is parented to fixedPointNode, so removing the start node also
                    // takes the line and its label out of the scene.
                    arFragment.getArSceneView().getScene().removeChild(fixedPointNode);
                    arFragment.getArSceneView().getScene().removeChild(endPointNode);
                    fixedPointNode = null;
                    endPointNode = null;
                    // Clearing lineNode makes the next drawLine build a fresh line and label
                    // instead of updating the removed one.
                    lineNode = null;
                }
                if (fixedPointNode == null) {
                    Vector3 focusPoint = getFocusPoint();
                    // A tap while the screen centre is not over a plane does nothing, and the
                    // button keeps its current step.
                    if (focusPoint == null) return;
                    fixedPointNode = new AnchorNode();
                    fixedPointNode.setWorldPosition(focusPoint);
                    // 设置AR渲染的对象
                    MaterialFactory.makeOpaqueWithColor(ARMeasureDistanceActivity.this, new com.google.ar.sceneform.rendering.Color(0.33f, 0.87f, 0))
                            .thenAccept(new Consumer<Material>() {
                                @Override
                                public void accept(Material material) {
                                    // Builds a sphere with a 0.02 m radius (2 cm) centred on the
                                    // node origin. The material completes asynchronously, so the
                                    // node is added to the scene below before it has a renderable
                                    // and appears once this runs.
                                    ModelRenderable modelRenderable = ShapeFactory.makeSphere(0.02f, Vector3.zero(), material);
                                    fixedPointNode.setRenderable(modelRenderable);
                                }
                            });
                    // 添加渲染的对象到场景
                    arFragment.getArSceneView().getScene().addChild(fixedPointNode);

                    // With fixedPointNode set, the next tap takes the else branch and places the
                    // end point.
                    viewBinding.makeSureLocation.setText("确定终点");
                } else {
                    // Second tap. As with the first tap, it does nothing unless the centre
                    // currently hits a plane.
                    Vector3 focusPoint = getFocusPoint();
                    if (focusPoint == null) return;
                    viewBinding.makeSureLocation.setText("确定起点");
                    viewBinding.makeSureLocation.setTag(ARDistanceEnum.SureEnd.status);
                    // The start position is read now so the callback below uses the positions as
                    // they were at the tap.
                    Vector3 vectorStart = fixedPointNode.getWorldPosition();
                    endPointNode = new AnchorNode();
                    endPointNode.setWorldPosition(focusPoint);
                    // 设置AR渲染的对象
                    MaterialFactory.makeOpaqueWithColor(ARMeasureDistanceActivity.this, new com.google.ar.sceneform.rendering.Color(0.33f, 0.87f, 0))
                            .thenAccept(new Consumer<Material>() {
                                @Override
                                public void accept(Material material) {
                                    ModelRenderable modelRenderable = ShapeFactory.makeSphere(0.02f, Vector3.zero(), material);
                                    endPointNode.setRenderable(modelRenderable);
                                }
                            });
                    // 添加渲染的对象到场景
                    arFragment.getArSceneView().getScene().addChild(endPointNode);

                    // After this, endPointNode is non-null and the frame listener stops redrawing,
                    // so this call sets the final line. Frame updates have usually built lineNode
                    // already, so drawLine routes it to updateLine.
                    MaterialFactory.makeOpaqueWithColor(ARMeasureDistanceActivity.this, new com.google.ar.sceneform.rendering.Color(Color.RED))
                            .thenAccept(new Consumer<Material>() {
                                @Override
                                public void accept(Material material) {
                                    drawLine(vectorStart, focusPoint, material);
                                }
                            });
                }
            }
        });
        // Runs every rendered frame and does its own hit test at the screen centre.
        arFragment.getArSceneView().getScene().addOnUpdateListener(new Scene.OnUpdateListener() {
            @Override
            public void onUpdate(FrameTime frameTime) {
                // 手机中间显示UI
                Vector3 focusPoint = getFocusPoint();
                if (focusPoint != null) {
                    viewBinding.customArIcon.setVisibility(View.VISIBLE);

                } else {
                    viewBinding.customArIcon.setVisibility(View.INVISIBLE);
                }
                // Once an end point exists the line is frozen until the next tap resets it.
                if (endPointNode != null) return;
                if (fixedPointNode != null) {

                    // If the centre leaves any plane, the line keeps its last position instead of
                    // disappearing.
                    if (focusPoint == null) return;

                    Vector3 vectorStart = fixedPointNode.getWorldPosition();
                    // 设置AR渲染的对象
                    MaterialFactory.makeOpaqueWithColor(ARMeasureDistanceActivity.this, new com.google.ar.sceneform.rendering.Color(Color.RED))
                            .thenAccept(new Consumer<Material>() {
                                // A material is requested on every frame, but drawLine only builds
                                // geometry while lineNode is still null. Otherwise it reuses
                                // lineMaterial through updateLine.
                                @Override
                                public void accept(Material material) {
                                    drawLine(vectorStart, focusPoint, material);
                                }
                            });
                }
            }
        });
        // 初始化监听
        arFragment.setOnSessionInitializationListener(new BaseArFragment.OnSessionInitializationListener() {
            // Logs only; the session is not configured here.
            @Override
            public void onSessionInitialization(Session session) {
                Log.d("wdc onSessionInitialization");
            }
        });
    }

    //获取画面中心点的坐标向量
    private Vector3 getFocusPoint() {
        // Centre of the fragment view in pixels. For a 1080 x 2340 view the hit test is at (540,
        // 1170).
        float x = arFragment.getView().getWidth() / 2f;
        float y = arFragment.getView().getHeight() / 2f;
        List<HitResult> hitTestResults = arFragment.getArSceneView().getArFrame().hitTest(x, y);
        // Only the first hit is checked. If it is not a Plane, the result is null even if a plane
        // lies behind it.
        if (hitTestResults.size() <= 0 || hitTestResults.get(0) == null || !(hitTestResults.get(0).getTrackable() instanceof Plane))
            return null;
        //只有命中平面时才返回有效坐标
        float[] translation = hitTestResults.get(0).getHitPose().getTranslation();
        // The hit pose translation is a world-space position in metres, copied into a Sceneform
        // vector.
        Vector3 hitPoint = new Vector3();
        hitPoint.set(translation[0], translation[1], translation[2]);
        return hitPoint;
    }

    /**
     * Cube between the two points, a child of fixedPointNode; null until drawLine's material
     * callback first runs.
     */
    Node lineNode;
    /**
     * Material kept from the first build so updateLine can make new cubes without waiting for
     * another material.
     */
    Material lineMaterial;
    /**
     * Holds the distance label as a child of lineNode, so the label moves with the line.
     */
    FaceToCameraNode faceToCameraNode;
    /**
     * Text label renderable; while it is null, updateLine returns without doing anything.
     */
    ViewRenderable mViewRenderable;

    /**
     * Reuses the line node, material and label created by drawLine. Nothing happens until lineNode
     * and its label exist.
     */
    public void updateLine(Vector3 vectorStart, Vector3 vectorEnd) {
        // Below Android N nothing is drawn or updated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (lineNode == null || mViewRenderable == null)
                return;
            //计算2点之间的距离
            float dx = vectorStart.x - vectorEnd.x;
            float dy = vectorStart.y - vectorEnd.y;
            float dz = vectorStart.z - vectorEnd.z;
            // Euclidean distance in metres. For start (0, 0, 0) and end (0.3, 0, 0.4) the sum of
            // squares is 0.25, giving 0.5 m.
            Double distance = Math.sqrt(Math.abs(Double.parseDouble(dx * dx + dy * dy + dz * dz + "")));
            Vector3 difference = Vector3.subtract(vectorStart, vectorEnd);
            // lookRotation points the node's forward axis along the segment, so the cube's z
            // length below lies along the line.
            Quaternion directionFromTopToBottom = Quaternion.lookRotation(difference.normalized(), Vector3.up());
            // The line is centred halfway between the points, so a cube of full length reaches
            // both ends.
            lineNode.setWorldPosition(Vector3.add(vectorStart, vectorEnd).scaled(.5f));
            lineNode.setWorldRotation(directionFromTopToBottom);
            // A new cube is made on each update: 1 cm by 1 cm in cross-section, with its z size
            // equal to the current segment length.
            ModelRenderable lineRenderable = ShapeFactory.makeCube(new Vector3(.01f, .01f, difference.length()), Vector3.zero(), lineMaterial);
            lineNode.setRenderable(lineRenderable);

            TextView tv = (TextView) mViewRenderable.getView();
            // 0.5 m is shown as "50.0CM". The format uses the default locale for the decimal
            // separator.
            tv.setText(String.format("%.1f", distance * 100) + "CM");
            faceToCameraNode.setRenderable(mViewRenderable);
        }
    }

    /**
     * The first call builds the line and its label. Any call after lineNode exists is passed to
     * updateLine and ignores the material argument.
     */
    private void drawLine(Vector3 vectorStart, Vector3 vectorEnd, Material material) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (lineNode != null) {
                updateLine(vectorStart, vectorEnd);
                return;
            }

            // Direction and distance are computed now and captured by the asynchronous callbacks
            // below.
            Vector3 difference = Vector3.subtract(vectorStart, vectorEnd);
            Quaternion directionFromTopToBottom = Quaternion.lookRotation(difference.normalized(), Vector3.up());

            //计算2点之间的距离
            float dx = vectorStart.x - vectorEnd.x;
            float dy = vectorStart.y - vectorEnd.y;
            float dz = vectorStart.z - vectorEnd.z;
            Double distance = Math.sqrt(Math.abs(Double.parseDouble(dx * dx + dy * dy + dz * dz + "")));
            // Material creation is asynchronous. Frames that arrive meanwhile call drawLine again,
            // and each starts its own request.
            MaterialFactory.makeOpaqueWithColor(ARMeasureDistanceActivity.this, new com.google.ar.sceneform.rendering.Color(0.33f, 0.87f, 0))
                    .thenAccept(new Consumer<Material>() {
                        @Override
                        public void accept(Material material) {
                            // Frames go on while the material loads: an earlier call may have built the line.
                            if (lineNode != null) return;
                            lineMaterial = material;
                            ModelRenderable lineRenderable = ShapeFactory.makeCube(new Vector3(.01f, .01f, difference.length()), Vector3.zero(), material);

                            lineNode = new Node();
                            // Parenting to the start node ties the line's lifetime to it; see the
                            // reset on the third tap.
                            lineNode.setParent(fixedPointNode);
                            lineNode.setRenderable(lineRenderable);
                            // The world position is set after parenting, so the line lands at the
                            // midpoint wherever the parent sits.
                            lineNode.setWorldPosition(Vector3.add(vectorStart, vectorEnd).scaled(.5f));
                            lineNode.setWorldRotation(directionFromTopToBottom);


                            // The label view is built asynchronously as well. Until it completes,
                            // updateLine returns early on the first measurement.
                            ViewRenderable.builder()
                                    .setView(ARMeasureDistanceActivity.this, R.layout.renderable_text)
                                    .build()
                                    .thenAccept(new Consumer<ViewRenderable>() {
                                        @Override
                                        public void accept(ViewRenderable viewRenderable) {
                                            mViewRenderable = viewRenderable;
                                            TextView tv = (TextView) mViewRenderable.getView();

                                            tv.setText(String.format("%.1f", distance * 100) + "CM");
                                            mViewRenderable.setShadowCaster(false);
                                            faceToCameraNode = new FaceToCameraNode();
                                            faceToCameraNode.setParent(lineNode);
                                            // Turns the label a quarter turn about the vertical
                                            // axis relative to the line.
                                            faceToCameraNode.setLocalRotation(Quaternion.axisAngle(new Vector3(0, 1f, 0), 90f));
                                            // Lifts the label 2 cm above the line's centre, in the
                                            // line's local space.
                                            faceToCameraNode.setLocalPosition(new Vector3(0f, 0.02f, 0f));
                                            faceToCameraNode.setRenderable(mViewRenderable);
                                        }
                                    });
                        }
                    });
        }
    }

    @Override
    protected void release() {

    }

}
