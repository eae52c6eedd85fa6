package com.dalnevio.mod.mods.world.viewmodels

import androidx.lifecycle.ViewModelProvider

/**
 * T is not bounded to ViewModel; creator supplies the instance.
 */
class BaseViewModelFactory<T>(val creator: () -> T): ViewModelProvider.Factory
