/*
 * Wraps a result either as Success, which carries data, or as Error, which carries a required
 * UiText plus optional data, a response code and a message.
 */
package com.ixbetec.akshayakalpa.utils

sealed class Resource<T>(
    val data: T? = null,
    val uiText: UiText?=null,
    val errorResponseCode : Int?=null,
    val message:String?=null
) {

    class Success<T>(data: T): Resource<T>(data)
    class Error<T>(uiText: UiText, data: T? = null, errorResponseCode: Int?=null,message: String?=null): Resource<T>(data,uiText,errorResponseCode = errorResponseCode,message = message)

}
