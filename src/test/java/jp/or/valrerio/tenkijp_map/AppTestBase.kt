package jp.or.valrerio.tenkijp_map

import com.squareup.picasso.Picasso
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * MyApp.onCreate sets Picasso's singleton for every test, and Picasso refuses a second one in the
 * same JVM, so each test clears it again.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    @After
    fun resetPicasso() {
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }
}
