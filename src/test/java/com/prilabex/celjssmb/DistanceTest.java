package com.prilabex.celjssmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.ar.core.Frame;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.FrameTime;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.NodeParent;
import com.google.ar.sceneform.Scene;
import com.google.ar.sceneform.rendering.ViewRenderable;
import com.pelrimex.baselib.enums.ScanType;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.utils.SPUtils;
import com.prilabex.celjssmb.ui.ARMeasureDistanceActivity;
import com.prilabex.celjssmb.ui.MainActivity;
import com.prilabex.celjssmb.ui.TakePhotoActivity;
import com.prilabex.celjssmb.ui.VipNormalUserActivity;
import com.prilabex.celjssmb.ui.VipRegularVipActivity;
import com.prilabex.celjssmb.ui.fragment.MeasureDistanceFragment;
import com.prilabex.celjssmb.widgets.ScanMeasureGridTools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * J7: AR distance. The AR stand-in moves the phone over the floor so that a tapped floor point comes under the
 * centre, where the app places its points: the end lies floor(tap) - floor(centre) from the start.
 */
@RunWith(RobolectricTestRunner.class)
public class DistanceTest {
    private Activity take;
    private ArSceneView ar;

    @Before
    public void setUp() throws Exception {
        Screens.host();
        PictureTest.newUser(RuntimeEnvironment.getApplication());
    }

    @Test
    public void twoTapsGiveTheFloorDistanceAndTheThirdStartsAgainBehindTheTrialGate() throws Exception {
        openDistanceTab();
        TextView result = take.findViewById(R.id.distance_result);
        measure(0.5f, 0.6f, 0.5f, 0.8f);
        assertEquals(cm(0.5f, 0.8f), result.getText().toString());
        assertEquals(cm(0.5f, 0.8f), label(findFragment()));
        // two points, one line and its label, though frames went on while the line's material loaded
        assertEquals(4, nodes(ar.getScene()));

        // A new user has had the trial: the next tap goes to the VIP page.
        shutter();
        assertEquals(VipNormalUserActivity.class.getName(), nextStarted());

        UserManage.saveVipState(1);
        measure(0.5f, 0.5f, 0.8f, 0.5f);
        assertEquals(cm(0.8f, 0.5f), result.getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        PictureTest.click(take.findViewById(R.id.tv_tk_album));
        assertEquals("0CM", result.getText().toString());
    }

    @Test
    public void theShutterGates() throws Exception {
        openDistanceTab();
        UserManage.saveChannel("oppo");
        shutter();
        assertEquals(VipNormalUserActivity.class.getName(), nextStarted());
        // Even a VIP in audit preview who used the one trial use today.
        UserManage.saveVipState(1);
        UserManage.saveSmUseCount(UserManage.try_use_count);
        SPUtils.putLastDate();
        shutter();
        assertEquals(VipRegularVipActivity.class.getName(), nextStarted());
        SPUtils.putAuditPermState(1);
        measure(0.5f, 0.5f, 0.5f, 0.3f);
        assertEquals(cm(0.5f, 0.3f), ((TextView) take.findViewById(R.id.distance_result)).getText().toString());
    }

    @Test
    public void theArActivityMeasuresAndItsThirdTapStartsAgain() throws Exception {
        Activity activity = Robolectric.buildActivity(ARMeasureDistanceActivity.class).setup().get();
        ar = find(activity.getWindow().getDecorView());
        TextView button = activity.findViewById(R.id.make_sure_location);
        touch(0.5f, 0.7f);
        tapWhileFramesGoOn(button);
        touch(0.3f, 0.8f);
        PictureTest.click(button);
        assertEquals(cm(0.3f, 0.8f), label(activity));
        tapWhileFramesGoOn(button);
        assertEquals("确定终点", button.getText().toString());
        touch(0.5f, 0.2f);
        PictureTest.click(button);
        assertEquals(cm(0.5f, 0.2f), label(activity));
        assertEquals(4, nodes(ar.getScene()));
    }

    @Test
    public void leavingWhileTheDistanceTabWaitsForItsArViewEndsTheWait() {
        TakePhotoActivity.intentTo(Robolectric.buildActivity(Activity.class).setup().get(), ScanType.DISTANCE.id);
        Robolectric.buildActivity(TakePhotoActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity())
                .create().start().resume().pause().stop().destroy();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 100 && looper.getNextScheduledTaskTime().toMillis() != 0; i++) looper.runOneTask();
        // nothing keeps checking for the left screen's AR view
        assertEquals(0, looper.getNextScheduledTaskTime().toMillis());
    }

