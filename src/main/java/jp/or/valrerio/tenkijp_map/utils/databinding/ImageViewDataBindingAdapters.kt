/*
 * Data binding adapters for android:src on ImageView; the binding picks one by the bound
 * expression's type: Int resource id, Drawable, String URI or Uri. A null view is ignored, and a
 * null resource id or URI leaves the current image unchanged, while a null Drawable is passed
 * through to setImageDrawable.
 */
package jp.or.valrerio.tenkijp_map.utils.databinding

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import jp.or.valrerio.tenkijp_map.MyApp

object ImageViewDataBindingAdapters {

    /**
     * 画像リソースのバインディングアダプタ
     * @param resource Resource
     */
    @BindingAdapter("android:src")
    @JvmStatic
    fun setImageResource(imageView: ImageView?, @DrawableRes resource: Int?) {
        resource?.let {
            imageView?.setImageResource(it)
        }
    }

    /**
     * Drawableのバインディングアダプタ
     * @param drawable Drawable
     */
    @BindingAdapter("android:src")
    @JvmStatic
    fun setImageDrawable(view: ImageView?, drawable: Drawable?) {
        view?.setImageDrawable(drawable)
    }

    /**
     * 画像URIのバインディングアダプタ
     * @param imageUri 画像URI
     */
    @BindingAdapter("android:src")
    @JvmStatic
    fun setImageUri(view: ImageView?, imageUri: String?) {
        if (view == null || imageUri == null) {
            return
        }
        // String URIs are handed to MyApp.loadImage instead of being set directly on the view.
        MyApp.loadImage(view, imageUri)
    }

    /**
     * 画像URIのバインディングアダプタ
     * @param imageUri 画像URI
     */
    @BindingAdapter("android:src")
    @JvmStatic
    fun setImageUri(view: ImageView?, imageUri: Uri?) {
        if (imageUri == null || view == null) {
            return
        }
        // Uri values are decoded by ImageView itself through setImageURI.
        view.setImageURI(imageUri)
    }

}
