/*
 * Empty abstract class; nothing in it runs or holds state.
 */
package com.ixbetec.akshayakalpa.notifications;

abstract public class NotificationMarkerC {
}
