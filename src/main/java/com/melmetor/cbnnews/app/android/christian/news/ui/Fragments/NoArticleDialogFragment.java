package com.melmetor.cbnnews.app.android.christian.news.ui.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melmetor.cbnnews.app.android.christian.news.databinding.DialogBackgroundBinding;

/**
 * The dialog a story shows when it has no article (FragmentStory). Its one line says so; a tap
 * closes the dialog and leaves the empty story.
 */
public class NoArticleDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        DialogBackgroundBinding binding = DialogBackgroundBinding.inflate(inflater, container, false);
        binding.tvGoBack.setOnClickListener(v -> {
            dismiss();
            requireActivity().finish();
        });
        return binding.getRoot();
    }
}
