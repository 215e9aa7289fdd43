/*
 * Declares the data-binding class for the show_adapter layout, which exposes a single ImageView,
 * showDraweeView. It is abstract, so instances come only from the static inflate and bind methods,
 * which go through ViewDataBinding with R.layout.show_adapter. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one explicitly.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmetor.cbnnews.app.android.christian.news.R;

public abstract class ShowAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView showDraweeView;

  protected ShowAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView showDraweeView) {
    // The component, root and field count go straight to ViewDataBinding; this class only adds the
    // view field.
    super(_bindingComponent, _root, _localFieldCount);
    this.showDraweeView = showDraweeView;
  }

  @NonNull
  public static ShowAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the result, root supplies layout params, and attachToRoot decides
    // whether the view is added to it.
    return ViewDataBinding.<ShowAdapterBinding>inflateInternal(inflater, R.layout.show_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ShowAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false create the view with no parent layout params and never attach it.
    return ViewDataBinding.<ShowAdapterBinding>inflateInternal(inflater, R.layout.show_adapter, null, false, component);
  }

  public static ShowAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited ViewDataBinding.bind with the layout id. The explicit cast assumes the
    // binding built for show_adapter is a ShowAdapterBinding.
    return (ShowAdapterBinding)bind(component, view, R.layout.show_adapter);
  }
}