    private void openDistanceTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ScanMeasureGridTools) ((ViewGroup) main.findViewById(R.id.container_grid_tools)).getChildAt(0)).viewTestDistance.performClick();
        take = Screens.startNext();
        Screens.tap(R.id.img_pop_close);
        ar = find(take.getWindow().getDecorView());
    }

    /** Taps the AR view at the first point, the shutter, the AR view at the second point, the shutter (fractions of the view). */
    private void measure(float x1, float y1, float x2, float y2) throws Exception {
        touch(x1, y1);
        tapWhileFramesGoOn(take.findViewById(R.id.img_take_photo));
        touch(x2, y2);
        shutter();
    }

    /** A tap as on a phone, where the first loads of the scene take frames: the AR view draws three before they end. */
    private void tapWhileFramesGoOn(View view) throws Exception {
        Thread.sleep(250);
        view.performClick();
        java.lang.reflect.Method frame = Scene.class.getDeclaredMethod("dispatchUpdate", FrameTime.class);
        frame.setAccessible(true);
        for (int i = 0; i < 3; i++) frame.invoke(ar.getScene(), new FrameTime());
        Screens.idle();
    }

    private void shutter() throws InterruptedException {
        PictureTest.click(take.findViewById(R.id.img_take_photo));
    }

    private void touch(float x, float y) {
        long now = SystemClock.uptimeMillis();
        ar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x * ar.getWidth(), y * ar.getHeight(), 0));
        Screens.idle();
    }

    private static String nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /** The distance in the app's format from the centre's floor point to the floor point under (x, y). */
    private String cm(float x, float y) {
        float[] a = floor(0.5f, 0.5f), b = floor(x, y);
        return String.format("%.1f", Math.hypot(a[0] - b[0], a[1] - b[1]) * 100) + "CM";
    }

    /** Where the ray through view point (x, y) meets the floor: Frame.HEIGHT down, camera Frame.PITCH below the horizon. */
    private float[] floor(float x, float y) {
        double f = ar.getHeight() / 2.0 / Math.tan(Math.toRadians(Frame.FOV_Y / 2));
        double u = (x - 0.5) * ar.getWidth() / f, v = (0.5 - y) * ar.getHeight() / f, p = Math.toRadians(Frame.PITCH);
        double t = Frame.HEIGHT / (Math.sin(p) - v * Math.cos(p));
        return new float[]{(float) (u * t), (float) ((-v * Math.sin(p) - Math.cos(p)) * t)};
    }

    private MeasureDistanceFragment findFragment() {
        for (androidx.fragment.app.Fragment fragment : ((androidx.fragment.app.FragmentActivity) take).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeasureDistanceFragment) return (MeasureDistanceFragment) fragment;
        }
        throw new AssertionError("no distance tab");
    }

    /** The text of the label the app hangs on its line (kept by the renderer stand-in, not drawn). */
    private static String label(Object owner) throws ReflectiveOperationException {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField("mViewRenderable");
        field.setAccessible(true);
        return ((TextView) ((ViewRenderable) field.get(owner)).getView()).getText().toString();
    }

    private static int nodes(NodeParent parent) {
        int n = 0;
        for (Node child : parent.getChildren()) n += 1 + nodes(child);
        return n;
    }

    private static ArSceneView find(View view) {
        if (view instanceof ArSceneView) return (ArSceneView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ArSceneView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
