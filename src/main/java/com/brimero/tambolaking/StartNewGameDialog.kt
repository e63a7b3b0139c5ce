package com.brimero.tambolaking

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

class StartNewGameDialog(private val startNewGameFunction: () -> Unit) : DialogFragment() {

    // The fragment manager restores a shown dialog through this constructor once the activity is
    // re-created; that activity has started a fresh game already, so Start has nothing to reset.
    constructor() : this({})

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This throws if the fragment is not attached, since the builder needs an activity
        // context.
        return activity?.let {

            val builder = AlertDialog.Builder(it)

            builder.setTitle("Start New Game")
                .setPositiveButton("Start") { startGameDialog, _ ->
                    startNewGameFunction.invoke()
                    startGameDialog.cancel()
                }
                .setNegativeButton("Cancel") { cancelDialog, _ ->
                    cancelDialog.cancel()
                }

            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
