/*
 * Wraps a creator lambda as a ViewModelProvider factory.
 */
package com.dalnevio.mod.mods.world.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BaseViewModelFactory<T>(val creator: () -> T): ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so creator must return the requested type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = creator() as VM
}
