/*
 * Static helpers that animate view changes in three ways: by starting a delayed transition (a
 * Slide or the default auto transition) on a parent ViewGroup and then changing a child's
 * visibility, drawing order or constraints, by running property or value animators on a view, and
 * by setting window enter and exit transitions. The delayed-transition helpers depend on call
 * order: TransitionManager.beginDelayedTransition must run before the change, so the framework
 * records the starting state and animates to the state it finds on the next frame. No state is
 * shared between calls; each method builds its own transition or animator and starts it at once.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.melmetor.cbnnews.app.android.christian.news.R;

public class AnimationUtil {

    /**
     * Shows or hides viewOut with a 300 ms slide on the right edge. The edge is right for both
     * values of isMenuOpen, so only the visibility change differs. GONE also frees viewOut's
     * space, so its siblings in viewGroup move, and the delayed transition animates that too.
     */
    public static void slideFromRight(final ViewGroup viewGroup, final View viewOut, boolean isMenuOpen){
        Slide slide = new Slide();
        if (isMenuOpen)
            slide.setSlideEdge(Gravity.RIGHT);
        else
            slide.setSlideEdge(Gravity.RIGHT);
        slide.setDuration(300);
        // This must come before the visibility change; if it came after, the transition would see
        // the same start and end states and nothing would animate.
        TransitionManager.beginDelayedTransition(viewGroup,slide);
        if (isMenuOpen) {
            viewOut.setVisibility(View.VISIBLE);
        }
        else {
            viewOut.setVisibility(View.GONE);
        }
    }

    /**
     * Moves viewOut to the top of the FrameLayout's drawing order under a 300 ms Slide from the
     * top edge. Visibility is not touched, so a hidden viewOut stays hidden.
     */
    public static void slidePageFromRight(final FrameLayout viewGroup, final View viewOut){
        Slide slide = new Slide();
        slide.setSlideEdge(Gravity.TOP);
        slide.setDuration(300);

        TransitionManager.beginDelayedTransition(viewGroup, slide);
        // bringChildToFront moves the child to the end of the child list, and FrameLayout draws
        // that child last, so it covers its siblings.
        viewGroup.bringChildToFront(viewOut);
    }

    /**
     * Makes view visible, then animates its Y translation to its own current height and its alpha
     * to fully opaque, using the ViewPropertyAnimator's default duration. getHeight is 0 before
     * the first layout pass, and in that case there is no vertical move. setListener(null) clears
     * any listener left on the view's shared animator, such as the one fadeAnimation sets to hide
     * the view when it ends.
     */
    public static void animateTranistion(FrameLayout liveNewsList, View view) {
        view.setVisibility(View.VISIBLE);
        view.animate()
                .translationY(view.getHeight())
                .alpha(1.0f)
                .setListener(null);
    }

    /**
     * Puts viewOut above its siblings and shows it, sliding in from the top with the configured
     * Slide.
     */
    public static void slidePageFromTop(final ViewGroup viewGroup, final View viewOut){
        Slide slide = new Slide();
        slide.setSlideEdge(Gravity.TOP);
        slide.setInterpolator(new AccelerateInterpolator());
        // The 200 ms delay plus the 300 ms duration means the slide ends about 500 ms after the
        // call. AccelerateInterpolator starts slowly and ends fast.
        slide.setStartDelay(200);
        slide.setDuration(300);

        TransitionManager.beginDelayedTransition(viewGroup, slide);
        // The drawing-order change and the visibility change both happen inside the same delayed
        // transition, so one captured frame holds both.
        viewGroup.bringChildToFront(viewOut);
        viewOut.setVisibility(View.VISIBLE);

    }

    /**
     * Shows viewOut with a Slide from the right edge, wrapped in a TransitionSet, at the
     * transition's default duration. No path in this method hides viewOut.
     */
    public static void slideTransFromLeft(final ViewGroup viewGroup, final View viewOut){
        TransitionSet transitionSet = new TransitionSet()
                .addTransition(new Slide(Gravity.RIGHT));

        TransitionManager.beginDelayedTransition(viewGroup, transitionSet);

        viewOut.setVisibility(View.VISIBLE);

    }

    /**
     * Toggles viewOut between VISIBLE and INVISIBLE with a 300 ms top-edge slide. The direction
     * comes from viewOut's current visibility, not from the flag; a view that is GONE counts as
     * not visible and becomes VISIBLE. INVISIBLE keeps the view's layout space, unlike GONE in the
     * other helpers, so siblings do not shift.
     */
    public static void slideTransFromTop(final ViewGroup viewGroup, final View viewOut, boolean isVisble){
        Slide slide = new Slide();
        slide.setSlideEdge(Gravity.TOP);
        slide.setDuration(300);

        Transition.TransitionListener transitionListener = new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(@NonNull Transition transition) {

            }

            @Override
            public void onTransitionEnd(@NonNull Transition transition) {

            }

            @Override
            public void onTransitionCancel(@NonNull Transition transition) {

            }

            @Override
            public void onTransitionPause(@NonNull Transition transition) {

            }

            @Override
            public void onTransitionResume(@NonNull Transition transition) {

            }
        };

        slide.addListener(transitionListener);

        TransitionSet transitionSet = new TransitionSet()
                .addTransition(slide);

        TransitionManager.beginDelayedTransition(viewGroup, transitionSet);

        if (viewOut.getVisibility() == View.VISIBLE)
            viewOut.setVisibility(View.INVISIBLE);
        else
            viewOut.setVisibility(View.VISIBLE);


    }

    /**
     * Plays the slide_from_left view animation resource on view through runSimpleAnimation.
     */
    public static void slideInFromLeft(Context context, View view){
        runSimpleAnimation(context, view, R.anim.slide_from_left);
    }

    /**
     * Loads an XML view animation from resources and starts it on view. A view Animation changes
     * only how the view is drawn, not its layout position or touch area.
     */
    private static void runSimpleAnimation(Context context, View view, int animationID) {
        Animation animation = AnimationUtils.loadAnimation(context, animationID);
        view.startAnimation(animation);
    }

    /**
     * Animates the LinearLayout's weightSum from fromWeight to toWeight over 300 ms, easing in and
     * out. Each child keeps its own weight, so its share of the space changes with the sum: a
     * child of weight 1 gets 1/2 of the space at a sum of 2 and 1/4 at a sum of 4.
     */
    public static void animateWeightChange(final LinearLayout view, float fromWeight, float toWeight){

        ValueAnimator anim = ValueAnimator.ofFloat(fromWeight, toWeight);
        anim.setDuration(300);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (float) animation.getAnimatedValue();
                view.setWeightSum(value);
                // Requesting layout on every frame makes the parent measure again with the new
                // sum.
                view.requestLayout();
            }

        });

        AnimatorSet set = new AnimatorSet();
        set.play(anim);
        // The interpolator set on the AnimatorSet is applied to its child animator, so the 300 ms
        // run is eased at both ends.
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.start();
    }
    /**
     * Moves one side of view1 to a new anchor: it copies the current constraints, drops the one on
     * startAttribute, connects that side to destAttribute of topRelativeTo with a margin of
     * destMargin pixels, then applies the set. For example, startAttribute TOP with destAttribute
     * BOTTOM and margin 0 places view1's top on topRelativeTo's bottom edge.
     */
    public static void animateNav_Move(final ConstraintLayout constraintLayout, View view1, View topRelativeTo, int startAttribute, int destAttribute, int destMargin){
        ConstraintSet constraintSet = new ConstraintSet();
        // clone copies the layout's current constraints, so applyTo changes only what is edited
        // below. Every child of the layout needs an id, or ConstraintSet throws.
        constraintSet.clone(constraintLayout);
        constraintSet.clear(view1.getId(), startAttribute);
        constraintSet.connect(view1.getId(), startAttribute, topRelativeTo.getId(), destAttribute, destMargin);
        // This runs after the set is built and before applyTo, so the default AutoTransition
        // animates the change in bounds.
        TransitionManager.beginDelayedTransition(constraintLayout);

        constraintSet.applyTo(constraintLayout);
    }

    /**
     * Pins view1's bottom to the bottom of viewRootToBottomOf and makes view1 visible. Both
     * changes happen inside one auto transition, so the list's new bounds and its appearance are
     * animated together.
     */
    public static void animateSectionListShow(final ConstraintLayout constraintLayout, View view1, View viewRootToBottomOf){
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        constraintSet.clear(view1.getId(), ConstraintSet.BOTTOM);
        constraintSet.connect(view1.getId(), ConstraintSet.BOTTOM, viewRootToBottomOf.getId(), ConstraintSet.BOTTOM, 0);
        TransitionManager.beginDelayedTransition(constraintLayout);

        constraintSet.applyTo(constraintLayout);
        view1.setVisibility(View.VISIBLE);
    }

    /**
     * Removes view1's bottom constraint and sets view1 to GONE, both inside one auto transition.
     */
    public static void animateSectionListHide(final ConstraintLayout constraintLayout, View view1, View viewRootToBottomOf){
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        constraintSet.clear(view1.getId(), ConstraintSet.BOTTOM);
        TransitionManager.beginDelayedTransition(constraintLayout);

        constraintSet.applyTo(constraintLayout);
        view1.setVisibility(View.GONE);
    }



    /**
     * Connects view1's top to topRelativeTo's bottom with no margin. applyTo is called without
     * beginDelayedTransition, so the change happens at once and is not animated.
     */
    public static void animateWeightChange_w_ContraintLayout(final ConstraintLayout constraintLayout, View view1, View topRelativeTo){
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        constraintSet.clear(view1.getId(), ConstraintSet.TOP);
        constraintSet.connect(view1.getId(), ConstraintSet.TOP, topRelativeTo.getId(), ConstraintSet.BOTTOM, 0);

        constraintSet.applyTo(constraintLayout);
    }

    /**
     * Shows viewOut with a 300 ms slide from the bottom edge. viewOut ends VISIBLE whatever value
     * isVisble holds.
     */
    public static void slideFromBottom(final ViewGroup viewGroup, final View viewOut, boolean isVisble){
        Slide slide = new Slide();
        slide.setSlideEdge(Gravity.BOTTOM);
        slide.setDuration(300);
        TransitionManager.beginDelayedTransition(viewGroup, slide);
        viewOut.setVisibility(View.VISIBLE);
    }

    /**
     * When isVisble is true, viewOut slides in from the top edge. When it is false, viewOut slides
     * out through the bottom edge and becomes GONE. AccelerateInterpolator makes the motion speed
     * up toward the end.
     */
    public static void slideFromTop(final ViewGroup viewGroup, final View viewOut, boolean isVisble){
        Slide slide = new Slide();
        if (isVisble)
            slide.setSlideEdge(Gravity.TOP);
        else
            slide.setSlideEdge(Gravity.BOTTOM);
        slide.setInterpolator(new AccelerateInterpolator());
        slide.setDuration(300);
        TransitionManager.beginDelayedTransition(viewGroup, slide);
        if (isVisble)
            viewOut.setVisibility(View.VISIBLE);
        else
            viewOut.setVisibility(View.GONE);
    }

    /**
     * Integer form of animateWeightChange. ofInt passes only whole values to weightSum, so a run
     * from 1 to 3 steps through 1, 2 and 3 instead of changing smoothly.
     */
    public static void slideAnimateView(final LinearLayout viewChangeToAnimate, int startValue, int endValue){
        ValueAnimator anim = ValueAnimator.ofInt(startValue, endValue);
        anim.setDuration(300);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                viewChangeToAnimate.setWeightSum(value);
                viewChangeToAnimate.requestLayout();
            }

        });

        AnimatorSet set = new AnimatorSet();
        set.play(anim);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.start();
    }

    /**
     * Makes viewin visible, then slides it in from the left by its own width over 500 ms. getWidth
     * is 0 before the first layout pass, and in that case the view appears without moving.
     */
    public static void animateListSwap(Context context, final View viewin, final View viewOut){
        viewin.setVisibility(View.VISIBLE);
        Animation animation;

        // The deltas are absolute pixels: X goes from minus the view's width to 0, so the view
        // starts fully off to its left.
        animation = new TranslateAnimation(-viewin.getWidth(), 0, 0, 0);
        animation.setDuration(500);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        viewin.startAnimation(animation);

    }

    /**
     * Shrinks v to half its width and height over 400 ms, about its pivot, which is the centre by
     * default. Each animator starts from the view's current scale, so a second call, starting at
     * 0.5, animates to 0.5 and nothing moves.
     */
    public static void scaleView(View v) {
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(v, View.SCALE_X, 0.5f))
                .with(ObjectAnimator.ofFloat(v, View.SCALE_Y, 0.5f));
        set.setDuration(400);
        set.start();
    }

    /**
     * Moves view down by its height and fades it to transparent over 2 s, then sets it GONE. The
     * listener stays on the view's shared ViewPropertyAnimator, so a later view.animate() without
     * setListener(null) would hide the view again when it ends; animateTranistion clears it.
     */
    public static void fadeAnimation(final View view) {

        final AnimatorListenerAdapter mEndAnimatorListener;

        mEndAnimatorListener = (new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(View.GONE);
            }
        });

        view.animate()
                .translationY(view.getHeight())
                .alpha(0.0f)
                .setDuration(2000)
                .setListener(mEndAnimatorListener);
    }

    /**
     * Sets a 1 s platform Slide as the window's exit transition. It takes effect only when the
     * window has activity transitions enabled and the next activity is started with
     * scene-transition options.
     */
    public static void setupWindowExitAnimations(AppCompatActivity activity) {
        android.transition.Transition transition = new android.transition.Slide();
        transition.setDuration(1000);
        activity.getWindow().setExitTransition(transition);
    }

    /**
     * Sets a 1 s platform Slide as the window's enter transition. It takes effect under the same
     * conditions as the exit transition above.
     */
    public static void setupWindowEnterAnimations(AppCompatActivity activity) {
        android.transition.Transition transition = new android.transition.Slide();
        transition.setDuration(1000);
        activity.getWindow().setEnterTransition(transition);
    }

    /**
     * Starts a 1.5 s value animator that reverses and repeats forever; on each frame it sets
     * view's background to the drawable bkg_id. The animated fraction is not read, so every frame
     * sets the same drawable, and the animator works only as a repeating per-frame tick.
     */
    public static void changeBackGroundAnimation(AppCompatActivity activity, View view, int bkg_id){
        ValueAnimator colorAnimation = ValueAnimator.ofFloat(0f, 1f);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                view.setBackground(activity.getResources().getDrawable(bkg_id));
            }

        });
        colorAnimation.setDuration(1500);
        colorAnimation.setRepeatMode(ValueAnimator.REVERSE);
        colorAnimation.setRepeatCount(ValueAnimator.INFINITE);
        // Ties the endless animator to the view's window: detaching cancels it, and attaching
        // again restarts it only if it is not already started, so it is never started twice.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!colorAnimation.isStarted())
                    colorAnimation.start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                colorAnimation.cancel();
            }
        });
        // Started here as well, because a view that is already attached gets no attach callback.
        colorAnimation.start();
    }

    /**
     * Animates translationZ to -100 over 200 ms. A negative Z lowers the view's total elevation,
     * which shrinks or removes its shadow. The ViewPropertyAnimator starts on the next frame, so
     * the listener set in the next statement still applies to this run.
     */
    public static void animateElevation(View view) {

        view.animate()
                .translationZ(-100f)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(200);

        view.animate().setListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
    }


}
