/*
 * Gives typed access to the views of the activity_prayer_settings layout, so callers need no ID
 * lookups of their own. Either inflate method builds the view tree and hands its root to bind.
 * bind looks up each required child by resource ID and passes all results to the private
 * constructor in one call. Every field is final and set once, so a binding never changes after
 * creation. If a required child is absent, bind throws a NullPointerException naming the first
 * missing ID rather than returning a partly filled binding.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;

/**
 * Implements ViewBinding so getRoot can be handed to setContentView or added to a container. Each
 * public field is non-null after construction, because bind refuses to build an instance while any
 * lookup has failed; callers can use the fields without null checks.
 */
public final class ActivityPrayerSettingsBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. When the binding comes from bind, this is the very same
   * ConstraintLayout object stored in cvLogin, so a change made through either reference affects
   * one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDailyGoalNumber;

  @NonNull
  public final ConstraintLayout clDailyGoals;

  @NonNull
  public final ConstraintLayout clHeading;

  @NonNull
  public final ConstraintLayout clPrayerFeature;

  @NonNull
  public final ConstraintLayout clReminder;

  @NonNull
  public final ConstraintLayout clReminderTimeButton;

  @NonNull
  public final ConstraintLayout clTimeDailyGoals;

  @NonNull
  public final ConstraintLayout clTotalPrayedFor;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it always equals getRoot()
   * for bindings made here.
   */
  @NonNull
  public final ConstraintLayout cvLogin;

  @NonNull
  public final ConstraintLayout cvPrayerSettings;

  @NonNull
  public final ConstraintLayout cvPrayerSettingsHeader;

  @NonNull
  public final ConstraintLayout cvPrayerSettingsSubLayout;

  /**
   * Declared as ScrollView, so bind's generic lookup infers that type, and a view of another class
   * under this ID would fail with a ClassCastException inside bind.
   */
  @NonNull
  public final ScrollView dailyGoalList;

  @NonNull
  public final FrameLayout flPrayerSettings;

  /**
   * Typed as TextView despite its prefix, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView ibSave;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDailyGoalButton;

  @NonNull
  public final ImageView ivReminderTimeButton;

  @NonNull
  public final View separatorLineSaveTop;

  @NonNull
  public final Switch switchDailyGoalsOnOff;

  @NonNull
  public final Switch switchPrayerOnOff;

  @NonNull
  public final Switch switchReminderOnOff;

  /**
   * Holds the TimePicker widget itself; reading or setting its hour and minute goes through the
   * TimePicker API on this reference.
   */
  @NonNull
  public final TimePicker tpReminderTimePicker;

  /**
   * First of eight fields, tvDailyGoal0 through tvDailyGoal7, each bound to the matching
   * tv_daily_goal_N ID; code that indexes them must map a number 0 to 7 onto these names by hand,
   * as there is no array.
   */
  @NonNull
  public final TextView tvDailyGoal0;

  @NonNull
  public final TextView tvDailyGoal1;

  @NonNull
  public final TextView tvDailyGoal2;

  @NonNull
  public final TextView tvDailyGoal3;

  @NonNull
  public final TextView tvDailyGoal4;

  @NonNull
  public final TextView tvDailyGoal5;

  @NonNull
  public final TextView tvDailyGoal6;

  @NonNull
  public final TextView tvDailyGoal7;

  @NonNull
  public final TextView tvDailyGoalButtton;

  @NonNull
  public final TextView tvDailyGoalsOnOff;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvPrayerFeatureLoginRequired;

  @NonNull
  public final TextView tvPrayerFeatureOnOff;

  @NonNull
  public final TextView tvReminderOnOff;

  @NonNull
  public final TextView tvReminderOnOffLoginRequired;

  @NonNull
  public final TextView tvReminderTimeButton;

  @NonNull
  public final TextView tvTotalPrayedFor;

  @NonNull
  public final TextView tvTotalPrayedForNumber;

  @NonNull
  public final TextView tvViewStories;

  @NonNull
  public final TextView tvWhyPrayer;

  /**
   * Private, so the only way to get an instance is through bind or the inflate methods. The
   * argument order must match the call in bind exactly; many parameters share a type, so swapping
   * two TextView arguments still compiles but silently binds the wrong views.
   */
  private ActivityPrayerSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDailyGoalNumber, @NonNull ConstraintLayout clDailyGoals,
      @NonNull ConstraintLayout clHeading, @NonNull ConstraintLayout clPrayerFeature,
      @NonNull ConstraintLayout clReminder, @NonNull ConstraintLayout clReminderTimeButton,
      @NonNull ConstraintLayout clTimeDailyGoals, @NonNull ConstraintLayout clTotalPrayedFor,
      @NonNull ConstraintLayout cvLogin, @NonNull ConstraintLayout cvPrayerSettings,
      @NonNull ConstraintLayout cvPrayerSettingsHeader,
      @NonNull ConstraintLayout cvPrayerSettingsSubLayout, @NonNull ScrollView dailyGoalList,
      @NonNull FrameLayout flPrayerSettings, @NonNull TextView ibSave, @NonNull ImageView ivClose,
      @NonNull ImageView ivDailyGoalButton, @NonNull ImageView ivReminderTimeButton,
      @NonNull View separatorLineSaveTop, @NonNull Switch switchDailyGoalsOnOff,
      @NonNull Switch switchPrayerOnOff, @NonNull Switch switchReminderOnOff,
      @NonNull TimePicker tpReminderTimePicker, @NonNull TextView tvDailyGoal0,
      @NonNull TextView tvDailyGoal1, @NonNull TextView tvDailyGoal2, @NonNull TextView tvDailyGoal3,
      @NonNull TextView tvDailyGoal4, @NonNull TextView tvDailyGoal5, @NonNull TextView tvDailyGoal6,
      @NonNull TextView tvDailyGoal7, @NonNull TextView tvDailyGoalButtton,
      @NonNull TextView tvDailyGoalsOnOff, @NonNull TextView tvLoginTitle,
      @NonNull TextView tvPrayerFeatureLoginRequired, @NonNull TextView tvPrayerFeatureOnOff,
      @NonNull TextView tvReminderOnOff, @NonNull TextView tvReminderOnOffLoginRequired,
      @NonNull TextView tvReminderTimeButton, @NonNull TextView tvTotalPrayedFor,
      @NonNull TextView tvTotalPrayedForNumber, @NonNull TextView tvViewStories,
      @NonNull TextView tvWhyPrayer) {
    this.rootView = rootView;
    this.clDailyGoalNumber = clDailyGoalNumber;
    this.clDailyGoals = clDailyGoals;
    this.clHeading = clHeading;
    this.clPrayerFeature = clPrayerFeature;
    this.clReminder = clReminder;
    this.clReminderTimeButton = clReminderTimeButton;
    this.clTimeDailyGoals = clTimeDailyGoals;
    this.clTotalPrayedFor = clTotalPrayedFor;
    this.cvLogin = cvLogin;
    this.cvPrayerSettings = cvPrayerSettings;
    this.cvPrayerSettingsHeader = cvPrayerSettingsHeader;
    this.cvPrayerSettingsSubLayout = cvPrayerSettingsSubLayout;
    this.dailyGoalList = dailyGoalList;
    this.flPrayerSettings = flPrayerSettings;
    this.ibSave = ibSave;
    this.ivClose = ivClose;
    this.ivDailyGoalButton = ivDailyGoalButton;
    this.ivReminderTimeButton = ivReminderTimeButton;
    this.separatorLineSaveTop = separatorLineSaveTop;
    this.switchDailyGoalsOnOff = switchDailyGoalsOnOff;
    this.switchPrayerOnOff = switchPrayerOnOff;
    this.switchReminderOnOff = switchReminderOnOff;
    this.tpReminderTimePicker = tpReminderTimePicker;
    this.tvDailyGoal0 = tvDailyGoal0;
    this.tvDailyGoal1 = tvDailyGoal1;
    this.tvDailyGoal2 = tvDailyGoal2;
    this.tvDailyGoal3 = tvDailyGoal3;
    this.tvDailyGoal4 = tvDailyGoal4;
    this.tvDailyGoal5 = tvDailyGoal5;
    this.tvDailyGoal6 = tvDailyGoal6;
    this.tvDailyGoal7 = tvDailyGoal7;
    this.tvDailyGoalButtton = tvDailyGoalButtton;
    this.tvDailyGoalsOnOff = tvDailyGoalsOnOff;
    this.tvLoginTitle = tvLoginTitle;
    this.tvPrayerFeatureLoginRequired = tvPrayerFeatureLoginRequired;
    this.tvPrayerFeatureOnOff = tvPrayerFeatureOnOff;
    this.tvReminderOnOff = tvReminderOnOff;
    this.tvReminderOnOffLoginRequired = tvReminderOnOffLoginRequired;
    this.tvReminderTimeButton = tvReminderTimeButton;
    this.tvTotalPrayedFor = tvTotalPrayedFor;
    this.tvTotalPrayedForNumber = tvTotalPrayedForNumber;
    this.tvViewStories = tvViewStories;
    this.tvWhyPrayer = tvWhyPrayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction; no lookup happens here, so repeated calls are cheap
    // and always give the same object.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. Without a parent the inflater cannot
   * resolve the root's layout parameters against a container, and the resulting tree is detached
   * until the caller adds it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityPrayerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true: with true the
    // inflater would return the parent instead of the new root, and bind needs the layout's own
    // root. Passing parent still lets the inflater create layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_prayer_settings, parent, false);
    // Attaching is done by hand after inflation, adding the root as the parent's last child. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view, attached or not, such as one from the inflate methods or a
   * view created elsewhere from this layout. Lookups run in a fixed order and stop at the first
   * failure, so only one missing ID is ever reported per call, even if several are absent.
   */
  @NonNull
  public static ActivityPrayerSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    // The labeled block carries control: the success path returns from inside it, and every failed
    // check breaks out to the throw below. Because id is assigned before each lookup, it still
    // holds the ID of the failed lookup when control leaves the block.
    missingId: {
      // Each of the steps below follows the same pattern: record the ID, look for a child with it,
      // and break out if none is found; the inferred generic type sets the class each view is
      // expected to have.
      id = R.id.cl_daily_goal_number;
      ConstraintLayout clDailyGoalNumber = ViewBindings.findChildViewById(rootView, id);
      if (clDailyGoalNumber == null) {
        break missingId;
      }

      id = R.id.cl_daily_goals;
      ConstraintLayout clDailyGoals = ViewBindings.findChildViewById(rootView, id);
      if (clDailyGoals == null) {
        break missingId;
      }

      id = R.id.cl_heading;
      ConstraintLayout clHeading = ViewBindings.findChildViewById(rootView, id);
      if (clHeading == null) {
        break missingId;
      }

      id = R.id.cl_prayer_feature;
      ConstraintLayout clPrayerFeature = ViewBindings.findChildViewById(rootView, id);
      if (clPrayerFeature == null) {
        break missingId;
      }

      id = R.id.cl_reminder;
      ConstraintLayout clReminder = ViewBindings.findChildViewById(rootView, id);
      if (clReminder == null) {
        break missingId;
      }

      id = R.id.cl_reminder_time_button;
      ConstraintLayout clReminderTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (clReminderTimeButton == null) {
        break missingId;
      }

      id = R.id.cl_time_dailyGoals;
      ConstraintLayout clTimeDailyGoals = ViewBindings.findChildViewById(rootView, id);
      if (clTimeDailyGoals == null) {
        break missingId;
      }

      id = R.id.cl_total_prayed_for;
      ConstraintLayout clTotalPrayedFor = ViewBindings.findChildViewById(rootView, id);
      if (clTotalPrayedFor == null) {
        break missingId;
      }

      // The root itself stands in for this field, so no ID is recorded and no null check is made.
      // If the inflated root is not a ConstraintLayout, this cast throws ClassCastException
      // instead of the missing-view exception, and the error will not name any ID.
      ConstraintLayout cvLogin = (ConstraintLayout) rootView;

      // id still holds the value from the previous lookup until this assignment, which is harmless
      // because the cast above cannot break out of the block.
      id = R.id.cv_prayer_settings;
      ConstraintLayout cvPrayerSettings = ViewBindings.findChildViewById(rootView, id);
      if (cvPrayerSettings == null) {
        break missingId;
      }

      id = R.id.cv_prayer_settings_header;
      ConstraintLayout cvPrayerSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvPrayerSettingsHeader == null) {
        break missingId;
      }

      id = R.id.cv_prayer_settings_sub_layout;
      ConstraintLayout cvPrayerSettingsSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvPrayerSettingsSubLayout == null) {
        break missingId;
      }

      id = R.id.daily_goal_list;
      ScrollView dailyGoalList = ViewBindings.findChildViewById(rootView, id);
      if (dailyGoalList == null) {
        break missingId;
      }

      id = R.id.fl_prayer_settings;
      FrameLayout flPrayerSettings = ViewBindings.findChildViewById(rootView, id);
      if (flPrayerSettings == null) {
        break missingId;
      }

      id = R.id.ib_save;
      TextView ibSave = ViewBindings.findChildViewById(rootView, id);
      if (ibSave == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_daily_goal_button;
      ImageView ivDailyGoalButton = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyGoalButton == null) {
        break missingId;
      }

      id = R.id.iv_reminder_time_button;
      ImageView ivReminderTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (ivReminderTimeButton == null) {
        break missingId;
      }

      // Declared as plain View, so any view class is accepted under this ID; only its presence is
      // checked.
      id = R.id.separator_line_saveTop;
      View separatorLineSaveTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorLineSaveTop == null) {
        break missingId;
      }

      id = R.id.switch_daily_goals_onOff;
      Switch switchDailyGoalsOnOff = ViewBindings.findChildViewById(rootView, id);
      if (switchDailyGoalsOnOff == null) {
        break missingId;
      }

      id = R.id.switch_prayer_onOff;
      Switch switchPrayerOnOff = ViewBindings.findChildViewById(rootView, id);
      if (switchPrayerOnOff == null) {
        break missingId;
      }

      id = R.id.switch_reminder_onOff;
      Switch switchReminderOnOff = ViewBindings.findChildViewById(rootView, id);
      if (switchReminderOnOff == null) {
        break missingId;
      }

      id = R.id.tp_reminderTimePicker;
      TimePicker tpReminderTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (tpReminderTimePicker == null) {
        break missingId;
      }

      // Each of the eight goal views has its own check, so removing one from the layout makes bind
      // fail at its index rather than leaving a gap in the set.
      id = R.id.tv_daily_goal_0;
      TextView tvDailyGoal0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyGoal0 == null) {
        break missingId;
      }

      id = R.id.tv_daily_goal_1;
      TextView tvDailyGoal1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyGoal1 == null) {
        break missingId;
      }

      id = R.id.tv_daily_goal_2;
      TextView tvDailyGoal2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyGoal2 == null) {
        break missingId;
      }

      id = R.id.tv_daily_goal_3;
      TextView tvDailyGoal3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyGoal3 == null) {
        break missingId;
      }

      id = R.id.tv_daily_goal_4;
      TextView tvDailyGoal4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyGoal4 == null) {
        break missingId;
      }

      id = R.id.tv_daily_goal_5;
      TextView tvDailyGoal5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyGoal5 == null) {
        break missingId;
      }

      id = R.id.tv_daily_goal_6;
      TextView tvDailyGoal6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyGoal6 == null) {
        break missingId;
      }

      id = R.id.tv_daily_goal_7;
      TextView tvDailyGoal7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyGoal7 == null) {
        break missingId;
      }

      // The ID and field keep the spelling with three t's; renaming one side alone would break
      // this lookup.
      id = R.id.tv_daily_goal_buttton;
      TextView tvDailyGoalButtton = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyGoalButtton == null) {
        break missingId;
      }

      id = R.id.tv_daily_goals_on_off;
      TextView tvDailyGoalsOnOff = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyGoalsOnOff == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_prayer_feature_login_required;
      TextView tvPrayerFeatureLoginRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayerFeatureLoginRequired == null) {
        break missingId;
      }

      id = R.id.tv_prayer_feature_on_off;
      TextView tvPrayerFeatureOnOff = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayerFeatureOnOff == null) {
        break missingId;
      }

      id = R.id.tv_reminder_on_off;
      TextView tvReminderOnOff = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderOnOff == null) {
        break missingId;
      }

      id = R.id.tv_reminder_on_off_login_required;
      TextView tvReminderOnOffLoginRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderOnOffLoginRequired == null) {
        break missingId;
      }

      id = R.id.tv_reminder_time_button;
      TextView tvReminderTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderTimeButton == null) {
        break missingId;
      }

      id = R.id.tv_total_prayed_for;
      TextView tvTotalPrayedFor = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrayedFor == null) {
        break missingId;
      }

      id = R.id.tv_total_prayed_for_number;
      TextView tvTotalPrayedForNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrayedForNumber == null) {
        break missingId;
      }

      id = R.id.tv_view_stories;
      TextView tvViewStories = ViewBindings.findChildViewById(rootView, id);
      if (tvViewStories == null) {
        break missingId;
      }

      id = R.id.tv_why_prayer;
      TextView tvWhyPrayer = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyPrayer == null) {
        break missingId;
      }

      // cvLogin is passed twice, as the root and as its own field, which is why getRoot and
      // cvLogin refer to one object. The arguments are given in the constructor's parameter order.
      return new ActivityPrayerSettingsBinding(cvLogin, clDailyGoalNumber, clDailyGoals, clHeading,
          clPrayerFeature, clReminder, clReminderTimeButton, clTimeDailyGoals, clTotalPrayedFor,
          cvLogin, cvPrayerSettings, cvPrayerSettingsHeader, cvPrayerSettingsSubLayout,
          dailyGoalList, flPrayerSettings, ibSave, ivClose, ivDailyGoalButton, ivReminderTimeButton,
          separatorLineSaveTop, switchDailyGoalsOnOff, switchPrayerOnOff, switchReminderOnOff,
          tpReminderTimePicker, tvDailyGoal0, tvDailyGoal1, tvDailyGoal2, tvDailyGoal3,
          tvDailyGoal4, tvDailyGoal5, tvDailyGoal6, tvDailyGoal7, tvDailyGoalButtton,
          tvDailyGoalsOnOff, tvLoginTitle, tvPrayerFeatureLoginRequired, tvPrayerFeatureOnOff,
          tvReminderOnOff, tvReminderOnOffLoginRequired, tvReminderTimeButton, tvTotalPrayedFor,
          tvTotalPrayedForNumber, tvViewStories, tvWhyPrayer);
    }
    // Reached only through a break, so id names a lookup that returned null. For example, if
    // iv_close is absent, the earlier lookups succeed, the check on ivClose breaks out with id
    // equal to R.id.iv_close, and getResourceName turns it into a name of the form
    // package:id/iv_close. If the ID itself is unknown to these resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message joins the fixed prefix with the resource
    // name, so the log shows which view is missing, not just the numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
