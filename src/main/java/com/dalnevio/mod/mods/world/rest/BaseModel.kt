/*
 * Empty open base shared by Attach, Mod, Divider and NativeBanner.
 */
package com.dalnevio.mod.mods.world.rest

open class BaseModel
