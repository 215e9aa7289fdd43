/*
 * Mutable holder for a single string, NU, with one getter and one setter.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.Search;

public class NB
{
    private String NU;

    public String getNU ()
    {
        return NU;
    }

    public void setNU (String NU)
    {
        this.NU = NU;
    }
}
