/*
 * Displays a static screen inflated through view binding, with no state, input or logic beyond
 * setting its content view.
 */
package com.brimero.tambolaking

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brimero.tambolaking.databinding.ActivityLanguageSupportBinding

/**
 * Shows which languages the speech can use; started from the menu item action_language_support.
 */
class LanguageSupport : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityLanguageSupportBinding.inflate(layoutInflater).root)
    }
}
