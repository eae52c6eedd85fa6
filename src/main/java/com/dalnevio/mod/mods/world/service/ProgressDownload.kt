package com.dalnevio.mod.mods.world.service

import java.io.Serializable

/**
 * Broadcast under "item" with action "message_progress": id is the file's name, progress 0..100.
 */
class ProgressDownload(var id: String, var progress: Int): Serializable
