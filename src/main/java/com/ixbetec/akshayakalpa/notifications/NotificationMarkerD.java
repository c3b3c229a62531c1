/*
 * Empty abstract class with no declared members at all.
 */
package com.ixbetec.akshayakalpa.notifications;

abstract public class NotificationMarkerD {
}
