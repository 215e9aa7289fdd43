/*
 * Exposes one LiveData holder for a caption file. Nothing here fills it, so the code that loads
 * captions and the screens that observe them must share this same instance returned by
 * getCaptionFile.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.CaptionFile;

public class CaptionFileViewModel extends ViewModel {
    private MutableLiveData<CaptionFile> captionFile = new MutableLiveData<>();

    public CaptionFileViewModel() {

    }

    public MutableLiveData<CaptionFile> getCaptionFile() {

        return captionFile;
    }

}
