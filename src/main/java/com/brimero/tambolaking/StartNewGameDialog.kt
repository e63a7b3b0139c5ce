package com.brimero.tambolaking

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

class StartNewGameDialog(private val startNewGameFunction: () -> Unit) : DialogFragment() {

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
