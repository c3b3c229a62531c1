package com.app.library;

/**
 * Where the older screens keep their settings and send their requests. The base comes from the
 * same setting the live app uses, the system property akshayakalpa.baseUrl.
 */
public final class HostUrl {
    /** The preferences file holding "user-login", "local_url" and the other cached values. */
    public static final String prefName = "ak_app_pref";

    /** Base of every old endpoint path, such as apiUrl3 + "users/otp-generate"; it ends in "/". */
    public static final String apiUrl3 = withSlash(System.getProperty("akshayakalpa.baseUrl", "https://api.dairyservice.example"));

    private HostUrl() {}

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
