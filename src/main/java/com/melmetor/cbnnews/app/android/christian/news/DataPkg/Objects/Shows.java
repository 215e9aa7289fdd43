/*
 * A public wrapper holding a list of Show objects, with no methods.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

import java.io.Serializable;
import java.util.List;

public class Shows implements Serializable  {
    public List<Show> showList;
}
