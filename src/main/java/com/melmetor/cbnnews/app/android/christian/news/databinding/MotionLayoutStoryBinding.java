/*
 * Wraps the motion_layout_story layout, a ConstraintLayout root holding toolbar, image, text-size,
 * loading, video and web views, in one holder of typed references. Either inflate overload
 * produces the root and hands it to bind. bind checks every required child in a fixed order, stops
 * at the first one absent and reports its resource name in a NullPointerException. One guideline
 * is optional and is stored as null when absent. Once built, every field is final, so the holder
 * always points at the same views.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;

public final class MotionLayoutStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clPrayContainerParent;

  @NonNull
  public final ConstraintLayout constraintToolbar;

  /**
   * This is the only nullable field. bind stores the raw lookup result here, so any code that uses
   * it must check for null.
   */
  @Nullable
  public final Guideline dividerGuideline;

  @NonNull
  public final SimpleDraweeView draweeHeadingPic;

  @NonNull
  public final FrameLayout flBackground;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibSend;

  @NonNull
  public final ImageButton ibTextSize;

  @NonNull
  public final SimpleDraweeView ivBackground;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llTextSize;

  @NonNull
  public final LinearLayout llVideoContainer;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final MediaRouteButton mMediaRouteButton;

  @NonNull
  public final MotionLayout mlStory;

  /**
   * This is the same object as rootView. bind takes it by casting the root, because the root's own
   * id is not found by a child lookup.
   */
  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final NestedScrollView scrollViewParentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvTextsizeLarge;

  @NonNull
  public final TextView tvTextsizeNormal;

  @NonNull
  public final TextView tvXLarge;

  @NonNull
  public final LinearLayout webContainer;

  @NonNull
  public final WebView webview;

  /**
   * Parameters follow the field order. The only caller is bind, which calls it after every
   * required reference has been checked as non-null.
   */
  private MotionLayoutStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clPrayContainerParent,
      @NonNull ConstraintLayout constraintToolbar, @Nullable Guideline dividerGuideline,
      @NonNull SimpleDraweeView draweeHeadingPic, @NonNull FrameLayout flBackground,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flLoading, @NonNull ImageButton ibBack,
      @NonNull ImageButton ibSend, @NonNull ImageButton ibTextSize,
      @NonNull SimpleDraweeView ivBackground, @NonNull View line, @NonNull View line2,
      @NonNull View line3, @NonNull LinearLayout llTextSize, @NonNull LinearLayout llVideoContainer,
      @NonNull ProgressBar loadingProgress, @NonNull MediaRouteButton mMediaRouteButton,
      @NonNull MotionLayout mlStory, @NonNull ConstraintLayout parentContainer,
      @NonNull NestedScrollView scrollViewParentContainer, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout topContainer, @NonNull TextView tvTextsizeLarge,
      @NonNull TextView tvTextsizeNormal, @NonNull TextView tvXLarge,
      @NonNull LinearLayout webContainer, @NonNull WebView webview) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clPrayContainerParent = clPrayContainerParent;
    this.constraintToolbar = constraintToolbar;
    this.dividerGuideline = dividerGuideline;
    this.draweeHeadingPic = draweeHeadingPic;
    this.flBackground = flBackground;
    this.flContainer = flContainer;
    this.flLoading = flLoading;
    this.ibBack = ibBack;
    this.ibSend = ibSend;
    this.ibTextSize = ibTextSize;
    this.ivBackground = ivBackground;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.llTextSize = llTextSize;
    this.llVideoContainer = llVideoContainer;
    this.loadingProgress = loadingProgress;
    this.mMediaRouteButton = mMediaRouteButton;
    this.mlStory = mlStory;
    this.parentContainer = parentContainer;
    this.scrollViewParentContainer = scrollViewParentContainer;
    this.toolbar = toolbar;
    this.topContainer = topContainer;
    this.tvTextsizeLarge = tvTextsizeLarge;
    this.tvTextsizeNormal = tvTextsizeNormal;
    this.tvXLarge = tvXLarge;
    this.webContainer = webContainer;
    this.webview = webview;
  }

  /**
   * The covariant return type lets callers use the root as a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionLayoutStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionLayoutStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout parameters are resolved against parent, but the root is not added to it
    // yet. Adding happens only below, so attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.motion_layout_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run when bind throws, so on a missing id the root stays inside parent.
    return bind(root);
  }

  @NonNull
  public static MotionLayoutStoryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    // Lookups stop at the first absent view, so only that one is reported. For example, if both
    // ib_back and webview are missing, the message names ib_back alone, and webview shows up only
    // after ib_back is restored.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_pray_container_parent;
      ConstraintLayout clPrayContainerParent = ViewBindings.findChildViewById(rootView, id);
      if (clPrayContainerParent == null) {
        break missingId;
      }

      id = R.id.constraint_toolbar;
      ConstraintLayout constraintToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintToolbar == null) {
        break missingId;
      }

      // Optional view; may be absent in some layout variants.
      Guideline dividerGuideline = ViewBindings.findChildViewById(rootView, R.id.divider_guideline);

      // The optional lookup just above never writes id. That is harmless, because id is reassigned
      // here before the next required check.
      id = R.id.drawee_heading_pic;
      SimpleDraweeView draweeHeadingPic = ViewBindings.findChildViewById(rootView, id);
      if (draweeHeadingPic == null) {
        break missingId;
      }

      id = R.id.fl_background;
      FrameLayout flBackground = ViewBindings.findChildViewById(rootView, id);
      if (flBackground == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_send;
      ImageButton ibSend = ViewBindings.findChildViewById(rootView, id);
      if (ibSend == null) {
        break missingId;
      }

      id = R.id.ib_text_size;
      ImageButton ibTextSize = ViewBindings.findChildViewById(rootView, id);
      if (ibTextSize == null) {
        break missingId;
      }

      id = R.id.iv_background;
      SimpleDraweeView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // line, line2 and line3 are typed as plain View, so a view of any class with these ids
      // satisfies the check.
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

      id = R.id.ll_text_size;
      LinearLayout llTextSize = ViewBindings.findChildViewById(rootView, id);
      if (llTextSize == null) {
        break missingId;
      }

      id = R.id.ll_video_container;
      LinearLayout llVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVideoContainer == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.mMediaRouteButton;
      MediaRouteButton mMediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (mMediaRouteButton == null) {
        break missingId;
      }

      id = R.id.ml_story;
      MotionLayout mlStory = ViewBindings.findChildViewById(rootView, id);
      if (mlStory == null) {
        break missingId;
      }

      // The cast sits between lookups, so ids checked earlier are reported first. A root that is
      // not a ConstraintLayout then fails here with ClassCastException.
      ConstraintLayout parentContainer = (ConstraintLayout) rootView;

      id = R.id.scrollViewParentContainer;
      NestedScrollView scrollViewParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewParentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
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

      id = R.id.web_container;
      LinearLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so it and parentContainer reference the
      // same view.
      return new MotionLayoutStoryBinding((ConstraintLayout) rootView, appBarLayout,
          clPrayContainerParent, constraintToolbar, dividerGuideline, draweeHeadingPic, flBackground,
          flContainer, flLoading, ibBack, ibSend, ibTextSize, ivBackground, line, line2, line3,
          llTextSize, llVideoContainer, loadingProgress, mMediaRouteButton, mlStory, parentContainer,
          scrollViewParentContainer, toolbar, topContainer, tvTextsizeLarge, tvTextsizeNormal,
          tvXLarge, webContainer, webview);
    }
    // getResourceName turns the numeric id into package:type/entry form. The message therefore
    // carries a readable name, for example one ending in :id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
