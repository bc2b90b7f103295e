/*
 * Drives MainActivity under Robolectric through one setup. The history list starts empty. Each of
 * four tool views starts TakePhotoActivity with its own tab. The settings view starts
 * PersonalCenterActivity. A record inserted straight into the database is listed once the screen
 * resumes. All checks share one activity and run in order, so the started intents are taken off
 * its queue one at a time.
 */
package com.prilabex.celjssmb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pelrimex.baselib.annotations.ScanMeasureType;
import com.pelrimex.baselib.entities.ScanMeasureDBResult;
import com.pelrimex.baselib.mgr.DaoManager;
import com.prilabex.celjssmb.ui.MainActivity;
import com.prilabex.celjssmb.ui.PersonalCenterActivity;
import com.prilabex.celjssmb.ui.TakePhotoActivity;
import com.prilabex.celjssmb.widgets.ScanMeasureGridTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J2: Main's tool entries, its history list and the gear. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void toolsOpenTheirTabsTheGearOpensThePersonalCentreAndHistoryShows() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The empty view is expected to be shown before any record is inserted here.
        assertEquals(View.VISIBLE, main.findViewById(R.id.linear_empty_view).getVisibility());

        ScanMeasureGridTools grid = (ScanMeasureGridTools) ((android.view.ViewGroup) main.findViewById(R.id.container_grid_tools)).getChildAt(0);
        View[] tools = {grid.viewTestDistance, grid.viewTestCount, grid.viewPicTransFile, grid.viewKnowEverything};
        // The array order fixes the expected tab: viewTestCount sits at index 1, so its click must
        // start TakePhotoActivity with KEY_TAB_POS 1; the default of -1 makes a missing extra
        // fail.
        for (int tab = 0; tab < tools.length; tab++) {
            tools[tab].performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(TakePhotoActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(tab, intent.getIntExtra("KEY_TAB_POS", -1));
        }

        // The settings view is tapped through Screens rather than through the grid's fields; its
        // start is read from the same activity queue.
        Screens.tap(R.id.scan_measure_grid_setting);
        assertEquals(PersonalCenterActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The row is written through the DAO behind the screen's back, with only a name, a count
        // type and a time set.
        ScanMeasureDBResult row = new ScanMeasureDBResult();
        row.name = "统计结果";
        row.smType = ScanMeasureType.SCAN_MEASURE_COUNT;
        row.addTime = "2026-12-17 12:00";
        DaoManager.getInstance().getDaoSession(RuntimeEnvironment.getApplication()).getScanMeasureDBResultDao().insert(row);
        // Because the screen never saw the insert, it is paused and resumed and the looper is run
        // before the list is checked.
        controller.pause().resume();
        Screens.idle();
        assertEquals(View.GONE, main.findViewById(R.id.linear_empty_view).getVisibility());
        // Exactly one item is listed: the count record inserted above.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) main.findViewById(R.id.recycler_view_history)).getAdapter().getItemCount());
    }
}
