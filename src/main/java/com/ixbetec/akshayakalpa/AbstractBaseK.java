/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package com.ixbetec.akshayakalpa;

public abstract class AbstractBaseK {
}
