/*
 * Binds the views of the bottom_nav_prayer2 layout to typed final fields, so callers can reach
 * them without doing their own lookups. Control enters through either inflate overload, which
 * builds the view tree from that layout and hands its root to bind. It can also enter straight
 * through bind when a tree already exists. bind looks up every required child by resource ID,
 * stops at the first one it cannot find and throws, and otherwise passes all the views to the
 * private constructor. The resulting object only holds references, and getRoot returns the tree's
 * top view.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;

/**
 * Implements ViewBinding so code that knows only that interface can still call getRoot. Every
 * field below is final and assigned once in the constructor, so a binding always refers to the
 * single view tree it was built from.
 */
public final class BottomNavPrayer2Binding implements ViewBinding {
  /**
   * Top view of the bound tree. bind casts the view it receives to ConstraintLayout, so a root of
   * any other type fails there with a ClassCastException before any child lookup runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here rather than
   * searching for a child. A change made through either field affects the one view.
   */
  @NonNull
  public final ConstraintLayout cvNavContainer;

  @NonNull
  public final ConstraintLayout cvNavContainer2;

  @NonNull
  public final ConstraintLayout cvRightTopParent;

  @NonNull
  public final FrameLayout flTopNav;

  /**
   * Guideline is a ConstraintLayout helper that positions constraints rather than drawing content.
   * These fields are required like every other one, so a layout lacking any of them makes bind
   * throw.
   */
  @NonNull
  public final Guideline guidelineMidTop;

  @NonNull
  public final Guideline guidelineTopHorizontal;

  @NonNull
  public final Guideline guidelineTopMargin;

  @NonNull
  public final Guideline guidelineTopVert;

  @NonNull
  public final Guideline guidelineTopVertRight;

  @NonNull
  public final ImageButton ibProfilePic;

  @NonNull
  public final ImageView ivExpandTriangle;

  @NonNull
  public final ImageButton ivLogo;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llWatchText;

  @NonNull
  public final Guideline navBottomMidGuideline;

  @NonNull
  public final View newsTextUnderline;

  @NonNull
  public final Guideline prayerOnOffGuideline;

  @NonNull
  public final CardView rlProfileImage;

  /**
   * This is the platform android.widget.Switch class, so code that casts or configures this view
   * must work with that type.
   */
  @NonNull
  public final Switch switchPrayerOnOff;

  @NonNull
  public final TextView tvAppInfo;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCurrentRightVideo;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNewsItems;

  @NonNull
  public final TextView tvPrayerOnOff;

  @NonNull
  public final TextView tvPrayerSettings;

  @NonNull
  public final TextView tvSupportDesc;

  @NonNull
  public final TextView tvSupportTitle;

  @NonNull
  public final View vSeparatorLine1;

  @NonNull
  public final View vSeparatorLine2;

  @NonNull
  public final View vSeparatorLine3;

  @NonNull
  public final View vSeparatorLine4;

  @NonNull
  public final View vSeparatorLine6;

  @NonNull
  public final View watchTextUnderline;

