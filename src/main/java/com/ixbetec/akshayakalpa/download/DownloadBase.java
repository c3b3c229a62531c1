/*
 * Declares an empty abstract base type with no members.
 */
package com.ixbetec.akshayakalpa.download;

public abstract class DownloadBase {
}
