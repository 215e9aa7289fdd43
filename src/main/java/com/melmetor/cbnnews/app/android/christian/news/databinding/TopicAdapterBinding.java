/*
 * Declares the data-binding class for the topic_adapter layout with three views: the ImageView
 * ivTv, the LinearLayout llSection and the TextView tvSection. It is abstract, so it is built only
 * through the static methods, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.topic_adapter. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmetor.cbnnews.app.android.christian.news.R;

public abstract class TopicAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTv;

  @NonNull
  public final LinearLayout llSection;

  @NonNull
  public final TextView tvSection;

  protected TopicAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTv, LinearLayout llSection, TextView tvSection) {
    // The views arrive already resolved; this constructor only stores them after ViewDataBinding
    // records the component, root and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTv = ivTv;
    this.llSection = llSection;
    this.tvSection = tvSection;
  }

  @NonNull
  public static TopicAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the result, root gives layout params, and attachToRoot decides
    // whether the view is added to it.
    return ViewDataBinding.<TopicAdapterBinding>inflateInternal(inflater, R.layout.topic_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static TopicAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view gets no parent layout params and is never attached.
    return ViewDataBinding.<TopicAdapterBinding>inflateInternal(inflater, R.layout.topic_adapter, null, false, component);
  }

  public static TopicAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for topic_adapter being a TopicAdapterBinding.
    return (TopicAdapterBinding)bind(component, view, R.layout.topic_adapter);
  }
}
