/*
 * Carries an actual value, its minimum standard, the excess and a premium percentage, all
 * read-only.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

data class NutritionResult(
    val actual: Double,
    val minStandard: Double,
    val exceedsBy: Double,
    val premiumPercent: Double
)
