/*
 * Holds a subscription response's four string fields; all default to empty, so @JvmOverloads also
 * gives Java callers a no-argument constructor.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects

import org.simpleframework.xml.Element

@Element(name = "subscriptionResponse")
data class EmailSubscriptionResponse @JvmOverloads constructor(
    var caller:String = "",
    var returnCode:String = "",
    var requestName:String = "",
    var action:String = "") {
}
