/*
 * Builds a dialog that asks for a winner's name, with an edit field and Cancel and Completed
 * buttons laid out in code. The two views it changes are stored as ids in its arguments and looked
 * up in the host activity each time they are read. When Completed is pressed with a non-empty
 * name, the name goes into the name text view, that view is made visible, the winner button is
 * disabled and the dialog closes. An empty name only shows an error on the field.
 */
package com.brimero.tambolaking

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment

class WinnerDialog() : DialogFragment() {

    // The views are found again by id, so a dialog that is restored with a re-created activity
    // works on that activity's views.
    constructor(nameTextView: TextView, winnerButton: Button) : this() {
        arguments = Bundle().apply {
            putInt("nameTextViewId", nameTextView.id)
            putInt("winnerButtonId", winnerButton.id)
        }
    }
    /**
     * Read again on every access, so this needs arguments set by the two-view constructor;
     * requireActivity and requireArguments throw otherwise.
     */
    private val nameTextView: TextView
        get() = requireActivity().findViewById(requireArguments().getInt("nameTextViewId"))
    private val winnerButton: Button
        get() = requireActivity().findViewById(requireArguments().getInt("winnerButtonId"))

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {

            val builder = AlertDialog.Builder(it)
            val winnerNameEditText = EditText(context)
            winnerNameEditText.hint = "Enter Winner Name"
            val completedButton = Button(context)
            val cancelButton = Button(context)

            // Creating New Linear Layout for WinnerDialog

            val dialogParentLayout = LinearLayout(context)
            dialogParentLayout.orientation = LinearLayout.VERTICAL
            dialogParentLayout.gravity = Gravity.CENTER

            val layout = LinearLayout(context)
            layout.orientation = LinearLayout.HORIZONTAL
            layout.gravity = Gravity.CENTER

            // Setting Layout Parameter to Buttons

            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // These margins are raw pixels, and both buttons share this same params object.
            layoutParams.setMargins(8, 4, 8, 4)
            completedButton.layoutParams = layoutParams
            completedButton.text = getString(R.string.completed)
            // getColor with a theme argument needs API 23 or later.
            completedButton.setBackgroundColor(resources.getColor(R.color.purple_500, null))
            completedButton.setTextColor(Color.WHITE)
            completedButton.setOnClickListener {

                // CHECKING IF NAME IS ENTERED OR NOT

                if (!winnerNameEditText.text.isNullOrEmpty()) {
                    // Reached only with a non-empty name; empty input leaves the views unchanged
                    // and the dialog open.
                    nameTextView.text = winnerNameEditText.text.toString()
                    nameTextView.visibility = View.VISIBLE
                    winnerButton.isEnabled = false
                    dismiss()
                }
                else winnerNameEditText.error = "Enter Name"
            }

            cancelButton.layoutParams = layoutParams
            cancelButton.setBackgroundColor(resources.getColor(R.color.purple_500, null))
            cancelButton.setTextColor(Color.WHITE)
            cancelButton.text = getString(R.string.cancel)
            cancelButton.setOnClickListener { dismiss() }

            // Cancel is added first, so it sits to the left of Completed in the horizontal row.
            layout.addView(cancelButton)
            layout.addView(completedButton)

            dialogParentLayout.addView(winnerNameEditText)
            dialogParentLayout.addView(layout)

            // The title uses the winner button's current label; a button labelled Full House gives
            // "Full House has Completed ?".
            builder.setTitle(winnerButton.text.toString() + " has Completed ?")
                .setView(dialogParentLayout)

            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
