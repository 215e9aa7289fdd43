package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.Search;

/**
 * The &lt;div&gt; of a search-protocol parser error, held by Parsererror. Nothing reads its fields
 * yet, so it declares none.
 */
public class Div {
}
