package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.Search;

/**
 * One result entry (&lt;R&gt;) of a search-protocol response, held in RES's list. Nothing reads its
 * fields yet, so it declares none.
 */
public class R {
}
