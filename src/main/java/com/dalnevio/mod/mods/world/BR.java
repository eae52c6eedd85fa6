/*
 * Holds binding-variable ids; only _all is declared, with value 0.
 */
package com.dalnevio.mod.mods.world;

public class BR {
  public static final int _all = 0;
}
