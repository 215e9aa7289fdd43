/*
 * Plain mutable holder that nests a Parsererror and a RES alongside three strings, TM, Q and _VER.
 * Each is read and written through a matching getter and setter with no checks or copying, and
 * reads return null until the matching setter has run.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.Search;

import java.util.ArrayList;

public class GSP {
    /**
     * ParsererrorObject and RESObject are package-private, so other classes in this package can
     * assign them directly without going through the setters.
     */
    Parsererror ParsererrorObject;
    private String TM;

    public Parsererror getParsererror() {
        return ParsererrorObject;
    }

    public String getTM() {
        return TM;
    }

    public String getQ() {
        return Q;
    }

    /**
     * Returns the stored RES itself, so changes made through it, such as to its result list, are
     * seen by every holder of this GSP.
     */
    public RES getRES() {
        return RESObject;
    }

    public String get_VER() {
        return _VER;
    }

    private String Q;
    RES RESObject;
    private String _VER;
    ArrayList<Object> PARAM=new ArrayList<Object>();

    public void setParsererror(Parsererror parsererrorObject) {
        this.ParsererrorObject = parsererrorObject;
    }

    public void setTM(String TM) {
        this.TM = TM;
    }

    public void setQ(String Q) {
        this.Q = Q;
    }

    public void setRES(RES RESObject) {
        this.RESObject = RESObject;
    }

    public void set_VER(String _VER) {
        this._VER = _VER;
    }

}
