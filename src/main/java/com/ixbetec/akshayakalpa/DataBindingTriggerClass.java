/*
 * Empty class with no members and no behavior of its own.
 */
package com.ixbetec.akshayakalpa;

public class DataBindingTriggerClass {
}
