/*
 * Carries one post comment as a serializable record whose fields all start null; replies nest as a
 * list of this same type.
 */
package com.ixbetec.akshayakalpa.postComments

import java.io.Serializable

import kotlin.jvm.JvmField

class PostCommentsBean : Serializable {
    @JvmField
    var userId: String? = null

    @JvmField
    var commentId: String? = null

    @JvmField
    var comment: String? = null

    @JvmField
    var postId: Long? = null

    @JvmField
    var postUserId: Long? = null

    @JvmField
    var replyId: String? = null

    @JvmField
    var imageUrl: String? = null

    @JvmField
    var replys: List<PostCommentsBean>? = null

    @JvmField
    var commentedOn: String? = null

    var commentedBy: String? = null
    var userName: String? = null
    var imgStats: String? = null
    var location: String? = null
    var profileImg: String? = null
    var replyTo: String? = null
}
