/*
 * Holds a log upload: optional device, app and user fields, a required OS type, and a list of log
 * entries.
 */
package com.ixbetec.akshayakalpa.appLogConfiguration

data class LogRequest(
    val deviceId: String?,
    val appVersion: String?,
    val osType: String,
    val userId: String?,
    val logs: List<LogEntry>
) {
    data class LogEntry(
        val logLevel: String,
        val message: String,
        val stackTrace: String,
        val tag: String?,
        val sessionId: String?,
        val timestamp: String?
    )
}
