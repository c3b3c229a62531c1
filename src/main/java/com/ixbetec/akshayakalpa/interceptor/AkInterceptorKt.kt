/*
 * Renders an OkHttp request as a curl command string built from its method, URL, every header name
 * and the body, for printing to a log.
 */
package com.ixbetec.akshayakalpa.interceptor

import okhttp3.Request
import okio.Buffer
import java.nio.charset.Charset

fun Request.getCurl(): String {
    val requestBodyCopy = this.body
    val charset: Charset = Charset.forName("UTF-8")
    var curl = "curl -X ${method} \"${url}\" "

    for (name in headers.names()) {
        curl += "-H \"" + name + ": " + header(name) + "\" "
    }

    // The body is written out only when it has a content type, then read back as UTF-8 text.
    if (requestBodyCopy != null && requestBodyCopy.contentType() != null) {
        val buffer = Buffer()
        requestBodyCopy.writeTo(buffer)
        curl += "-d '" + buffer.readString(charset) + "'"
    }
    return curl
}
