/*
 * Plain holder for the navigation code and ID, which MSGService serializes with Gson into the
 * splash-screen intent. Its fields are public and may be null.
 */
package com.ixbetec.akshayakalpa.notifications;

public class NotyObject {
    public String navigationCode;
    public String navigationId;

    public String getNavigationCode() {
        return navigationCode;
    }

    public String getNavigationId() {
        return navigationId;
    }

    public void setNavigationCode(String navigationCode) {
        this.navigationCode = navigationCode;
    }

    public void setNavigationId(String navigationId) {
        this.navigationId = navigationId;
    }
}
