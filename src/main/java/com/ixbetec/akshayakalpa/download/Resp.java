/*
 * Mutable holder for one OkHttp ResponseBody, exposed through a public field and accessors.
 */
package com.ixbetec.akshayakalpa.download;

import okhttp3.ResponseBody;

public class Resp{
    public ResponseBody body;
    public ResponseBody getBody() {
        return body;
    }
    public void setBody(ResponseBody body) {
        this.body = body;
    }
}
