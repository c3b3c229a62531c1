/*
 * Empty class with no fields or methods and no run-time behavior.
 */
package com.ixbetec.akshayakalpa;

public final class AKApplication_ComponentTreeDeps {
}
