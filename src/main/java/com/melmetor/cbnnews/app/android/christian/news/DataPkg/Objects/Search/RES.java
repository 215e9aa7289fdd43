/*
 * Mutable holder for a list of R results, five strings and an NB. Each is exposed through a getter
 * and setter that store and return references as given, with no validation.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.Search;

import java.util.ArrayList;

public class RES
{
    /**
     * Starts as an empty list rather than null, so getrArrayList returns a non-null list unless
     * setrArrayList has been given null.
     */
    private ArrayList<R> rArrayList =  new ArrayList<>();

    private String M;

    private String FI;

    private String WXT;

    NB NBObject;

    private String _SN;

    private String _EN;

    public String getM ()
    {
        return M;
    }

    public String getFI ()
    {
        return FI;
    }

    public String getWXT ()
    {
        return WXT;
    }

    public NB getNB ()
    {
        return NBObject;
    }

    public String get_SN ()
    {
        return _SN;
    }

    public String get_EN ()
    {
        return _EN;
    }

    public void setM (String M)
    {
        this.M = M;
    }

    public void setFI (String FI)
    {
        this.FI = FI;
    }

    public void setWXT (String WXT)
    {
        this.WXT = WXT;
    }

    public void setNB (NB NBObject)
    {
        this.NBObject = NBObject;
    }

    public void set_SN (String _SN)
    {
        this._SN = _SN;
    }

    public void set_EN (String _EN)
    {
        this._EN = _EN;
    }

    /**
     * Returns the live list rather than a copy, so callers that add to it change this object's
     * contents.
     */
    public ArrayList<R> getrArrayList() {
        return rArrayList;
    }

    public void setrArrayList(ArrayList<R> rArrayList) {
        this.rArrayList = rArrayList;
    }
}
