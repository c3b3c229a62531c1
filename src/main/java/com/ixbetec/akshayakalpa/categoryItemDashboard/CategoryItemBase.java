/*
 * Empty abstract base type with no members that cannot be instantiated directly.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard;

public abstract class CategoryItemBase {
}
