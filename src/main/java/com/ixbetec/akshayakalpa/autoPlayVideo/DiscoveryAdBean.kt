/*
 * Carries one discovery ad's media, poster and engagement data. The var fields can be changed
 * after creation, while the val fields keep their initial values as far as Kotlin code is
 * concerned.
 */
package com.ixbetec.akshayakalpa.autoPlayVideo

class DiscoveryAdBean {
    var promotionId = 0
    var fileUrl: String? = null
    var fileType: String? = null
    var description: String? = null
    var status: String? = null
    /**
     * The default size is 1920 high by 1088 wide and applies until another value is set.
     */
    var height = 1920
    var width = 1088
    var productSkuId: Int? = null
    var title: String? = null
    var likeStatus: String? = null
    /**
     * Each ad starts unmuted.
     */
    var isMute = false
    val navigationCode: String? = null
    val service: String? = null
    val navigationId: Int? = null
    val externalLink: String? = null
    val adUserId: String? = null
    val adUserImage: String? = null
    val imageLetter: String? = null
    val adUserName: String? = null
    val promotionImages: List<String>? = null
    /**
     * The counts start at zero, not null.
     */
    val likesCount = 0
    val commentsCount = 0
    val shareCount = 0
    val videoUrl: String? = null
    val buttonlable: String? = null
    val postedOn: String? = null

}
