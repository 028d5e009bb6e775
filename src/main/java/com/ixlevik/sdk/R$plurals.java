/*
 * Holds one int id for a quantity-dependent string resource.
 */
package com.ixlevik.sdk;

public final class R$plurals {
    public static final int n_characters = 2131558400;
}
