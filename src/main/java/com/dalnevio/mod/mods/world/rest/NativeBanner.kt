/*
 * BaseModel subtype with no fields or behaviour of its own.
 */
package com.dalnevio.mod.mods.world.rest

class NativeBanner: BaseModel()
