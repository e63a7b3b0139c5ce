/*
 * Renders the chart's numbers as RecyclerView cells, one cell per ChartNumber in list order. Each
 * bind writes the number as text. An opened number gets a highlight background and white text; any
 * other number gets no background and the cell's original text colours.
 */
package com.brimero.tambolaking

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class TambolaChartAdapter(private val numbersList: List<ChartNumber>) :
        RecyclerView.Adapter<TambolaChartAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val numberView : TextView = view.findViewById(R.id.chartNumberView)
        /**
         * Captured when the holder is created, before any bind can set white, so that unopened
         * cells can go back to the layout's own colours.
         */
        val plainTextColors = numberView.textColors
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TambolaChartAdapter.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.tambola_chart_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return numbersList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.numberView.text = numbersList[position].number.toString()
        // Opened numbers get the highlight background and white text; the rest get the plain look
        // back, since a recycled cell may still show an opened number's.
        if (numbersList[position].isOpened) {
            holder.numberView.setBackgroundResource(R.drawable.number_view_background)
            holder.numberView.setTextColor(Color.WHITE)
        } else {
            holder.numberView.background = null
            holder.numberView.setTextColor(holder.plainTextColors)
        }
    }
}
