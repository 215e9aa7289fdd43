/*
 * The implementer accepts a caption file and hands out its current Cast session.
 */
package com.melmetor.cbnnews.app.android.christian.news.Callbacks;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.CaptionFile;
import com.google.android.gms.cast.framework.CastSession;

public interface CastCallback
{
    void setCaptionFile(CaptionFile captionFile);
    CastSession getCastSession();
}
