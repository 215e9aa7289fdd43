/*
 * Mutable holder pairing a Div with a style string through getter and setter pairs. The getters
 * return null until the matching setter has run.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.Search;

import java.util.ArrayList;

public class Parsererror {
    Div DivObject;
    private String _style;
    ArrayList<Object> h3 = new ArrayList<Object>();

    public Div getDiv() {
        return DivObject;
    }

    public String get_style() {
        return _style;
    }

    public void setDiv(Div DivObject) {
        this.DivObject = DivObject;
    }

    public void set_style(String _style) {
        this._style = _style;
    }

}
