/*
 * Empty final class with no members, so it carries no behavior.
 */
package com.dalnevio.mod.mods.world;

public final class Application_ComponentTreeDeps {
}
