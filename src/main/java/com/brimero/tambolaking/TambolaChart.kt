package com.brimero.tambolaking

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson

class TambolaChart : AppCompatActivity() {

    private lateinit var tambolaChartRecyclerView : RecyclerView
    private lateinit var tambolaChartAdapter: TambolaChartAdapter
    private lateinit var numbersList : List<ChartNumber>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tambola_chart)

        // When this Activity Opens, getting the Json String data which is in form of List
        // from the Intent;
        // Converting it into List Data

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // This expects the extra "numbersListJson" to hold a serialized ListOfNumbers. Gson
        // returns null for a null string, and listWrapper.numbersList would then throw.
        val jsonString = intent.getStringExtra("numbersListJson")
        val listWrapper = Gson().fromJson(jsonString, ListOfNumbers::class.java)
        numbersList = listWrapper.numbersList

        // Setting up RecyclerView to show Tambola Chart

        tambolaChartRecyclerView = findViewById(R.id.tambolaChartRecyclerView)
        val displayMetrics = resources.displayMetrics
        // There is one column per 50 dp of screen width. For example, 1080 px at density 3.0 is
        // 360 dp, which gives 7.2, truncated to 7 columns.
        val noOfColumns = (displayMetrics.widthPixels/displayMetrics.density/50).toInt()
        tambolaChartRecyclerView.layoutManager = GridLayoutManager(this, noOfColumns)
        tambolaChartRecyclerView.setHasFixedSize(true)
        tambolaChartAdapter = TambolaChartAdapter(numbersList)
        tambolaChartRecyclerView.adapter = tambolaChartAdapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // android.R.id.home is the Up arrow enabled above. It closes the chart and returns to the
        // calling screen.
        if (item.itemId == android.R.id.home){
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returning true keeps the menu enabled even though nothing is inflated into it.
        return true
    }
}
