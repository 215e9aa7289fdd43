/*
 * Binds the bottom_nav_prayer layout to typed view references, so callers reach its switch, text
 * views, guidelines, separators and containers without doing their own ID lookups. Both inflate
 * overloads build the view tree from R.layout.bottom_nav_prayer and pass its root to bind. bind
 * looks up each required child by ID and only then calls the private constructor, which stores the
 * views. bind is also the entry point when the layout has already been inflated elsewhere. The
 * object holds only final view references, so a binding stays tied to the one view tree it was
 * built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;

/**
 * Implementing ViewBinding lets generic code treat this like any other binding and get the top of
 * the tree through getRoot.
 */
public final class BottomNavPrayerBinding implements ViewBinding{

    /**
     * Same object as cvNavContainer, because bind passes the root view for both parameters, so the
     * two fields are aliases of one ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not found by a child lookup: this is the root view cast to ConstraintLayout, so anything
     * done through this field is done to the root itself.
     */
    @NonNull
    public final ConstraintLayout cvNavContainer;

    @NonNull
    public final ConstraintLayout cvNavContainer2;

    @NonNull
    public final ConstraintLayout cvRightTopParent;

    @NonNull
    public final FrameLayout flOval;

    @NonNull
    public final Guideline guidelineTopHorizontal;

    @NonNull
    public final Guideline guidelineTopVert;

    @NonNull
    public final Guideline guidelineTopVertRight;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageButton ivExpand;

    @NonNull
    public final ImageView ivExpandTriangle;

    @NonNull
    public final LinearLayout llWatchText;

    @NonNull
    public final Guideline navBottomMidGuideline;

    @NonNull
    public final View newsTextUnderline;

