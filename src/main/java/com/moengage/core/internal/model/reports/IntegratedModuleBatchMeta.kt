/*
 * Bundles the integrated-module records with the last integrated-modules sync version and the app
 * metadata.
 */
package com.moengage.core.internal.model.reports

import com.moengage.core.internal.model.AppMeta

internal data class IntegratedModuleBatchMeta(
    val integratedModulesInfo: List<IntegratedModuleInfo>,
    val lastIntegratedModulesSyncVersion: Int,
    val appMeta: AppMeta,
)
