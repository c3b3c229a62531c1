/*
 * Mutable holder for the settings of one push notification, built around the raw Bundle it came
 * from. Its public fields are filled after construction; only a few get defaults in the
 * constructor, and the rest keep Java's zero, false or null. One default is copied from the global
 * SDK push configuration at construction. toString renders every field but hasHtmlContent as
 * JSON-like text for logging.
 */
package com.moengage.pushbase.internal.model;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.moengage.core.SdkConfig;

import java.util.List;

public class NotificationPayload {
	public String                notificationType;
	public NotificationText      text;
	public String                imageUrl;
	public String                channelId;
	public String                defaultAction;
	public long                  inboxExpiry;
	public String                campaignId;
	@Nullable
	public List<ActionButton>    actionButtonList;
	public boolean               enableDebugLogs;
	public Bundle                payload;
	public long                  autoDismissTime;
	public boolean               shouldDismissOnClick;
	public boolean               pushToInbox;
	public String                campaignTag;
	public boolean               isRichPush;
	public boolean               isPersistent;
	public boolean               shouldShowMultipleNotification;
	public boolean               shouldIgnoreInbox;
	public boolean               hasHtmlContent;
	@Nullable
	public String                largeIconUrl;
	@Nullable
	public String                sound;

	public NotificationPayload(Bundle payload) {
		// Starts at -1 instead of the zero default that inboxExpiry keeps.
		this.autoDismissTime = -1;
		this.shouldDismissOnClick = true;
		this.campaignTag = "general";
		// Read once from the global config, so later config changes do not affect payloads already
		// built.
		this.shouldShowMultipleNotification = SdkConfig.getConfig().push.getMeta()
				.isMultipleNotificationInDrawerEnabled();
		// Kept by reference, so later edits to the Bundle show through this field and toString.
		this.payload = payload;
	}

	/**
	 * Built by plain concatenation with no escaping, so a quote inside a value breaks the JSON
	 * shape. A null string field prints as "null" in quotes, while text, actionButtonList and
	 * payload print unquoted via their own toString.
	 */
	@Override public String toString() {
		return "{\n\"notificationType\": \"" + notificationType + "\" ," + "\n \"text\": " + text + ","
				+ "\n \"imageUrl\": \"" + imageUrl + "\" ," + "\n \"channelId\": \"" + channelId + "\" ,"
				+ "\n \"defaultAction\": \"" + defaultAction + "\" ," + "\n \"inboxExpiry\": " + inboxExpiry + ","
				+ "\n \"campaignId\": \"" + campaignId + "\" ," + "\n \"actionButtonList\": " + actionButtonList
				+ "," + "\n \"enableDebugLogs\": " + enableDebugLogs + "," + "\n \"payload\": " + payload + ","
				+ "\n \"autoDismissTime\": " + autoDismissTime + "," + "\n \"shouldDismissOnClick\": "
				+ shouldDismissOnClick + "," + "\n \"pushToInbox\": " + pushToInbox + ","
				+ "\n \"shouldIgnoreInbox\": " + shouldIgnoreInbox + ",\n \"campaignTag\": \"" + campaignTag
				+ "\" ," + "\n \"isRichPush\": " + isRichPush + "," + "\n \"isPersistent\": " + isPersistent + ","
				+ "\n \"shouldShowMultipleNotification\": " + shouldShowMultipleNotification + "," + "\n"
				+ " \"largeIconUrl\": " + "\"" + largeIconUrl + "\" ,\n \"sound\": \"" + sound + "\" ,\n" + "}";
	}
}
