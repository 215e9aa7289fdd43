/*
 * Passes a story request by ID straight to ItemBuilder. The result reaches the caller only through
 * the given StoryRetrieveCallback, since this ViewModel stores no LiveData or other state.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel;

import androidx.lifecycle.ViewModel;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.StoryRetrieveCallback;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.ItemBuilder;

public class IndividualItemModel extends ViewModel {

    public IndividualItemModel() {
    }

    public void retrieveItem(String itemID, StoryRetrieveCallback pushCallback) {

        ItemBuilder.retrieveItem(itemID, pushCallback);
    }
}
