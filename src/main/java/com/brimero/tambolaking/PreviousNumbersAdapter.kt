/*
 * Shows a list of integers in a RecyclerView, one inflated previous_number_layout row per entry,
 * with the row's text view set to that number as text.
 */
package com.brimero.tambolaking

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.view.View

class PreviousNumbersAdapter(var previousNumbersList: List<Int>) :
    RecyclerView.Adapter<PreviousNumbersAdapter.ViewHolder>() {
    /**
     * The text view is looked up once when the holder is created, so each later bind only sets its
     * text.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val previousNumberTextView: TextView = view.findViewById(R.id.previous_number_textView)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.previous_number_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.previousNumberTextView.text = previousNumbersList[position].toString()

    }

    override fun getItemCount(): Int {
        return previousNumbersList.size
    }
}