  /**
   * Private, so bind is the only way to build a binding, which guarantees every field was found
   * and is non-null. The argument order must match the call in bind exactly, since many parameters
   * share a type and a swap would still compile.
   */
  private BottomNavPrayer2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvNavContainer, @NonNull ConstraintLayout cvNavContainer2,
      @NonNull ConstraintLayout cvRightTopParent, @NonNull FrameLayout flTopNav,
      @NonNull Guideline guidelineMidTop, @NonNull Guideline guidelineTopHorizontal,
      @NonNull Guideline guidelineTopMargin, @NonNull Guideline guidelineTopVert,
      @NonNull Guideline guidelineTopVertRight, @NonNull ImageButton ibProfilePic,
      @NonNull ImageView ivExpandTriangle, @NonNull ImageButton ivLogo,
      @NonNull LinearLayout llExpand, @NonNull LinearLayout llWatchText,
      @NonNull Guideline navBottomMidGuideline, @NonNull View newsTextUnderline,
      @NonNull Guideline prayerOnOffGuideline, @NonNull CardView rlProfileImage,
      @NonNull Switch switchPrayerOnOff, @NonNull TextView tvAppInfo, @NonNull TextView tvContact,
      @NonNull TextView tvCurrentRightVideo, @NonNull TextView tvLogin,
      @NonNull TextView tvNewsItems, @NonNull TextView tvPrayerOnOff,
      @NonNull TextView tvPrayerSettings, @NonNull TextView tvSupportDesc,
      @NonNull TextView tvSupportTitle, @NonNull View vSeparatorLine1,
      @NonNull View vSeparatorLine2, @NonNull View vSeparatorLine3, @NonNull View vSeparatorLine4,
      @NonNull View vSeparatorLine6, @NonNull View watchTextUnderline) {
    this.rootView = rootView;
    this.cvNavContainer = cvNavContainer;
    this.cvNavContainer2 = cvNavContainer2;
    this.cvRightTopParent = cvRightTopParent;
    this.flTopNav = flTopNav;
    this.guidelineMidTop = guidelineMidTop;
    this.guidelineTopHorizontal = guidelineTopHorizontal;
    this.guidelineTopMargin = guidelineTopMargin;
    this.guidelineTopVert = guidelineTopVert;
    this.guidelineTopVertRight = guidelineTopVertRight;
    this.ibProfilePic = ibProfilePic;
    this.ivExpandTriangle = ivExpandTriangle;
    this.ivLogo = ivLogo;
    this.llExpand = llExpand;
    this.llWatchText = llWatchText;
    this.navBottomMidGuideline = navBottomMidGuideline;
    this.newsTextUnderline = newsTextUnderline;
    this.prayerOnOffGuideline = prayerOnOffGuideline;
    this.rlProfileImage = rlProfileImage;
    this.switchPrayerOnOff = switchPrayerOnOff;
    this.tvAppInfo = tvAppInfo;
    this.tvContact = tvContact;
    this.tvCurrentRightVideo = tvCurrentRightVideo;
    this.tvLogin = tvLogin;
    this.tvNewsItems = tvNewsItems;
    this.tvPrayerOnOff = tvPrayerOnOff;
    this.tvPrayerSettings = tvPrayerSettings;
    this.tvSupportDesc = tvSupportDesc;
    this.tvSupportTitle = tvSupportTitle;
    this.vSeparatorLine1 = vSeparatorLine1;
    this.vSeparatorLine2 = vSeparatorLine2;
    this.vSeparatorLine3 = vSeparatorLine3;
    this.vSeparatorLine4 = vSeparatorLine4;
    this.vSeparatorLine6 = vSeparatorLine6;
    this.watchTextUnderline = watchTextUnderline;
  }

  /**
   * Returns the object stored by the constructor rather than a new view, so repeated calls yield
   * the same tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The returned root
   * therefore has no parent, and the caller must add it to a container itself.
   */
  @NonNull
  public static BottomNavPrayer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * then called and a null parent throws NullPointerException.
   */
  @NonNull
  public static BottomNavPrayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so LayoutInflater returns
    // the layout's own root instead of parent. Passing parent still lets the inflater build layout
    // parameters suited to it, and the attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.bottom_nav_prayer2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the root has therefore already
    // been added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts an already built tree and either fills every field or throws, so it never returns a
   * partial binding.
   */
  @NonNull
  public static BottomNavPrayer2Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found, which is how the error message after the block learns what failed.
    int id;
    // A labeled block used as a single failure exit. Each null check does break missingId, which
    // skips the return and falls through to the throw, so no lookup needs its own error handling.
    missingId: {
      ConstraintLayout cvNavContainer = (ConstraintLayout) rootView;

      // Lookups run in field-declaration order and stop at the first miss. For example, if the
      // layout has cv_nav_container2 but lacks cv_right_top_parent, id becomes
      // R.id.cv_right_top_parent and that search returns null. The block then exits, and the
      // message names cv_right_top_parent even if later views are missing too.
      id = R.id.cv_nav_container2;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when nothing matches. Its generic result is cast to the local
      // variable's type, so a view of another class carrying this ID fails with
      // ClassCastException.
      ConstraintLayout cvNavContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (cvNavContainer2 == null) {
        break missingId;
      }

      id = R.id.cv_right_top_parent;
      ConstraintLayout cvRightTopParent = ViewBindings.findChildViewById(rootView, id);
      if (cvRightTopParent == null) {
        break missingId;
      }

      id = R.id.fl_topNav;
      FrameLayout flTopNav = ViewBindings.findChildViewById(rootView, id);
      if (flTopNav == null) {
        break missingId;
      }

      id = R.id.guideline_mid_top;
      Guideline guidelineMidTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMidTop == null) {
        break missingId;
      }

      id = R.id.guideline_top_horizontal;
      Guideline guidelineTopHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline__top_margin;
      Guideline guidelineTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopMargin == null) {
        break missingId;
      }

      id = R.id.guideline_top_vert;
      Guideline guidelineTopVert = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopVert == null) {
        break missingId;
      }

      id = R.id.guideline_top_vert_right;
      Guideline guidelineTopVertRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopVertRight == null) {
        break missingId;
      }

      id = R.id.ib_profile_pic;
      ImageButton ibProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ibProfilePic == null) {
        break missingId;
      }

      id = R.id.iv_expand_triangle;
      ImageView ivExpandTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandTriangle == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageButton ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_watch_text;
      LinearLayout llWatchText = ViewBindings.findChildViewById(rootView, id);
      if (llWatchText == null) {
        break missingId;
      }

      id = R.id.nav_bottom_mid_guideline;
      Guideline navBottomMidGuideline = ViewBindings.findChildViewById(rootView, id);
      if (navBottomMidGuideline == null) {
        break missingId;
      }

      id = R.id.news_text_underline;
      View newsTextUnderline = ViewBindings.findChildViewById(rootView, id);
      if (newsTextUnderline == null) {
        break missingId;
      }

      id = R.id.prayer_on_off_guideline;
      Guideline prayerOnOffGuideline = ViewBindings.findChildViewById(rootView, id);
      if (prayerOnOffGuideline == null) {
        break missingId;
      }

      id = R.id.rl_profile_image;
      CardView rlProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileImage == null) {
        break missingId;
      }

      id = R.id.switch_prayer_onOff;
      Switch switchPrayerOnOff = ViewBindings.findChildViewById(rootView, id);
      if (switchPrayerOnOff == null) {
        break missingId;
      }

      id = R.id.tv_appInfo;
      TextView tvAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAppInfo == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_currentRightVideo;
      TextView tvCurrentRightVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRightVideo == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_NewsItems;
      TextView tvNewsItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsItems == null) {
        break missingId;
      }

      id = R.id.tv_prayer_on_off;
      TextView tvPrayerOnOff = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayerOnOff == null) {
        break missingId;
      }

      id = R.id.tv_prayer_settings;
      TextView tvPrayerSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayerSettings == null) {
        break missingId;
      }

      id = R.id.tv_supportDesc;
      TextView tvSupportDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportDesc == null) {
        break missingId;
      }

      id = R.id.tv_supportTitle;
      TextView tvSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportTitle == null) {
        break missingId;
      }

      id = R.id.v_separator_line_1;
      View vSeparatorLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorLine1 == null) {
        break missingId;
      }

      id = R.id.v_separator_line_2;
      View vSeparatorLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorLine2 == null) {
        break missingId;
      }

      id = R.id.v_separator_line_3;
      View vSeparatorLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorLine3 == null) {
        break missingId;
      }

      id = R.id.v_separator_line_4;
      View vSeparatorLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorLine4 == null) {
        break missingId;
      }

      id = R.id.v_separator_line_6;
      View vSeparatorLine6 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorLine6 == null) {
        break missingId;
      }

      id = R.id.watch_text_underline;
      View watchTextUnderline = ViewBindings.findChildViewById(rootView, id);
      if (watchTextUnderline == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again here and is also passed
      // as cvNavContainer, so both arguments refer to one view.
      return new BottomNavPrayer2Binding((ConstraintLayout) rootView, cvNavContainer,
          cvNavContainer2, cvRightTopParent, flTopNav, guidelineMidTop, guidelineTopHorizontal,
          guidelineTopMargin, guidelineTopVert, guidelineTopVertRight, ibProfilePic, ivExpandTriangle,
          ivLogo, llExpand, llWatchText, navBottomMidGuideline, newsTextUnderline,
          prayerOnOffGuideline, rlProfileImage, switchPrayerOnOff, tvAppInfo, tvContact,
          tvCurrentRightVideo, tvLogin, tvNewsItems, tvPrayerOnOff, tvPrayerSettings, tvSupportDesc,
          tvSupportTitle, vSeparatorLine1, vSeparatorLine2, vSeparatorLine3, vSeparatorLine4,
          vSeparatorLine6, watchTextUnderline);
    }
    // getResourceName turns the integer ID into its full resource name, including package and
    // type, so the message is readable. It needs a Resources object, which is taken from rootView.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that the layout and this binding disagree. No binding object exists after this,
    // since the constructor was never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
