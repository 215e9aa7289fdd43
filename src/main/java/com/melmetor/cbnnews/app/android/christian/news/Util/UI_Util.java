/*
 * Sizes and positions a 16:9 video player and switches activity layouts by editing
 * ConstraintLayout constraints at runtime. Each size calculation starts from display metrics read
 * through WindowManager and keeps the player height at nine sixteenths of its width. The resize
 * methods take a width change in pixels, where a positive value shrinks the player and a negative
 * value grows it. They either return new layout params or clone the parent's ConstraintSet, change
 * the player's size and anchors, and apply it back. The layout switchers copy the constraints of a
 * whole layout resource onto a live container, so views are matched by id.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.transition.TransitionManager;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.UICallbacks;
import com.melmetor.cbnnews.app.android.christian.news.NewsApplication;
import com.melmetor.cbnnews.app.android.christian.news.R;
import com.melmetor.cbnnews.app.android.christian.news.StoryActivity;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds only static helpers. Each one needs a Context or views from the caller, and those that
 * touch views must run on the UI thread.
 */
public class UI_Util {

    /**
     * Returns the fraction of the screen height that a full-width 16:9 player would take: width
     * times .5625, divided by height. For a 1080 x 1920 portrait screen that is 607.5 / 1920,
     * about 0.316. In landscape the metrics swap, so the same call on 1920 x 1080 gives 1.0.
     */
    public static double getVideoHeightPercentage(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        double futurePlayerHeight = metrics.widthPixels * .5625;
        return futurePlayerHeight / metrics.heightPixels;
    }


    /**
     * Gives the guideline percent that sits just under a full-width player placed below the action
     * bar. With a 168 px action bar on 1080 x 1920, the sum is 0.0875 + 0.316, about 0.404.
     */
    public static double getPercentageForPlayerGuideLine(Context context) {
        return getActionBarPercentage(context) + getVideoHeightPercentage(context);
    }

    /**
     * Divides the themed action bar height by the display height, for example 168 / 1920 = 0.0875.
     * Both values are cast to double first, so the result is not cut to 0 by integer division.
     */
    private static double getActionBarPercentage(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int[] dimensions = {metrics.widthPixels, metrics.heightPixels};
        int actionBarHeight = UI_Util.getActionBarSize(context);
        double actionBarPercentage = (double) actionBarHeight / (double) dimensions[1];
        return actionBarPercentage;
    }

    public static int getActionBarSize(Context context) {
        // Resolves the theme's actionBarSize attribute. When the theme does not define it,
        // getDimension falls back to the default 0, so the result is 0 px.
        TypedArray actionbarSizeTypedArray = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        int actionbarSize = (int) actionbarSizeTypedArray.getDimension(0, 0);
        // The TypedArray has to be recycled after use, which is why the dimension is copied into a
        // local before the call.
        actionbarSizeTypedArray.recycle();
        return actionbarSize;
    }

    /**
     * Computes new 16:9 params for the player after its width changes by change pixels, where a
     * negative change grows it. Returns null when the new width is not more than half the screen
     * width, so callers must check for null before applying the result.
     */
    public static ConstraintLayout.LayoutParams getPlayerConstraintParams(LinearLayout ll_player_fragment_parent_container, float change, Context context) {
        ConstraintLayout.LayoutParams params = null;
        int newHeight;
        int newWidth;

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager)
                context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int[] deviceSize = new int[]{metrics.widthPixels, metrics.heightPixels};
        // Before the first layout pass the container reports width 0. The screen width is then
        // used instead, so the ratio below never divides by zero.
        int width = ll_player_fragment_parent_container.getWidth();
        if (width == 0)
            width = deviceSize[0];
        double height = width * (9.0 / 16.0);
        // This is the scale factor of the new width against the old, and the height is multiplied
        // by it so the 16:9 shape holds. Example: width 1080 with change 100 gives 980 / 1080 =
        // 0.907, and a height of 607.5 x 0.907, about 551.
        double newPlayerWidth = (double) (width - change) / width;
        double newPlayerHeight = height * newPlayerWidth;
        // Growing past both the current width and the screen width is clamped to a
        // full-screen-width player. Example: change -200 on 1080 gives 1280, so the result becomes
        // 1080 x 607.
        if (((int) (width - change)) > width && ((int) (width - change)) > deviceSize[0]) {
            newHeight = (int) (deviceSize[0] * (9.0 / 16.0));
            newWidth = deviceSize[0];

        } else {
            newHeight = (int) newPlayerHeight;
            newWidth = (int) (width - change);

        }

