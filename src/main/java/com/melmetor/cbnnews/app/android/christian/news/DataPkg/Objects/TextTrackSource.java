/*
 * A package-private holder whose only member is a public src string.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

class TextTrackSource {
    public String src;
}
