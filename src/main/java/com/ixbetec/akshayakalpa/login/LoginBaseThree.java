/*
 * Abstract class that declares no fields or methods of its own.
 */
package com.ixbetec.akshayakalpa.login;

public abstract class LoginBaseThree {
}
