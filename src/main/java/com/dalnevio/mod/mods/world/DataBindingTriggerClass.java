/*
 * Empty public class with no members, so it carries no behavior.
 */
package com.dalnevio.mod.mods.world;

public class DataBindingTriggerClass {
}
