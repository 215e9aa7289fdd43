/*
 * Tells the implementer which Show was selected.
 */
package com.melmetor.cbnnews.app.android.christian.news.Callbacks;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.Show;

public interface ShowCallbacks {
    void showSelected(Show show);
}