    @NonNull
    public final Guideline prayerOnOffGuideline;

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
     * Private, so instances come only from bind, which passes a non-null view for every parameter;
     * that is what makes each NonNull field hold. Many parameters share a type (Guideline,
     * TextView, View), so the argument order in bind must match this list exactly, because a swap
     * would still compile and silently bind the wrong view.
     */
    private BottomNavPrayerBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout cvNavContainer,
                                   @NonNull ConstraintLayout cvNavContainer2,
                                   @NonNull ConstraintLayout cvRightTopParent,
                                   @NonNull FrameLayout flOval, @NonNull Guideline guidelineTopHorizontal,
                                   @NonNull Guideline guidelineTopVert,
                                   @NonNull Guideline guidelineTopVertRight,
                                   @NonNull ImageView imageView,
                                   @NonNull ImageButton ivExpand,
                                   @NonNull ImageView ivExpandTriangle,
                                   @NonNull LinearLayout llWatchText,
                                   @NonNull Guideline navBottomMidGuideline,
                                   @NonNull View newsTextUnderline,
                                   @NonNull Guideline prayerOnOffGuideline,
                                   @NonNull Switch switchPrayerOnOff,
                                   @NonNull TextView tvAppInfo,
                                   @NonNull TextView tvContact,
                                   @NonNull TextView tvCurrentRightVideo,
                                   @NonNull TextView tvLogin,
                                   @NonNull TextView tvNewsItems,
                                   @NonNull TextView tvPrayerOnOff,
                                   @NonNull TextView tvPrayerSettings,
                                   @NonNull TextView tvSupportDesc,
                                   @NonNull TextView tvSupportTitle,
                                   @NonNull View vSeparatorLine1,
                                   @NonNull View vSeparatorLine2,
                                   @NonNull View vSeparatorLine3,
                                   @NonNull View vSeparatorLine4,
                                   @NonNull View vSeparatorLine6,
                                   @NonNull View watchTextUnderline
    ) {
        this.rootView = rootView;

        this.cvNavContainer = cvNavContainer;

        this.cvNavContainer2 = cvNavContainer2;

        this.cvRightTopParent = cvRightTopParent;

        this.flOval = flOval;

        this.guidelineTopHorizontal = guidelineTopHorizontal;

        this.guidelineTopVert = guidelineTopVert;

        this.guidelineTopVertRight = guidelineTopVertRight;

        this.imageView = imageView;

        this.ivExpand = ivExpand;

        this.ivExpandTriangle = ivExpandTriangle;

        this.llWatchText = llWatchText;

        this.navBottomMidGuideline = navBottomMidGuideline;

        this.newsTextUnderline = newsTextUnderline;

        this.prayerOnOffGuideline = prayerOnOffGuideline;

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
     * Returns the ConstraintLayout that was handed to bind, the same instance as cvNavContainer;
     * this is the view an Activity or Fragment attaches or returns as its content.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflated root gets no layout params from a container and is not attached,
     * so the caller must place getRoot() into a view tree itself.
     */
    @NonNull
    public static BottomNavPrayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since the attach step calls
     * parent.addView directly. Passing parent to the inflater still lets it build layout params
     * suited to that container even though nothing is added there yet.
     */
    @NonNull
    public static BottomNavPrayerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is kept false because LayoutInflater returns the parent, not the inflated
        // root, when it attaches; bind needs the layout's own root ConstraintLayout.
        var root = inflater.inflate(R.layout.bottom_nav_prayer, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if bind then throws for a missing view, the
            // inflated tree has already been added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any inflated view whose root is a ConstraintLayout. A root of another type fails the
     * cast below with ClassCastException before any child lookup runs.
     */
    @NonNull
    public static BottomNavPrayerBinding bind(@NonNull View rootView) {
        // The root view itself serves as cvNavContainer; all others must be child views.
        int id;
        var cvNavContainer = (ConstraintLayout) rootView;
        // Every lookup that finds nothing breaks out of this labeled block instead of returning.
        // Control then falls through to the throw after the block, with id still set to the ID
        // that failed. Only a run in which every lookup succeeds reaches the return inside.
        missingId:
        {
            // id is reassigned before each lookup, so at any break it holds exactly the ID that
            // was being searched.
            id = R.id.cv_nav_container2;
            // findChildViewById searches beneath rootView and returns null when no view has this
            // ID. The result is cast to the local variable's type, so a view that exists but has a
            // different class ends in ClassCastException rather than the missing-view message.
            ConstraintLayout cvNavContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (cvNavContainer2 == null) {
                break missingId;
            }

            id = R.id.cv_right_top_parent;
            ConstraintLayout cvRightTopParent = ViewBindings.findChildViewById(rootView, id);
            if (cvRightTopParent == null) {
                break missingId;
            }

            // Lookups run in a fixed order and stop at the first miss. If both fl_oval and
            // tv_login were absent, the exception names fl_oval, and the IDs after it are never
            // checked.
            id = R.id.fl_oval;
            FrameLayout flOval = ViewBindings.findChildViewById(rootView, id);
            if (flOval == null) {
                break missingId;
            }

            id = R.id.guideline_top_horizontal;
            Guideline guidelineTopHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTopHorizontal == null) {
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

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.iv_expand;
            ImageButton ivExpand = ViewBindings.findChildViewById(rootView, id);
            if (ivExpand == null) {
                break missingId;
            }

            id = R.id.iv_expand_triangle;
            ImageView ivExpandTriangle = ViewBindings.findChildViewById(rootView, id);
            if (ivExpandTriangle == null) {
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

            // cvNavContainer is passed twice because the first two constructor parameters,
            // rootView and cvNavContainer, are both the root.
            return new BottomNavPrayerBinding(cvNavContainer,
                    cvNavContainer, cvNavContainer2, cvRightTopParent, flOval,
                    guidelineTopHorizontal, guidelineTopVert, guidelineTopVertRight,
                    imageView, ivExpand, ivExpandTriangle,
                    llWatchText, navBottomMidGuideline, newsTextUnderline,
                    prayerOnOffGuideline, switchPrayerOnOff,
                    tvAppInfo, tvContact, tvCurrentRightVideo, tvLogin,
                    tvNewsItems, tvPrayerOnOff, tvPrayerSettings, tvSupportDesc,
                    tvSupportTitle, vSeparatorLine1, vSeparatorLine2,
                    vSeparatorLine3, vSeparatorLine4, vSeparatorLine6,
                    watchTextUnderline);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form, for example a name ending in id/fl_oval, so the message says
        // which view the layout lacks.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throwing here, instead of building a partial binding, means callers never receive a
        // binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
