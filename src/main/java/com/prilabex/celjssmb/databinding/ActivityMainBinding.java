/*
 * Binds the activity_main layout, with its app bar, scrolling history list, empty-state view and
 * two ScanMeasureSettingTool widgets, to typed fields. inflate builds the tree and hands the root
 * to bind. bind resolves every child by ID beneath that root and either returns a fully populated
 * instance or throws for the first absent view. The root must be a ConstraintLayout, since both
 * bind and getRoot rely on that type.
 */
package com.prilabex.celjssmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prilabex.celjssmb.R;
import com.prilabex.celjssmb.widgets.ScanMeasureSettingTool;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbarLayout;

  @NonNull
  public final ConstraintLayout containerGridTools;

  @NonNull
  public final ConstraintLayout containerLineTool;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout linearEmptyView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  /**
   * Custom widget found by ID. The view in the layout must be this class, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ScanMeasureSettingTool scanMeasureGridSetting;

  @NonNull
  public final ScanMeasureSettingTool scanMeasureLineSetting;

  @NonNull
  public final TextView tvLineToolTitle;

  @NonNull
  public final TextView tvMainSubTitle;

  @NonNull
  public final TextView tvMainTitle;

  /**
   * Only bind calls this, after confirming each view exists, so none of the fields is ever null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapseToolbarLayout,
      @NonNull ConstraintLayout containerGridTools,
      @NonNull ConstraintLayout containerLineTool,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout linearEmptyView,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerViewHistory,
      @NonNull ScanMeasureSettingTool scanMeasureGridSetting,
      @NonNull ScanMeasureSettingTool scanMeasureLineSetting,
      @NonNull TextView tvLineToolTitle,
      @NonNull TextView tvMainSubTitle,
      @NonNull TextView tvMainTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapseToolbarLayout = collapseToolbarLayout;
    this.containerGridTools = containerGridTools;
    this.containerLineTool = containerLineTool;
    this.coordinatorLayout = coordinatorLayout;
    this.linearEmptyView = linearEmptyView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewHistory = recyclerViewHistory;
    this.scanMeasureGridSetting = scanMeasureGridSetting;
    this.scanMeasureLineSetting = scanMeasureLineSetting;
    this.tvLineToolTitle = tvLineToolTitle;
    this.tvMainSubTitle = tvMainSubTitle;
    this.tvMainTitle = tvMainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, ready for setContentView or for adding to a
    // parent. The coordinator and app bar sit beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching, the usual choice for an activity content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater itself. Attaching happens by hand below, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one. Breaking out leaves id on the
    // view that failed.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar_layout;
      CollapsingToolbarLayout collapseToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbarLayout == null) {
        break missingId;
      }

      id = R.id.container_grid_tools;
      ConstraintLayout containerGridTools = ViewBindings.findChildViewById(rootView, id);
      if (containerGridTools == null) {
        break missingId;
      }

      id = R.id.container_line_tool;
      ConstraintLayout containerLineTool = ViewBindings.findChildViewById(rootView, id);
      if (containerLineTool == null) {
        break missingId;
      }

      // The coordinator is searched for like any other child, so it must be a descendant of the
      // root, not the root itself.
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.linear_empty_view;
      LinearLayout linearEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (linearEmptyView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view_history;
      RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistory == null) {
        break missingId;
      }

      // The grid and line tools share a type and differ only by ID. The argument order in the
      // constructor call is what keeps them apart, since swapping them would still compile.
      id = R.id.scan_measure_grid_setting;
      ScanMeasureSettingTool scanMeasureGridSetting = ViewBindings.findChildViewById(rootView, id);
      if (scanMeasureGridSetting == null) {
        break missingId;
      }

      id = R.id.scan_measure_line_setting;
      ScanMeasureSettingTool scanMeasureLineSetting = ViewBindings.findChildViewById(rootView, id);
      if (scanMeasureLineSetting == null) {
        break missingId;
      }

      id = R.id.tv_line_tool_title;
      TextView tvLineToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLineToolTitle == null) {
        break missingId;
      }

      id = R.id.tv_main_sub_title;
      TextView tvMainSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, appBarLayout,
          collapseToolbarLayout, containerGridTools, containerLineTool, coordinatorLayout,
          linearEmptyView, nestedScrollView, recyclerViewHistory, scanMeasureGridSetting,
          scanMeasureLineSetting, tvLineToolTitle, tvMainSubTitle, tvMainTitle);
    }
    // getResourceName gives a name such as package:id/tv_main_title for the failed ID, so the
    // NullPointerException says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
