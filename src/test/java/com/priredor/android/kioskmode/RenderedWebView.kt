// Test stand-in for the WebView's renderer, which Robolectric does not have: Robolectric's WebView
// hands its frame to a renderer that keeps none, so a laid-out page stays 0 × 0 px. Here the page
// takes the frame its parent lays it out in, as it does on a device.
package com.priredor.android.kioskmode

import android.view.View
import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(WebView::class)
class RenderedWebView : ShadowWebView() {

    @field:RealObject
    private lateinit var page: WebView

    @Implementation
    protected fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean =
        Shadow.directlyOn(
            page, View::class.java, "setFrame",
            ClassParameter.from(Int::class.javaPrimitiveType, left), ClassParameter.from(Int::class.javaPrimitiveType, top),
            ClassParameter.from(Int::class.javaPrimitiveType, right), ClassParameter.from(Int::class.javaPrimitiveType, bottom)
        )
}