        if (newWidth <= deviceSize[0] && ll_player_fragment_parent_container != null) {
            // Params are only built for widths above half the screen and up to the full screen. On
            // a 1080 px screen, a width of 540 or less yields null.
            if (newWidth <= deviceSize[0] && newWidth > deviceSize[0] / 2) {
                params = new ConstraintLayout.LayoutParams(newWidth, newHeight);

            }
        }
        return params;
    }

    /**
     * Uses the same arithmetic, clamping and null result as getPlayerConstraintParams, but returns
     * LinearLayout params. It therefore suits a player whose parent is a LinearLayout.
     */
    public static LinearLayout.LayoutParams getPlayerParams(FrameLayout ll_player_fragment_parent_container, float change, Context context) {
        int newHeight;
        int newWidth;

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager)
                context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int[] deviceSize = new int[]{metrics.widthPixels, metrics.heightPixels};
        int width = ll_player_fragment_parent_container.getWidth();
        if (width == 0)
            width = deviceSize[0];
        double height = width * (9.0 / 16.0);
        double newPlayerWidth = (double) (width - change) / width;
        double newPlayerHeight = height * newPlayerWidth;
        if (((int) (width - change)) > width && ((int) (width - change)) > deviceSize[0]) {
            newHeight = (int) (deviceSize[0] * (9.0 / 16.0));
            newWidth = deviceSize[0];

        } else {
            newHeight = (int) newPlayerHeight;
            newWidth = (int) (width - change);

        }

        if (newWidth <= deviceSize[0] && ll_player_fragment_parent_container != null) {
            if (newWidth <= deviceSize[0] && newWidth > deviceSize[0] / 2) {
                return new LinearLayout.LayoutParams(newWidth, newHeight);

            }
        }
        return null;
    }


    /**
     * change the position of a guideline
     *
     * @param guideline
     * @param percentage
     * @param constraintLayout
     */
    public static void setGuideline(Guideline guideline, float percentage, ConstraintLayout constraintLayout) {
        // Starts from a copy of the layout's current constraints, so only the guideline's percent
        // differs when the set is applied.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        constraintSet.setGuidelinePercent(guideline.getId(), percentage);
        // Create transition
        TransitionManager.beginDelayedTransition(constraintLayout);
        // beginDelayedTransition has to run before applyTo, because it records the current
        // positions. That is what makes the guideline move with an animation instead of jumping.
        constraintSet.applyTo(constraintLayout);
    }


    /**
     * When existing is true, the activity is forced to portrait whatever its current orientation.
     * Otherwise the requested orientation flips, and any orientation other than landscape, such as
     * square or undefined, asks for landscape.
     */
    public static void rotate(Activity activity, boolean existing) {

        int orientation = activity.getResources().getConfiguration().orientation;

        if (existing) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Returns the width in pixels of the default display in its current rotation, so it swaps with
     * getOriginalHeight when the device turns.
     */
    public static int getOriginalWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Makes the view as tall as the screen and 1.778 times as wide, a 16:9 box for landscape.
     * LinearLayout params are set, so the view is expected to sit in a LinearLayout.
     */
    public static void setPlayerDimensionsForDeviceLandscape(Context context, View view) {
        int originalHeight = getOriginalHeight(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (originalHeight * 1.778), originalHeight);
        view.setLayoutParams(layoutParams);
    }

    private static boolean positiveScroll = true;

    /**
     * Returns the height in pixels of the default display in its current rotation. Like the width,
     * it excludes nothing beyond what DisplayMetrics reports.
     */
    public static int getOriginalHeight(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager)
                context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);

        return metrics.heightPixels;
    }

    private static Long timeStamp = 0L;

    /**
     * Resizes the story screen's header image by change pixels and makes the player container as
     * tall as the image. The image's current width is the base; a zero width or a zero change
     * resets the base to the screen width. Passing change 0 therefore restores a full-width image
     * and animates the layout into place.
     */
    public static void changePlayerSizeStory(ConstraintLayout layout, LinearLayout ll_player_fragment_parent_container,
                                               float change, Context context, SimpleDraweeView drawee_heading_pic) {
        int newHeight;
        int newWidth;
        int deviceWidth = getOriginalWidth(context);
        int width = drawee_heading_pic.getWidth();
        if(width == 0 || change == 0) width = deviceWidth;
        double height = width * (9.0 / 16.0);
        double newPlayerWidth = (double) (width - change) / width;
        double newPlayerHeight = height * newPlayerWidth;
        double newWidthDbl = width - change;
        // Nothing is changed once the new width would fall below half the screen width.
        // deviceWidth / 2 is integer division, so on a 1080 screen a change of 600 from 1080 (480
        // px) is ignored.
        if(newWidthDbl >= deviceWidth / 2) {
            newHeight = (int) newPlayerHeight;
            newWidth = (int) newWidthDbl;

            //Never grow the player past the device width
            if(newWidth > width && newWidth > deviceWidth) {
                newWidth = deviceWidth;
                newHeight = (int)(deviceWidth * (9.0 / 16.0));
            }

            // The image is pinned bottom-centre inside its FrameLayout parent, so it shrinks
            // toward the bottom edge.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(newWidth, newHeight);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            drawee_heading_pic.setLayoutParams(layoutParams);

            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(layout);
            // Only the container height is constrained here; its width stays as the layout defines
            // it, and it is centred across the parent.
            constraintSet.constrainHeight(ll_player_fragment_parent_container.getId(), newHeight);
            constraintSet.setHorizontalBias(ll_player_fragment_parent_container.getId(), 4);
            constraintSet.centerHorizontally(ll_player_fragment_parent_container.getId(), layout.getId());
            // The transition is started only for the reset with change 0. Step-by-step drag
            // changes are applied at once rather than animated one by one.
            if(change == 0) {
                TransitionManager.beginDelayedTransition(layout);
            }
            constraintSet.applyTo(layout);

            FrameLayout frameLayout = ll_player_fragment_parent_container.findViewById(R.id.player_container);
            // The inner player frame is set back to wrap content, so it sizes itself inside the
            // resized container.
            if(frameLayout != null) frameLayout.setLayoutParams(new LinearLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Animates a FrameLayout's width from beginPosition to endPosition over the default duration,
     * keeping its height at .56 of the width. The view must already have layout params, because
     * they are changed in place on each frame.
     */
    private static void animateSizeChange(int beginPosition, int endPosition, FrameLayout l) {
        final ValueAnimator sizeAnimator = ValueAnimator.ofInt(beginPosition, endPosition);
        sizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int val = (int) animation.getAnimatedValue();
                int newHeight = (int) (val * .56);
                l.getLayoutParams().width = val;
                l.getLayoutParams().height = newHeight;
                l.requestLayout();

            }
        });
        sizeAnimator.start();
    }

    /**
     * Shrinks the view to 60% on both axes about its pivot, using two separate animators started
     * together with the default duration.
     */
    private static void scaleAnimate(FrameLayout linearLayout) {
        ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(linearLayout, "scaleX", .6f);
        ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(linearLayout, "scaleY", .6f);
        scaleAnimatorX.start();
        scaleAnimatorY.start();
    }


    /**
     * Gives the player full parent width and wrap-content height, then removes its top anchor. In
     * full screen, its top and bottom are tied to the parent's top and bottom. Otherwise the
     * bottom anchor is also cleared, leaving it with no vertical constraint.
     */
    public static void setPlayerFullScreen(boolean fullScreen, ConstraintLayout constraintLayout, LinearLayout ll_player) {
        ll_player.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ll_player.requestLayout();
        ConstraintSet set = new ConstraintSet();
        set.clone(constraintLayout);
        set.clear(ll_player.getId(), ConstraintSet.TOP);
        if (fullScreen) {
            set.connect(ll_player.getId(), ConstraintSet.TOP, constraintLayout.getId(), ConstraintSet.TOP, 0);
            set.connect(ll_player.getId(), ConstraintSet.BOTTOM, constraintLayout.getId(), ConstraintSet.BOTTOM, 0);
        }else
            set.clear(ll_player.getId(), ConstraintSet.BOTTOM);
        set.applyTo(constraintLayout);
        ll_player.requestLayout();
        FrameLayout flPlayer = ll_player.findViewById(R.id.player_container);
        // Hiding and showing the parent again makes it run a new layout pass with the constraints
        // just applied.
        constraintLayout.setVisibility(View.GONE);
        constraintLayout.setVisibility(View.VISIBLE);
    }

    /**
     * On phones only, where R.bool.isTablet is false, the player's bottom anchor is removed. On
     * tablets the layout is left as it is.
     */
    public static void removePlayerBottomConstraint(ConstraintLayout layout, LinearLayout ll_player_fragment_parent_container, Context context) {
        boolean tabletSize = context.getResources().getBoolean(R.bool.isTablet);
        int orientation = context.getResources().getConfiguration().orientation;
        if(!tabletSize) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(layout);
            constraintSet.clear(ll_player_fragment_parent_container.getId(), ConstraintSet.BOTTOM);
            constraintSet.applyTo(layout);
        }
    }


    /**
     * Change the width/height of the player
     *
     * @param layout                          - the parent layout container
     * @param ll_player_fragment_parent_container - the player container
     * @param change                          - the change to make to the width
     */
    public static void changePlayerSize(ConstraintLayout layout, LinearLayout ll_player_fragment_parent_container,
                                        float change, Context context) {
        int newHeight;
        int newWidth;
        boolean tabletSize = context.getResources().getBoolean(R.bool.isTablet);
        int orientation = context.getResources().getConfiguration().orientation;
        boolean isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE ? true : false;
        int deviceWidth = getOriginalWidth(context);
        // The container's measured width is the base. If the container is not laid out yet, or
        // change is 0, the screen width is used instead, so change 0 always snaps back to a
        // full-width 16:9 player.
        int width = ll_player_fragment_parent_container.getWidth();
        if(width == 0 || change == 0) width = deviceWidth;
        double height = width * (9.0 / 16.0);
        double newPlayerWidth = (double) (width - change) / width;
        double newPlayerHeight = height * newPlayerWidth;
        double newWidthDbl = width - change;
        // A drag that would leave the player at less than half the screen width is ignored, and no
        // constraint is touched. For example, on 1080 px a change of 600 gives 480 and the method
        // ends without effect.
        if(newWidthDbl >= deviceWidth / 2) {
            newHeight = (int) newPlayerHeight;
            newWidth = (int) newWidthDbl;

            //Never grow the player past the device width
            if(newWidth > width && newWidth > deviceWidth) {
                newWidth = deviceWidth;
                newHeight = (int) (deviceWidth * (9.0 / 16.0));
            }

            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(layout);
            constraintSet.constrainHeight(ll_player_fragment_parent_container.getId(), newHeight);
            // Both width and height are fixed in pixels, for example 980 x 551 for a change of 100
            // on a 1080 px screen.
            constraintSet.constrainWidth(ll_player_fragment_parent_container.getId(), newWidth);
            constraintSet.centerHorizontally(ll_player_fragment_parent_container.getId(), layout.getId());
            //Only pin the player to the bottom on landscape phones
            if(!isLandscape || tabletSize) {
                constraintSet.clear(ll_player_fragment_parent_container.getId(), ConstraintSet.BOTTOM);
            }else {
                constraintSet.connect(ll_player_fragment_parent_container.getId(), ConstraintSet.BOTTOM, layout.getId(), ConstraintSet.BOTTOM, 0);
            }
            constraintSet.applyTo(layout);

            // The player frame is set to fill the container, so the video follows the new size.
            FrameLayout frameLayout = ll_player_fragment_parent_container.findViewById(R.id.player_container);
            if(frameLayout != null) {
                frameLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            LinearLayout llSubParent = ll_player_fragment_parent_container.findViewById(R.id.ll_player_fragment_sub_parent_container);
            if (llSubParent != null){
                // The sub-parent gets width 0 and weight 5, so its width comes from the weight
                // share. The title background below is hidden with weight 0, so it takes no share
                // of that row.
                llSubParent.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 5.0f));
                llSubParent.requestLayout();
            }
            FrameLayout horizontalMinimizedContainer = ll_player_fragment_parent_container.findViewById(R.id.fl_horizontal_minimized_title_background);
            if (horizontalMinimizedContainer != null){
                horizontalMinimizedContainer.setVisibility(View.GONE);
                // Weight 0 together with GONE removes the title area from the row.
                // changePlayerHalfOrFullScreen and changeStoryPlayerHalfOrFullScreen show it
                // again.
                horizontalMinimizedContainer.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.0f));
                horizontalMinimizedContainer.requestLayout();
            }
        }
    }

    /**
     * Change the players height to the full-width size or, in landscape when not full screen,
     * scale it by the given percentage.
     *
     * @param layout                          - the parent layout container
     * @param ll_player_fragment_parent_container - the player container
     * @param context  - the context of the calling class
     * @param fullScreen-                        boolean for screen size
     * @param uiCallbacks
     */
    public static void changePlayerHalfOrFullScreen(ConstraintLayout layout, LinearLayout ll_player_fragment_parent_container,
                                                    Context context, boolean fullScreen, double percentage, UICallbacks uiCallbacks) {
        int newHeight;
        int newWidth;
        int deviceWidth = getOriginalWidth(context);
        // The sub-parent is looked up before any size is computed; it may be absent, which the
        // null check further down handles.
        LinearLayout llSubParent = ll_player_fragment_parent_container.findViewById(R.id.ll_player_fragment_sub_parent_container);
        // The width is always the full screen width whatever percentage is; only the height can be
        // scaled.
        double width = deviceWidth;
        double height = width * (9.0 / 16.0);

        int orientation = context.getResources().getConfiguration().orientation;

        // Landscape without full screen scales the height by percentage and shows the bottom
        // navigation, while landscape full screen hides it. In portrait the callback is not called
        // and the height stays at 9/16 of the width. Example: a 1920 x 1080 landscape screen with
        // percentage 0.5 gives 1920 x 540. In landscape, uiCallbacks must be non-null.
        if(!fullScreen && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            height *= percentage;

            uiCallbacks.hideBottomToolNav(false);
        }else if (orientation == Configuration.ORIENTATION_LANDSCAPE){
            uiCallbacks.hideBottomToolNav(true);
        }

        newHeight = (int) height;
        newWidth = (int) width;
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(layout);
        constraintSet.constrainHeight(ll_player_fragment_parent_container.getId(), newHeight);
        constraintSet.constrainWidth(ll_player_fragment_parent_container.getId(), newWidth);
        constraintSet.setHorizontalBias(ll_player_fragment_parent_container.getId(), 4);
        constraintSet.centerHorizontally(ll_player_fragment_parent_container.getId(), layout.getId());
        constraintSet.applyTo(layout);

        FrameLayout flPlayer = ll_player_fragment_parent_container.findViewById(R.id.player_container);
        if(flPlayer != null) {
            // The player frame takes the container's full width and wraps its height, anchored
            // top-centre.
            LinearLayout.LayoutParams pp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            pp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            flPlayer.setLayoutParams(pp);
            flPlayer.requestLayout();
        }
        if (llSubParent != null){
            layout.getHeight();
            // The sub-parent is made as wide as a 16:9 box of the new height (newHeight x
            // 1.77777). For example, a height of 540 gives 959 px.
            llSubParent.setLayoutParams(new LinearLayout.LayoutParams((int) (newHeight * 1.77777), ViewGroup.LayoutParams.MATCH_PARENT));
            llSubParent.requestLayout();

        }
        FrameLayout frameLayout = ll_player_fragment_parent_container.findViewById(R.id.fl_horizontal_minimized_title_background);
        if (frameLayout != null){
            // The title background hidden by changePlayerSize is made visible again and given
            // weight 3, anchored bottom-centre.
            frameLayout.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 3.0f;
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            frameLayout.setLayoutParams(layoutParams);
            frameLayout.requestLayout();
        }
    }

    /**
     * Makes the container fill its parent's width and wrap its height, centred. It uses
     * LinearLayout params, so the parent is expected to be a LinearLayout.
     */
    public static void expandPlayer(LinearLayout ll_player_fragment_parent_container) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        ll_player_fragment_parent_container.setLayoutParams(layoutParams);
        ll_player_fragment_parent_container.requestLayout();
    }

    /**
     * Sizes the story player as a fraction of the screen. In portrait it takes percentage of the
     * width; when the display is wider than tall, it takes percentage of the height. The height is
     * 9/16 of the result. Example: 2340 x 1080 landscape with percentage 0.8 gives 864 x 486.
     */
    public static void changeStoryPlayerHalfOrFullScreen(ConstraintLayout layout, LinearLayout ll_player_fragment_parent_container,
                                                         Context context, boolean fullScreen, double percentage) {
        int newHeight;
        int newWidth;
        int deviceWidth = getOriginalWidth(context);
        int deviceHeight = getOriginalHeight(context);
        int width = ll_player_fragment_parent_container.getWidth();
        double newPlayerWidth = (deviceWidth * percentage);
        boolean tabletSize = context.getResources().getBoolean(R.bool.isTablet);
        int orientation = context.getResources().getConfiguration().orientation;

        //in landscape mode
        if(deviceWidth > deviceHeight) {
            newPlayerWidth = ((double) deviceHeight) * percentage;
        }

        double newPlayerHeight = newPlayerWidth * (9.0 / 16.0);
        newHeight = (int) newPlayerHeight;
        newWidth = (int) newPlayerWidth;

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(layout);
        constraintSet.constrainHeight(ll_player_fragment_parent_container.getId(), newHeight);
        constraintSet.constrainWidth(ll_player_fragment_parent_container.getId(), newWidth);
        constraintSet.setHorizontalBias(ll_player_fragment_parent_container.getId(), 4);
        constraintSet.centerHorizontally(ll_player_fragment_parent_container.getId(), layout.getId());
        constraintSet.applyTo(layout);

        FrameLayout frameLayout = ll_player_fragment_parent_container.findViewById(R.id.player_container);
        if(frameLayout != null) {
            // The player frame fills the container and sits bottom-centre.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER | Gravity.BOTTOM;
            frameLayout.setLayoutParams(params);
            frameLayout.requestLayout();
        }

        LinearLayout llSubParent = ll_player_fragment_parent_container.findViewById(R.id.ll_player_fragment_sub_parent_container);

        if (llSubParent != null){
            // The sub-parent and the title background below both have width 0 with weights 2 and
            // 3. When they share one LinearLayout, the sub-parent gets two fifths of the row.
            LinearLayout.LayoutParams params =new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2.0f);
            params.gravity = Gravity.CENTER | Gravity.BOTTOM;
            llSubParent.setLayoutParams(params);
            llSubParent.requestLayout();
        }
        FrameLayout horizontalMinimizedLayout = ll_player_fragment_parent_container.findViewById(R.id.fl_horizontal_minimized_title_background);
        if (horizontalMinimizedLayout != null){
            horizontalMinimizedLayout.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3.0f);
            params.gravity = Gravity.CENTER | Gravity.BOTTOM;
            horizontalMinimizedLayout.setLayoutParams(params);
            horizontalMinimizedLayout.requestLayout();

        }
    }

    /**
     * Animates the view from its measured width to futureDesiredWidth over durationMillis, keeping
     * its height at .5625 of the width and pinning it bottom-centre. Its current params are cast
     * to LinearLayout params, so the parent must be a LinearLayout, or the first update throws
     * ClassCastException.
     */
    private static void animateSizeValue(final FrameLayout viewToChange, int durationMillis, final LinearLayout.LayoutParams layoutParams, final int futureDesiredWidth) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(viewToChange.getMeasuredWidth(), futureDesiredWidth);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) viewToChange.getLayoutParams();
                parms.width = value;
                parms.height = (int) (value * .5625);
                parms.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                viewToChange.setLayoutParams(parms);
                viewToChange.requestLayout();
            }
        });
        valueAnimator.setDuration(durationMillis);
        valueAnimator.start();
    }

    /**
     * Returns the screen width times 9/16, for example 1080 gives 607. The double cast keeps 9/16
     * from becoming the integer 0.
     */
    public static int getAdapterImageHeight19_9(Context context) {
        return (int) (UI_Util.getOriginalWidth(context)* ((double) 9/16));
    }

    /**
     * Gives the container full width and a 16:9 height based on the screen width. It uses
     * ConstraintLayout params, so the container's parent is expected to be a ConstraintLayout.
     */
    public static void setInitialPlayerHeight(LinearLayout llPlayerFragmentContainer, Context context) {
        int height = getAdapterImageHeight19_9(context);
        llPlayerFragmentContainer.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height));
    }


    public static void setToAppropriateLayout(Context context, ConstraintLayout layout, boolean isFullScreen, boolean isCategoryPlayer) {
    }

    public static void applyCorrectConstraints(Context context, ConstraintLayout layoutToChange, int layout) {
        // Inflating into a throwaway ConstraintLayout with attachToRoot false gives the root
        // proper ConstraintLayout params without adding it to any view tree.
        View view = LayoutInflater.from(context).inflate(layout, new ConstraintLayout(context), false);
        if (view != null) {
            // ConstraintSet keys constraints by view id, so the resource must use the same ids as
            // the live layout. If the resource has no container view, nothing changes.
            ConstraintLayout targetView = view.findViewById(R.id.container);
            if (targetView != null) {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(targetView);
                // Create transition
                TransitionManager.beginDelayedTransition(layoutToChange);
                constraintSet.applyTo(layoutToChange);
                layoutToChange.requestLayout();
            }
        }
    }

    /**
     * Full screen switches at once to the full-screen landscape constraints. The small-screen case
     * goes through applyCorrectConstraints, so that change is animated.
     */
    public static void setLayoutVODFullScreenLandscape(Activity activity, ConstraintLayout container, boolean fullScreen) {
        if (fullScreen) {
            setContainerLayout(activity, R.layout.activity_main_landscape_vod_playing_fullscreen, container);

        }else {
            applyCorrectConstraints(activity, container, R.layout.activity_main_landscape_vod_playing_small_screen);
        }
    }

    public static void setToPortraitVODPlaying(Activity activity, ConstraintLayout container) {
        setContainerLayout(activity, R.layout.activity_main_portrait_vod_playing, container);
    }

    public static void setToStoryVideoLandscapeFullScreen(Activity activity, ConstraintLayout constraintLayout) {
        setContainerLayout(activity, R.layout.activity_story_landscape_full_screen, constraintLayout);
    }

    /**
     * Only a StoryActivity gets new constraints. Landscape picks the full-screen or small-screen
     * layout by NewsApplication.isShowFullScreen(), and portrait picks the visible-story layout.
     * The value 1 means that no layout was chosen, so other activities and other orientations
     * leave the container untouched.
     */
    public static void setLayout(Activity activity, ConstraintLayout metaConstraintLayout){
        int preferredLayout = 1;
        int orientation = activity.getResources().getConfiguration().orientation;
        if (activity instanceof StoryActivity){
            if (NewsApplication.isShowFullScreen() && orientation ==  Configuration.ORIENTATION_LANDSCAPE){
                preferredLayout = R.layout.activity_story_landscape_full_screen;
            }else if (!NewsApplication.isShowFullScreen() && orientation ==  Configuration.ORIENTATION_LANDSCAPE){
                preferredLayout = R.layout.activity_story_video_landcape_small_screen;
            }else if (orientation == Configuration.ORIENTATION_PORTRAIT){
                // In portrait, the activity's resize callback runs before the new constraints are
                // applied, but only when the activity implements UICallbacks.
                if (activity instanceof UICallbacks){
                    ((UICallbacks)activity).resize();
                }
                preferredLayout = R.layout.activity_story_visible;
            }
        }
        if (preferredLayout != 1) {
            setContainerLayout(activity, preferredLayout, metaConstraintLayout);
        }
    }

    /**
     * clone(activity, layout) inflates the resource only to read its constraints. applyTo then
     * moves the views in container that have matching ids, with no transition.
     */
    public static void setContainerLayout(Activity activity, int layout, ConstraintLayout container){
        ConstraintSet set = new ConstraintSet();
        set.clone(activity, layout);
        set.applyTo(container);
        container.requestLayout();
    }
}
