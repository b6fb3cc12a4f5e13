/*
 * Builds one shared ad request that registers a fixed test device identifier.
 */
package jp.or.valrerio.tenkijp_map.model.ads

import com.google.android.gms.ads.doubleclick.PublisherAdRequest

object MyPublisherAdRequestBuilder {

    private const val TEST_DEVICE4 = "B3EEABB8EE11C2BE770B684D95219ECB"

    /**
     * This is built once, when the object is first accessed, and reused for every caller.
     */
    val publisherAdRequestWithTestDevice: PublisherAdRequest =
        PublisherAdRequest.Builder()
            .addTestDevice(TEST_DEVICE4)
            .build()
}
