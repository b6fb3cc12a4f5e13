/*
 * Checks the data-binding adapters that set an ImageView's image from a resource id, a drawable, a
 * string or a Uri, using one view per test.
 */
package jp.or.valrerio.tenkijp_map.utils.databinding

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.widget.ImageView
import jp.or.valrerio.tenkijp_map.AppTestBase
import jp.or.valrerio.tenkijp_map.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ImageViewDataBindingAdaptersTest : AppTestBase() {

    private val imageView = ImageView(RuntimeEnvironment.getApplication())

    @Test
    fun resourceAndDrawableAdaptersSetTheImageAndNullResourceLeavesIt() {
        ImageViewDataBindingAdapters.setImageResource(imageView, R.drawable.icon_app)
        val iconApp = imageView.drawable
        assertEquals(R.drawable.icon_app, shadowOf(iconApp).createdFromResId)
        ImageViewDataBindingAdapters.setImageResource(imageView, null)
        // A null resource id keeps the drawable already set, whereas a null drawable below clears
        // the view.
        assertSame(iconApp, imageView.drawable)

        val drawable = ColorDrawable(0)
        ImageViewDataBindingAdapters.setImageDrawable(imageView, drawable)
        assertSame(drawable, imageView.drawable)
        ImageViewDataBindingAdapters.setImageDrawable(imageView, null)
        assertNull(imageView.drawable)
    }

    @Test
    fun uriAdaptersLeaveTheImageAloneForNullsAndEmptyUrls() {
        ImageViewDataBindingAdapters.setImageUri(imageView, null as String?)
        ImageViewDataBindingAdapters.setImageUri(imageView, "")
        ImageViewDataBindingAdapters.setImageUri(imageView, null as Uri?)
        // Null strings, empty strings and null Uris all leave the view empty; the null casts
        // select the String and Uri overloads.
        assertNull(imageView.drawable)

        // An android.resource Uri built from the package name and numeric drawable id must resolve
        // to that drawable.
        val uri = Uri.parse("android.resource://${imageView.context.packageName}/${R.drawable.icon_app}")
        ImageViewDataBindingAdapters.setImageUri(imageView, uri)
        assertEquals(R.drawable.icon_app, shadowOf(imageView.drawable).createdFromResId)
    }
}
