/*
 * Hosts the app's screens in one content frame, set up through data binding. On a fresh start it
 * fills that frame with SplashFragment. Later screens are swapped into the same frame by code
 * outside this class.
 */
package com.dalnevio.mod.mods.world

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dalnevio.mod.mods.world.databinding.ActivityMainBinding
import com.dalnevio.mod.mods.world.fragments.SplashFragment
import com.dalnevio.mod.mods.world.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mainViewModel by viewModels<MainViewModel>()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // The splash screen fills content_frame on a fresh start; a recreated activity keeps the
        // screen that the fragment manager restores.
        if (savedInstanceState == null)
            // commitAllowingStateLoss commits even if the fragment manager's state was already
            // saved, at the cost of possibly losing this transaction on restore.
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, SplashFragment()).commitAllowingStateLoss()
    }


}
