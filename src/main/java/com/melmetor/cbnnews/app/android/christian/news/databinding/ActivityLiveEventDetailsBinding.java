/*
 * Binds the views of the live event details layout to typed fields so callers can reach them
 * without their own lookups. Callers inflate the layout through either inflate overload, or pass
 * an existing root to bind. bind resolves each child view by id and builds the binding only when
 * every required view is found; otherwise it throws, naming the first id it could not find. Three
 * views are optional and may be null. The binding keeps the root, returned by getRoot, and the
 * resolved views for as long as the caller holds it.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every field is final and set once in the private constructor, so a binding always refers to the
 * views of the single tree it was built from.
 */
public final class ActivityLiveEventDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout caCompose;

  @NonNull
  public final ComposeView calenderAlertComposable;

  @NonNull
  public final ConstraintLayout clLiveEventParent;

  @NonNull
  public final ConstraintLayout constraintToolbar;

  @NonNull
  public final ComposeView detailsComposable;

  @NonNull
  public final ComposeView emailSignupComposable;

  @NonNull
  public final ConstraintLayout emailSignupContainer;

  @NonNull
  public final ComposeView footerComposable;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibTextSize;

  /**
   * Typed as plain View and allowed to be absent from the inflated tree, so callers must
   * null-check it before use.
   */
  @Nullable
  public final View ivBackground;

  @NonNull
  public final AppCompatImageView ivLiveEvent;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llPlayerFragmentParentContainer;

  @NonNull
  public final LinearLayout llTextSize;

  @NonNull
  public final MediaRouteButton mMediaRouteButton;

  @NonNull
  public final ComposeView permissionExplanationComp;

  @NonNull
  public final ConstraintLayout permissionExplanationContainer;

  @NonNull
  public final ScrollView svDetails;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTextsizeLarge;

  @NonNull
  public final TextView tvTextsizeNormal;

  @NonNull
  public final TextView tvXLarge;

  /**
   * Both guidelines are optional in the same way as ivBackground and may be null.
   */
  @Nullable
  public final Guideline vertical25Guideline;

  @Nullable
  public final Guideline vertical75Guideline;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all
   * required lookups succeed.
   */
  private ActivityLiveEventDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout caCompose,
      @NonNull ComposeView calenderAlertComposable, @NonNull ConstraintLayout clLiveEventParent,
      @NonNull ConstraintLayout constraintToolbar, @NonNull ComposeView detailsComposable,
      @NonNull ComposeView emailSignupComposable, @NonNull ConstraintLayout emailSignupContainer,
      @NonNull ComposeView footerComposable, @NonNull ImageButton ibBack,
      @NonNull ImageButton ibTextSize, @Nullable View ivBackground,
      @NonNull AppCompatImageView ivLiveEvent, @NonNull View line, @NonNull View line2,
      @NonNull View line3, @NonNull LinearLayout llPlayerFragmentParentContainer,
      @NonNull LinearLayout llTextSize, @NonNull MediaRouteButton mMediaRouteButton,
      @NonNull ComposeView permissionExplanationComp,
      @NonNull ConstraintLayout permissionExplanationContainer, @NonNull ScrollView svDetails,
      @NonNull Toolbar toolbar, @NonNull TextView tvTextsizeLarge,
      @NonNull TextView tvTextsizeNormal, @NonNull TextView tvXLarge,
      @Nullable Guideline vertical25Guideline, @Nullable Guideline vertical75Guideline) {
    // No null checks are done here; the non-null guarantee for required views comes entirely from
    // bind.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.caCompose = caCompose;
    this.calenderAlertComposable = calenderAlertComposable;
    this.clLiveEventParent = clLiveEventParent;
    this.constraintToolbar = constraintToolbar;
    this.detailsComposable = detailsComposable;
    this.emailSignupComposable = emailSignupComposable;
    this.emailSignupContainer = emailSignupContainer;
    this.footerComposable = footerComposable;
    this.ibBack = ibBack;
    this.ibTextSize = ibTextSize;
    this.ivBackground = ivBackground;
    this.ivLiveEvent = ivLiveEvent;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.llPlayerFragmentParentContainer = llPlayerFragmentParentContainer;
    this.llTextSize = llTextSize;
    this.mMediaRouteButton = mMediaRouteButton;
    this.permissionExplanationComp = permissionExplanationComp;
    this.permissionExplanationContainer = permissionExplanationContainer;
    this.svDetails = svDetails;
    this.toolbar = toolbar;
    this.tvTextsizeLarge = tvTextsizeLarge;
    this.tvTextsizeNormal = tvTextsizeNormal;
    this.tvXLarge = tvXLarge;
    this.vertical25Guideline = vertical25Guideline;
    this.vertical75Guideline = vertical75Guideline;
  }

  /**
   * Returns the same FrameLayout that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater cannot resolve the root element's layout_
   * attributes against a parent; use the three-argument overload when a container is known.
   */
  @NonNull
  public static ActivityLiveEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because LayoutInflater returns the
    // parent rather than the new root when asked to attach. Adding the view manually keeps root
    // pointing at the inflated layout.
    View root = inflater.inflate(R.layout.activity_live_event_details, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Propagates the NullPointerException from bind if the inflated layout lacks a required view.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout and the root of this layout; otherwise the cast below throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityLiveEventDetailsBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    // ivBackground and the guidelines are optional and may be null.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // holding the id that failed. Only a complete run reaches the return inside the block.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names exactly the view that was
      // not found.
      id = R.id.app_bar_layout;
      // ViewBindings.findChildViewById searches inside rootView's hierarchy and returns null on no
      // match, which is what the null checks rely on.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ca_compose;
      ConstraintLayout caCompose = ViewBindings.findChildViewById(rootView, id);
      if (caCompose == null) {
        break missingId;
      }

      id = R.id.calender_alert_composable;
      ComposeView calenderAlertComposable = ViewBindings.findChildViewById(rootView, id);
      if (calenderAlertComposable == null) {
        break missingId;
      }

      id = R.id.cl_live_event_parent;
      ConstraintLayout clLiveEventParent = ViewBindings.findChildViewById(rootView, id);
      if (clLiveEventParent == null) {
        break missingId;
      }

      id = R.id.constraint_toolbar;
      ConstraintLayout constraintToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintToolbar == null) {
        break missingId;
      }

      id = R.id.details_composable;
      ComposeView detailsComposable = ViewBindings.findChildViewById(rootView, id);
      if (detailsComposable == null) {
        break missingId;
      }

      id = R.id.email_signup_composable;
      ComposeView emailSignupComposable = ViewBindings.findChildViewById(rootView, id);
      if (emailSignupComposable == null) {
        break missingId;
      }

      id = R.id.email_signup_container;
      ConstraintLayout emailSignupContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailSignupContainer == null) {
        break missingId;
      }

      id = R.id.footer_composable;
      ComposeView footerComposable = ViewBindings.findChildViewById(rootView, id);
      if (footerComposable == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_text_size;
      ImageButton ibTextSize = ViewBindings.findChildViewById(rootView, id);
      if (ibTextSize == null) {
        break missingId;
      }

      // This optional lookup passes its id directly and never writes to id, so a missing
      // background neither breaks out nor changes which id a later failure reports. For example,
      // if iv_background is absent but iv_live_event is present, binding continues.
      View ivBackground = ViewBindings.findChildViewById(rootView, R.id.iv_background);
      // Ordering matters only for reporting: if both ib_back and toolbar were missing, the message
      // names ib_back because it is checked first.
      id = R.id.iv_live_event;
      AppCompatImageView ivLiveEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveEvent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_player_fragment_parent_container;
      LinearLayout llPlayerFragmentParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerFragmentParentContainer == null) {
        break missingId;
      }

      id = R.id.ll_text_size;
      LinearLayout llTextSize = ViewBindings.findChildViewById(rootView, id);
      if (llTextSize == null) {
        break missingId;
      }

      id = R.id.mMediaRouteButton;
      MediaRouteButton mMediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (mMediaRouteButton == null) {
        break missingId;
      }

      id = R.id.permission_explanation_comp;
      ComposeView permissionExplanationComp = ViewBindings.findChildViewById(rootView, id);
      if (permissionExplanationComp == null) {
        break missingId;
      }

      id = R.id.permission_explanation_container;
      ConstraintLayout permissionExplanationContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionExplanationContainer == null) {
        break missingId;
      }

      id = R.id.sv_details;
      ScrollView svDetails = ViewBindings.findChildViewById(rootView, id);
      if (svDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_textsize_large;
      TextView tvTextsizeLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvTextsizeLarge == null) {
        break missingId;
      }

      id = R.id.tv_textsize_normal;
      TextView tvTextsizeNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTextsizeNormal == null) {
        break missingId;
      }

      id = R.id.tv_x_large;
      TextView tvXLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvXLarge == null) {
        break missingId;
      }

      // The guidelines are looked up after all required views, so their absence can never prevent
      // construction.
      Guideline vertical25Guideline = ViewBindings.findChildViewById(rootView, R.id.vertical_25_guideline);
      Guideline vertical75Guideline = ViewBindings.findChildViewById(rootView, R.id.vertical_75_guideline);

      // The cast is safe only when the caller honored bind's FrameLayout precondition; inflate
      // always passes the layout's own root.
      return new ActivityLiveEventDetailsBinding((FrameLayout) rootView, appBarLayout, caCompose,
          calenderAlertComposable, clLiveEventParent, constraintToolbar, detailsComposable,
          emailSignupComposable, emailSignupContainer, footerComposable, ibBack, ibTextSize,
          ivBackground, ivLiveEvent, line, line2, line3, llPlayerFragmentParentContainer,
          llTextSize, mMediaRouteButton, permissionExplanationComp, permissionExplanationContainer,
          svDetails, toolbar, tvTextsizeLarge, tvTextsizeNormal, tvXLarge, vertical25Guideline,
          vertical75Guideline);
    }
    // Reached only through a break, so id is the last required id assigned. Tracing a missing
    // ca_compose: the app_bar_layout check passes, id becomes R.id.ca_compose, the lookup returns
    // null, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so inflate and bind never hand
    // back a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
